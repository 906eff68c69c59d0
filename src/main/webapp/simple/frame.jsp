<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head><title>framework2 系统管理</title><style type="text/css">html,body{height:100%}</style></head>
<body style="margin:0">
<%@ include file="topbar.jspf"%>
<%-- 下拉菜单要盖在下面的框上,所以左侧菜单树和主区域用iframe而不用frameset --%>
<iframe name="left" src="frame!enterLeft.action" style="width:200px;height:85%;border:1px solid #99bbe8;float:left"></iframe>
<iframe name="main" src="frame!enterMain.action" style="width:calc(100% - 210px);height:85%;border:1px solid #99bbe8;float:right"></iframe>
</body>
</html>
