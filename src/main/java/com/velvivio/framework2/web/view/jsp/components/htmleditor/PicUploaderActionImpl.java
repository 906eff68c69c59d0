/*
 * Backs the picture upload page. enter publishes callback as a request attribute and returns the
 * enter result. save stores imageFile through the injected uploader, then publishes either the
 * returned key with a success message or a failure flag. It deletes the file and reuses enter, so
 * both outcomes render the same page.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

import com.velvivio.framework2.web.BaseActionSupport;

import java.io.File;

public class PicUploaderActionImpl extends BaseActionSupport implements
		IPicUploaderAction {
	private File imageFile;

	private IPictureUploader uploader;

	private String callback;

	public void setUploader(IPictureUploader uploader) {
		this.uploader = uploader;
	}

	public String enter() {
		log.info("进入上传页面...");
		super.setAttribute("callback", callback);
		return "enter";
	}

	public String save() {

		log.info("file=" + imageFile);
		try {
			String keyValue = uploader.uploadFile(imageFile);
			super.setAttribute("keyValue", keyValue);
			super.setAttribute("callback", callback);
			super.setAttribute("message", "上传成功!");
		} catch (Exception e) {
			e.printStackTrace();
			super.setAttribute("failed", "上传失败!");
		} finally {
			if (imageFile != null) {
				// Runs whether the upload succeeded or threw, so the uploaded file is removed in
				// both cases.
				imageFile.delete();
			}
		}
		return enter();
	}

	public File getImageFile() {
		return imageFile;
	}

	public void setImageFile(File imageFile) {
		this.imageFile = imageFile;
	}

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

}
