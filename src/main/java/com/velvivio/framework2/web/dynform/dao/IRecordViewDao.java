package com.velvivio.framework2.web.dynform.dao;

import java.util.List;
import java.util.Map;

/**
 * 记录查看操作数据持久化接口.
 */
public interface IRecordViewDao {
	
	/**
	 * 获取主表或者单条从表的记录相信内容.
	 * @param keyValue 记录主键值
	 * @param pks 主键名列表
	 * @return 单条数据记录
	 */
	public Map<String,Object> getRecordView(String keyValue,List pks);
}
