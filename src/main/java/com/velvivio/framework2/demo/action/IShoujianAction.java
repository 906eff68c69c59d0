/*
 * Declares the page actions for a Shoujian record, each returning a result name; delete may throw
 * TranException.
 */
package com.velvivio.framework2.demo.action;

import test.transaction.TranException;

/**
 * 用于收件过程中的操作 接口定义
 */
public interface IShoujianAction {
	
	
	/**
	 * 该方法用于进入页面,显示收件的详细信息
	 * @return
	 */
	public String enter();
	
	/**
	 * 该方法用于处理用户的点击保存按钮时的的动作
	 * @return
	 */
	public String save();
	
	public String delete() throws TranException;
	
	
	public String excelReport();
	
}
