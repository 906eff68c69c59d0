/*
 * Component bean for a tree rendered through the mztree opening template and the mztree-close
 * closing template. evaluateExtraParams passes params and divId to the templates on top of the
 * base class's parameters.
 */
package com.velvivio.framework2.web.view.mztree;

import com.velvivio.framework2.web.view.MyClosingUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 基于mztree的树:在divId的div中显示树,节点数据由当前树Action(AbstractMzTreeActionSupport)按parentId以Ajax方式取得
 */
public class MzTree extends MyClosingUIBean {
	private static final String TEMPLATE = "mztree-close";
	private static final String OPEN_TEMPLATE = "mztree";

	/** 附加到每次请求的参数,如 roleId=xxx */
	private String params;
	private String divId;

	public MzTree(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		addParameter("params", params);
		// A null divId falls back to mztree, so two trees on one page that both leave divId unset
		// get the same div id.
		addParameter("divId", divId == null ? "mztree" : divId);
	}

	@Override
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public void setDivId(String divId) {
		this.divId = divId;
	}
}
