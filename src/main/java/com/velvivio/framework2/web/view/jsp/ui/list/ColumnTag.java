/*
 * A tag for one grid column. getExtUIBean creates a Column component, and populateParams, after
 * the parent's step, copies seven string attributes and five boolean flags onto it.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.Column;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 列表的一列:标签体为该列的编辑器
 */
public class ColumnTag extends AbstractUITagSupport {
	private String header;
	private String dataIndex;
	private String dataType;
	private String width;
	private String align;
	private String renderer;
	private String ftl;
	/**
	 * The boolean attributes default to false, so a column is not editable, fixed, hidden,
	 * resizable or sortable unless the page sets them. This is unlike ColumnModelsTag, whose flags
	 * default to true.
	 */
	private boolean editable;
	private boolean fixed;
	private boolean hidden;
	private boolean resizable;
	private boolean sortable;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new Column(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		// The cast relies on the component created by getExtUIBean. String attributes not given in
		// the page arrive as null, and width is passed on as a string rather than a number.
		Column bean = (Column) super.getComponent();
		bean.setHeader(header);
		bean.setDataIndex(dataIndex);
		bean.setDataType(dataType);
		bean.setWidth(width);
		bean.setAlign(align);
		bean.setRenderer(renderer);
		bean.setFtl(ftl);
		bean.setEditable(editable);
		bean.setFixed(fixed);
		bean.setHidden(hidden);
		bean.setResizable(resizable);
		bean.setSortable(sortable);
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void setDataIndex(String dataIndex) {
		this.dataIndex = dataIndex;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public void setRenderer(String renderer) {
		this.renderer = renderer;
	}

	public void setFtl(String ftl) {
		this.ftl = ftl;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void setResizable(boolean resizable) {
		this.resizable = resizable;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}
}
