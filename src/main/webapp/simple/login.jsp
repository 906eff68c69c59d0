<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>framework2 登录</title>
<ui:head />
<ui:chinese />
</head>
<body>
<%-- 登录失败时显示LoginActionImpl的提示信息 --%>
<ui:messageShow />
<ui:formPanel name="loginForm" title="framework2 系统管理 登录" url="login!login.action" width="320" height="170" labelWidth="60">
	<ui:textField name="userName" fieldLabel="用户名" allowBlank="false" />
	<ui:field>{xtype:"textfield",inputType:"password",name:"password",fieldLabel:"口令"}</ui:field>
	<ui:submit text="登录" action="login!login.action" />
</ui:formPanel>
</body>
</html>
