/*
 * Holds one script to emit for a component. All three values are fixed by the constructor, and
 * there are no setters, only getters.
 */
package com.velvivio.framework2.web.view.jsp.util;

/**
 * 组件注册的事件:事件类型(为null时是组件的初始化脚本)、组件id及事件处理函数
 */
public class EventContent {
	private String eventType;
	private String componentId;
	private String content;

	public EventContent(String eventType, String componentId, String content) {
		this.eventType = eventType;
		this.componentId = componentId;
		this.content = content;
	}

	public String getEventType() {
		return eventType;
	}

	public String getComponentId() {
		return componentId;
	}

	public String getContent() {
		return content;
	}
}
