/*
 * Renders a tip component from the "tip" template with Ext type "tip", and acts as a field
 * container. start creates a new field list, and nested fields add their rendered markup to it
 * through appendField. evaluateExtraParams then hands that list and every set attribute, each
 * resolved through findString, to the template. appendField depends on start having run, because
 * the list is null before it.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.components.SingleField;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 提示表单组件
 * 
 */
public class Tip extends SingleField implements FieldContainer{
	private final String TEMPLATE = "tip";

	private String closable;

	private String defaultAlign;

	private String maxWidth;

	private String minWidth;

	private String shadow;

	private String contentEl;

	private String width;

	private String height;

	private String style;

	private String title;

	private String layout;

	private String footer;
	
	/**
	 * Rendered markup of nested fields in the order they were appended. It is recreated on each
	 * start.
	 */
	private List<String> fieldList;

	public Tip(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	public boolean start(Writer writer) {
		// The list is created before super.start so that fields nested in the body append to this
		// tip's own list.
		this.fieldList=new ArrayList<String>();
		return super.start(writer);
	}

	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	/**
	 * Attributes that were never set are absent from the parameters. fieldList is always passed,
	 * empty when no field was appended.
	 */
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if (closable != null) {
			addParameter("closable", findString(closable));
		}
		if (defaultAlign != null) {
			addParameter("defaultAlign", findString(defaultAlign));
		}
		if (maxWidth != null) {
			addParameter("maxWidth", findString(maxWidth));
		}
		if (minWidth != null) {
			addParameter("minWidth", findString(minWidth));
		}
		if (shadow != null) {
			addParameter("shadow", findString(shadow));
		}
		if (contentEl != null) {
			addParameter("contentEl", findString(contentEl));
		}
		if (width != null) {
			addParameter("width", findString(width));
		}
		if (height != null) {
			addParameter("height", findString(height));
		}
		if (style != null) {
			addParameter("style", findString(style));
		}

		if (title != null) {
			addParameter("title", findString(title));
		}
		if (layout != null) {
			addParameter("layout", findString(layout));
		}
		if (footer != null) {
			addParameter("footer", findString(footer));
		}
		addParameter("fieldList", this.fieldList);		
	}

	public void setClosable(String closable) {
		this.closable = closable;
	}

	public void setDefaultAlign(String defaultAlign) {
		this.defaultAlign = defaultAlign;
	}

	public void setMaxWidth(String maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMinWidth(String minWidth) {
		this.minWidth = minWidth;
	}

	public void setShadow(String shadow) {
		this.shadow = shadow;
	}

	public void setContentEl(String contentEl) {
		this.contentEl = contentEl;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	/**
	 * Ext component type reported for this tip.
	 */
	protected String getExtType() {
		return "tip";
	}

	/**
	 * Called by nested field tags. Throws if start has not yet created the list.
	 */
	public void appendField(String fieldString) {
		this.fieldList.add(fieldString);		
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}
}
