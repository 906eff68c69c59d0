<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>动态表单示例:申请单</title>
<ui:head />
<ui:chinese />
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
<%-- 明细(一对多子表):可编辑列表,数据为childOne2More给出的分页参数applyItem,列表另取名以免与隐藏域applyItem同id;
	工具条提交到applyForm.action(saveChildTable/deleteChildTable),表结构取自隐藏域applyItem --%>
<ui:list name="applyItem" objectName="applyItems" keyField="ID" title="申请明细" width="480" height="200">
	<ui:columnModels>
		<ui:column header="名称" dataIndex="ITEM_NAME" width="200" editable="true">{xtype:"textfield",allowBlank:false}</ui:column>
		<ui:column header="数量" dataIndex="QUANTITY" width="100" editable="true">{xtype:"numberfield",allowDecimals:false,minValue:0}</ui:column>
	</ui:columnModels>
	<ui:toolbars type="top">
		<ui:addToolbar />
		<ui:dynformSaveToolbar />
		<ui:dynformDeleteToolbar />
	</ui:toolbars>
	<ui:pagingToolbar pageSize="10" accessBeanId="ibatisDataAccess" />
</ui:list>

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
