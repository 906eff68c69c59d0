<%@ page contentType="text/html;charset=UTF-8"%>
<html>
<head><title>framework2 系统管理</title></head>
<frameset rows="80,*">
	<frame name="top" src="top!enter.action" />
	<frameset cols="200,*">
		<frame name="left" src="frame!enterLeft.action" />
		<frame name="main" src="frame!enterMain.action" />
	</frameset>
</frameset>
</html>
