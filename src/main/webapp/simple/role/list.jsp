<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head><title>角色管理</title></head>
<body>
	<h3>角色管理</h3>
	<form action="role!save.action" method="post">
		<ui:splitPage name="splitParam" accessBeanId="hibernateDataAccess" perSize="5">
			<ui:splitPageHead><table border="1"><tr><th>选择</th><th>角色名</th><th></th></tr></ui:splitPageHead>
			<ui:splitPageBody><tr>
				<td><input type="checkbox" name="roleIdArray" value="@{object.roleId}" /><input type="hidden" name="roleList[@{offset}].roleId" value="@{object.roleId}" /></td>
				<td><input type="text" name="roleList[@{offset}].roleName" value="@{object.roleName}" /></td>
				<td><a href="role!enterMenuAccredit.action?roleId=@{object.roleId}">菜单授权</a></td>
			</tr></ui:splitPageBody>
			<ui:splitPageEnd></table></ui:splitPageEnd>
		</ui:splitPage>
		<input type="submit" value="保存" />
		<input type="submit" value="删除选中的角色" onclick="this.form.action='role!delete.action';return confirm('删除选中的角色?(administrator不会被删除)')" />
	</form>
	<form action="role!save.action" method="post">
		新角色: <input type="text" name="roleList[0].roleName" /> <input type="submit" value="新增" />
	</form>
</body>
</html>
