/*
 * Tag component that converts one named parameter and adds it to the IIBatisContainer set on it
 * when the tag ends. The name is resolved on the value stack first; a %{...} or ${...} value is
 * evaluated to an object, any other value is resolved as a string and converted per javaType:
 * string, date, int, double or float. The container has to be set before end runs, because every
 * branch calls it.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.common.converts.DateConverter;
import com.velvivio.framework2.web.dynform.view.jsp.container.IIBatisContainer;
import com.velvivio.framework2.web.view.MyComponent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.text.ParseException;

public class IbatisParam extends MyComponent {
	private String name;
	private String value;
	private String javaType;

	private IIBatisContainer ibatisContainer;

	public IbatisParam(ValueStack stack) {
		super(stack);
	}

	public void setIbatisContainer(IIBatisContainer ibatisContainer) {
		this.ibatisContainer = ibatisContainer;
	}

	private boolean isExpression(String value) {
		if ((value.startsWith("%{") || value.startsWith("${"))
				&& value.endsWith("}"))
			return true;

		return false;
	}

	@Override
	public boolean end(Writer writer, String body) {
		if (name != null) {
			this.name = findString(name);
		}

		// No value: the name is still added, paired with null.
		if (value == null) {
			ibatisContainer.addParam(name, null);
		} else if (isExpression(value)) {
			ibatisContainer.addParam(name, findValue(value));
		} else {
			value = findString(value);
			if (javaType == null || javaType.equalsIgnoreCase("string")) {
				ibatisContainer.addParam(name, value);
			} else if (javaType.equalsIgnoreCase("date")) {
				try {
					// Strings longer than 11 characters parse with the time format, shorter ones
					// with the date-only format; an unparsable string prints its stack trace and
					// adds null.
					ibatisContainer.addParam(name, value.length() > 11 ? DateConverter.timeFormat.get().parse(value):DateConverter.format.get().parse(value));
				} catch (ParseException e) {
					e.printStackTrace();
					ibatisContainer.addParam(name, null);
				}
			} else if (javaType.equalsIgnoreCase("int")) {
				// Number conversions are not caught, so a non-numeric literal throws out of end.
				ibatisContainer.addParam(name, Integer.parseInt(value));
			}else if (javaType.equalsIgnoreCase("double")||javaType.equalsIgnoreCase("float")) {
				ibatisContainer.addParam(name, Double.parseDouble(value));
			} else {
				log.error("目前尚无法识别的类型:" + javaType + "; 目前支持的类型有:string,date,int,double,float");
				ibatisContainer.addParam(name, null);
			}
		}

		return super.end(writer, body);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setJavaType(String javaType) {
		this.javaType = javaType;
	}
}
