/*
 * Parent components implement this to receive events from nested EventReg tags directly.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.util.EventContent;

public interface EventContainer {

	public void appendEvent(EventContent event);

}
