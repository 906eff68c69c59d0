<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>提示信息</title>
<ui:head />
<ui:chinese />
</head>
<body>
<%-- messageShow显示Action的提示信息;按钮中的messageBox作为按钮的处理函数 --%>
<ui:messageShow />
<ui:button name="confirmButton" text="确认框">
	<ui:messageBox type="confirm" title="确认" msg="%{text}" icon="ext-mb-question" />
</ui:button>
<ui:eventAnnounce />
</body>
</html>
