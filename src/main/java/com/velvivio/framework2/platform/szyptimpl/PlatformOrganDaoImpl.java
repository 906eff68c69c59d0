/*
 * Reads organisation records through iBatis mapped statements named getOrganChildren, getOrganRoot
 * and getOrgan, each run on the SQL map client template inherited from the base DAO support class.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.common.dao.ibatis.BaseDaoiBatisSupport;
import com.velvivio.framework2.platform.api.IPlatformOrganDao;
import com.velvivio.framework2.platform.support.Organ;

import java.util.List;

public class PlatformOrganDaoImpl extends BaseDaoiBatisSupport implements IPlatformOrganDao {
	

	/**
	 * The mapped query returns a raw List, so the cast to a list of Organ elements is unchecked.
	 */
	@SuppressWarnings("unchecked")
	public List<Organ> getChildren(String organId){
		return super.getSqlMapClientTemplate().queryForList("getOrganChildren", organId);
	}

	public Organ getRootOrgan(){
		return (Organ) super.getSqlMapClientTemplate().queryForObject("getOrganRoot");
	}
	
	public Organ getOrgan(String organId) {
		return (Organ) super.getSqlMapClientTemplate().queryForObject("getOrgan",organId);
	}
}
