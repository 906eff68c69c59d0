package com.velvivio.framework2.web.view.jsp.util;

/**
 * 列的ftl属性在JSP中以%{...}书写(${...}会被JSP的EL取值),转换为FreeMarker的${...}
 */
public class FTLUtil {
	/**
	 * Null gives null; otherwise every %{ becomes ${, so %{row.name} gives ${row.name}.
	 */
	public static String filter(String ftl) {
		return ftl == null ? null : ftl.replace("%{", "${");
	}
}
