package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.web.dynform.entity.TableStruct;

import java.util.List;
import java.util.Map;

/**
 * 子表操作实现组件接口.
 * 
 */
public interface IDynformChildSaver {
	/**
	 * 保存一对多的子表的记录.
	 * @param mainKeyValue 主表主键值
	 * @param childTableStruct 子表的结构
	 * @param dataList 多条记录(一个Map对象就是一条记录信息)
	 */
	public void saveChildOne2More(String mainKeyValue,TableStruct childTableStruct,List<Map> dataList);
}
