/*
 * Implemented by a component that collects rendered button markup from nested child tags.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

public interface ButtonContainer {

	public void appendButton(String button);
}
