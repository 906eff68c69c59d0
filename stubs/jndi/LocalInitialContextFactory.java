/*
 * Every context shares one JVM-wide map. Only lookup, bind, rebind, unbind, getEnvironment and
 * close work; other Context methods throw OperationNotSupportedException, whereas a full JNDI
 * provider implements them.
 */
package jndi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * 替代EJB容器的JNDI服务(EJB容器是宿主程序,这里没有):
 * 本进程内的名字空间,bind/rebind把对象绑定到名字,lookup按名字取出,unbind解除绑定。
 * 由EjbFactoryImpl的props(java.naming.factory.initial)指定。
 */
public class LocalInitialContextFactory implements InitialContextFactory {

	private static final Map<String, Object> bindings = new ConcurrentHashMap<String, Object>();

	public Context getInitialContext(final Hashtable<?, ?> environment) {
		return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Context.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
						if (method.getDeclaringClass() == Object.class) {
							return method.invoke(this, args);
						}
						String op = method.getName();
						String name = args != null && args.length > 0 ? String.valueOf(args[0]) : null;
						if (op.equals("lookup")) {
							Object obj = bindings.get(name);
							if (obj == null) {
								throw new NameNotFoundException(name);
							}
							return obj;
						} else if (op.equals("bind")) {
							if (bindings.putIfAbsent(name, args[1]) != null) {
								throw new NameAlreadyBoundException(name);
							}
						} else if (op.equals("rebind")) {
							bindings.put(name, args[1]);
						} else if (op.equals("unbind")) {
							bindings.remove(name);
						} else if (op.equals("getEnvironment")) {
							return environment;
						} else if (!op.equals("close")) {
							throw new OperationNotSupportedException(op);
						}
						return null;
					}
				});
	}
}
