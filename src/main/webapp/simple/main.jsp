<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>framework2</title></head>
<body>
	<p>欢迎 <s:property value="#session.user.userName" />,请从左侧菜单树或上方菜单选择功能。</p>
</body>
</html>
