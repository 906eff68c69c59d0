/*
 * JSP component that gives its template the evaluated form name and the names of controls the
 * current role may not use, so that those controls can be made read-only in that form. The names
 * come from the useableMap on the value stack, where entries mapped to false are collected.
 */
package com.velvivio.framework2.platform.web.views.jsp.components;

import com.velvivio.framework2.web.params.UseableMap;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 * 平台控件权限:将当前角色不可用的控件(useableMap中为false)在表单formName中设为只读
 */
public class Controller extends ExtUIBean {
	private static final String TEMPLATE = "controller";

	private String formName;
	private PageContext pageContext;

	public Controller(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// formName is an expression evaluated against the value stack; when it is unset, no
		// formName parameter is added.
		if (formName != null) {
			addParameter("formName", findString(formName));
		}
		List<String> names = new ArrayList<String>();
		UseableMap useableMap = (UseableMap) stack.findValue("useableMap");
		// Without a useableMap on the stack, an empty list is still passed, so the template always
		// receives readonlyNames.
		if (useableMap != null) {
			for (Iterator<String> it = useableMap.nameIterator(); it.hasNext();) {
				String name = it.next();
				if (!useableMap.get(name))
					names.add(name);
			}
		}
		addParameter("readonlyNames", names);
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}
}
