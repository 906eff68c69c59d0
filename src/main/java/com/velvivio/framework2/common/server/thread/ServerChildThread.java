/*
 * Serves one accepted connection: run reads one serialized request from the socket, looks up the
 * action named by its server bean id through Container, lets that action fill a fresh response,
 * writes the response back and closes the socket. setSocket must be called before the thread
 * starts, since run returns at once when no open socket is set.
 */
package com.velvivio.framework2.common.server.thread;

import com.velvivio.framework2.common.Container;
import com.velvivio.framework2.common.server.SocketAction;
import com.velvivio.framework2.common.server.datas.SimpleSocketRequest;
import com.velvivio.framework2.common.server.datas.SimpleSocketResponse;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.Socket;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerChildThread extends Thread {

	private Socket socket ;
	
	Log log = LogFactory.getLog(this.getClass());

	/**
	 * socket的工作步骤:
	 * 1、接受数据
	 * 2、根据数据构造一个操作类
	 * 3、操作类操作数据
	 * 4、根据操作类返回数据
	 */
	public void run() 
	{
//1、接受数据		
		if(socket == null || socket.isClosed())
		{
			return ;
		}
		try
		{
			ObjectInputStream ois = new ObjectInputStream(socket.getInputStream()) {
				// 只读socket请求及其参数(java.lang、java.util中的类及基本类型数组),其他类不予反序列化
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// A class name passes only if it is directly in java.lang, java.util or the
					// datas package (the \w+ part takes no dot or $, so subpackages and nested
					// classes fail), is an array of such classes, or is a primitive array.
					if (!desc.getName().matches("(\\[+L)?(java\\.(lang|util)|com\\.velvivio\\.framework2\\.common\\.server\\.datas)\\.\\w+;?|\\[+[BCDFIJSZ]"))
						throw new InvalidClassException(desc.getName(), "socket请求中不接受的类");
					return super.resolveClass(desc);
				}

				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException {
					throw new InvalidClassException("socket请求中不接受代理类");
				}
			};
			SimpleSocketRequest request = (SimpleSocketRequest)ois.readObject();
			SimpleSocketResponse response = new SimpleSocketResponse();
			response.setThreadId(""+getId());
			response.setResponseDate(new Date());
//2、构造操作类
			SocketAction action = (SocketAction)getServiceBean(request.getServerBeanId());
//3、操作类操作方法
			action.execute(request, response);
//4、根据操作类返回数据
			ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
			oos.writeObject(response);
			oos.flush();
			ois.close();
			oos.close();
		}catch(Exception ex)
		{
			// Any failure, such as a refused class, an unknown bean id or a failed cast, is only
			// printed; the finally block still closes the socket.
			ex.printStackTrace();
		}finally
		{
			try
			{
				socket.close();
			}catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		

	}
	public void setSocket(Socket socket)
	{
		this.socket = socket ;
	}
	
	protected Object getServiceBean(String beanName)
	{
		return Container.getBean(beanName);
	}
	
}
