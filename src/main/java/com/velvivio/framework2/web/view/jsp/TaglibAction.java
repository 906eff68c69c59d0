/*
 * Struts action behind a tag-library demo page, built on ListActionSupport. Request parameters
 * bind through the setters; execute loads city and area lists from the injected ICityDao, fills
 * demo values and defaults, and returns whatever result name arrives in forward. save and delete
 * answer Ajax calls with a WebMessageBox through ajaxCallBack, executeDatas returns the city list
 * the same way, and buildUseableMap marks company as not usable.
 */
package com.velvivio.framework2.web.view.jsp;

import com.velvivio.framework2.web.ListActionSupport;
import com.velvivio.framework2.web.params.UseableMap;
import com.velvivio.framework2.web.utils.WebMessageBox;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitParamImpl;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.struts2.ServletActionContext;

import test.dao.ICityDao;
import test.pojo.TdArea;
import test.pojo.TdCity;

public class TaglibAction extends ListActionSupport {
	/**
	 * Result name returned by execute, taken from the request; when it is absent, execute returns
	 * null.
	 */
	private String                 forward;
	private String                 text;
	private String                 text2;
	private String                 company;
	private String                 aaaa;
	private String                 errorIds;
	private List<TdCity>           cityList;
	private List<TdCity>           array;
	/**
	 * Bound from the request but only logged by executeDatas; the returned list is not cut to this
	 * page.
	 */
	private int                    start;
	private int                    limit;
	private String                 grid;

	private SplitParam             splitParam;
	private SplitParam             splitParam2;
	private Date                   currentDate;
	private String                 gagaga;
	private String                 panelId;

	private String                 checkbox;
	private String                 radio1;

	// 省份和地域选择
	private String                 provinceId;
	private String                 cityId;
	private String                 areaId;

	// 这是linkSubmit标签
	private String                 provinceId2;
	private String                 cityId2;
	private String                 areaId2;
	private String                 queryType;
	private String                 queryType2;

	private List<HashMap>          areaMapList;
	
	private List<TdArea> areaList;

	/**
	 * Set through setCityDao; execute and executeDatas call it without a null check, so it must be
	 * injected before they run.
	 */
	private ICityDao               cityDao;

	public List<HashMap> getAreaMapList() {
		return areaMapList;
	}

	public void setAreaMapList(List<HashMap> areaMapList) {
		this.areaMapList = areaMapList;
	}

	public String getQueryType2() {
		return queryType2;
	}

	public void setQueryType2(String queryType2) {
		this.queryType2 = queryType2;
	}

	public String getProvinceId2() {
		return provinceId2;
	}

	public void setProvinceId2(String provinceId2) {
		this.provinceId2 = provinceId2;
	}

	public String getCityId2() {
		return cityId2;
	}

	public void setCityId2(String cityId2) {
		this.cityId2 = cityId2;
	}

	public String getAreaId2() {
		return areaId2;
	}

	public void setAreaId2(String areaId2) {
		this.areaId2 = areaId2;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getCheckbox() {
		return checkbox;
	}

	public void setCheckbox(String checkbox) {
		this.checkbox = checkbox;
	}

	public String getPanelId() {
		return panelId;
	}

	public void setPanelId(String panelId) {
		this.panelId = panelId;
	}

	public Date getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(Date currentDate) {
		this.currentDate = currentDate;
	}

	public String getGagaga() {
		return gagaga;
	}

	public void setGagaga(String gagaga) {
		this.gagaga = gagaga;
	}

	public String getGrid() {
		return grid;
	}

	public void setGrid(String grid) {
		this.grid = grid;
	}

	public void setCityDao(ICityDao cityDao) {
		this.cityDao = cityDao;
	}

	// 标签库示例:公司名称不可编辑
	@Override
	public void buildUseableMap() {
		// Only the company entry is added to the map, keyed by field name.
		setUseableMap(new UseableMap().putUnuseable("company"));
	}

	/**
	 * Sets only splitParam, leaving splitParam2 as bound, and routes to the splitpage2 result with
	 * the queryAllTravelUser query.
	 */
	public String splitpage() {
		SplitParamImpl param = new SplitParamImpl();
		param.setQueryString("queryAllTravelUser");
		this.splitParam = param;
		return "splitpage2";
	}
	
	@Override
	public String execute() {
		// Both DAO codes are fixed, so the lists do not depend on the provinceId or cityId sent in
		// the request.
		this.array = cityDao.getTdCitys("320000");

		// currentDate, company and aaaa are logged as bound from the request before execute
		// overwrites currentDate and aaaa further down.
		log.info("currentDate=" + currentDate);
		ValueStack stack = ServletActionContext.getContext().getValueStack();
		// Compares the value-stack lookup with the raw request parameter for gagaga2, which has no
		// field of its own.
		log.info("从ValueStack中获取参数gagaga2=" + stack.findString("gagaga2"));
		log.info("gagaga2=" + ServletActionContext.getRequest().getParameter("gagaga2"));
		log.info("gagaga=" + gagaga);

		// 任意输入一个areaId,获取一组region Area
		areaList = cityDao.getTdAreas("320900");

		log.info("准备测试标签库forward=" + forward);
		/***********************************************************************
		 * 以下为测试代码
		 **********************************************************************/
		this.text = "719237192837192873912983---";
		this.text2 = "阿三\"大剑<br>法来的骄\"傲大发\"上的阿说道奥斯";

		log.info("company=" + company);
		log.info("aaaa=" + aaaa);

		// ......grid

		this.grid = "from TdCity";

		// 分页参数配置
		SplitParamImpl param = new SplitParamImpl();
		param.setQueryString("queryForAllArea");

		log.info("panelId=" + panelId + "; " + "currentDate=" + currentDate);

		// checkbox 默认选中
		if (checkbox == null)
			checkbox = "1";
		log.info("checkbox=" + checkbox);

		log.info("radio1=" + radio1);

		// As with checkbox, provinceId and cityId get defaults only when the request left them
		// null; they reuse the fixed codes of the DAO calls, and areaId keeps whatever was bound.
		if (provinceId == null)
			provinceId = "320000";
		if (cityId == null)
			cityId = "320900";
		log.info("provinceId=" + provinceId + "; cityId=" + cityId + "; areaId=" + areaId);

		// 分页验证
		this.splitParam = param;
		// One instance goes into both fields, so a change made through one getter shows in the
		// other.
		this.splitParam2 = param;

		log.info("queryType=" + queryType);
		this.aaaa = "0116d63a886316d63a88000240288154";

		// Set after all logging, so the page sees the time of this request while the earlier log
		// lines show the bound value.
		this.currentDate = new Date();

		// Only forward "message" adds a message box; the result name returned is still forward
		// itself.
		if ("message".equals(forward)) {
			createMessageBox("操作成功!", "记录提交成功!");
		}
		return forward;
	}

	public String delete() {
		log.info("errorIds=" + errorIds);

		// Replaces any inherited messageBox before ajaxCallBack(null); delete uses the error icon
		// where save uses the info icon, both with yes/no/cancel buttons.
		this.messageBox = new WebMessageBox();
		this.messageBox.setMsg("记录删除成功!");
		this.messageBox.setTitle("操作成功!");
		this.messageBox.setButtons(WebMessageBox.BUTTONS_YESNOCANCEL);
		this.messageBox.setIcon(WebMessageBox.ICON_ERROR);
		return super.ajaxCallBack(null);
	}

	public String save() {

		// The bound lists are only logged; nothing is stored.
		log.info("areaMapList=" + areaMapList);
		log.info("cityList=" + cityList);

		log.info("+++++array=" + array);

		// 向前台发出提示信息
		this.messageBox = new WebMessageBox();
		this.messageBox.setMsg("记录保存成功!");
		this.messageBox.setTitle("操作成功!");
		this.messageBox.setButtons(WebMessageBox.BUTTONS_YESNOCANCEL);
		this.messageBox.setIcon(WebMessageBox.ICON_INFO);
		return super.ajaxCallBack(null);
	}

	public String executeDatas() {
		log.info("start=" + start + "; limit=" + limit);

		// areaList is refreshed too, but only array goes into the Ajax reply, under the key array.
		this.array = cityDao.getTdCitys("320000");

		// 任意输入一个areaId,获取一组region Area
		this.areaList = cityDao.getTdAreas("320900");
		return super.ajaxCallBack("array", array);
	}

	public List<TdCity> getArray() {
		return array;
	}

	public void setArray(List<TdCity> array) {
		this.array = array;
	}

	public String getForward() {
		return forward;
	}

	public void setForward(String forward) {
		this.forward = forward;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText2() {
		return text2;
	}

	public void setText2(String text2) {
		this.text2 = text2;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getAaaa() {
		return aaaa;
	}

	public void setAaaa(String aaaa) {
		this.aaaa = aaaa;
	}

	public String getErrorIds() {
		return errorIds;
	}

	public void setErrorIds(String errorIds) {
		this.errorIds = errorIds;
	}

	public List<TdCity> getCityList() {
		return cityList;
	}

	public void setCityList(List<TdCity> cityList) {
		this.cityList = cityList;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public List<TdArea> getAreaList() {
		return areaList;
	}

	public void setAreaList(List<TdArea> areaList) {
		this.areaList = areaList;
	}

	public String getRadio1() {
		return radio1;
	}

	public void setRadio1(String radio1) {
		this.radio1 = radio1;
	}

	public SplitParam getSplitParam2() {
		return splitParam2;
	}

	public void setSplitParam2(SplitParam splitParam2) {
		this.splitParam2 = splitParam2;
	}
}
