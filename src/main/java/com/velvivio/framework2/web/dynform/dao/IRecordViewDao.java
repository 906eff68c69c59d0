package com.velvivio.framework2.web.dynform.dao;

import java.util.List;
import java.util.Map;

/**
 * 记录查看操作数据持久化接口.
 */
public interface IRecordViewDao {
	
	/**
	 * 获取主表或者单条从表的记录相信内容.
	 * @param sql 查询语句
	 * @param params 按序的参数
	 * @return 单条数据记录
	 */
	public Map<String,Object> getRecordView(String sql,List params);
}
