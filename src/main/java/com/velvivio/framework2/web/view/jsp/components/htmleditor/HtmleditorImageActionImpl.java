/*
 * Streams a stored image to the browser by handing keyValue to the injected IPictureUploader,
 * which writes into a buffered wrapper of the response stream. execute returns null, so the
 * framework renders no view after the image bytes.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

import com.velvivio.framework2.web.BaseActionSupport;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

public class HtmleditorImageActionImpl extends BaseActionSupport
		implements IHtmleditorImageAction {
	
	private final String contentType = "image/jpeg";

	private IPictureUploader uploader;

	private String keyValue;

	public void setUploader(IPictureUploader uploader) {
		this.uploader = uploader;
	}

	public String execute() throws Exception {

		log.info("生成图片:keyValue=" + keyValue);
		HttpServletResponse response = super.getResponse();
		response.setContentType(contentType);
		OutputStream os = response.getOutputStream();
		BufferedOutputStream bos = new BufferedOutputStream(os);
		uploader.outputImage(bos,keyValue);
		// The buffer is flushed first so bytes still held in it reach the response before the
		// streams are closed.
		bos.flush();
		os.flush();
		bos.close();
		os.close();
		return null;
	}

	public String getKeyValue() {
		return keyValue;
	}

	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

}
