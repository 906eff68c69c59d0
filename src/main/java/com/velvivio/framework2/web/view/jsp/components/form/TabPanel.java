/*
 * A tag component that renders a tab panel's template into a string and hands it to its parent.
 * start resets the field list and child components add their markup through appendField.
 * evaluateExtraParams passes the set attributes and that list to the template. end merges the
 * template and appends the result to a TabpanelContainer parent, or logs an error when the parent
 * is anything else. When the parent is a TabPanelset and an id is set, end also registers an
 * "activate" script.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.EventReg;
import com.opensymphony.xwork2.inject.Container;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.dispatcher.Dispatcher;

/**
 * 选项卡面板组件
 * 
 */
public class TabPanel extends ExtUIBean implements FieldContainer {
	/**
	 * Passed to buildTemplateName as the default when rendering in end.
	 */
	private final String TEMPLATE = "tabpanel";

	private String title;

	private String layout;

	private String iconCls;

	private boolean closable;

	private String url;
	/**
	 * Child field markup collected between start and end; it is null until start runs.
	 */
	private List<String> fieldList;

	public TabPanel(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if (title != null) {
			// Each string attribute is added only when set, and is resolved through findString
			// against the value stack.
			addParameter("title", findString(title));
		}
		if (layout != null) {
			addParameter("layout", findString(layout));
		}
		if (iconCls != null) {
			addParameter("iconCls", findString(iconCls));
		}
		// closable is always added, false unless its setter was called.
		addParameter("closable", closable);
		
		addParameter("fieldList", fieldList);
		
		if (url != null) {
			addParameter("url", findString(url));
		}
		
	}

	public boolean end(Writer writer, String body) {
		evaluateParams();
		try {
			StringWriter sw = new StringWriter();
			// Output goes into a StringWriter, not the given writer, so the panel appears only
			// where the parent container places it.
			mergeTemplate(sw, buildTemplateName(template, getDefaultTemplate()));

			sw.close();
			String value = sw.getBuffer().toString();
			Object obj = this.getParentExtUIBean();
			//如果myUITag的父亲不是TabpanelContainer类型的容器
			//记录错误
			//否则，将自身解析的内容appendTabpanel(value)到父容器中
			if (obj != null && obj instanceof TabpanelContainer) {
				TabpanelContainer tc = ((TabpanelContainer) obj);
				tc.appendTabpanel(value);
			} else {
				log
						.error("不可识别的父容器类型:" + (obj == null ? "null" : obj
								.getClass()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// Popping in finally keeps the component stack balanced even when rendering throws.
			this.popComponentStack();
		}



		if (id != null && super.getParentExtUIBean() instanceof TabPanelset) {
			String strId = this.findString(id);
			EventReg event = new EventReg(this.stack, this.request,this.response);
			event.setComponentId(strId);
			event.setEventType("activate");
			event.setTheme("ext");
			Container container = Dispatcher.getInstance().getContainer();
			container.inject(event);
			// The handler script is the event body; no writer is passed.
			event.end(null, this.getActivateBody());
		}
		return false;
	}

	private String getActivateBody() {
		// The cast holds because end calls this only after checking that the parent is a
		// TabPanelset. For a panelset named "tabs", the script calls
		// Ext.getCmp("tabs").setValue(panelId) on activation.
		TabPanelset panelSet = (TabPanelset)super.getParentExtUIBean();
		String panelSetName = panelSet.getName();
		StringBuffer buffer = new StringBuffer();
		buffer.append("function(panel)\n");
		buffer.append("{\n");
		buffer.append("  var panelId=panel.getId();\n");
		buffer.append("  Ext.getCmp(\"").append(panelSetName).append("\").setValue(panelId);\n");
		buffer.append("}\n");

		return buffer.toString();
	}

	public boolean start(Writer writer) {
		// A fresh list on each start keeps fields from an earlier use of this tag out.
		this.fieldList=new ArrayList<String>();
		return super.start(writer);
	}
	
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void appendField(String fieldString) {
		this.fieldList.add(fieldString);		
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	public void setClosable(boolean closable) {
		this.closable = closable;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
