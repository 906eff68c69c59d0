/*
 * Validation hook for the apply form. A missing or blank title, or an amount that starts with a
 * minus sign, each adds a field error and a line to a single message box.
 */
package com.velvivio.framework2.demo.dynform;

import com.velvivio.framework2.platform.support.PlatformActionSupport;
import com.velvivio.framework2.web.dynform.action.DefaultDynformSaveListener;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;

/**
 * 动态表单示例(申请单)的监听器:表单验证时申请标题必填,申请金额不能为负数
 */
public class ApplyDynformListenerImpl extends DefaultDynformSaveListener{

	@Override
	public void validate(String dynformKeyValue, final ClientRequest request, final PlatformActionSupport handle) {
		String title = request.getParameter("apply.TITLE");
		String amount = request.getParameter("apply.AMOUNT");
		StringBuffer msg = new StringBuffer();
		if(title==null||title.trim().equals("")){
			handle.addFieldError("apply.TITLE", "申请标题不能为空");
			msg.append("申请标题不能为空;");
		}
		// Only a leading minus is checked, so a null amount or non-numeric text adds no error.
		if(amount!=null&&amount.trim().startsWith("-")){
			handle.addFieldError("apply.AMOUNT", "申请金额不能为负数");
			msg.append("申请金额不能为负数;");
		}
		// All errors are joined into one message box, which is shown only when at least one error
		// was found.
		if(msg.length()>0){
			handle.createMessageBox("系统提示", msg.toString());
		}
	}
}
