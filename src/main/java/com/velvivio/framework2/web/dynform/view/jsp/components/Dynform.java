/*
 * Outer form tag that collects the ids of its table components and publishes them, with a listener
 * bean id, for the page. start pushes the form name onto the value stack and creates a fresh id
 * list; each child table calls addTableId during its own start; end joins the ids with commas.
 * Without a FieldContainer the output is a script block opened in start and closed in end that
 * declares two JavaScript variables; with one, the same values go into the container as Ext hidden
 * fields.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.view.MyComponent;
import com.velvivio.framework2.web.view.jsp.components.form.FieldContainer;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dynform extends MyComponent {

	private List<String> tableIdList;
	private FieldContainer container;
	private String name;
	private String listener;

	private final String DEFAULT_LISTENER = "defaultDynformListener";

	public Dynform(ValueStack stack) {
		super(stack);
	}

	/**
	 * Valid only between start and end, since tableIdList is created in start.
	 */
	public void addTableId(String id) {
		tableIdList.add(id);
	}

	@Override
	public boolean start(Writer writer) {
		// An absent or empty listener falls back to the default bean id.
		if (listener == null || listener.equals("")) {
			listener = DEFAULT_LISTENER;
		}
		if(container==null){
			StringBuffer buffer = new StringBuffer();
			buffer.append("<script language=\"javascript\">\n");
			String html = buffer.toString();
			try {
				writer.write(html);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		Map<String,String> root=new HashMap<String,String>();
		root.put("dynformName", this.name);
		stack.push(root);
		// A new list on each start keeps ids from an earlier use of this component out of the
		// output.
		tableIdList = new ArrayList<String>();
		return super.start(writer);
	}

	@Override
	public boolean end(Writer writer, String body) {
		StringBuffer buffer = new StringBuffer();
		int count = 0;
		// Comma-joins the ids: for a, b and c the result is a,b,c with no trailing comma.
		for (String id : tableIdList) {
			if (count != 0) {
				buffer.append(",");
			}
			buffer.append(id);
			count++;
		}
		if(container==null){
			Map<String,String> map=new HashMap<String,String>();
			map.put("dynformTableIds", buffer.toString());
			map.put("dynformListenerBeanId", listener);
			// These keys are the names DynformParams looks up on the stack.
			stack.push(map);
			StringBuffer buffer2=new StringBuffer();
			buffer2.append("var dynformTableIds=\"").append(buffer).append("\";\n")
					.append("var dynformListenerBeanId=\"").append(listener).append("\";\n")
					.append("</script>\n");
			String html = buffer2.toString();
			try {
				writer.write(html);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			String html=this.hiddenHtml("dynformTableIds", buffer.toString());
			container.appendField(html);
			html=this.hiddenHtml("dynformListenerBeanId", listener);
			container.appendField(html);
			// The key value comes from the stack, not from this tag, and is added only when
			// present.
			String dynformKeyValue=stack.findString("dynformKeyValue");
			if(dynformKeyValue!=null){
			container.appendField(this.hiddenHtml("dynformKeyValue", dynformKeyValue));
			}
		}
		return super.end(writer, body);
	}

	public FieldContainer getContainer() {
		return container;
	}

	public void setContainer(FieldContainer container) {
		this.container = container;
	}

	/**
	 * Only the value is escaped; the id is inserted as given.
	 */
	public String hiddenHtml(String id,String value){
		StringBuffer buffer=new StringBuffer();
		buffer.append("new Ext.form.Hidden({")
			.append("id:\"").append(id).append("\",name:\"").append(id).append("\",value:\"").append(escapeJs(value)).append("\"")
			.append("})");
		return buffer.toString();
	}

	/**
	 * Each backslash, quote, apostrophe, angle bracket, ampersand, control character or
	 * line/paragraph separator becomes a backslash-u escape with four hex digits, so a double
	 * quote turns into the escape for 0x22; null returns null.
	 */
	public static String escapeJs(String s) {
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
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setListener(String listener) {
		this.listener = listener;
	}
}
