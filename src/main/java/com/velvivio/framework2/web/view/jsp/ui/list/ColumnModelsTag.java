/*
 * A tag for a grid's column set. It creates a ColumnModels component and, after the parent's
 * population, copies the three boolean flags rowNumberable, checkboxable and defaultSortable onto
 * it.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.ColumnModels;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 列表的列集合
 */
public class ColumnModelsTag extends AbstractUITagSupport {
	/**
	 * All three flags default to true, so leaving an attribute out of the page keeps it on; only
	 * an explicit false turns it off.
	 */
	private boolean rowNumberable = true;
	private boolean checkboxable = true;
	private boolean defaultSortable = true;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new ColumnModels(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		ColumnModels bean = (ColumnModels) super.getComponent();
		bean.setRowNumberable(rowNumberable);
		bean.setCheckboxable(checkboxable);
		bean.setDefaultSortable(defaultSortable);
	}

	public void setRowNumberable(boolean rowNumberable) {
		this.rowNumberable = rowNumberable;
	}

	public void setCheckboxable(boolean checkboxable) {
		this.checkboxable = checkboxable;
	}

	public void setDefaultSortable(boolean defaultSortable) {
		this.defaultSortable = defaultSortable;
	}
}
