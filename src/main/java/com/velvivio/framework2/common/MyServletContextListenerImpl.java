/*
 * Builds the application context when the servlet context starts, by handing the ServletContext to
 * Container.createApplicationContext; shutdown does nothing.
 */
package com.velvivio.framework2.common;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 实现对servlet context监听，
 * contextInitialized 监听context创建并初始化；contextDestroyed 监听context被销毁
 * 
 */
public final class MyServletContextListenerImpl implements ServletContextListener {
	Log log = LogFactory.getLog(this.getClass());
	
	/** 
	 * 　ServletContext在容器启动时被创建时，触发该方法   
	 */
	public void contextInitialized(ServletContextEvent sce) {
		// Only RuntimeException is caught, so a creation failure is printed and logged while the
		// listener still returns normally and the web application keeps starting.
		try{		
			//创建Spring容器
			Container.createApplicationContext(sce.getServletContext());
			log.info("--------Spring2.1容器创建成功!-------");
		}catch(RuntimeException e){
			e.printStackTrace();
			log.error("Spring容器创建失败,错误信息:"+e.getMessage());
		}
	}

	/** 
	 * 　ServletContext在容器中被销毁时，触发该方法
	 */
	public void contextDestroyed(ServletContextEvent sce) {
		
	}
}
