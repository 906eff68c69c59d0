/*
 * Helpers for lists of Option: marking the option that matches a value as selected, and rendering
 * the list as an HTML select element.
 */
package com.velvivio.framework2.web.module;

import java.util.Iterator;
import java.util.List;

public class OptionsUtil {
	public static void optionSelect(String value, List<Option> list) {
		// A null or empty value returns at once; otherwise only the first matching option is set
		// selected, and options selected earlier are never cleared.
		if(value==null || value.equals("")) {
			return;
		}
		for(Iterator<Option> it=list.iterator(); it.hasNext();) {
			Option option = it.next();
			if(option.getValue().equals(value)) {
				option.setSelected(true);
				break;
			}
		}
	}
	
	/**
	 * 转换为下拉框代码
	 */
	public static String toSelectHtml(List<Option> list, String id, String property) {
		// Example: id "sex" and property "user.sex" give <select id="sex" name="user.sex">, then
		// each option's toHtml() on its own indented line; an empty list yields a select with no
		// options.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n<select id=\"");
		buffer.append(id + "\" name=\"");
		buffer.append(property + "\">\n");
		for(Iterator<Option> it=list.iterator(); it.hasNext(); ) {
			Option option = it.next();
			buffer.append("  ");
			buffer.append(option.toHtml());
			buffer.append("\n");
		}
		buffer.append("</select>\n");
		return buffer.toString();
	}
}
