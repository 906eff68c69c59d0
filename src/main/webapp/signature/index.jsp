<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>手写签名</title>
<ui:head />
</head>
<body>
	<s:if test="#session.szypt_operator == null">
		<p>请先<a href="index.jsp?_filter_flag=1">登录平台</a>,以登录的人员签名。</p>
	</s:if>
	<form action="index.jsp" method="get">
		<ui:signature name="signId" theme="ext" value="%{#parameters.signId[0]}" width="300" height="150"
			url="signatureEnter.action?userId=%{#session.szypt_operator.empId}" info="点“签名”手写签名,保存后提交" />
		<input type="submit" value="提交" />
	</form>
	<s:if test="#parameters.signId[0] != null && #parameters.signId[0] != ''">
		<p><a href="${pageContext.request.contextPath}/signatureServer.action?signId=<s:property value="#parameters.signId[0]" />">签名信息</a></p>
	</s:if>
</body>
</html>
