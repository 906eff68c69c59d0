<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head><title>菜单授权</title></head>
<body>
	<form name="accreditForm">
		<ui:mztree divId="checkedMenuTreeDiv" params="roleId" />
	</form>
</body>
</html>
