/*
 * Keeps one Spring web application context per physical path of the classpath root, in a static
 * map, and looks beans up in it. createApplicationContext must run first, with the servlet
 * context, to start and register a context; until then getCurrentBeanFactory returns null. Both
 * that method and the registration compute the path the same way, so a lookup finds the context
 * stored for its own classpath root. getBean(beanId) tries that current context and then scans
 * every registered one. The typed getBean scans all contexts but only accepts names that belong to
 * beans of the requested type.
 */
package com.velvivio.framework2.common;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.core.io.ClassPathResource;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

/**
 * IOC容器  Spring
 * spring容器实现类
 */
public class Container {
	/**
	 * Shared static logger used when a context is registered.
	 */
	static Log log = LogFactory.getLog(Container.class);
	/**
	 * key：类路径根所在的物理路径。<p>
	 * value：WebApplicationContext。<p>
	 * 网站部署在本地或远程服务器上，将存放不同的网站物理根路径。<p>
	 */
	private static Map<String, BeanFactory> factoryMap = new LinkedHashMap<String, BeanFactory>();

	/**
	 * 创建当前web应用的Spring容器，并以类路径根的物理路径为key保存。
	 * @param servletContext
	 */
	public static void createApplicationContext(ServletContext servletContext){
		String path = null;
		ClassPathResource resource = new  ClassPathResource("");
		try {			
			//类路径根的物理路径
			path = resource.getFile().getPath();
		} catch (IOException e) {
			// If the classpath root cannot be resolved to a file, path stays null and the context
			// is stored under a null key, which LinkedHashMap permits.
			e.printStackTrace();
		}
		ContextLoader contextLoader = new ContextLoader();
		// 创建这个web应用所用的Spring容器
		WebApplicationContext appContext = contextLoader.initWebApplicationContext(servletContext);
		log.info(">创建Spring容器,使用WebApplicationContext,物理路径:path="+path);
		// A second call from the same classpath root replaces the earlier context under that key.
		factoryMap.put(path, appContext);
	}
	
	/**
	 * 根据beanId获取对象<p>
	 * 为了方便不传递BeanFactory，减少对框架的依赖，可加上“静态”方法<p>
	 * 
	 * @param beanId
	 * @return
	 */
	public static Object getBean(String beanId) {
		BeanFactory factory = getCurrentBeanFactory();
		if(factory != null && factory.containsBean(beanId)){
			return factory.getBean(beanId);
		}
		// 从全部应用容器中，遍历获取
		Iterator<String> iterator = factoryMap.keySet().iterator();
	    while(iterator.hasNext()) {
	        String key = iterator.next();
	        // When several registered contexts contain the id, the last one in registration order
	        // is kept.
	        if(factoryMap.get(key).containsBean(beanId))
	        	factory = factoryMap.get(key);
	    }
	    if(factory != null){
			return factory.getBean(beanId);
	    }
		//如果当前和全部都为null，抛出异常
		throw new NoSuchBeanDefinitionException(beanId," not found!");
	}
	
	/**
	 * 根据beanId获取指定类型的对象,只在该类型的bean中查找:页面传来的beanId由此取用,别的bean不予创建
	 * 
	 * @param beanId
	 * @param type
	 * @return
	 */
	public static Object getBean(String beanId, Class<?> type) {
		for (BeanFactory factory : factoryMap.values()) {
			// Every stored context is a WebApplicationContext, so the cast to ListableBeanFactory
			// holds. The name list includes non-singletons and disallows eager initialisation, so
			// an id that names a bean of another type is never created here.
			if (Arrays.asList(((ListableBeanFactory) factory).getBeanNamesForType(type, true, false)).contains(beanId)) {
				return factory.getBean(beanId);
			}
		}
		throw new NoSuchBeanDefinitionException(type, beanId + "不是该类型的bean");
	}
	
	/**
	 * 根据类路径根的物理路径获取当前有效的BeanFactory
	 * @return
	 */
	public static BeanFactory getCurrentBeanFactory(){
		String path = null;
		ClassPathResource resource = new  ClassPathResource("");
		try {			
			//类路径根的物理路径
			path = resource.getFile().getPath();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Returns null when no context was registered for this path.
		return factoryMap.get(path);
	}
	
}
