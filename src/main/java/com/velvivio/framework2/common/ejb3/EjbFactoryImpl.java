/*
 * Looks up remote EJBs by JNDI name. It creates one InitialContext from the injected properties on
 * the first getBean call and reuses it afterwards, so setProps must run before that first lookup.
 */
package com.velvivio.framework2.common.ejb3;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

public class EjbFactoryImpl implements IEjbFactory {
	Log log = LogFactory.getLog(getClass());
	private Properties props;
	private Context context;

	public void setProps(Properties props) {
		this.props = props;
	}

	public Object getBean(String beanName) {
		try {
			if (context == null) {
				context = new InitialContext(props);
			}
			log.info("准备从EJB容器中获取远程bean:" + beanName);
			return context.lookup(beanName);
		} catch (NamingException e) {
			e.printStackTrace();
			// A naming failure becomes Spring's NoSuchBeanDefinitionException carrying the
			// requested name.
			throw new NoSuchBeanDefinitionException(beanName, "在EJB容器中 not found!");
		}
	}

}
