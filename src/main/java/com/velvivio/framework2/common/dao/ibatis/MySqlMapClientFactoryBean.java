/*
 * Logs the file path of the iBatis configuration resource when Spring sets it, then passes the
 * resource on unchanged.
 */
package com.velvivio.framework2.common.dao.ibatis;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;
import org.springframework.orm.ibatis.SqlMapClientFactoryBean;

/**
 * 封装Spring中SqlMapClientFactoryBean类，设置配置文件时记录其路径
 * 
 */
public class MySqlMapClientFactoryBean extends SqlMapClientFactoryBean {
	Log log = LogFactory.getLog(getClass());

	@Override
	public void setConfigLocation(Resource configLocation) {
		// getFile throws IOException for resources that are not on the file system, such as ones
		// inside a jar; the trace is printed and the location is still set.
		try {
			log.info("--->ibatis初始化configLocation路径:"
					+ configLocation.getFile().getPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
		super.setConfigLocation(configLocation);
	}
}
