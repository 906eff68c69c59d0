package com.velvivio.framework2.web.dynform.action;

import com.velvivio.framework2.platform.support.PlatformActionSupport;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;

/**
 * 此接口为DynformAction保存动作的监听器 <br>
 * 这四个方法的具体时机如下：<br>
 * <ol>
 * <li>beforeSave方法：在保存方法之前执行，此时执行，保证了信息尚未被更新</li>
 * <li>afterAdd方法：添加完成后执行</li>
 * <li>afterEdit方法：编辑状态，保存完成后执行</li>
 * <li>validate方法：在DynformAction的formcheck方法中执行，进行业务验证</li>
 * </ol>
 */
public interface IDynformSaveListener {
	/**
	 * 该方法在保存前执行
	 * @param dynformKeyValue 表单的ID值
	 * @param request ClientRequest
	 * @param handle PlatformActionSupport
	 */
	public void beforeSave(String dynformKeyValue,final ClientRequest request,
			final PlatformActionSupport handle);
	/**
	 * 该方法在添加时保存后执行
	 * @param dynformKeyValue 表单的ID值
	 * @param request ClientRequest
	 * @param handle PlatformActionSupport
	 */
	public void afterAdd(String dynformKeyValue,final ClientRequest request,
			final PlatformActionSupport handle);
	/**
	 * 该方法在编辑保存完成后执行
	 * @param dynformKeyValue 表单的ID值
	 * @param request ClientRequest
	 * @param handle PlatformActionSupport
	 */
	public void afterEdit(String dynformKeyValue,final ClientRequest request,
			final PlatformActionSupport handle);
	/**
	 * 该方法在formcheck表单验证的方法中执行
	 * @param dynformKeyValue 表单的ID值
	 * @param request ClientRequest
	 * @param handle PlatformActionSupport
	 */
	public void validate(String dynformKeyValue,final ClientRequest request,
			final PlatformActionSupport handle);
}
