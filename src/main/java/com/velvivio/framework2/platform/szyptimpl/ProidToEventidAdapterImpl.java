/*
 * Maps project ids to event ids by running getEventidByProid once per id and joining all results
 * in input order. An id with several events contributes each of them, and an empty input gives an
 * empty array.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.common.dao.ibatis.BaseDaoiBatisSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * 从平台的事件与项目关联表(EVENTPROJREF)中查出项目编号对应的事件编号
 */
public class ProidToEventidAdapterImpl extends BaseDaoiBatisSupport implements IProidToEventidAdapter {

	@SuppressWarnings("unchecked")
	public String[] adapter(String[] proidArr) {
		List<String> eventIds = new ArrayList<String>();
		for (String proid : proidArr) {
			eventIds.addAll(super.getSqlMapClientTemplate().queryForList("getEventidByProid", proid));
		}
		return eventIds.toArray(new String[eventIds.size()]);
	}
}
