package com.velvivio.framework2.web.dynform.entity.adapter;

import com.velvivio.framework2.web.dynform.entity.ClientRequest;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Client请求对象的抽象.
 * 
 */
public class ClientRequestImpl implements ClientRequest{
	/**KEY-VALUE数据.*/
	private Map<String,String> map = new HashMap<String,String>();
	/**请求提交的日期.*/
	private Date acceptDate = new Date();
	/**
	 * 字符串格式的对象描述.
	 * @return 对象描述
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("客户端提交数据创建日期:")
			.append(acceptDate)
			.append("\n数据内容:")
			.append(map);
		return buffer.toString();
	}
	/**
	 * 是否包含指定的KEY元素.
	 * @param name KEY名
	 * @return 是否包含
	 */
	public boolean contains(String name) {
		return map.containsKey(name);
	}
	/**
	 * 取得指定KEY的值.
	 * @param name KEY名
	 * @return KEY对应的值
	 */
	public String getParameter(String name) {
		return map.get(name);
	}
	/** 返回KEY的Iterator循环器.
	 * @return Iterator循环器
	 */
	public Iterator<String> nameIterator() {
		return map.keySet().iterator();
	}
	/**
	 * 包含的KEY-VALUE的个数.
	 * @return KEY-VALUE的个数
	 */
	public int size() {
		return map.keySet().size();
	}
	/**
	 * 清空所有的KEY-VALUE.
	 */
	public void clear() {
		map.clear();
	}
	/**
	 * 添加KEY-VALUE对.
	 * @param name KEY名
	 * @param value 值
	 */
	public void putParameter(String name, String value) {
		map.put(name, value);
	}
	/**
	 * 删除指定的KEY.
	 * @param name KEY名
	 */
	public void remove(String name) {
		map.remove(name);
	}
	/**
	 * 取得请求提交的时间.
	 * @return 请求提交的时间
	 */
	public Date getAcceptDate() {
		return acceptDate;
	}
	/**
	 * 指定请求提交的时间.
	 * @param acceptDate 请求提交的时间
	 */
	public void setAcceptDate(Date acceptDate) {
		this.acceptDate = acceptDate;
	}
	public Date acceptDate() {
		return getAcceptDate();
	}
}
