/*
 * Emits the dynform's bookkeeping values for submission, read by name from the value stack: the
 * comma-separated table ids, the listener bean id and the optional key value. With a
 * FieldContainer and a non-empty id list it adds Ext hidden fields to the container. Otherwise it
 * writes plain HTML hidden inputs, then a script that copies each table's JavaScript variable into
 * the input of the same id.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.view.MyComponent;
import com.velvivio.framework2.web.view.jsp.components.form.FieldContainer;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.IOException;
import java.io.Writer;

public class DynformParams extends MyComponent {

	private FieldContainer container;

	public DynformParams(ValueStack stack) {
		super(stack);
	}

	@Override
	public boolean start(Writer writer) {
		String dynformTableIds = stack.findString("dynformTableIds");
		String dynformKeyValue=stack.findString("dynformKeyValue");
		String dynformListenerBeanId = stack.findString("dynformListenerBeanId");
		// The Ext path needs all three conditions; an empty id list falls back to plain HTML even
		// when a container is set.
		if (dynformTableIds != null&&!dynformTableIds.equals("")&&container!=null) {
			// The one-argument hiddenHtml takes its value from the JavaScript variable named like
			// the field, resolved when the Ext code runs.
			container.appendField(this.hiddenHtml("dynformTableIds"));
			if(dynformKeyValue!=null){
			container.appendField(this.hiddenHtml("dynformKeyValue", dynformKeyValue));
			}
			// Each table id also becomes a hidden field fed from a JavaScript variable named after
			// that id.
			String[] array = dynformTableIds.split(",");
			for (String id : array) {
				container.appendField(this.hiddenHtml(id));
			}
			if(dynformListenerBeanId!=null){
			container.appendField(this.hiddenHtml("dynformListenerBeanId"));
			}
		}else{
			StringBuffer buffer=new StringBuffer();
			buffer.append(this.hiddenHtml4Simple("dynformTableIds", dynformTableIds));
			if(dynformKeyValue!=null){
				buffer.append(this.hiddenHtml4Simple("dynformKeyValue", dynformKeyValue));
			}
			if(dynformListenerBeanId!=null){
				buffer.append(this.hiddenHtml4Simple("dynformListenerBeanId", dynformListenerBeanId));
			}
			// Splitting an empty string would yield one empty id, so null or empty gives no
			// per-table inputs at all.
			String[] array = dynformTableIds == null || dynformTableIds.equals("") ? new String[0] : dynformTableIds.split(",");
			for (String id : array) {
				buffer.append(this.hiddenHtml4Simple(id, ""));
			}
			buffer.append("<script language=\"javascript\">\n");
			for (String id : array) {
				// For id t1 this writes document.getElementById("t1").value=t1; so a variable
				// named t1 must exist when the script runs.
				buffer.append("  document.getElementById(\"").append(id).append("\").value=").append(id).append(";\n");
			}
			buffer.append("</script>\n");
			try {
				writer.write(buffer.toString());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return super.start(writer);
	}

	public FieldContainer getContainer() {
		return container;
	}

	public void setContainer(FieldContainer container) {
		this.container = container;
	}

	/**
	 * A null value gives an empty value attribute, because escapeHtml maps null to the empty
	 * string.
	 */
	public String hiddenHtml4Simple(String id, String value) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<input type=\"hidden\" name=\"").append(id).append("\" value=\"").append(escapeHtml(value))
				.append("\" id=\"").append(id).append("\">\n");
		return buffer.toString();
	}

	/**
	 * The id follows value: unquoted, so it is evaluated as a JavaScript expression rather than a
	 * string literal.
	 */
	public String hiddenHtml(String id) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("new Ext.form.Hidden({").append("id:\"").append(id)
				.append("\",name:\"").append(id).append("\",value:")
				.append(id).append("").append("})");
		return buffer.toString();
	}
	public String hiddenHtml(String id, String value) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("new Ext.form.Hidden({").append("id:\"").append(id)
				.append("\",name:\"").append(id).append("\",value:\"")
				.append(escapeJs(value)).append("\"").append("})");
		return buffer.toString();
	}

	private static String escapeJs(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
					|| c < 0x20 || c == (char) 0x2028 || c == (char) 0x2029) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Replaces the five HTML-special characters with entities, for example a double quote with
	 * &quot;.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
