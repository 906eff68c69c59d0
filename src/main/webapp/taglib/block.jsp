<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>页签</title>
<ui:head />
</head>
<body>
<ui:blockSet name="panelId" width="400" info="城市与地区">
	<ui:block id="cities" text="城市">
		<ul><s:iterator value="array"><li><s:property value="cityName" /></li></s:iterator></ul>
	</ui:block>
	<ui:block id="areas" text="地区">
		<ul><s:iterator value="areaList"><li><s:property value="areaName" /></li></s:iterator></ul>
	</ui:block>
</ui:blockSet>
<p>每页<ui:formatNumber name="limit" />条,从第<ui:formatNumber name="start" format="0" show0="true" />条起</p>
</body>
</html>
