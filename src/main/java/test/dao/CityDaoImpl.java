/*
 * City and area lookup through iBATIS. Each method runs a named mapped statement with the parent
 * id as its parameter and returns the rows as a list of the matching type.
 */
package test.dao;

import com.velvivio.framework2.common.dao.ibatis.BaseDaoiBatisSupport;

import java.util.List;

import test.pojo.TdArea;
import test.pojo.TdCity;

public class CityDaoImpl extends BaseDaoiBatisSupport implements ICityDao {
	@SuppressWarnings("unchecked")
	public List<TdCity> getTdCitys(String provinceId) {
		return getSqlMapClientTemplate().queryForList("getTdCitys", provinceId);
	}

	@SuppressWarnings("unchecked")
	public List<TdArea> getTdAreas(String cityId) {
		return getSqlMapClientTemplate().queryForList("getTdAreas", cityId);
	}
}
