<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>菜单</title></head>
<body>
	<s:if test="menuId != null">
		<p>菜单已删除。</p>
		<script type="text/javascript">parent.frames["menuTree"].location.reload();</script>
	</s:if>
	<p>点击左侧菜单树的节点以编辑菜单,点击根节点以新增顶级菜单。</p>
</body>
</html>
