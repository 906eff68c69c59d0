/*
 * A JSP tag with no attributes of its own: it only supplies a PlatformParamsUIBean as its
 * component and leaves parameter handling to the inherited populateParams.
 */
package com.velvivio.framework2.platform.web.views.jsp.ui;

import com.velvivio.framework2.platform.web.views.jsp.PlatformUITagSupport;
import com.velvivio.framework2.platform.web.views.jsp.components.PlatformParamsUIBean;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PlatformParamsTag extends PlatformUITagSupport {

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new PlatformParamsUIBean(stack, request, response);
	}
}
