/*
 * Wraps a platform Operator in a SzyptUserinfo. Null input gives null, and any non-Operator object
 * fails the cast.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.platform.api.IPlatformUserinfo;
import com.velvivio.framework2.platform.api.IPlatformUserinfoAdapter;
import com.szypt.common.Operator;

public class SzyptUserinfoAdapterImpl implements IPlatformUserinfoAdapter {

	public IPlatformUserinfo adapter(Object object) {
		return object == null ? null : new SzyptUserinfo((Operator) object);
	}

}
