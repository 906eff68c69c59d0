<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>framework2 联动下拉框</title>
<ui:head />
</head>
<body>
<form action="taglibList.action" method="post">
<input type="hidden" name="forward" value="linkage" />
<h3>省、市、地区(linkageSet/linkage)</h3>
<ui:linkageSet builderName="cityOptionsBuilder">
	省份<ui:linkage id="province" name="provinceId" inputId="provinceId" />
	城市<ui:linkage id="city" parentId="province" name="cityId" inputId="cityId" />
	地区<ui:linkage id="area" parentId="city" name="areaId" inputId="areaId" emptyOption="true" />
</ui:linkageSet>
<h3>省、市、地区(Ext:linkageReg/linkageCombo)</h3>
<ui:linkageReg type="city2" beanId="cityOptionsBuilder">
	<ui:linkageCombo type="city2" linkageId="province" name="provinceId2" fieldLabel="省份" headKey="" headerValue="--请选择--" />
	<ui:linkageCombo type="city2" linkageId="city" parentId="province" name="cityId2" fieldLabel="城市" headKey="" headerValue="--请选择--" />
	<ui:linkageCombo type="city2" linkageId="area" parentId="city" name="areaId2" fieldLabel="地区" headKey="" headerValue="--请选择--" />
</ui:linkageReg>
<ui:eventAnnounce />
<p><input type="submit" value="提交" /></p>
<p id="chosen">已选:<s:property value="provinceId" />/<s:property value="cityId" />/<s:property value="areaId" />;
<s:property value="provinceId2" />/<s:property value="cityId2" />/<s:property value="areaId2" /></p>
</form>
</body>
</html>
