package com.velvivio.framework2.web.dynform.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

/**
 * ClientRequest 是WEB请求的抽象数据结构,对不同的服务器的数据进行一层抽象的包装,
 * 这样保证跨服务器的处理存在可能性(主要目标是能够跨Web和WebService服务器).
 * 
 */
public interface ClientRequest extends Serializable{
	/**
	 * 是否包含指定的KEY元素.
	 * @param name KEY名
	 * @return 是否包含
	 */
	public boolean contains(String name);
	/**
	 * 取得指定KEY的值.
	 * @param name KEY名
	 * @return KEY对应的值
	 */
	public String getParameter(String name);
	/**
	 * 返回KEY的Iterator循环器.
	 * @return Iterator循环器
	 */
	public Iterator<String> nameIterator();
	/**
	 * 包含的KEY-VALUE的个数.
	 * @return KEY-VALUE的个数
	 */
	public int size();
	/**
	 * 清空所有的KEY-VALUE.
	 */
	public void clear();
	/**
	 * 添加KEY-VALUE对.
	 * @param name KEY名
	 * @param value 值
	 */
	public void putParameter(String name,String value);
	/**
	 * 删除指定的KEY.
	 * @param name KEY名
	 */
	public void remove(String name);
	/**
	 * 获取数据请求客户端提交的日期.
	 * @return 提交的日期
	 */
	public Date acceptDate();
}
