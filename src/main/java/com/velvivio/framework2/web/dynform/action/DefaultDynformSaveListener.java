/*
 * Gives dynamic-form save listeners a base in which the validation, before-save, after-add and
 * after-edit hooks all return without acting, so a subclass overrides only the hooks it needs.
 */
package com.velvivio.framework2.web.dynform.action;

import com.velvivio.framework2.platform.support.PlatformActionSupport;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * IDynformSaveListener的空实现，此类实现的方法为空<br>
 * 具体的监听器可继承此类，只需重写用到的方法
 */
public class DefaultDynformSaveListener implements IDynformSaveListener{
	/**
	 * Logger named after the runtime class, so subclasses log under their own name.
	 */
	Log log=LogFactory.getLog(this.getClass());
	/**
	 * 实现此方法提供表单保存前的表单验证
	 */
	public void validate(String dynformKeyValue,final ClientRequest request,final PlatformActionSupport handle) {

	}

	public void beforeSave(String dynformKeyValue, final ClientRequest request,final PlatformActionSupport handle) {

	}

	public void afterAdd(String dynformKeyValue, final ClientRequest request,final PlatformActionSupport handle) {

	}

	public void afterEdit(String dynformKeyValue, final ClientRequest request,final PlatformActionSupport handle) {

	}

}
