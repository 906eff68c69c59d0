<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head><title>用户管理</title></head>
<body>
	<h3>用户管理</h3>
	<form action="user!saveEdit.action" method="post">
		<ui:splitPage name="splitParam" accessBeanId="hibernateDataAccess" perSize="5">
			<ui:splitPageHead><table border="1"><tr><th>选择</th><th>用户名</th><th>口令</th><th></th></tr></ui:splitPageHead>
			<ui:splitPageBody><tr>
				<td><input type="checkbox" name="userIdArray" value="@{object.userId}" /><input type="hidden" name="userList[@{offset}].userId" value="@{object.userId}" /></td>
				<td><input type="text" name="userList[@{offset}].userName" value="@{object.userName}" /></td>
				<td><input type="password" name="userList[@{offset}].password" /></td>
				<td><a href="user!roleManager.action?userId=@{object.userId}">分配角色</a></td>
			</tr></ui:splitPageBody>
			<ui:splitPageEnd></table></ui:splitPageEnd>
		</ui:splitPage>
		<input type="submit" value="保存" />
		<input type="submit" value="删除选中的用户" onclick="this.form.action='user!delete.action';return confirm('删除选中的用户?')" />
		<a href="user!enterAdd.action">新增用户</a>
	</form>
</body>
</html>
