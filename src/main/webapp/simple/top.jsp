<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>framework2</title></head>
<body>
	<h2>framework2 系统管理</h2>
	<s:if test="#session.user != null">
		<s:property value="#session.user.userName" /> <a href="login!logout.action" target="_top">退出</a>
	</s:if>
</body>
</html>
