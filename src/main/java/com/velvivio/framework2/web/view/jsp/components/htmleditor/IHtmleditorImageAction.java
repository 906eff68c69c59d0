/*
 * Declares the single entry point of the action that streams an editor image.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

public interface IHtmleditorImageAction {
	public String execute() throws Exception;
}
