<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>菜单</title></head>
<body>
	<s:if test="saved">
		<p>菜单已保存。</p>
		<script type="text/javascript">parent.frames["menuTree"].location.reload();</script>
	</s:if>
	<s:if test="menu == null || menu.menuId == null">
		<h3>新增菜单</h3>
		<form action="menu!saveAdd.action" method="post">
			<input type="hidden" name="parentId" value="<s:property value="parentId"/>" />
	</s:if>
	<s:else>
		<h3>编辑菜单</h3>
		<form action="menu!saveEdit.action" method="post">
			<input type="hidden" name="menu.menuId" value="<s:property value="menu.menuId"/>" />
			<input type="hidden" name="menu.parentId" value="<s:property value="menu.parentId"/>" />
	</s:else>
		名称: <input type="text" name="menu.name" value="<s:property value="menu.name"/>" /><br />
		URL: <input type="text" name="menu.url" value="<s:property value="menu.url"/>" size="40" /><br />
		<input type="submit" value="保存" />
	</form>
	<s:if test="menu != null && menu.menuId != null">
		<a href="menu!enterAdd.action?parentId=<s:property value="menu.menuId"/>">新增下级菜单</a>
		<a href="menu!delete.action?menuId=<s:property value="menu.menuId"/>" onclick="return confirm('删除该菜单及其所有下级菜单?')">删除</a>
	</s:if>
</body>
</html>
