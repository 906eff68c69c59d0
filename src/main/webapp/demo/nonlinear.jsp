<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>收件及子表记录</title></head>
<body>
	<table id="nonlinear" border="1" cellspacing="0" cellpadding="3">
		<tr><th>序号</th><th>收件编号</th><th>申请人</th><th>证件编号</th><th>证件名称</th></tr>
		<s:property value="table" escape="false" />
	</table>
</body>
</html>
