/*
 * Serves dynamic form requests: `execute` dispatches on the `method` field to a full save, an ajax
 * save, a child-table save or a child-table delete. When there is no match, it fills in a default
 * form key. Both save paths follow the same order. They build a `ClientRequest` from the current
 * servlet request, resolve an optional listener bean by id and call its `beforeSave`. They then
 * delegate to `dynformSaver` and finish with `afterAdd` or `afterEdit`, chosen by whether the
 * saver returned a new key. All inputs arrive through the setters before the handler runs.
 */
package com.velvivio.framework2.web.dynform.action;

import com.velvivio.framework2.platform.support.PlatformActionSupport;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;
import com.velvivio.framework2.web.dynform.entity.IClientRequestAdapter;
import com.velvivio.framework2.web.dynform.helper.IDynformDeleter;
import com.velvivio.framework2.web.dynform.helper.IDynformSaver;

import org.apache.struts2.ServletActionContext;

/**
 * 本类集约了动态表单保存以及子表保存、删除的方法
 */
public class DynformAction extends PlatformActionSupport{
	/**
	 * Converts the servlet request into a `ClientRequest`; it must be injected before any save or
	 * `formcheck`, because `createClientRequest` dereferences it.
	 */
	private IClientRequestAdapter clientRequestAdapter;

	public void setClientRequestAdapter(IClientRequestAdapter clientRequestAdapter) {
		this.clientRequestAdapter = clientRequestAdapter;
	}

	/**
	 * 根据method属性的内容分派到对应的处理方法<br>
	 * 未指定method时，若表单ID值为空则取当前项目的ID值
	 */
	public String execute(){
		// Matching is exact and case-sensitive; a null `method` or an unrecognised one (which is
		// only logged) falls through to the default branch below.
		if(method!=null){
			if(method.equals("save")){
				return this.save();
			}else if(method.equals("saveChildTable")){
				return this.saveChildTable();
			}else if(method.equals("deleteChildTable")){
				return this.deleteChildTable();
			}else if(method.equals("saveAsAjax")){
				return this.saveAsAjax();
			}else{
				log.error("不识别的method:"+method);
			}
		}
		// Only a null or empty key is replaced by the project key id; a key already submitted is
		// kept.
		if(dynformKeyValue==null||dynformKeyValue.equals("")){
			dynformKeyValue=super.getProjectKeyId();
		}
		return SUCCESS;
	}

	/**
	 * 从request中获取前端提交的数据
	 * @return 返回ClientRequest对象
	 */
	protected ClientRequest createClientRequest(){
		// `ServletActionContext` holds the request per thread, so this works only while a request
		// is being handled.
		return clientRequestAdapter.adapte(ServletActionContext.getRequest());
	}

	/**
	 * 动态表单验证，本方法通过监听器实现
	 */
	public String formcheck(){
		IDynformSaveListener listener=null;
		// Without a listener bean id, no validation runs and only the ajax callback is returned.
		if(dynformListenerBeanId!=null&&!dynformListenerBeanId.equals("")){
			// The bean found under this id must implement `IDynformSaveListener`, or the cast
			// fails with a `ClassCastException`.
			listener=(IDynformSaveListener)super.getServiceBean(dynformListenerBeanId);
			ClientRequest request=createClientRequest();
			listener.validate(dynformKeyValue, request,this);
		}
		return super.ajaxCallBack();
	}

	/**
	 * 动态表单保存的方法，dynformTableIds、dynformKeyValue均是页面form的input
	 */
	public String save(){
		IDynformSaveListener listener=null;
		if(dynformListenerBeanId!=null&&!dynformListenerBeanId.equals("")){
			listener=(IDynformSaveListener)super.getServiceBean(dynformListenerBeanId);
		}
		// The request is built before `beforeSave`, so the listener sees the submitted data before
		// anything is stored.
		ClientRequest request=createClientRequest();
		if(listener!=null){
			listener.beforeSave(dynformKeyValue,request,this);
		}
		//如果dynformKeyValue不为空，则返回null
		String v=dynformSaver.saveDynform(dynformKeyValue, dynformTableIds, request);
		// A non-null result marks a newly added record; it replaces `dynformKeyValue`, so the
		// listener, the workflow and later getter calls all see the new id.
		if(v!=null){
			dynformKeyValue=v;
			// The class test is exact: a subclass of the default listener counts as a custom
			// listener and skips workflow creation here.
			if(listener==null||listener.getClass()==DefaultDynformSaveListener.class){
				//指定了监听器(非dynform标签默认的空实现)的情况下，说明是流程中的业务数据，那么流程的创建和启动，
				//都应该由监听器搞定
				String projectName=super.getPlatformTemplate().getProjectNameCreator().createProjectName(request);
				// A null or empty project name means no workflow is created, while the record
				// stays saved.
				if(projectName!=null&&!projectName.equals(""))
					super.createWorkflow(dynformKeyValue, projectName);
			}
			if(listener!=null){
				listener.afterAdd(dynformKeyValue, request,this);
			}
			super.createMessageBox("系统提示", "数据添加成功!");
		}else{
			if(listener!=null){
				listener.afterEdit(dynformKeyValue, request,this);
			}
			super.createMessageBox("系统提示", "数据保存成功!");
		}
		return SUCCESS;
	}

	/**
	 * 动态表单保存的方法，以ajax方式返回，dynformTableIds、dynformKeyValue均是页面form的input
	 */
	public String saveAsAjax(){
		IDynformSaveListener listener=null;
		if(dynformListenerBeanId!=null&&!dynformListenerBeanId.equals("")){
			listener=(IDynformSaveListener)super.getServiceBean(dynformListenerBeanId);
		}
		ClientRequest request=createClientRequest();
		if(listener!=null){
			listener.beforeSave(dynformKeyValue,request,this);
		}
		//如果dynformKeyValue不为空，则返回null
		String v=dynformSaver.saveDynform(dynformKeyValue, dynformTableIds, request);
		// Unlike `save`, this never creates a workflow and shows the same message for both add and
		// edit; it returns the ajax callback instead of SUCCESS.
		if(v!=null){
			dynformKeyValue=v;
		}
		if(listener!=null){
			if(v!=null){
				listener.afterAdd(dynformKeyValue, request,this);
			}else{
				listener.afterEdit(dynformKeyValue, request,this);
			}
		}
		super.createMessageBox("系统提示", "数据保存成功!");
		return super.ajaxCallBack();
	}

	/**
	 * 子表保存方法
	 */
	public String saveChildTable(){
		// Child rows are tied to the parent through the current form key, so that key must already
		// be set.
		dynformSaver.saveChildTable(dynformKeyValue, childTableValues, childTableStructInfo);
		return super.ajaxCallBack();
	}

	/**
	 * 子表删除方法
	 */
	public String deleteChildTable(){
		// Deletion uses only the submitted child values and structure info; the form key plays no
		// part.
		dynformDeleter.delete(childTableValues, childTableStructInfo);
		return super.ajaxCallBack();
	}

	//表单的ID值
	private String dynformKeyValue;
	/**
	 * 监听器配置bean
	 */
	private String dynformListenerBeanId;
	public String getDynformListenerBeanId() {
		return dynformListenerBeanId;
	}
	public void setDynformListenerBeanId(String dynformListenerBeanId) {
		this.dynformListenerBeanId = dynformListenerBeanId;
	}

	//表单名称
	private String dynformName;
	/**
	 * 动态表单的表id
	 */
	private String dynformTableIds;
	/**
	 * 保存动作方法实现类
	 */
	private IDynformSaver dynformSaver;
	public void setDynformSaver(IDynformSaver dynformSaver) {
		this.dynformSaver = dynformSaver;
	}
	/**
	 * 删除操作的方法实现类
	 */
	private IDynformDeleter dynformDeleter;
	public void setDynformDeleter(IDynformDeleter dynformDeleter) {
		this.dynformDeleter = dynformDeleter;
	}
	/**
	 * 子表内容
	 */
	private String childTableValues;
	/**
	 * 子表结构信息
	 */
	private String childTableStructInfo;
	//execute中分派使用的方法名称
	private String method;

	public String getDynformKeyValue() {
		return dynformKeyValue;
	}
	public void setDynformKeyValue(String dynformKeyValue) {
		this.dynformKeyValue = dynformKeyValue;
	}
	public String getDynformTableIds() {
		return dynformTableIds;
	}
	public void setDynformTableIds(String dynformTableIds) {
		this.dynformTableIds = dynformTableIds;
	}
	public String getChildTableValues() {
		return childTableValues;
	}
	public void setChildTableValues(String childTableValues) {
		this.childTableValues = childTableValues;
	}
	public String getChildTableStructInfo() {
		return childTableStructInfo;
	}
	public void setChildTableStructInfo(String childTableStructInfo) {
		this.childTableStructInfo = childTableStructInfo;
	}
	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}
	public String getDynformName() {
		return dynformName;
	}
	public void setDynformName(String dynformName) {
		this.dynformName = dynformName;
	}
}
