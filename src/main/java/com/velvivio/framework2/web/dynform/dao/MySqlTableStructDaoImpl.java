package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.web.dynform.entity.TableStruct;

/**
 * 针对MySql数据库的"获取表结构"接口实现.
 *
 */
public class MySqlTableStructDaoImpl extends BaseDaoJdbcSupport implements ITableStructDao {
	/**
	 * 取得指定表的结构信息.
	 * @param tableName 数据库中的表名
	 * @param key 主表主键
	 * @param foreignKey 外键
	 * @return 指定的表的结构信息
	 */
	public TableStruct getTableStruct(String tableName, String key,String foreignKey) {
		// TODO 需要补充MySql相关的实现代码
		return null;
	}
}
