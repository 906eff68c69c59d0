/*
 * Callback contract: an implementation receives one SimpleSocketRequest together with the
 * SimpleSocketResponse to fill.
 */
package com.velvivio.framework2.common.server;

import com.velvivio.framework2.common.server.datas.SimpleSocketRequest;
import com.velvivio.framework2.common.server.datas.SimpleSocketResponse;

public interface SocketAction {

	public void execute(SimpleSocketRequest request , SimpleSocketResponse response);
	
}
