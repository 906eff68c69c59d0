/*
 * Serializable bean for one area row: an id, a display name and the id of its city, each null
 * until set. CityOptionsBuilderImpl builds an option from areaId and areaName.
 */
package test.pojo;

import java.io.Serializable;

/**
 * 地区
 */
public class TdArea implements Serializable {
	private String areaId;
	private String areaName;
	private String cityId;

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
}
