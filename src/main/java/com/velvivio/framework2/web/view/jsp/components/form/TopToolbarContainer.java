/*
 * Implemented by containers that collect rendered top toolbar markup strings from nested tags.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

/**
 * TopToolbarContainer是一个自定义接口
 * 用于表明：有顶部Toolbar的容器
 * 
 *
 */
public interface TopToolbarContainer {
	public void appendTopToolbar(String toolbarString);
}
