package com.velvivio.framework2.common.server.datas;

import java.io.Serializable;

/**
 * 
 * socket请求的数据标准接口
 *
 */
public interface SocketRequest extends Serializable {
	
	/**
	 * 服务器端的BeanId
	 * @return
	 */
	public String getServerBeanId();
}
