/*
 * Declares picture storage: uploadFile returns a string key for a stored file, and outputImage
 * writes the image for an id to a stream.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

public interface IPictureUploader {
	public String uploadFile(File file) throws Exception;

	public void outputImage(OutputStream os, String id);

	public List<String> getPictureIdList();
}
