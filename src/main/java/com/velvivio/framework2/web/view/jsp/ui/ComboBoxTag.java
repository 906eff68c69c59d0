/*
 * JSP tag for a combo box that keeps its many attributes in fields and, in populateParams, copies
 * every one of them onto the ComboBox component created by getExtUIBean. Several fields carry
 * defaults that reach the bean even when the page omits the attribute: editable, lazyInit and
 * selectOnFocus start true, readonly starts false, and triggerAction starts as "all". The int
 * fields default to 0 and are passed as 0 when unset.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.ComboBox;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ComboBoxTag extends AbstractUITagSupport {
    /**
     * The field initialisers supply the defaults, and a setter call from the tag attribute
     * replaces them; for example, editable="false" gives the bean false, while an omitted
     * attribute gives true.
     */
    private boolean editable = true;
    private boolean lazyInit = true;
    private String displayField;
    private String triggerAction = "all";
    private String emptyText;
    private boolean selectOnFocus = true;
    private String applyTo;
    /**
     * list and url are independent strings here: both are forwarded, and the tag neither chooses
     * between them nor checks that one is present.
     */
    private String list;
    private String url;
    private String root;
    /**
     * listWidth, maxHeight, maxLength, minChars and minLength are primitives, so an omitted
     * attribute and an explicit 0 look the same to the bean.
     */
    private int listWidth;
    private String loadingText;
    private int maxHeight;
    private int maxLength;
    private String maxLengthText;
    private int minChars;
    private int minLength;
    private boolean readonly = false;
    private String valueField;
    private String fieldLabel;

    private String headKey;
    
    private String headerValue;
    
    private String style;

	/**
	 * allowBlank is a String, unlike the boolean readonly, so it can also be null when the
	 * attribute is absent.
	 */
	private String allowBlank;
    
    @Override
    protected void populateParams() {
        super.populateParams();

        // The cast relies on getExtUIBean returning a ComboBox, and super.populateParams runs
        // before it so the inherited attributes are applied first.
        ComboBox bean = (ComboBox) super.getComponent();
        bean.setEditable(editable);
        bean.setLazyInit(lazyInit);
        bean.setDisplayField(displayField);
        bean.setTriggerAction(triggerAction);
        bean.setEmptyText(emptyText);
        bean.setSelectOnFocus(selectOnFocus);
        bean.setApplyTo(applyTo);
        bean.setList(list);
        bean.setUrl(url);
        bean.setRoot(root);
        bean.setListWidth(listWidth);
        bean.setLoadingText(loadingText);
        bean.setMaxHeight(maxHeight);
        bean.setMaxLength(maxLength);
        bean.setMaxLengthText(maxLengthText);
        bean.setMinChars(minChars);
        bean.setMinLength(minLength);       
        bean.setReadonly(readonly);
        bean.setValueField(valueField);
        bean.setFieldLabel(fieldLabel);
        // headKey and headerValue are passed on unchanged, and are null when the page does not set
        // them.
        bean.setHeadKey(headKey);
        bean.setHeaderValue(headerValue);
        bean.setStyle(style);
        bean.setAllowBlank(allowBlank);
    }

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new ComboBox(stack, request, response);
    }

    public void setHeadKey(String headKey) {
        this.headKey = headKey;
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setLazyInit(boolean lazyInit) {
        this.lazyInit = lazyInit;
    }

    public void setDisplayField(String displayField) {
        this.displayField = displayField;
    }

    public void setTriggerAction(String triggerAction) {
        this.triggerAction = triggerAction;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setSelectOnFocus(boolean selectOnFocus) {
        this.selectOnFocus = selectOnFocus;
    }

    public void setApplyTo(String applyTo) {
        this.applyTo = applyTo;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setListWidth(int listWidth) {
        this.listWidth = listWidth;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMaxLengthText(String maxLengthText) {
        this.maxLengthText = maxLengthText;
    }

    public void setMinChars(int minChars) {
        this.minChars = minChars;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setValueField(String valueField) {
        this.valueField = valueField;
    }
   
    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

	public void setStyle(String style) {
		this.style = style;
	}

	public void setAllowBlank(String allowBlank) {
		this.allowBlank = allowBlank;
	}

   
}
