/*
 * Before invoking the rest of the chain, calls buildUseableMap on any action that extends
 * BaseActionSupport; other actions pass through unchanged, and the chain's result code is
 * returned.
 */
package com.velvivio.framework2.web.interceptor;

import com.velvivio.framework2.web.BaseActionSupport;
import com.opensymphony.xwork2.ActionInvocation;

public class UseableInterceptor extends BaseInterceptor {
	public String intercept(ActionInvocation ai) throws Exception {
		Object obj = ai.getAction();
		if(obj instanceof BaseActionSupport) {
			BaseActionSupport action = (BaseActionSupport)obj;
			action.buildUseableMap();
		}
		return ai.invoke();
	}
}
