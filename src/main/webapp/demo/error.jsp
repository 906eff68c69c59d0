<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>收件</title></head>
<body>
	<h2>收件</h2>
	<s:if test="exception != null"><p class="error">操作未完成: <s:property value="exception.message" /></p></s:if>
	<s:else><p class="error">未找到收件记录(id=<s:property value="id" />)</p></s:else>
	<s:if test="id != null && id != ''">
		<a href="<s:property value="#context['struts.actionMapping'].name" />!enter.action?id=<s:property value="id" />">返回收件</a>
	</s:if>
</body>
</html>
