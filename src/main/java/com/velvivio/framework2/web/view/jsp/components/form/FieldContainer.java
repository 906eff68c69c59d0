/*
 * Implemented by components that collect the rendered markup of nested field tags.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

public interface FieldContainer {
	
	void appendField(String s);
}
