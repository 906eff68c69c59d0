<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>签名信息</title></head>
<body>
	<s:if test="signatureInfo != null">
		<table>
			<tr><td>签名ID</td><td class="signId"><s:property value="signatureInfo.value" /></td></tr>
			<tr><td>签名人</td><td class="signName"><s:property value="signUserInfo.name" /></td></tr>
			<tr><td>签名日期</td><td class="signDate"><s:date name="signatureInfo.signDate" format="yyyy-MM-dd" /></td></tr>
			<tr><td>签名</td><td><img src="${pageContext.request.contextPath}/signatureImage?signId=<s:property value="signatureInfo.value" />" alt="签名" /></td></tr>
		</table>
	</s:if>
	<s:else>
		<p class="failed">没有签名: <s:property value="signId" /></p>
	</s:else>
</body>
</html>
