/*
 * Serializable bean for one city row: its id, its name and the id of its province.
 * CityOptionsBuilderImpl builds each city option from cityId and cityName.
 */
package test.pojo;

import java.io.Serializable;

/**
 * 城市
 */
public class TdCity implements Serializable {
	private String cityId;
	private String cityName;
	private String provinceId;

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}
}
