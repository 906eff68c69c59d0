<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>framework2 分页列表</title>
<style type="text/css">.splitpage table{border-collapse:collapse}.splitpage td,.splitpage th{border:1px solid #99bbe8;padding:2px 8px}</style>
</head>
<body>
<h3>分页列表(iBatis语句<s:property value="splitParam.queryString" />)</h3>
<ui:splitPage name="splitParam" accessBeanId="ibatisDataAccess" perSize="3" bgColor="#dfe8f6">
	<ui:splitPageHead><table><tr><th>序号</th><th>编号</th><th>名称</th><th>所属</th></tr></ui:splitPageHead>
	<%-- 行模板(FreeMarker):地区(queryForAllArea)或城市 --%>
	<ui:splitPageBody><tr style="background:@{bgColor}"><td>@{index}</td><#if object.areaId??><td class="areaId">@{object.areaId}</td><td>@{object.areaName}</td><td>@{object.cityId}</td><#else><td class="cityId">@{object.cityId}</td><td>@{object.cityName}</td><td>@{object.provinceId}</td></#if></tr></ui:splitPageBody>
	<ui:splitPageEnd></table></ui:splitPageEnd>
</ui:splitPage>
</body>
</html>
