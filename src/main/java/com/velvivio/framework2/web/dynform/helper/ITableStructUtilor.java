package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.web.dynform.entity.ClientRequest;
import com.velvivio.framework2.web.dynform.entity.TableStruct;

/**
 * 针对表结构序列化字符串的输出方法和表单数据分解处理的接口.
 * 
 */
public interface ITableStructUtilor {
	/**
	 * 主表SQL临时模板数据的生成.
	 * @param tableId 当前表的编号
	 * @param keyValue 主表主键值
	 * @param mainTableStruct 主表数据结构
	 * @param request 客户端表单数据
	 * @return SQL临时模板生成器
	 */
	public SqlTemp getMainTableSqlTemp(String tableId,String keyValue, TableStruct mainTableStruct, ClientRequest request);
	/**
	 * 个体子表INSERT的SQL临时模板数据的生成(一对一的子表保存).
	 * @param tableId 当前表的编号
	 * @param mainKeyValue 主表主键值
	 * @param childTableStruct 子表数据结构
	 * @param request 客户端表单数据
	 * @return SQL临时模板生成器
	 */
	public SqlTemp getChildOne2OneInsertSqlTemp(String tableId,String mainKeyValue,
			TableStruct childTableStruct, ClientRequest request);
	/**
	 * 更新子表数据的SQL临时模板的生成(一对一的子表保存).
	 * @param tableId 当前表的编号
	 * @param mainKeyValue 主表主键值
	 * @param childTableStruct 子表数据结构
	 * @param request 客户端表单数据
	 * @return SQL临时模板生成器
	 */
	public SqlTemp getChildOne2OneUpdateSqlTemp(String tableId,String mainKeyValue,
			TableStruct childTableStruct, ClientRequest request);
}
