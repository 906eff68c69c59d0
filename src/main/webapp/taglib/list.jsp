<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>framework2 可编辑列表</title>
<ui:head />
</head>
<body>
<%-- 可编辑的分页列表:grid为hql(from TdCity),每页数据由splitpage2.action给出 --%>
<ui:list name="grid" keyField="cityId" root="cityList" title="城市(可编辑,分页)" width="600" height="260">
	<ui:columnModels>
		<ui:column header="编号" dataIndex="cityId" width="100" />
		<ui:column header="城市" dataIndex="cityName" width="200" editable="true">{xtype:"textfield",allowBlank:false}</ui:column>
		<ui:column header="省份" dataIndex="provinceId" width="100" />
	</ui:columnModels>
	<ui:toolbars type="top">
		<ui:addToolbar />
		<ui:deleteToolbar action="taglibList!delete.action" keysParamName="errorIds" />
		<ui:saveToolbar action="taglibList!save.action" />
		<ui:resetToolbar />
		<ui:actionToolbar text="批量删除" action="taglibList!delete.action" keysParamName="errorIds" confirmMsg="确定删除选中的城市?" noselectMsg="请先选择城市" />
	</ui:toolbars>
	<ui:pagingToolbar pageSize="3" accessBeanId="hibernateDataAccess" />
</ui:list>
<br />
<%-- 使用FTL模板输出行的列表:数据同上,城市名称由模板加上省份 --%>
<ui:list name="grid" objectName="cityFtl" keyField="cityId" usesFTL="true" accessBeanId="hibernateDataAccess" title="城市(FTL模板)" width="600" height="200">
	<ui:columnModels checkboxable="false">
		<ui:column header="编号" dataIndex="cityId" width="100" />
		<ui:column header="城市(省份)" dataIndex="cityName" width="200" ftl="%{object.cityName}(%{object.provinceId})" />
	</ui:columnModels>
	<ui:pagingToolbar pageSize="4" />
</ui:list>
<br />
<%-- 由url(executeDatas)取得的数据 --%>
<ui:list name="array" keyField="cityId" url="taglibList!executeDatas.action" root="array" title="江苏省的城市(executeDatas)" width="600" height="200">
	<ui:columnModels checkboxable="false">
		<ui:column header="编号" dataIndex="cityId" width="100" />
		<ui:column header="城市" dataIndex="cityName" width="200" />
	</ui:columnModels>
</ui:list>
</body>
</html>
