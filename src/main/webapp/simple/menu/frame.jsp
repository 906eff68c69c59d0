<%@ page contentType="text/html;charset=UTF-8"%>
<html>
<head><title>菜单管理</title></head>
<frameset cols="220,*">
	<frame name="menuTree" src="menuTree.action" />
	<frame name="menuView" src="menu!viewMenu.action" />
</frameset>
</html>
