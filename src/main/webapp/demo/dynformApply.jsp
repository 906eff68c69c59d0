<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>动态表单示例:申请单</title>
<ui:head />
<ui:chinese />
<script type="text/javascript">
function post(url, params) {
	var x = new XMLHttpRequest();
	x.open("POST", url, true);
	x.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
	x.onreadystatechange = function() { if (x.readyState == 4) location.href = "applyForm.action?dynformKeyValue=" + value("dynformKeyValue"); };
	x.send(params);
	return false;
}
// 动态表单的隐藏域(表结构、主键)
function value(id) { return encodeURIComponent(Ext.getCmp(id).getValue()); }
function saveItem() {
	var record = {ID: "", ITEM_NAME: document.getElementById("itemName").value, QUANTITY: document.getElementById("itemQuantity").value};
	return post("applyForm.action", "method=saveChildTable&dynformKeyValue=" + value("dynformKeyValue") + "&childTableStructInfo="
		+ value("applyItem") + "&childTableValues=" + encodeURIComponent(JSON.stringify([record])));
}
function deleteItems() {
	var ids = [], boxes = document.getElementsByName("itemId");
	for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) ids.push(boxes[i].value);
	return ids.length > 0 && post("applyForm.action", "method=deleteChildTable&childTableStructInfo=" + value("applyItem")
		+ "&childTableValues=" + encodeURIComponent(ids.join(";")));
}
</script>
</head>
<body>
<%-- 表单的保存:dynformSubmit先以监听器验证(formcheck),新记录普通提交(save),已有记录Ajax提交(saveAsAjax) --%>
<ui:formPanel name="applyMain" title="申请单" width="480" height="280" labelWidth="80">
	<ui:dynform name="applyForm" listener="applyDynformListener">
		<ui:mainTable id="apply" tableName="DF_APPLY" key="ID" />
		<ui:childOne2One id="applyExt" tableName="DF_APPLY_EXT" key="ID" foreignKey="APPLY_ID" />
		<ui:childOne2More id="applyItem" tableName="DF_APPLY_ITEM" key="ID" foreignKey="APPLY_ID" />
	</ui:dynform>
	<ui:textField name="apply.TITLE" fieldLabel="申请标题" />
	<ui:textField name="apply.APPLICANT" fieldLabel="申请人" />
	<ui:numberField name="apply.AMOUNT" fieldLabel="申请金额" />
	<ui:dateField name="apply.APPLY_DATE" fieldLabel="申请日期" format="Y-m-d" />
	<ui:textField name="applyExt.ADDRESS" fieldLabel="地址" />
	<ui:textField name="applyExt.PHONE" fieldLabel="电话" />
	<ui:dynformSubmit name="saveButton" text="保存" />
</ui:formPanel>
<ui:messageShow />
<s:if test="applyItem!=null">
<h4>申请明细</h4>
<%-- 分页区域的id取自name,加括号以免与隐藏域applyItem同id --%>
<ui:splitPage name="(applyItem)" accessBeanId="ibatisDataAccess" perSize="10">
	<ui:splitPageHead><table border="1"><tr><th></th><th>名称</th><th>数量</th></tr></ui:splitPageHead>
	<ui:splitPageBody><tr><td><input type="checkbox" name="itemId" value="@{object.ID}" /></td><td>@{object.ITEM_NAME}</td><td>@{object.QUANTITY}</td></tr></ui:splitPageBody>
	<ui:splitPageEnd></table></ui:splitPageEnd>
</ui:splitPage>
名称 <input id="itemName" /> 数量 <input id="itemQuantity" size="4" />
<button type="button" onclick="return saveItem()">添加明细</button>
<button type="button" onclick="return deleteItems()">删除选中明细</button>

<h4>查询</h4>
<ui:ibatisView id="summary" selectId="dynformApplySummary"><ui:ibatisParam name="applyId" value="%{dynformKeyValue}" /></ui:ibatisView>
<p id="summary">明细<s:property value="summary.ITEM_COUNT" />项,共<s:property value="summary.QUANTITY_SUM" />件</p>
<ui:resultView id="stat">
	<ui:resultViewSql>select count(*) as APPLY_COUNT, sum(AMOUNT) as AMOUNT_SUM from DF_APPLY where APPLICANT=?</ui:resultViewSql>
	<ui:resultViewParam value="%{apply.APPLICANT}" />
</ui:resultView>
<p id="stat"><s:property value="apply.APPLICANT" />共有<s:property value="stat.APPLY_COUNT" />份申请,金额合计<s:property value="stat.AMOUNT_SUM" /></p>
<ui:define id="selfPath" beanId="actionPathDefineProcessor"><ui:defineParam name="dynformKeyValue" value="%{dynformKeyValue}" /></ui:define>
<p>本申请单地址: <a id="selfPath" href="<s:property value="selfPath" />"><s:property value="selfPath" /></a></p>
<ui:resultListView id="sameApplicant">
	<ui:resultViewSql>select TITLE, AMOUNT from DF_APPLY where APPLICANT=?</ui:resultViewSql>
	<ui:resultViewParam value="%{apply.APPLICANT}" />
</ui:resultListView>
<ui:splitPage name="sameApplicant" accessBeanId="jdbcDataAccess" perSize="5">
	<ui:splitPageBody><div class="sameApplicant">@{object.TITLE}: @{object.AMOUNT}</div></ui:splitPageBody>
</ui:splitPage>
</s:if>
<h4>全部申请单</h4>
<ui:ibatisListView id="applyList" selectId="dynformApplyList"><ui:ibatisParam name="minAmount" value="0" javaType="double" /></ui:ibatisListView>
<ui:splitPage name="applyList" accessBeanId="ibatisDataAccess" perSize="5">
	<ui:splitPageBody><div class="applyList"><a href="applyForm.action?dynformKeyValue=@{object.ID}">@{object.TITLE}</a> @{object.APPLICANT}</div></ui:splitPageBody>
</ui:splitPage>
<p><a href="applyForm.action">新建申请单</a></p>
<ui:eventAnnounce />
</body>
</html>
