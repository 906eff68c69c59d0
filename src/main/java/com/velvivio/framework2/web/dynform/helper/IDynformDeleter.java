package com.velvivio.framework2.web.dynform.helper;

/**
 * 动态表单删除子表操作接口.
 *
 */
public interface IDynformDeleter {
	/**
	 * 删除子表数据.
	 * @param childTableValues 要删除的主键值(";"分隔)
	 * @param childTableStructInfo 子表表结构信息（SQL序列化字符串)
	 */
	public  void delete(String childTableValues,String childTableStructInfo);
}
