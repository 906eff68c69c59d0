/*
 * Renders the "eventannounce" template with the EventContent list that EventReg tags collect in
 * the request under REQUEST_EVENT_KEY.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.util.EventContent;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EventAnnounce extends ExtUIBean {

	private final String TEMPLATE = "eventannounce";

	public EventAnnounce(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();

		@SuppressWarnings("unchecked")
		List<EventContent> list = (List<EventContent>) request
				.getAttribute(EventReg.REQUEST_EVENT_KEY);
		// When no event was registered in this request, no list parameter is passed.
		if (list != null) {
			addParameter("list", list);
		}
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

}
