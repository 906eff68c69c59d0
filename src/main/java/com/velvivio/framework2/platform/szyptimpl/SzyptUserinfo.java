/*
 * Exposes a platform Operator through both user-info interfaces. Each getter reads the wrapped
 * operator on every call, and no role is available from it.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.platform.api.IPlatformUserinfo;
import com.velvivio.framework2.web.params.Userinfo;
import com.szypt.common.Operator;

public class SzyptUserinfo implements IPlatformUserinfo, Userinfo {

	private Operator empInfo;

	public SzyptUserinfo(Operator empInfo) {
		this.empInfo = empInfo;
	}

	public String getName() {
		return empInfo.getEmpName();
	}

	public String getOrganId() {
		return empInfo.getOrganId();
	}

	public String getUserId() {
		return empInfo.getEmpId();
	}

	public String getUsername() {
		return empInfo.getUserName();
	}

	/**
	 * Gives the same employee ID as getUserId.
	 */
	public String getId() {
		return empInfo.getEmpId();
	}

	// 平台的角色控件以人员标识查得(Web_Public_Helper.getRoleControlList),Operator中没有角色
	public String getRoleId() {
		return null;
	}
}
