/*
 * iBatis DAO for platform projects in which each method runs one named statement through the
 * Spring template, passing either a project map or a project id. deleteUserProject is the delete
 * hook of the user-project-delete interface.
 */
package com.velvivio.framework2.platform.web.project;

import com.velvivio.framework2.common.dao.ibatis.BaseDaoiBatisSupport;
import com.velvivio.framework2.platform.szyptimpl.IUserProjectDeleteDao;

import java.util.HashMap;
import java.util.Map;

/**
 * 接入平台的办件数据(PLATFORM_PROJECT)
 */
public class ProjectDaoImpl extends BaseDaoiBatisSupport implements IUserProjectDeleteDao {

	public void insert(Map<String, Object> project) {
		super.getSqlMapClientTemplate().insert("insertPlatformProject", project);
	}

	public void update(Map<String, Object> project) {
		super.getSqlMapClientTemplate().update("updatePlatformProject", project);
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> get(String proid) {
		// The single row returned by the statement is cast to a map of column names to values.
		return (Map<String, Object>) super.getSqlMapClientTemplate().queryForObject("getPlatformProject", proid);
	}

	public void updateSign(String proid, String signId) {
		// The update statement reads the two keys proid and signId from this map.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("proid", proid);
		map.put("signId", signId);
		super.getSqlMapClientTemplate().update("updatePlatformProjectSign", map);
	}

	public void deleteUserProject(String proId) {
		super.getSqlMapClientTemplate().delete("deletePlatformProject", proId);
	}
}
