<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>用户</title></head>
<body>
	<form action="user!saveEdit.action" method="post">
		<input type="hidden" name="userList[0].userId" value="<s:property value="userId"/>" />
		用户名: <input type="text" name="userList[0].userName" /><br />
		口令: <input type="password" name="userList[0].password" /><br />
		<input type="submit" value="保存" />
	</form>
	<a href="user!list.action">返回</a>
</body>
</html>
