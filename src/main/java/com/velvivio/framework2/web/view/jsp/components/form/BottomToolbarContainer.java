/*
 * Implemented by a component that collects rendered bottom-toolbar markup from its children.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

public interface BottomToolbarContainer {

	public void appendButtomToolbar(String buttomToolbar);
}
