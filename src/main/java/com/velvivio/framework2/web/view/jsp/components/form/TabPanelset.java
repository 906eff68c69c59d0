/*
 * Renders a tab-panel container through a template and hands the result to the enclosing field
 * container. start creates four new lists, and child tags fill them through appendTabpanel,
 * appendButton, appendTopToolbar and appendButtomToolbar. evaluateExtraParams passes those lists
 * and the set attributes to the template. end adds a hidden input that carries the selected panel
 * id, renders the template, appends both to a FieldContainer parent, and registers a script that
 * activates that tab. The append methods need start to have run first, because the lists are null
 * until then.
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
 * 选项卡容器组件,存放TabPanel
 * 四个链表：存放panel，button，topToolbar，bottomToolbar
 * 
 */
public class TabPanelset extends ExtUIBean implements
		TabpanelContainer, ButtonContainer, TopToolbarContainer,
		BottomToolbarContainer {
	/**
	 * Default template name, used by buildTemplateName in end when no template is set.
	 */
	private final String TEMPLATE = "tabpanelset";

	/**
	 * Rendered markup of the child tab panels. It is recreated on each start, so a reused tag does
	 * not keep children from an earlier use.
	 */
	private List<String> tabpanelList;	
	private List<String> buttonList;
	private List<String> topToolbarList;
	private List<String> bottomToolbarList;
	
	/**
	 * String attributes hold expressions. evaluateExtraParams resolves them with findString, and
	 * only when they are non-null.
	 */
	private String height;
	
	private String activeTab;

	private String enableTagScroll;

	/**
	 * The boolean attributes are always passed to the template, as false when never set.
	 */
	private boolean floating;

	private boolean footer;

	private boolean frame;

	private String html;

	private boolean plain;

	private boolean resizeTabs;

	private String width;

	private String title;
	
	private String buttonAlign;
	
	private String collapsed;
	
	private String autoScroll;
	
	private String region;
	
	private String tabPosition;

	public TabPanelset(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	public String getName() {
		return name;
	}

	public boolean start(Writer writer) {

		this.tabpanelList = new ArrayList<String>();
		this.buttonList=new ArrayList<String>();
		this.topToolbarList=new ArrayList<String>();
		this.bottomToolbarList=new ArrayList<String>();
		return super.start(writer);
	}

	/**
	 * A null string attribute is left out of the parameters entirely rather than passed as empty.
	 * The four lists are added here, and end calls this method through evaluateParams after the
	 * children have filled them.
	 */
	public void evaluateExtraParams() {

		super.evaluateExtraParams();
		if (height != null) {
			addParameter("height", findString(height));
		}
		if (activeTab != null) {
			addParameter("activeTab", findString(activeTab));
		}
		if (enableTagScroll != null) {
			addParameter("enableTagScroll", findString(enableTagScroll));
		}
		addParameter("floating", floating);
		addParameter("footer", footer);
		addParameter("frame", frame);
		if (html != null) {
			addParameter("html", findString(html));
		}
		addParameter("plain", plain);
		addParameter("resizeTabs", resizeTabs);
		if (width != null) {
			addParameter("width", findString(width));
		}
		if (title != null) {
			addParameter("title", findString(title));
		}
		
		if (buttonAlign != null) {
			addParameter("buttonAlign", findString(buttonAlign));
		}
		if (collapsed != null) {
			addParameter("collapsed", findString(collapsed));
		}
		
		if (autoScroll != null) {
			addParameter("autoScroll", findString(autoScroll));
		}
		addParameter("tabpanelList", this.tabpanelList);
		addParameter("buttonList", this.buttonList);		
		addParameter("topToolbarList", this.topToolbarList);
		addParameter("bottomToolbarList", this.bottomToolbarList);
	
		if (region != null) {
			addParameter("region", findString(region));
		}
		if (tabPosition != null) {
			addParameter("tabPosition", findString(tabPosition));
		}
	}

	public boolean end(Writer writer, String body) {
		// Runs before the template merge so that the template sees the filled lists and the
		// evaluated attributes.
		evaluateParams();
		try {

			// 生成标识当前选项卡面板的隐藏框。
			Object obj = super.getStack().findValue(name);
			String panelId = obj == null ? "" : obj + "";
			Hidden hidden = new Hidden(this.stack, this.request,
					this.response);
			hidden.setName(name);
			hidden.setValue(panelId);
			hidden.setId(name);
			hidden.setTheme("ext");
			Container container = Dispatcher.getInstance()
					.getContainer();
			// The hidden field gets its dependencies injected before getHtml renders it.
			container.inject(hidden);
			String hiddenHtml = hidden.getHtml();

			ExtUIBean parent = this.getParentExtUIBean();
			if (parent != null && parent instanceof FieldContainer) {
				FieldContainer fc = ((FieldContainer) parent);
				// The hidden field's markup is appended before this component's own markup, so it
				// comes first in the parent.
				fc.appendField(hiddenHtml);
			}

			// The panelId parameter is set only when the stack held a value.
			if (obj != null) {
				this.addParameter("panelId", panelId);
			}
			StringWriter sw = new StringWriter();
			// Renders into a StringWriter rather than the tag writer, because the output is handed
			// to the parent instead of written directly.
			mergeTemplate(sw, buildTemplateName(template, getDefaultTemplate()));

			sw.close();
			String value = sw.getBuffer().toString();
			obj = this.getParentExtUIBean();

			// 如果myUITag的父亲不是FieldContainer
			// 记录错误
			// 否则，将自身解析的内容appendField(value)到父容器中
			if (obj != null && obj instanceof FieldContainer) {
				FieldContainer fc = ((FieldContainer) obj);
				fc.appendField(value);
			} else {
				// With a parent that is not a FieldContainer, the rendered markup is only logged
				// here and is not emitted.
				log
						.error("不可识别的父容器类型:" + (obj == null ? "null" : obj
								.getClass()));
			}
			// The event is registered for any non-null parent. With no stack value the script
			// calls setActiveTab("").
			if (obj != null) {
				EventReg event = new EventReg(this.stack,
						this.request, this.response);
				event.setTheme("ext");
				event.setEventType(null);
				event.setComponentId(super.getComponentId());

				container.inject(event);
				event.end(null, this.onInitFunction(super
						.getComponentId(), panelId));
			}
		} catch (Exception e) {
			// Failures are printed and yield false. The finally block pops the component stack in
			// every case.
			e.printStackTrace();
			return false;
		} finally {
			this.popComponentStack();
		}

		return false;
	}

	/**
	 * For component "tabs" and panel `a"b` this yields `
	 * Ext.getCmp("tabs").setActiveTab("a\"b");`. Only the panel id is escaped.
	 */
	private String onInitFunction(String componentId, String panelId) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("  Ext.getCmp(\"").append(componentId).append(
				"\").setActiveTab(\"").append(escapeJsString(panelId)).append("\");");

		return buffer.toString();
	}

	private static String escapeJsString(String value) {
		StringBuffer out = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\' || c == '"' || c == '\'' || c == '/') {
				out.append('\\').append(c);
			} else if (c < 0x20 || c == '<' || c == '>' || c == '&'
					|| c == '\u2028' || c == '\u2029') {
				String hex = Integer.toHexString(c);
				out.append("\\u");
				for (int p = hex.length(); p < 4; p++) {
					out.append('0');
				}
				out.append(hex);
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setActiveTab(String activeTab) {
		this.activeTab = activeTab;
	}

	public void setEnableTagScroll(String enableTagScroll) {
		this.enableTagScroll = enableTagScroll;
	}

	public void setFloating(boolean floating) {
		this.floating = floating;
	}

	public void setFooter(boolean footer) {
		this.footer = footer;
	}

	public void setFrame(boolean frame) {
		this.frame = frame;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	public void setPlain(boolean plain) {
		this.plain = plain;
	}

	public void setResizeTabs(boolean resizeTabs) {
		this.resizeTabs = resizeTabs;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Called by child tab panels. Before start the list is null and this throws.
	 */
	public void appendTabpanel(String tabpanelString) {
		this.tabpanelList.add(tabpanelString);
	}

	public void setButtonAlign(String buttonAlign) {
		this.buttonAlign = buttonAlign;
	}

	public void setAutoScroll(String autoScroll) {
		this.autoScroll = autoScroll;
	}

	public void setCollapsed(String collapsed) {
		this.collapsed = collapsed;
	}
	public void appendButton(String buttonString) {
		this.buttonList.add(buttonString);		
	}
	public void appendTopToolbar(String toolbarString) {
		this.topToolbarList.add(toolbarString);
	}

	/**
	 * Collects bottom toolbar markup, which reaches the template as bottomToolbarList.
	 */
	public void appendButtomToolbar(String toolbarString) {
		this.bottomToolbarList.add(toolbarString);		
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setTabPosition(String tabPosition) {
		this.tabPosition = tabPosition;
	}

	
	
}
