package test.dao;

import java.util.List;

import test.pojo.TdArea;
import test.pojo.TdCity;

/**
 * 省、市、地区数据
 */
public interface ICityDao {
	/**
	 * @return 省份下的城市
	 */
	public List<TdCity> getTdCitys(String provinceId);

	/**
	 * @return 城市下的地区
	 */
	public List<TdArea> getTdAreas(String cityId);
}
