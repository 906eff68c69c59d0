package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.platform.api.IPlatformUserinfo;
import com.szypt.common.Operator;

public class SzyptUserinfo implements IPlatformUserinfo {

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
}
