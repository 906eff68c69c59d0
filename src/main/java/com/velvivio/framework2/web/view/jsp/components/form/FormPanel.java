/*
 * Renders a form through the "formpanel" template and collects child markup into five separate
 * lists: fields, buttons, button ids, top toolbars and bottom toolbars. Children reach these lists
 * through the container interfaces while the tag body runs, so start must have created the lists
 * first. When parameters are evaluated, each string attribute that was set is resolved with
 * findString. The boolean flags, the component id and all five lists are always passed. Height,
 * width and style come from Panel.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * SubmitContainer extends ButtonContainer, so this class accepts fields, buttons, button ids and
 * both kinds of toolbar from its children.
 */
public class FormPanel extends Panel implements FieldContainer, SubmitContainer,
		TopToolbarContainer, BottomToolbarContainer {
	private final String TEMPLATE = "formpanel";

	private String labelWidth;

	private String frame;

	private String title;

	private String bodyStyle;

	private String layout;

	private String labelAlign;

	private String url;

	private String iconCls;

	private boolean collapsed;

	private boolean animCollapse;

	private boolean collapsible;

	private boolean header;

	private String buttonAlign;

	private String errorReader;

	/**
	 * All five lists are created in start and filled only by the append methods, in the order the
	 * children call them.
	 */
	private List<String> fieldList;

	private List<String> buttonList;
	
	private List<String> buttonIdList;

	private List<String> topToolbarList;

	private List<String> bottomToolbarList;
	
	private String method;
	
	private boolean fileUpload;

	public FormPanel(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	public void appendField(String s) {
		this.fieldList.add(s);
	}

	/**
	 * Every list is replaced on each start, so each render of a reused instance begins empty. Any
	 * append before start would find a null list.
	 */
	public boolean start(Writer writer) {
		this.fieldList = new ArrayList<String>();
		this.buttonList = new ArrayList<String>();
		this.topToolbarList = new ArrayList<String>();
		this.bottomToolbarList = new ArrayList<String>();
		this.buttonIdList = new ArrayList<String>();
		return super.start(writer);
	}

	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if (this.labelWidth != null) {
			this.addParameter("labelWidth", this.findString(this.labelWidth));
		}

		if (this.frame != null) {
			this.addParameter("frame", this.findString(this.frame));
		}

		if (this.title != null) {
			this.addParameter("title", this.findString(this.title));
		}

		if (this.bodyStyle != null) {
			this.addParameter("bodyStyle", this.findString(this.bodyStyle));
		}

		if (this.layout != null) {
			this.addParameter("layout", this.findString(this.layout));
		}

		if (this.labelAlign != null) {
			this.addParameter("labelAlign", this.findString(this.labelAlign));
		}

		if (this.url != null) {
			this.addParameter("url", this.findString(this.url));
		}

		if (this.iconCls != null) {
			this.addParameter("iconCls", this.findString(this.iconCls));
		}

		// Unlike the optional string attributes, the lists, the boolean flags, componentId and
		// fileUpload are added on every evaluation. The template therefore always finds them, with
		// false as the default for unset flags.
		this.addParameter("fieldList", this.fieldList);
		this.addParameter("collapsed", this.collapsed);
		this.addParameter("animCollapse", this.animCollapse);
		this.addParameter("collapsible", this.collapsible);
		this.addParameter("buttonList", this.buttonList);
		this.addParameter("buttonIdList", this.buttonIdList);
		if (this.buttonAlign != null) {
			this.addParameter("buttonAlign", this.findString(this.buttonAlign));
		}
		this.addParameter("topToolbarList", this.topToolbarList);
		this.addParameter("bottomToolbarList", this.bottomToolbarList);
		this.addParameter("componentId", super.getComponentId());
		this.addParameter("header", this.header);
		if(this.errorReader != null) {
			this.addParameter("errorReader", this.findString(this.errorReader));
		}
		if(this.method != null) {
			this.addParameter("method", this.findString(this.method));
		}
		this.addParameter("fileUpload", this.fileUpload);
	}

	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setLabelWidth(String labelWidth) {
		this.labelWidth = labelWidth;
	}

	public void setFrame(String frame) {
		this.frame = frame;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setBodyStyle(String bodyStyle) {
		this.bodyStyle = bodyStyle;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setLabelAlign(String labelAlign) {
		this.labelAlign = labelAlign;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}

	public void setAnimCollapse(boolean animCollapse) {
		this.animCollapse = animCollapse;
	}

	public void setCollapsible(boolean collapsible) {
		this.collapsible = collapsible;
	}

	/**
	 * Button markup goes to buttonList, the list that ButtonContainer feeds through
	 * SubmitContainer.
	 */
	public void appendButton(String button) {
		this.buttonList.add(button);
	}

	public void setButtonAlign(String buttonAlign) {
		this.buttonAlign = buttonAlign;
	}

	public void appendTopToolbar(String toolbarString) {
		this.topToolbarList.add(toolbarString);
	}

	/**
	 * The method name must match BottomToolbarContainer exactly for this to implement that
	 * interface. It feeds bottomToolbarList.
	 */
	public void appendButtomToolbar(String toolbarString) {
		this.bottomToolbarList.add(toolbarString);
	}

	public void setHeader(boolean header) {
		this.header = header;
	}

	public void setErrorReader(String errorReader) {
		this.errorReader = errorReader;
	}

	/**
	 * Button ids are kept apart from button markup in buttonIdList and passed to the template
	 * under that name.
	 */
	public void appendButtonId(String buttonId) {
		this.buttonIdList.add(buttonId);
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setFileUpload(boolean fileUpload) {
		this.fileUpload = fileUpload;
	}
	
}
