/*
 * Holds the pluggable platform strategies, each injected by a setter and read back by a getter, so
 * other code reaches every platform service through one bean. Nothing is created or checked here,
 * and any strategy not injected is returned as null. PlatformUserinfoInterceptor reads the login
 * service, user-info adapter and params creator on each platform action, so those three must be
 * set before requests arrive.
 */
package com.velvivio.framework2.platform.support;

import com.velvivio.framework2.platform.api.IPlatformHelper;
import com.velvivio.framework2.platform.api.IPlatformLoginService;
import com.velvivio.framework2.platform.api.IPlatformPageController;
import com.velvivio.framework2.platform.api.IPlatformParamsCreator;
import com.velvivio.framework2.platform.api.IPlatformUserinfoAdapter;
import com.velvivio.framework2.platform.api.IPlatformWorkflowCreator;
import com.velvivio.framework2.platform.api.IProjectNameCreator;
import com.velvivio.framework2.platform.api.ISignatureUtilor;

public class PlatformTemplate{
	private IPlatformWorkflowCreator workflowCreator;
	
	/**
	 * Turns the raw session object into the user info placed on the action.
	 */
	private IPlatformUserinfoAdapter userinfoAdapter;
	
	/**
	 * Supplies the session key under which the interceptor looks up the logged-in user object.
	 */
	private IPlatformLoginService loginService;
	
	private IPlatformPageController pageController;
	
	/**
	 * Builds the platform parameter map from the current HTTP request.
	 */
	private IPlatformParamsCreator paramsCreator;
	
	private IPlatformHelper helper;
	
	private ISignatureUtilor signatureUtilor;
	
	private IProjectNameCreator projectNameCreator;

	public ISignatureUtilor getSignatureUtilor(){
		return signatureUtilor;
	}
	
	public void setSignatureUtilor(ISignatureUtilor signatureUtilor){
		this.signatureUtilor = signatureUtilor;
	}
	
	public IPlatformHelper getHelper() {
		return helper;
	}

	public void setHelper(IPlatformHelper helper) {
		this.helper = helper;
	}

	public void setPageController(IPlatformPageController pageController) {
		this.pageController = pageController;
	}

	public void setParamsCreator(IPlatformParamsCreator paramsCreator) {
		this.paramsCreator = paramsCreator;
	}

	public void setUserinfoAdapter(IPlatformUserinfoAdapter userinfoAdapter) {
		this.userinfoAdapter = userinfoAdapter;
	}

	public void setLoginService(IPlatformLoginService loginService) {
		this.loginService = loginService;
	}

	public void setWorkflowCreator(IPlatformWorkflowCreator workflowCreator) {
		this.workflowCreator = workflowCreator;
	}

	public IProjectNameCreator getProjectNameCreator() {
		return projectNameCreator;
	}

	public void setProjectNameCreator(IProjectNameCreator projectNameCreator) {
		this.projectNameCreator = projectNameCreator;
	}

	public IPlatformWorkflowCreator getWorkflowCreator() {
		return workflowCreator;
	}

	public IPlatformUserinfoAdapter getUserinfoAdapter() {
		return userinfoAdapter;
	}

	public IPlatformLoginService getLoginService() {
		return loginService;
	}

	public IPlatformPageController getPageController() {
		return pageController;
	}

	public IPlatformParamsCreator getParamsCreator() {
		return paramsCreator;
	}
}
