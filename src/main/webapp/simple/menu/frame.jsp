<%@ page contentType="text/html;charset=UTF-8"%>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.01 Frameset//EN" "http://www.w3.org/TR/html4/frameset.dtd">
<html>
<head><title>菜单管理</title></head>
<frameset cols="220,*">
	<frame name="menuTree" src="menuTree.action" />
	<frame name="menuView" src="menu!viewMenu.action" />
</frameset>
</html>
