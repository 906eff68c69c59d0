<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>页面头、中文及事件</title>
<ui:head />
<ui:chinese />
</head>
<body>
<%-- 中文语言包:日期选择器为中文;复选框的check事件由eventAnnounce注册 --%>
<ui:jsonErrorReader name="headErrorReader" />
<ui:formPanel name="headForm" title="页面头、中文及事件" width="500" height="200" errorReader="headErrorReader">
	<ui:dateField name="currentDate" fieldLabel="当前日期" />
	<ui:checkBox id="checkbox" name="checkbox" fieldLabel="复选框" boxLabel="选中" trueValue="1" falseValue="0" />
</ui:formPanel>
<ui:eventAnnounce />
</body>
</html>
