/*
 * Runs a socket server loop on its own thread. run builds a fixed array of ServerChildThread
 * workers and opens a ServerSocket. It then repeatedly takes an idle worker, hands it the next
 * accepted connection and starts it. Pool size, port and host are read only inside run, so their
 * setters must be called before start.
 */
package com.velvivio.framework2.common.server.thread;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerThread extends Thread {
		
	private int port = 8088 ;
	
	/** 监听的地址,为空时监听全部地址 */
	private String host ;
	
	Log log = LogFactory.getLog(this.getClass());
	
	private ServerChildThread[] childThreadPool ;
	
	private int poolSize = 5 ;
	
	/**
	 * Scans the slots in order and returns the first worker that is not running, which is either a
	 * never-started original or a fresh replacement. Returns null when every slot is alive.
	 */
	protected ServerChildThread getChildThreadFromPool()
	{
		for(int i=0 ; i < poolSize ; i++ )
		{
			if(!childThreadPool[i].isAlive())
			{
				// a finished thread cannot be started again, so replace it
				if(childThreadPool[i].getState() == Thread.State.TERMINATED)
				{
					childThreadPool[i] = new ServerChildThread();
				}
				return childThreadPool[i] ;
			}
		}
		return null ;
	}
		
	public void run() {

		try{
			this.childThreadPool = new ServerChildThread[poolSize] ;
			for(int i=0 ; i < poolSize ; i++)
			{
				childThreadPool[i] = new ServerChildThread();
			}
			ServerSocket server = host == null ? new ServerSocket(port) : new ServerSocket(port, 50, InetAddress.getByName(host));
			while(true)
			{
				ServerChildThread childThread = this.getChildThreadFromPool();
				if(childThread != null)
				{
					log.info("成功创建线程:" + childThread.getId());
					childThread.setSocket(server.accept());
					childThread.start();
				}else
				{
					log.info("缓冲区已满");
				}
			}
		}catch(Exception ex)
		{
			// Any failure, such as the port already being in use, stops accepting connections and
			// lets this thread end.
			ex.printStackTrace();
		}
	}
	
	public void setHost(String host)
	{
		this.host = host ;
	}
	
	public void setPort(int port)
	{
		this.port = port ;
	}
	
	public static void main(String[] args)
	{
		ServerThread server = new ServerThread();
		server.start();
	}

	public void setPoolSize(int poolSize) {
		this.poolSize = poolSize;
	}

}
