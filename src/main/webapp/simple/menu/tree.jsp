<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>菜单树</title>
<script type="text/javascript">
	// 根节点下新增顶级菜单(parentId为空),其它节点进入编辑
	function showMenu(id, text) {
		parent.frames["menuView"].location = id == "ROOT" ? "menu!enterAdd.action?parentId=" : "menu!enterEdit.action?menuId=" + id;
	}
</script>
</head>
<body>
	<ui:mztree divId="menuTreeDiv" onclick="showMenu" />
</body>
</html>
