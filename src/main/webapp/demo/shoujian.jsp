<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head><title>收件</title>
<ui:head />
<ui:chinese />
</head>
<body>
	<h2>收件</h2>
	<ui:messageShow />
	<s:if test="message != null"><p class="message"><s:property value="message" /></p></s:if>
	<s:actionerror />
	<form action="shoujian.action" method="post">
		<input type="hidden" name="id" value="<s:property value="id" />" />
		<input type="hidden" name="shoujian.id" value="<s:property value="shoujian.id" />" />
		编号 <input type="text" name="shoujian.code" value="<s:property value="shoujian.code" />" />
		申请人 <input type="text" name="shoujian.applicant" value="<s:property value="shoujian.applicant" />" />
		申请类型 <s:select name="shoujian.applyType" list="applyTypeMap" theme="simple" />
		收件日期 <input type="text" name="shoujian.receiveDate" value="<s:date name="shoujian.receiveDate" format="yyyy-MM-dd" />" />
		<table border="1">
			<tr><th>选择</th><th>土地权属证件名称</th><th>证件编号</th></tr>
			<s:iterator value="shoujianSubList" status="st">
			<tr>
				<td><s:if test="id != null && id != ''"><input type="checkbox" name="subIdArray" value="<s:property value="id" />" /></s:if>
					<input type="hidden" name="shoujianSubList[<s:property value="#st.index" />].id" value="<s:property value="id" />" />
					<input type="hidden" name="shoujianSubList[<s:property value="#st.index" />].sjId" value="<s:property value="sjId" />" /></td>
				<td><input type="text" name="shoujianSubList[<s:property value="#st.index" />].landName" value="<s:property value="landName" />" /></td>
				<td><input type="text" name="shoujianSubList[<s:property value="#st.index" />].landCode" value="<s:property value="landCode" />" /></td>
			</tr>
			</s:iterator>
			<s:set name="newIndex" value="shoujianSubList == null ? 0 : shoujianSubList.size()" />
			<tr>
				<td>新增<input type="hidden" name="shoujianSubList[<s:property value="#newIndex" />].sjId" value="<s:property value="id" />" /></td>
				<td><input type="text" name="shoujianSubList[<s:property value="#newIndex" />].landName" /></td>
				<td><input type="text" name="shoujianSubList[<s:property value="#newIndex" />].landCode" /></td>
			</tr>
		</table>
		<input type="submit" name="method:save" value="保存" />
		<input type="submit" name="method:delete" value="删除选中的子表记录" />
	</form>
	<a href="shoujian!excelReport.action?id=<s:property value="id" />">导出Excel</a>
</body>
</html>
