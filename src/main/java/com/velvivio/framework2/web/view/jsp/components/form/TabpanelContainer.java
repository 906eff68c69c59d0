/*
 * Implemented by containers that collect rendered tab panel markup from nested tags.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

/**
 * TabpanelContainer是一个自定义接口
 * 用于表明：有Tabpanel的容器
 * 
 *
 */
public interface TabpanelContainer {
	public void appendTabpanel(String tabpanelString);
}
