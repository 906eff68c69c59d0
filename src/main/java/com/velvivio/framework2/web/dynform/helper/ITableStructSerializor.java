package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.web.dynform.entity.TableStruct;

/**
 * TableStruct对象结构SQL序列化工具接口.
 *
 */
public interface ITableStructSerializor {
	/**
	 * 序列化TableStruct对象结构.
	 * @param ts TableStruct对象结构
	 * @return TableStruct对象结构的SQL序列化形式
	 */
	public String serialize(TableStruct ts);
	/**
	 * 反序列化TableStruct对象结构.
	 * @param structInfo TableStruct对象结构的SQL序列化形式
	 * @return TableStruct对象结构
	 */
	public TableStruct reserialize(String structInfo);
}
