/*
 * Relays the attributes of a paging-toolbar JSP tag to a PagingToolbar bean: each setter stores
 * one attribute, and populateParams, after the base class's own step, copies all eleven fields
 * onto the bean made by getExtUIBean. Every field is a String that defaults to null, so an omitted
 * attribute reaches the bean as null.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.PagingToolbar;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 列表的分页工具条
 */
public class PagingToolbarTag extends AbstractUITagSupport {
	private String displayInfo;
	private String displayMsg;
	private String emptyMsg;
	/**
	 * Kept as raw attribute text even though it names a count; nothing in this class parses it.
	 */
	private String pageSize;
	/**
	 * Passed through unchanged. ListTag has an attribute with the same name, but each tag sets its
	 * own copy separately.
	 */
	private String accessBeanId;
	private String firstText;
	private String lastText;
	private String nextText;
	private String prevText;
	private String beforePageText;
	private String afterPageText;

	/**
	 * Must return a PagingToolbar, because populateParams casts the component to that type and
	 * would otherwise throw ClassCastException.
	 */
	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new PagingToolbar(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		PagingToolbar bean = (PagingToolbar) super.getComponent();
		bean.setDisplayInfo(displayInfo);
		bean.setDisplayMsg(displayMsg);
		bean.setEmptyMsg(emptyMsg);
		bean.setPageSize(pageSize);
		bean.setAccessBeanId(accessBeanId);
		bean.setFirstText(firstText);
		bean.setLastText(lastText);
		bean.setNextText(nextText);
		bean.setPrevText(prevText);
		bean.setBeforePageText(beforePageText);
		bean.setAfterPageText(afterPageText);
	}

	public void setDisplayInfo(String displayInfo) {
		this.displayInfo = displayInfo;
	}

	public void setDisplayMsg(String displayMsg) {
		this.displayMsg = displayMsg;
	}

	public void setEmptyMsg(String emptyMsg) {
		this.emptyMsg = emptyMsg;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setAccessBeanId(String accessBeanId) {
		this.accessBeanId = accessBeanId;
	}

	public void setFirstText(String firstText) {
		this.firstText = firstText;
	}

	public void setLastText(String lastText) {
		this.lastText = lastText;
	}

	public void setNextText(String nextText) {
		this.nextText = nextText;
	}

	public void setPrevText(String prevText) {
		this.prevText = prevText;
	}

	public void setBeforePageText(String beforePageText) {
		this.beforePageText = beforePageText;
	}

	public void setAfterPageText(String afterPageText) {
		this.afterPageText = afterPageText;
	}
}
