/*
 * Struts interceptor that, for actions extending PlatformActionSupport, fills in the user info and
 * platform parameters before the action runs; other actions pass straight through.
 */
package com.velvivio.framework2.platform.support;

import com.velvivio.framework2.web.interceptor.BaseInterceptor;
import com.opensymphony.xwork2.ActionInvocation;

import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class PlatformUserinfoInterceptor extends BaseInterceptor {
	protected PlatformTemplate platformTemplate = null;

	public String intercept(ActionInvocation ai) throws Exception {
		Object obj = ai.getAction();
		if (obj instanceof PlatformActionSupport) {
			// Looked up from the service container on first use and then kept on the interceptor.
			if (platformTemplate == null) {
				platformTemplate = (PlatformTemplate) super
						.getServiceBean(PlatformActionSupport.PLATFORMTEMPLATE_BEANID);
			}
			PlatformActionSupport platformAction = (PlatformActionSupport) obj;
			Map session = ai.getInvocationContext().getSession();
			// A missing session entry yields null, which is passed to the adapter unchanged.
			Object userObject = session.get(platformTemplate.getLoginService()
					.getUserinfoSessionKey());
			platformAction.userinfo = platformTemplate.getUserinfoAdapter().adapter(userObject);
			platformAction.platformParams = platformTemplate.getParamsCreator().create(
					ServletActionContext.getRequest());
		}
		return ai.invoke();
	}
}
