/*
 * Builds option lists for the province, city and area drop-downs. build maps a parent linkage id
 * to its child's options, and init gives a drop-down its own options. Both go through options,
 * which queries provinces directly by mapped statement and gets cities or areas through ICityDao.
 */
package test.linkage;

import com.velvivio.framework2.common.dao.ibatis.BaseDaoiBatisSupport;
import com.velvivio.framework2.web.module.Option;
import com.velvivio.framework2.web.view.linkage.IOptionsBuilder;

import java.util.ArrayList;
import java.util.List;

import test.dao.ICityDao;
import test.pojo.TdArea;
import test.pojo.TdCity;

/**
 * 省、市、地区三级联动的下拉框内容,联动id依次为province、city、area
 */
public class CityOptionsBuilderImpl extends BaseDaoiBatisSupport implements IOptionsBuilder {
	private ICityDao cityDao;

	public void setCityDao(ICityDao cityDao) {
		this.cityDao = cityDao;
	}

	/**
	 * @param parentId 父联动框的id
	 * @param param 父联动框选中的值
	 */
	public List<Option> build(String parentId, String param) {
		// Example: a change in province to value p1 yields the cities of p1. Any other parentId,
		// including area, yields an empty list.
		if ("province".equals(parentId)) {
			return options("city", param);
		}
		if ("city".equals(parentId)) {
			return options("area", param);
		}
		return new ArrayList<Option>();
	}

	/**
	 * @param selectId 联动框的id
	 * @param parentId 联动框的当前值
	 * @param param 父联动框的值
	 */
	public List<Option> init(String selectId, String parentId, String param) {
		return options(selectId, param);
	}

	@SuppressWarnings("unchecked")
	private List<Option> options(String linkageId, String parentValue) {
		if ("province".equals(linkageId)) {
			return getSqlMapClientTemplate().queryForList("getTdProvinceOptions");
		}
		List<Option> list = new ArrayList<Option>();
		// Cities and areas need a parent value: null or an empty string returns an empty list
		// without querying. Provinces skip this check, and an unknown linkage id also gets an
		// empty list.
		if (parentValue == null || parentValue.length() == 0) {
			return list;
		}
		if ("city".equals(linkageId)) {
			for (TdCity city : cityDao.getTdCitys(parentValue)) {
				list.add(new Option(city.getCityId(), city.getCityName()));
			}
		} else if ("area".equals(linkageId)) {
			for (TdArea area : cityDao.getTdAreas(parentValue)) {
				list.add(new Option(area.getAreaId(), area.getAreaName()));
			}
		}
		return list;
	}
}
