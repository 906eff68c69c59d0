<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>分配角色</title>
<script type="text/javascript">
	// 选中的角色以 roleId;roleId 提交
	function joinRoles(form) {
		var ids = [];
		for (var i = 0; i < form.roleIds.length; i++) {
			if (form.roleIds[i].checked) ids.push(form.roleIds[i].value);
		}
		form.roleString.value = ids.join(";");
	}
</script>
</head>
<body>
	<h3>用户 <s:property value="user.userName" /> 的角色</h3>
	<form action="user!roleManagerSave.action" method="post" onsubmit="joinRoles(this)">
		<input type="hidden" name="userId" value="<s:property value="userId"/>" />
		<input type="hidden" name="roleString" />
		<input type="hidden" name="roleIds" value="" />
		<s:iterator value="roleMap">
			<label><input type="checkbox" name="roleIds" value="<s:property value="key"/>" checked="checked" /><s:property value="value" /></label><br />
		</s:iterator>
		<s:iterator value="roleAllMap">
			<label><input type="checkbox" name="roleIds" value="<s:property value="key"/>" /><s:property value="value" /></label><br />
		</s:iterator>
		<input type="submit" value="保存" />
	</form>
	<a href="user!list.action">返回</a>
</body>
</html>
