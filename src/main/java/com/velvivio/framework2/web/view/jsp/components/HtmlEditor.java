/*
 * Backs a JSP tag for an ExtJS HtmlEditor field. Tag attributes arrive through the setters,
 * evaluateExtraParams turns them into template parameters, and the htmleditor template renders
 * them. Rendering and placement come from SingleField.end, which merges the template and then
 * either hands the output to an enclosing container or writes it to the page. Because getExtType
 * returns htmleditor rather than button, a parent that only accepts buttons never receives this
 * editor.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>function</b>:对应于extjs中的HtmlEditor类型 <br>
 * <b>增加方式</b>： <br>
 * 1.增加所有属性的get方法 <br>
 * 2.setters() <br>
 * 3.evaluateExtraParams() <br>
 * @extclass HtmlEditor
 */
public  class HtmlEditor extends SingleField{
	/**
	 * Template name returned by getDefaultTemplate. SingleField.end passes it to buildTemplateName
	 * together with any template set on the tag itself.
	 */
	private final String TEMPLATE="htmleditor";
	private String createLinkText;
	private String defaultLinkValue;
	private String enableAlignments;
	private String enableColors;
	private String enableFont;
	private String enableFontSize;
	private String enableFormat;
	private String enableLinks;
	private String enableLists;
	private String fieldLabel;
	/**
	 * Both sizes stay 0 when the tag omits them, and evaluateExtraParams only passes values above
	 * 0. An unset, zero or negative height or width therefore leaves the template without that
	 * parameter.
	 */
	private int height;
	private int width;
	
    public HtmlEditor(ValueStack stack, HttpServletRequest request,
    	            HttpServletResponse response) {
    	        super(stack, request, response);
    }

	@Override
	 /**
	   * 将传入的数据按照既定格式渲染成String，以便在模板文件中显示
	   */
	public void evaluateExtraParams() {
		// The parent's parameters are added first. Each string attribute below is resolved with
		// findString against the value stack, so it may be a literal or an expression, and a null
		// attribute adds nothing.
		super.evaluateExtraParams();
		  if (createLinkText != null) {
	  		  addParameter("createLinkText", findString(createLinkText));
		  }
		  if (defaultLinkValue != null) {
	  		  addParameter("defaultLinkValue", findString(defaultLinkValue));
		  }
		  if (enableAlignments != null) {
	  		  addParameter("enableAlignments", findString(enableAlignments));
		  }
		  if (enableColors != null) {
	  		  addParameter("enableColors", findString(enableColors));
		  }
		  if (enableFont != null) {
	  		  addParameter("enableFont", findString(enableFont));
		  }
		  if (enableFontSize != null) {
	  		  addParameter("enableFontSize", findString(enableFontSize));
		  }
		  if (enableFormat != null) {
	  		  addParameter("enableFormat", findString(enableFormat));
		  }
		  if (enableLinks != null) {
	  		  addParameter("enableLinks", findString(enableLinks));
		  }
		  if (enableLists != null) {
	  		  addParameter("enableLists", findString(enableLists));
		  }
		  if (fieldLabel != null) {
			  addParameter("fieldLabel", findString(fieldLabel));
		  }
		  if(height>0){
			  addParameter("height", height);
		  }
		  if(width>0){
			  addParameter("width", width);
		  }
	}

	@Override
	protected String getExtType() {
		// SingleField.appendToParent compares this value with button, so the rendered editor can
		// only be appended to a FieldContainer parent.
		return "htmleditor";
	}
	
	/**
	 * 此方法用来决定用哪个模板来渲染
	 */
	@Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }
	public void setCreateLinkText(String createLinkText) {
		this.createLinkText = createLinkText;
	}

	public void setDefaultLinkValue(String defaultLinkValue) {
		this.defaultLinkValue = defaultLinkValue;
	}

	public void setEnableAlignments(String enableAlignments) {
		this.enableAlignments = enableAlignments;
	}

	public void setEnableColors(String enableColors) {
		this.enableColors = enableColors;
	}

	public void setEnableFont(String enableFont) {
		this.enableFont = enableFont;
	}

	public void setEnableFontSize(String enableFontSize) {
		this.enableFontSize = enableFontSize;
	}

	public void setEnableFormat(String enableFormat) {
		this.enableFormat = enableFormat;
	}

	public void setEnableLinks(String enableLinks) {
		this.enableLinks = enableLinks;
	}

	public void setEnableLists(String enableLists) {
		this.enableLists = enableLists;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}
