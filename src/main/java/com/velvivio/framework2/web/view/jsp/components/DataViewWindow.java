/*
 * Defines a panel tag that renders a data view through the "dataviewpanel" template. end stores a
 * non-blank tag body as the item template ("tpl") and passes an empty body to the panel, so the
 * body is not emitted as panel content. evaluateExtraParams passes the view options. When beanId
 * is set, it looks up that service bean as an IPictureContainer, builds its records from params,
 * and serializes them to JSON as "jsonData".
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.components.form.Panel;
import com.velvivio.framework2.web.view.jsp.components.htmleditor.IPictureContainer;
import com.googlecode.jsonplugin.JSONException;
import com.googlecode.jsonplugin.JSONUtil;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DataViewWindow extends Panel {

	private final String TEMPLATE = "dataviewpanel";

	private boolean multiSelect;
	private String autoHeight;
	private String autoWidth;
	private String emptyText;
	private boolean dragSelectable;
	private boolean labelEditable;
	private String handler;
	private String beanId;
	private String params;

	public DataViewWindow(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public boolean usesBody() {
		return true;
	}

	@Override
	public boolean end(Writer writer, String body) {
		if (body != null && !body.trim().equals("")) {
			addParameter("tpl", body);
		}
		return super.end(writer, "");
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// The three boolean flags are always passed and default to false.
		addParameter("multiSelect", multiSelect);
		if (this.autoHeight != null) {
			addParameter("autoHeight", this.findString(autoHeight));
		}
		if (this.autoWidth != null) {
			addParameter("autoWidth", this.findString(autoWidth));
		}
		if (this.emptyText != null) {
			addParameter("emptyText", this.findString(emptyText));
		}
		addParameter("dragSelectable", this.dragSelectable);
		addParameter("labelEditable", this.labelEditable);
		if (handler != null) {
			addParameter("handler", findString(handler));
		}
		if (this.beanId != null) {
			addParameter("beanId", this.findString(beanId));
		}
		if (this.params != null) {
			addParameter("params", this.findString(params));
		}
		if (this.beanId != null) {
			// 以beanId取得图片容器,其图片(name,url)为数据视图的记录
			IPictureContainer container = (IPictureContainer) getServiceBean(findString(beanId));
			try {
				// The "params" parameter is read back after it was added above. It is therefore
				// the evaluated string, or null when no params attribute was set.
				addParameter("jsonData", JSONUtil.serialize(container.buildContainer((String) getParameters().get("params"))));
			} catch (JSONException e) {
				// On a serialization failure the error is logged and jsonData is simply not added;
				// rendering continues.
				log.error("数据视图的记录转换为JSON失败", e);
			}
		}
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	public void setAutoHeight(String autoHeight) {
		this.autoHeight = autoHeight;
	}

	public void setAutoWidth(String autoWidth) {
		this.autoWidth = autoWidth;
	}

	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}

	public void setDragSelectable(boolean dragSelectable) {
		this.dragSelectable = dragSelectable;
	}

	public void setLabelEditable(boolean labelEditable) {
		this.labelEditable = labelEditable;
	}

	public void setHandler(String handler) {
		this.handler = handler;
	}

	public void setBeanId(String beanId) {
		this.beanId = beanId;
	}

	public void setParams(String params) {
		this.params = params;
	}

}
