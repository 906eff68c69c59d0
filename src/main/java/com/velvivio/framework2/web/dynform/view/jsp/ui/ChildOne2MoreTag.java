/*
 * JSP tag handler whose only work is to create a ChildOne2More component on the given value stack;
 * the request and response are not used, and everything else is inherited from DynformTagSupport.
 */
package com.velvivio.framework2.web.dynform.view.jsp.ui;

import com.velvivio.framework2.web.dynform.view.jsp.DynformComponent;
import com.velvivio.framework2.web.dynform.view.jsp.DynformTagSupport;
import com.velvivio.framework2.web.dynform.view.jsp.components.ChildOne2More;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ChildOne2MoreTag extends DynformTagSupport {

	@Override
	protected DynformComponent getDynformComponent(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new ChildOne2More(stack);
	}

}
