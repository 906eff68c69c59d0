package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.web.dynform.dao.IDynformDao;
import com.velvivio.framework2.web.dynform.dao.IRecordViewDao;
import com.velvivio.framework2.web.dynform.dao.ITableStructDao;

/**
 * 动态表单的支撑操作类.
 *
 */
public class DynformHelper {
	/**表结构序列化工具*/
	private ITableStructSerializor serializor;
	/**表单操作的数据持久化层实现类*/
	private IDynformDao dynformDao;
	/**表结构获取的数据持久化层实现类*/
	private ITableStructDao tableStructDao;
	/**获取记录查看对象的数据持久化层实现类*/
	private IRecordViewDao recordViewDao;

	/**
	 * 获取记录查看数据持久化操作工具.
	 * @return 记录查看数据持久化操作工具
	 */
	public IRecordViewDao getRecordViewDao() {
		return recordViewDao;
	}
	/**
	 * 设置记录查看数据持久化操作工具.
	 * @param recordViewDao 记录查看数据持久化操作工具
	 */
	public void setRecordViewDao(IRecordViewDao recordViewDao) {
		this.recordViewDao = recordViewDao;
	}
	/**
	 * 获取表结构序列化工具类.
	 * @return 表结构序列化工具类
	 */
	public ITableStructSerializor getSerializor() {
		return serializor;
	}
	/**
	 * 设置表结构序列化工具类.
	 * @param serializor 表结构序列化工具类
	 */
	public void setSerializor(ITableStructSerializor serializor) {
		this.serializor = serializor;
	}
	/**
	 * 表单操作的数据持久化层实现类.
	 * @return 表单操作的数据持久化层实现类
	 */
	public IDynformDao getDynformDao() {
		return dynformDao;
	}
	/**
	 * 设置 表单操作的数据持久化层实现类.
	 * @param dynformDao 表单操作的数据持久化层实现类
	 */
	public void setDynformDao(IDynformDao dynformDao) {
		this.dynformDao = dynformDao;
	}
	/**
	 * 获取表结构获取的数据持久化层实现类.
	 * @return 表结构获取的数据持久化层实现类
	 */
	public ITableStructDao getTableStructDao() {
		return tableStructDao;
	}
	/**
	 * 设置 表结构获取的数据持久化层实现类.
	 * @param tableStructDao 表结构获取的数据持久化层实现类
	 */
	public void setTableStructDao(ITableStructDao tableStructDao) {
		this.tableStructDao = tableStructDao;
	}
}
