/*
 * Implemented by containers that collect rendered toolbar markup strings from nested tags.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

/**
 * ToolbarContainer是一个自定义接口
 * 用于表明：有Toolbar的容器
 * 
 *
 */
public interface ToolbarContainer {
	public void appendToolbar(String toolbarString);
}
