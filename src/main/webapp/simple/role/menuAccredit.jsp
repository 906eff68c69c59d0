<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>菜单授权</title>
<script type="text/javascript">
	// 把树中所有菜单的选中状态以 menuId=true;menuId=false 提交
	function saveMenuAccredit() {
		var boxes = frames["menuTreeFrame"].document.getElementsByName("menuIdArray"), items = [];
		for (var i = 0; i < boxes.length; i++) {
			items.push(boxes[i].value + "=" + boxes[i].checked);
		}
		var xhr = new XMLHttpRequest();
		xhr.open("POST", "role!saveMenuAccredit.action", true);
		xhr.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
		xhr.onload = function() { alert(xhr.status == 200 ? "授权已保存" : "保存失败"); };
		xhr.send("roleId=<s:property value="role.roleId"/>&menuIdString=" + encodeURIComponent(items.join(";")));
	}
</script>
</head>
<body>
	<h3>角色 <s:property value="role.roleName" /> 可访问的菜单</h3>
	<iframe name="menuTreeFrame" src="checkedMenuTree.action?roleId=<s:property value="role.roleId"/>" width="400" height="300"></iframe><br />
	<input type="button" value="保存" onclick="saveMenuAccredit()" />
	<a href="role!list.action">返回</a>
</body>
</html>
