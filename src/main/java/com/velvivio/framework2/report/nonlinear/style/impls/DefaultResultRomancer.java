/*
 * Renders one result as an HTML table cell, adding rowspan when its collect spans several rows and
 * choosing alignment and format by the value's type.
 */
package com.velvivio.framework2.report.nonlinear.style.impls;

import com.velvivio.framework2.common.converts.DateConverter;
import com.velvivio.framework2.report.nonlinear.Result;
import com.velvivio.framework2.report.nonlinear.style.IResultRomancer;
import com.opensymphony.xwork2.util.TextUtils;

import java.text.DecimalFormat;
import java.util.Date;

public class DefaultResultRomancer implements IResultRomancer {
	// 格式对象非线程安全,各报表同时输出时用其副本
	public static DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");

	@Override
	public String romance(Result result) {
		Object value = result.getValue();
		int rowspan = result.getResultCollect().getRowspan();
		StringBuffer buffer = new StringBuffer();
		if(rowspan > 1){
			buffer.append("  <td rowspan=\"").append(rowspan).append("\"");
		}else{
			buffer.append("  <td");
		}
		
		// A null value gives an empty cell.
		if(value == null){
			buffer.append(">");
		}else if(value instanceof String){
			buffer.append(">");
			buffer.append(TextUtils.htmlEncode((String)value));
		}else if(value instanceof Integer){
			buffer.append(" align=\"right\">");
			Integer i = (Integer)value;
			// A zero integer prints as an empty cell.
			buffer.append( i == 0 ? "" : i);
		}else if(value instanceof Number){
			buffer.append(" align=\"right\">");
			Number number = (Number)value;
			// Values within 0.0001 of zero also print blank.
			if(Math.abs(number.doubleValue()) < 0.0001){
				buffer.append("");
			}else{
				// Example: 1234.5 gives 1,234.50 under an English-style locale.
				buffer.append(((DecimalFormat) decimalFormat.clone()).format(number.doubleValue()));
			}
		}else if(value instanceof Date){
			buffer.append(" align=\"center\">");
			Date date = (Date)value;
			// Dates are centered and formatted by the format that DateConverter.format.get()
			// returns.
			buffer.append(DateConverter.format.get().format(date));
		}
		buffer.append("</td>\n");
		return buffer.toString();
	}

}
