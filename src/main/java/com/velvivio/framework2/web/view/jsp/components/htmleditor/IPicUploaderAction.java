/*
 * Declares the two steps of the picture upload page: showing it and saving a file.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

public interface IPicUploaderAction {

	public String enter();

	public String save();
}
