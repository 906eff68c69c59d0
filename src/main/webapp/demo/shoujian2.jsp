<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head><title>收件(子表分页)</title>
<ui:head />
<ui:chinese />
</head>
<body>
	<h2>收件(子表分页)</h2>
	<s:if test="message != null"><p class="message"><s:property value="message" /></p></s:if>
	<s:actionerror />
	<form action="shoujian2.action" method="post">
		<input type="hidden" name="id" value="<s:property value="id" />" />
		<input type="hidden" name="shoujian.id" value="<s:property value="shoujian.id" />" />
		编号 <input type="text" name="shoujian.code" value="<s:property value="shoujian.code" />" />
		申请人 <input type="text" name="shoujian.applicant" value="<s:property value="shoujian.applicant" />" />
		申请类型 <s:select name="shoujian.applyType" list="applyTypeMap" theme="simple" />
		收件日期 <input type="text" name="shoujian.receiveDate" value="<s:date name="shoujian.receiveDate" format="yyyy-MM-dd" />" />
		<s:if test="splitParam != null">
		<ui:splitPage name="splitParam" accessBeanId="hibernateDataAccess" perSize="5">
			<ui:splitPageHead><table border="1"><tr><th>选择</th><th>序号</th><th>土地权属证件名称</th><th>证件编号</th></tr></ui:splitPageHead>
			<ui:splitPageBody><tr><td><input type="checkbox" name="subIdArray" value="@{object.id}" /></td><td>@{index}</td><td>@{object.landName!""}</td><td>@{object.landCode!""}</td></tr></ui:splitPageBody>
			<ui:splitPageEnd></table></ui:splitPageEnd>
		</ui:splitPage>
		</s:if>
		新增子表记录: 土地权属证件名称 <input type="text" name="shoujianSubList[0].landName" />
		证件编号 <input type="text" name="shoujianSubList[0].landCode" />
		<input type="hidden" name="shoujianSubList[0].sjId" value="<s:property value="id" />" />
		<input type="submit" name="method:save" value="保存" />
		<input type="submit" name="method:delete" value="删除选中的子表记录" />
	</form>
	<a href="shoujian2!excelReport.action?id=<s:property value="id" />">导出Excel</a>
</body>
</html>
