package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.web.dynform.entity.ClientRequest;

/**
 * 保存表单内容的接口.
 * 
 */
public interface IDynformSaver {
	/**
	 * 保存表单内容.
	 * @param dynformKeyValue 动态表单主键值(修改的时候有值，新增的时候没有值)
	 * @param dynformTableIds 动态表单表结构编号ID
	 * @param request 客户端提交的数据请求
	 * @return 保存后的表单主键值(如果是新增的表单主键是DB生成的)
	 */
	public String saveDynform(
			String dynformKeyValue,
			String dynformTableIds,
			ClientRequest request);
	/**
	 * 保存子表数据.
	 * @param dynformKeyValue 动态表单主键值
	 * @param childTableValues 子表中的数据（JSON/XML序列化字符串).
	 * @param childTableStructInfo 子表表结构信息（SQL序列化字符串)
	 */
	public  void saveChildTable(
			String dynformKeyValue,
			String childTableValues,
			String childTableStructInfo);
}
