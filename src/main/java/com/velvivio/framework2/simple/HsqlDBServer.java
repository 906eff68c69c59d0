package com.velvivio.framework2.simple;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hsqldb.Server;

/**
 * 用来启动HSQLDB数据库服务
 * 
 */
public class HsqlDBServer extends Thread {
	Log log = LogFactory.getLog(this.getClass());
	private String dataPath;// 数据库保存路径
	private String port;// 数据库服务器使用的端口号

	private boolean started = false;

	/**
	 * @param dataPath
	 *            The dataPath to set.
	 */
	public void setDataPath(String dataPath) {
		this.dataPath = dataPath;
	}

	/**
	 * @param port
	 *            The port to set.
	 */
	public void setPort(String port) {
		this.port = port;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Thread#run()
	 */
	public void run() {
		if (!started) {
			started = true;
			String[] str = new String[] { "-database", dataPath, "-port", port };
			log.info("--->准备启动HSQLDB数据库服务: dataPath='" + dataPath + "'; port='"
					+ port + "'");
			Server.main(str);
			log.info("<---HSQLDB数据库启动成功!");
		}
	}
}
