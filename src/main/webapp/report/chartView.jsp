<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>图表</title></head>
<body>
	<img id="chart" src="${pageContext.request.contextPath}/<s:property value="imagePath" />" />
	<table border="1" cellspacing="0" cellpadding="3">
		<tr><th>系列</th><th>标签</th><th>数值</th></tr>
		<s:iterator value="recordList">
			<tr><td><s:property value="type" /></td><td><s:property value="label" /></td><td><s:property value="value" /></td></tr>
		</s:iterator>
	</table>
</body>
</html>
