/*
 * Tag component that adds one unnamed parameter to its ISqlContainer when the tag ends. Expression
 * values wrapped as %{...} or ${...} are evaluated on the value stack; literals are resolved as
 * strings and converted per javaType, with unknown types logged and added as null.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.common.converts.DateConverter;
import com.velvivio.framework2.web.dynform.view.jsp.container.ISqlContainer;
import com.velvivio.framework2.web.view.MyComponent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

public class ResultViewParam extends MyComponent {
	private String value;
	private ISqlContainer sqlContainer;
	private String javaType;

	public ResultViewParam(ValueStack stack) {
		super(stack);
	}

	private boolean isExpression(String value) {
		if ((value.startsWith("%{") || value.startsWith("${"))
				&& value.endsWith("}"))
			return true;

		return false;
	}

	@Override
	public boolean end(Writer writer, String body) {

		// A missing value still adds an entry, as null.
		if (value == null) {
			sqlContainer.addParam(null);
		} else if (isExpression(value)) {
			sqlContainer.addParam(super.findValue(value));
		} else {
			value = findString(value);
			if (javaType == null || javaType.equalsIgnoreCase("string")) {
				sqlContainer.addParam(value);
			} else if (javaType.equalsIgnoreCase("date")) {
				try {
					// Catches any Exception, not only ParseException, so a failed date conversion
					// logs and adds null; a ten-character value uses the date-only format.
					sqlContainer.addParam(value.length() > 11 ? DateConverter.timeFormat.get().parse(value):DateConverter.format.get().parse(value));
				} catch (Exception ex) {
					ex.printStackTrace();
					log.error("日期时间格式有误!");
					sqlContainer.addParam(null);
				}
			} else if (javaType.equalsIgnoreCase("int")) {
				// The int and double conversions are not caught, so a non-numeric literal throws
				// out of end.
				sqlContainer.addParam(Integer.parseInt(value));
			} else if (javaType.equalsIgnoreCase("double")||javaType.equalsIgnoreCase("float")) {
				sqlContainer.addParam(Double.parseDouble(value));
			} else {
				log.error("目前尚无法识别的类型:" + javaType + "; 目前支持的类型有:string,date,int,double,float");
				sqlContainer.addParam(null);
			}
		}
		return super.end(writer, body);
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setSqlContainer(ISqlContainer sqlContainer) {
		this.sqlContainer = sqlContainer;
	}

	public void setJavaType(String javaType) {
		this.javaType = javaType;
	}

}
