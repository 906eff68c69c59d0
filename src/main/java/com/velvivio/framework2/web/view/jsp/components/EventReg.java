/*
 * Defines a tag that records an event rather than rendering anything. end turns the event type, a
 * target component id and the tag body (the handler code) into an EventContent. It adds that to a
 * request-scoped list, which EventAnnounce later reads, or hands it to a parent EventContainer.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.util.EventContent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EventReg extends ExtUIBean {

	private final String TEMPLATE = "event";

	public static final String REQUEST_EVENT_KEY = "REQUEST_EVENT_KEY";

	private String eventType;
	private String componentId;

	public EventReg(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean end(Writer writer, String body) {
		// The list is created once per request and then shared by every EventReg in that request.
		if (request.getAttribute(REQUEST_EVENT_KEY) == null) {
			List<EventContent> list = new ArrayList<EventContent>();
			request.setAttribute(REQUEST_EVENT_KEY, list);
		}
		List<EventContent> list = (List<EventContent>) request
				.getAttribute(REQUEST_EVENT_KEY);
		// An explicit componentId always goes to the request list, even inside an EventContainer.
		// Without one, the parent's id is used; with no parent, the event is dropped.
		if (componentId != null) {
			list.add(new EventContent(eventType, componentId, body));
		} else {
			if (super.haveParent()) {
				ExtUIBean parent = super.getParentExtUIBean();
				String comId = parent.getComponentId();
				if (parent instanceof EventContainer) {
					EventContainer container = (EventContainer) parent;
					container.appendEvent(new EventContent(eventType, comId,
							body));
				} else {
					list.add(new EventContent(eventType, comId, body));
				}
			}
		}
		// The writer is never used, so callers such as CheckBox can pass null; returning false
		// means the body is not evaluated again.
		return false;
	}

	@Override
	public boolean usesBody() {
		return true;
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

}
