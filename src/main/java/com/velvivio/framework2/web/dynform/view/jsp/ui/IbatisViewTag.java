/*
 * Tag handler that creates an IbatisView component and passes it the selectId attribute given in
 * the JSP.
 */
package com.velvivio.framework2.web.dynform.view.jsp.ui;

import com.velvivio.framework2.web.dynform.view.jsp.components.IbatisView;
import com.velvivio.framework2.web.view.MyComponentTagSupport;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class IbatisViewTag extends MyComponentTagSupport {
	
	private String selectId;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new IbatisView(stack);
	}

	@Override
	protected void populateParams() {
		super.populateParams();

		// This runs after getBean, so the cast is on the IbatisView created there; a missing
		// selectId reaches it as null.
		IbatisView bean = (IbatisView) super.getComponent();
		bean.setSelectId(selectId);
	}
		
	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}
	
}
