<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>视口</title>
<ui:head />
</head>
<body>
<div id="viewTitle"><h3>城市与地区</h3></div>
<ul id="viewCities"><s:iterator value="array"><li><s:property value="cityName" /></li></s:iterator></ul>
<ul id="viewAreas"><s:iterator value="areaList"><li><s:property value="areaName" /></li></s:iterator></ul>
<ui:viewport name="taglibViewport">
	<ui:boxComponent region="north" el="viewTitle" height="40" />
	<ui:view title="城市" contentEl="viewCities" width="200" split="true" collapsible="true" />
	<ui:view region="center" title="地区" contentEl="viewAreas" />
</ui:viewport>
</body>
</html>
