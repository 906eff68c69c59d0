/*
 * Defines a checkbox tag component whose submitted value travels in a separate hidden field.
 * evaluateExtraParams builds the parameters, including the prefixed checkbox id and the checked
 * state derived from trueValue. end first runs the superclass end and then reads those parameters.
 * If the checkbox has a name and sits in a FieldContainer, end appends a Hidden that carries the
 * plain id and name. It also registers a "check" EventReg on the prefixed id, so ticking the box
 * rewrites the hidden value.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.FieldContainer;
import com.velvivio.framework2.web.view.jsp.components.form.Hidden;
import com.opensymphony.xwork2.inject.Container;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.dispatcher.Dispatcher;

public class CheckBox extends SingleField {

	private final String TEMPLATE = "checkbox";

	private String boxLabel;
	private String checked;
	private String fieldLabel;
	private boolean hideLabel;
	private String readonly;
	private String style;

	private int height;
	private int width;

	private String trueValue;
	private String falseValue;

	public CheckBox(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	// 重写end方法，在Checkbox外用Hidden标签保存要提交的表单值。
	// Hidden使用Checkbox标签的id，Checkbox自身的id则加上"_checkbox_"前缀。
	// 根据checked与trueValue的比较结果设置Hidden中的value值，并注册check事件同步Hidden的值
	@Override
	public boolean end(Writer writer, String body) {
		boolean result = super.end(writer, body);
		if (this.name != null) {
			ExtUIBean parent = super.getParentExtUIBean();
			if (parent != null && parent instanceof FieldContainer) {
				String name = (String) this.parameters.get("name");// 获取Checkbox中的name属性
				String checked = (String) this.parameters.get("checked");// 获取Checkbox中的checked属性
				// Concatenating with "" turns a missing parameter into the string "null" rather
				// than null, so the comparisons below never throw on these two values.
				String trueValue = this.parameters.get("trueValue") + "";// 获取Checkbox中trueValue属性
				String falseValue = this.parameters.get("falseValue") + "";// 获取Checkbox中falseValue属性

				Hidden hidden = new Hidden(this.stack, this.request,
						this.response);
				hidden.setId(this.getHiddenId());
				hidden.setName(name);

				// The comparison ignores case and also accepts a literal "true". With trueValue
				// "Y", checked "y" or "TRUE" stores "Y"; anything else, including a null checked,
				// stores falseValue.
				if (checked != null && (checked.equalsIgnoreCase(trueValue) || checked.equalsIgnoreCase("true"))) {
					hidden.setValue(trueValue);
				} else {
					hidden.setValue(falseValue);
				}

				hidden.setTheme("ext");
				// 手动注入Hidden,否则预配置无效
				Container container = Dispatcher.getInstance().getContainer();
				container.inject(hidden);

				FieldContainer fc = (FieldContainer) parent;
				// The hidden field's HTML goes to the parent container rather than this tag's
				// writer, so it only appears if the container outputs its appended fields.
				fc.appendField(hidden.getHtml());

				EventReg event = new EventReg(this.stack, this.request,
						this.response);
				// The event targets the checkbox's prefixed id, while the hidden field keeps the
				// unprefixed id that getCheckFunction looks up.
				event.setComponentId(this.getCheckboxId());
				event.setEventType("check");
				event.setTheme("ext");
				// 手动注入Event,否则预配置无效
				container.inject(event);
				// EventReg.end ignores its writer, so null is accepted here; because componentId
				// is set, the event goes to the request-wide list.
				event.end(null, this.getCheckFunction(trueValue, falseValue));
			}
		}
		return result;
	}

	/**
	 * Builds the JavaScript check handler: it finds the hidden component by id and sets trueValue
	 * when the box is checked, otherwise falseValue.
	 */
	private String getCheckFunction(String trueValue, String falseValue) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("function(checkbox,checked)\n");
		buffer.append("{\n");
		buffer.append("  var obj=Ext.getCmp(\"").append(this.getHiddenId())
				.append("\");\n");
		buffer.append("  if(checked)\n");
		buffer.append("    obj.setValue(\"").append(trueValue).append("\");\n");
		buffer.append("  else\n");
		buffer.append("    obj.setValue(\"").append(falseValue).append("\");\n");
		buffer.append("}\n");
		return buffer.toString();
	}

	private String getHiddenId() {
		return (String) this.parameters.get("id");
	}

	/**
	 * For id "agree" this yields "_checkbox_agree"; if no id parameter exists, StringBuffer
	 * appends "null", giving "_checkbox_null".
	 */
	private String getCheckboxId() {
		String id = (String) this.parameters.get("id");
		StringBuffer buffer = new StringBuffer();
		return buffer.append("_checkbox_").append(id).toString();
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		addParameter("checkboxId", this.getCheckboxId());

		// Defaults are "true" and "false". trueValue must be added before the checked block below,
		// which reads it back.
		if (trueValue != null) {
			addParameter("trueValue", this.findString(trueValue));
		} else {
			addParameter("trueValue", "true");
		}
		if (falseValue != null) {
			addParameter("falseValue", this.findString(falseValue));
		} else {
			addParameter("falseValue", "false");
		}

		if (this.boxLabel != null) {
			addParameter("boxLabel", this.findString(boxLabel));
		}
		// Without a checked attribute, the state comes from the bound value. With trueValue "1"
		// and nameValue 1, "1" matches and checked becomes "true". A missing nameValue becomes
		// "null" and normally yields "false".
		if (this.checked != null) {
			addParameter("checked", this.findString(checked));
		} else {
			String trueVal = (String) this.parameters.get("trueValue");
			String value = this.parameters.get("nameValue") + "";
			if (trueVal != null && trueVal.equalsIgnoreCase(value)) {
				addParameter("checked", "true");
			} else {
				addParameter("checked", "false");
			}
		}

		if (this.fieldLabel != null) {
			addParameter("fieldLabel", this.findString(fieldLabel));
		}
		// hideLabel is always passed, defaulting to false.
		addParameter("hideLabel", this.hideLabel);
		if (this.readonly != null) {
			addParameter("readonly", this.findString(readonly));
		}
		if (this.style != null) {
			addParameter("style", this.findString(style));
		}

		// Zero, the unset default, and negative sizes are left out, so the template receives no
		// height or width.
		if (this.height > 0) {
			addParameter("height", this.height);
		}
		if (this.width > 0) {
			addParameter("width", this.width);
		}
	}

	@Override
	protected String getExtType() {
		return "checkbox";
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setBoxLabel(String boxLabel) {
		this.boxLabel = boxLabel;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public void setHideLabel(boolean hideLabel) {
		this.hideLabel = hideLabel;
	}

	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setTrueValue(String trueValue) {
		this.trueValue = trueValue;
	}

	public void setFalseValue(String falseValue) {
		this.falseValue = falseValue;
	}

}
