/*
 * Removes one event's platform records through two iBatis mapped delete statements.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.common.dao.ibatis.BaseDaoiBatisSupport;

public class ProjectDeleteDaoImpl extends BaseDaoiBatisSupport implements
		IProjectDeleteDao {

	@Override
	public void deleteProject(String eventId) {
		// Both mapped statements get the same event id, and the workflow rows are deleted before
		// the reference rows.
		super.getSqlMapClientTemplate().delete("deleteFromWorkFlow",eventId);
		super.getSqlMapClientTemplate().delete("deleteEventprojref",eventId);
	}

}
