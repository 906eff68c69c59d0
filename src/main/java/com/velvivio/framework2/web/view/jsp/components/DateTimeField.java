/*
 * Text field for dates: when the value named by name on the stack is a java.util.Date it is
 * formatted with DateConverter's time format and passed as "nameValue". After the field renders, a
 * focus event is attached whose handler opens a calendar unless the field is read-only.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.common.converts.DateConverter;
import com.opensymphony.xwork2.inject.Container;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.dispatcher.Dispatcher;

public class DateTimeField extends TextField {

	public DateTimeField(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if (name != null) {
			// Any other type leaves nameValue as the superclass set it.
			Object obj = super.getStack().findValue(name);
			if (obj != null && obj instanceof java.util.Date) {
				java.util.Date date = (java.util.Date) obj;
				String dateValue = DateConverter.timeFormat.get().format(date);
				addParameter("nameValue", dateValue);
			}
		}

	}

	@Override
	public boolean end(Writer writer, String body) {
		// The field is written first; the event is then ended with a null writer and the handler
		// source as its body.
		boolean result = super.end(writer, body);
		EventReg event = new EventReg(this.stack, this.request, this.response);
		// Uses the field's own id so the handler binds to this field.
		event.setComponentId(super.getComponentId());
		event.setEventType("focus");
		event.setTheme("ext");
		// 手动注入Event,否则预配置无效
		Container container = Dispatcher.getInstance().getContainer();
		container.inject(event);
		event.end(null, this.getFunction());
		return result;
	}

	private String getFunction() {
		StringBuffer buffer = new StringBuffer();
		// readOnly is checked when focus fires, so a field made read-only later still skips the
		// calendar.
		buffer.append("function(field){if(!field.readOnly) extcalendar();}");
		return buffer.toString();
	}

}
