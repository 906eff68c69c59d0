/*
 * Base action that ties the current user info and the platform parameter map to a PlatformTemplate
 * looked up once from the service beans. Workflow creation passes those parameters and the user to
 * the template's workflow creator, then merges the returned entries back into the same map, so
 * later calls to getProjectKeyId, getPlatformQueryString and buildUseableMap see them. The shown
 * code only reads userinfo and platformParams or adds entries to the map; it never assigns either
 * field.
 */
package com.velvivio.framework2.platform.support;

import com.velvivio.framework2.platform.api.IPlatformUserinfo;
import com.velvivio.framework2.web.BaseActionSupport;
import com.velvivio.framework2.web.params.UseableMap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public abstract class PlatformActionSupport extends BaseActionSupport{
	/**
	 * Platform模板BeanID,框架通过该BeanID从SpringBeans中获取实例
	 */
	public static final String PLATFORMTEMPLATE_BEANID = "platformTemplate";
	
	private PlatformTemplate platformTemplate;
	
	/**
	 * 当前登录用户的用户信息
	 */
	protected IPlatformUserinfo userinfo;
	
	/**
	 * 当前办件与工作流的关联信息
	 */
	protected Map<String, Object> platformParams;
	
	/**
	 * 获得工作流参数(WorkflowParams)拼接成的查询字串
	 * @return 工作流参数拼接成的查询字串
	 */
	public final String getPlatformQueryString(){
		// A null or empty map gives an empty string, never null.
		if(platformParams == null || platformParams.isEmpty())return "";
		StringBuffer buffer = new StringBuffer();
		String key;
		Object value;
		int count=0;
		for(Iterator<String> it = platformParams.keySet().iterator(); it.hasNext();){
			key = it.next();
			value = platformParams.get(key);
			if(count!=0){
				buffer.append("&");
			}
			count++;
			try {
				// Only values are URL-encoded as UTF-8, while keys go in as they are; a null value
				// becomes the text "null". Example: {a="1 2"} gives "a=1+2".
				buffer.append(key).append("=").append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// Every Java platform must support UTF-8, so this branch is not expected to run.
				throw new IllegalStateException(e);
			}
		}
		return buffer.toString();
	}
	
	/**
	 * 获得platformTemplate
	 * @return platformTemplate
	 */
	public final PlatformTemplate getPlatformTemplate(){
		// Cached after the first lookup, so later calls skip the bean fetch.
		if(platformTemplate == null)
			platformTemplate = (PlatformTemplate) super.getServiceBean(PLATFORMTEMPLATE_BEANID);
		return platformTemplate;
	}
	
	/**
	 * 获取本业务中主键的值
	 * @return
	 */
	public final String getProjectKeyId(){
		String key = getPlatformTemplate().getParamsCreator().getProjectKey();
		// Throws NullPointerException if platformParams was never set.
		return (String) this.platformParams.get(key);
	}
	
	/**
	 * 创建平台的工作流信息
	 * @param projectId
     * @param projectName
	 */
	public final void createWorkflow(String projectId, String projectName){
		createWorkflow(new PlatformWorkflow(projectId, projectName));
	}
	
	/**
	 * 创建平台的工作流信息
	 * @param workflow
	 */
	protected final void createWorkflow(PlatformWorkflow workflow){
		if(workflow == null || workflow.getProjectId() == null || workflow.getProjectName() == null){
			log.error("传入的工作流信息为空,无法创建工作流");
			return;
		}
		try {
			// The workflow receives a copy of the current parameters before the creator runs.
			workflow.putAll(platformParams);
			Map<String, Object> resultMap = this.getPlatformTemplate()
				.getWorkflowCreator().create(workflow, userinfo);

			if (resultMap == null || resultMap.isEmpty()) {
				return;
			}
			for (Iterator<String> it = resultMap.keySet().iterator(); it
					.hasNext();) {
				String key = it.next();
				// Returned entries overwrite any existing keys with the same name.
				this.platformParams.put(key, resultMap.get(key));
			}
		} catch (PlatformWorkflowException e) {
			// The failure is logged and swallowed, so platformParams stays as it was and the
			// caller gets no signal.
			e.printStackTrace();
			log.error("工作流创建失败!");
		}
	}
	
	/**
	 * 获得平台中当前登录用户的用户信息
	 * @return 平台中当前登录用户的用户信息
	 */
	public final IPlatformUserinfo getPlatformUserinfo(){
		return userinfo;
	}
	
	/**
	 * 获得平台中传入的参数
	 * @return Map key:参数名 value:参数值
	 */
	public final Map<String, Object> getPlatformParams(){
		return platformParams;
	}
	
	@Override
	public final void buildUseableMap(){
		// The control permission map is built from the current user and parameters, then handed to
		// the base class.
		UseableMap useableMap = getPlatformTemplate().getPageController().buildUseableMap(userinfo, platformParams);
		log.info("控件权限MAP:"+useableMap);
		super.setUseableMap(useableMap);
	}
	
}
