/*
 * Deletes child-table rows. The table structure is rebuilt from its serialized form, and the
 * semicolon-separated key values are passed to the DAO, using the single-value overload when there
 * is just one value.
 */
package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.web.dynform.dao.IDynformDeleteDao;
import com.velvivio.framework2.web.dynform.entity.TableStruct;

/**
 * 动态表单删除子表操作实现类(JSON数据结构).
 *
 */
public class DynformDeleterImpl implements IDynformDeleter {
	/**表结构序列化工具*/
	private ITableStructSerializor serializor;
	/**删除操作的数据持久化层实现类*/
	private IDynformDeleteDao deleteDao;
	/**
	 * 指定表结构序列化处理工具.
	 * @param serializor 表结构序列化工具
	 */
	public void setSerializor(ITableStructSerializor serializor) {
		this.serializor = serializor;
	}
	/**
	 * 设置删除持久化操作工具.
	 * @param deleteDao 删除持久化操作工具
	 */
	public void setDeleteDao(IDynformDeleteDao deleteDao) {
		this.deleteDao = deleteDao;
	}
	/**
	 * 子表删除.
	 * @param childTableValues 要删除的主键值(";"分隔)
	 * @param childTableStructInfo 子表结构信息
	 */
	public void delete(String childTableValues, String childTableStructInfo) {
		TableStruct ts = serializor.reserialize(childTableStructInfo);
		// String.split drops trailing empty strings, so "7;" yields just "7", while an empty input
		// yields a one-element array holding "".
		String[] keyValueArray = childTableValues.split(";");
		if(keyValueArray.length==1){
			deleteDao.delete(ts.getTableName(), ts.getKey(),keyValueArray[0]);
		}
		else{
			deleteDao.delete(ts.getTableName(), ts.getKey(),keyValueArray);
		}
	}
}
