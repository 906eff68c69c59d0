/*
 * A hook that is run with a socket response and returns whatever object the implementation
 * computes.
 */
package com.velvivio.framework2.common.server.helper;

import com.velvivio.framework2.common.server.datas.SimpleSocketResponse;

public interface ISocketCallBack {
		public Object executeCallBack(SimpleSocketResponse response);
}
