<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>手写签名</title></head>
<body>
	<s:if test="value != null">
		<s:if test="success"><p class="message">签名已保存</p></s:if>
		<img id="signImage" src="${pageContext.request.contextPath}/signatureImage?signId=<s:property value="value" />" width="<s:property value="width" />" height="<s:property value="height" />" alt="签名" />
		<p>签名人:<span class="signName"><s:property value="name" /></span> 签名日期:<span class="signDate"><s:date name="signDate" format="yyyy-MM-dd" /></span></p>
		<form action="signature!delete.action" method="post">
			<s:hidden name="value" theme="simple" />
			<s:hidden name="userId" theme="simple" />
			<s:hidden name="width" theme="simple" />
			<s:hidden name="height" theme="simple" />
			<input type="submit" value="删除签名" />
		</form>
	</s:if>
	<s:else>
		<p>未签名 <a href="signature!panel.action?userId=<s:property value="#parameters.userId[0]" />&width=<s:property value="width" />&height=<s:property value="height" />">签名</a></p>
	</s:else>
	<script type="text/javascript">
		// 把签名交给打开本窗口的签名组件
		if (window.parent != window && window.parent._signature_callback) {
			window.parent._signature_callback('<s:property value="value" />', '<s:property value="name" /> <s:date name="signDate" format="yyyy-MM-dd" />',
				'${pageContext.request.contextPath}/signatureImage?signId=<s:property value="value" />');
		}
	</script>
</body>
</html>
