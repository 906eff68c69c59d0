/*
 * A serializable reply contract that exposes when the reply was produced and its thread id.
 */
package com.velvivio.framework2.common.server.datas;

import java.io.Serializable;
import java.util.Date;

public interface SocketResponse extends Serializable {

	public Date getResposneDate();
	
	public String getThreadId();
	
}
