/*
 * Backs a JSP tag for an editable paged grid: the JSP container calls one setter per tag
 * attribute, storing the value in a field, and populateParams then copies every field onto the
 * ListUIBean that getExtUIBean creates. The class has no logic of its own and only relays values,
 * so adding an attribute means adding a field, a setter and a line in populateParams. Attributes
 * left out of the JSP keep Java defaults: null for strings, false for booleans and 0 for ints.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.ListUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 可编辑的分页列表(Ext grid):name为值栈中的查询(SplitParam或查询串),accessBeanId为分页数据访问bean
 */
public class ListTag extends AbstractUITagSupport {
	private String url;
	private String root;
	private boolean frame;
	private int clicksToEdit;
	private String iconCls;
	private String keyField;
	private String list;
	private boolean collapsible;
	private boolean animCollapse;
	private boolean trackMouseOver;
	/**
	 * This is the only field with a non-default starting value, so unless the JSP sets
	 * checkboxable="false", the bean receives true.
	 */
	private boolean checkboxable = true;
	private boolean loadMask;
	private boolean usesFTL;
	/**
	 * Kept as the raw attribute text rather than an int and handed to the bean unparsed, so no
	 * number check happens in this class.
	 */
	private String pageSize;
	private String accessBeanId;
	private boolean display;
	private int margin;
	private String objectName;
	private String loadMsg;
	private String hiddenFields;
	private String header;
	private String height;
	private String width;
	private String style;

	/**
	 * This factory builds the component that this tag fills from the value stack, request and
	 * response. It must return a ListUIBean, because populateParams casts the component to that
	 * type.
	 */
	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new ListUIBean(stack, req, res);
	}

	/**
	 * super.populateParams runs first so that whatever the base class sets is in place before the
	 * list values. The cast below throws ClassCastException if a subclass overrides getExtUIBean
	 * to return a different bean type.
	 */
	protected void populateParams() {
		super.populateParams();
		ListUIBean bean = (ListUIBean) super.getComponent();
		bean.setUrl(url);
		bean.setRoot(root);
		bean.setFrame(frame);
		bean.setClicksToEdit(clicksToEdit);
		bean.setIconCls(iconCls);
		bean.setKeyField(keyField);
		bean.setList(list);
		bean.setCollapsible(collapsible);
		bean.setAnimCollapse(animCollapse);
		bean.setTrackMouseOver(trackMouseOver);
		bean.setCheckboxable(checkboxable);
		bean.setLoadMask(loadMask);
		bean.setUsesFTL(usesFTL);
		bean.setPageSize(pageSize);
		bean.setAccessBeanId(accessBeanId);
		bean.setDisplay(display);
		bean.setMargin(margin);
		bean.setObjectName(objectName);
		bean.setLoadMsg(loadMsg);
		bean.setHiddenFields(hiddenFields);
		bean.setHeader(header);
		bean.setHeight(height);
		bean.setWidth(width);
		bean.setStyle(style);
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setRoot(String root) {
		this.root = root;
	}

	public void setFrame(boolean frame) {
		this.frame = frame;
	}

	public void setClicksToEdit(int clicksToEdit) {
		this.clicksToEdit = clicksToEdit;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	public void setKeyField(String keyField) {
		this.keyField = keyField;
	}

	public void setList(String list) {
		this.list = list;
	}

	public void setCollapsible(boolean collapsible) {
		this.collapsible = collapsible;
	}

	public void setAnimCollapse(boolean animCollapse) {
		this.animCollapse = animCollapse;
	}

	public void setTrackMouseOver(boolean trackMouseOver) {
		this.trackMouseOver = trackMouseOver;
	}

	public void setCheckboxable(boolean checkboxable) {
		this.checkboxable = checkboxable;
	}

	public void setLoadMask(boolean loadMask) {
		this.loadMask = loadMask;
	}

	public void setUsesFTL(boolean usesFTL) {
		this.usesFTL = usesFTL;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setAccessBeanId(String accessBeanId) {
		this.accessBeanId = accessBeanId;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	public void setMargin(int margin) {
		this.margin = margin;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setLoadMsg(String loadMsg) {
		this.loadMsg = loadMsg;
	}

	public void setHiddenFields(String hiddenFields) {
		this.hiddenFields = hiddenFields;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setStyle(String style) {
		this.style = style;
	}
}
