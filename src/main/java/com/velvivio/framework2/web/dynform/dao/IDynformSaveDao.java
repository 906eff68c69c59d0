package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.web.dynform.entity.ClientRequest;
import com.velvivio.framework2.web.dynform.entity.TableStruct;

/**
 * 保存动态表单数据操作接口(一般子表的一对多的保存不在这里实现).
 * 
 */
public interface IDynformSaveDao {
	/**
	 * 保存主表数据，并返回数据库新生成的CODE值.
	 * @param tableId 当前表的编号
	 * @param keyValue 主表主键
	 * @param mainTableStruct 主表数据结构
	 * @param request 客户端表单数据
	 * @return  数据库新生成的CODE值
	 */
	public String saveMainTable(String tableId,String keyValue,final TableStruct mainTableStruct,final ClientRequest request);
	/**
	 * 个体子表数据的保存(一对一的子表保存)
	 * @param tableId 当前表的编号
	 * @param mainKeyValue 主表主键
	 * @param childTableStruct 子表数据结构
	 * @param request 客户端表单数据
	 * @return  数据库新生成的CODE值
	 */
	public String saveChildOne2One(String tableId,final String mainKeyValue,final TableStruct childTableStruct,final ClientRequest request);
}
