/*
 * A button container that also accepts button ids separately from button markup.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

public interface SubmitContainer extends ButtonContainer {
	
	public void appendButtonId(String buttonId);
}
