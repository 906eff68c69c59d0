<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head><title>framework2</title></head>
<body>
<%@ include file="topbar.jspf"%>
</body>
</html>
