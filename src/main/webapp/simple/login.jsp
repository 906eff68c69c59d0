<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>framework2 登录</title></head>
<body>
	<h2>framework2 系统管理 登录</h2>
	<s:actionerror />
	<form action="login!login.action" method="post">
		用户名: <input type="text" name="userName" value="<s:property value="userName"/>" /><br />
		口令: <input type="password" name="password" /><br />
		<input type="submit" value="登录" />
	</form>
</body>
</html>
