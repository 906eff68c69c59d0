<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>布局</title>
<ui:head />
<ui:chinese />
</head>
<body>
<div id="cityNote">盐城市的地区由contentEl标签放入选项卡。</div>
<ui:formPanel name="layoutForm" title="布局" width="700" height="460">
	<ui:fieldPanel layout="hbox">
		<ui:textField name="provinceId" fieldLabel="省份" />
		<ui:textField name="cityId" fieldLabel="城市" />
	</ui:fieldPanel>
	<ui:fieldcolumnSet>
		<ui:fieldcolumn columnWidth="0.5">
			<ui:textField name="text" fieldLabel="左列" />
		</ui:fieldcolumn>
		<ui:fieldcolumn columnWidth="0.5">
			<ui:textField name="aaaa" fieldLabel="右列" />
		</ui:fieldcolumn>
	</ui:fieldcolumnSet>
	<ui:fieldset title="字段组" checkboxToggle="true">
		<ui:textField name="company" fieldLabel="公司" />
	</ui:fieldset>
	<ui:tabPanelset id="layoutTabs" name="panelId" height="160">
		<ui:tabPanel id="tabCity" title="城市">
			<ui:comboBox name="cityId" fieldLabel="城市" list="array" displayField="cityName" valueField="cityId" headKey="" headerValue="--请选择--" />
		</ui:tabPanel>
		<ui:tabPanel id="tabImage" title="图片">
			<ui:imagePanel name="logo" value="%{'ext/build/classic/theme-classic/resources/images/shared/icon-info.gif'}" width="32" height="32" />
		</ui:tabPanel>
		<ui:contentEl contentEl="cityNote" title="说明" />
	</ui:tabPanelset>
	<ui:htmlPanel name="framePanel" url="urlFrame.action?url=taglib.action%3Fforward%3Dblock" height="80" />
</ui:formPanel>
<ui:window name="cityWindow" title="窗口" width="300" height="150" layout="fit">
	<ui:textArea name="text2" fieldLabel="内容" />
	<ui:button text="关闭" handler="function(b){b.up('window').hide();}" />
</ui:window>
<ui:tip name="areaTip" title="提示" width="220" closable="true" layout="form">
	<ui:textField name="areaId" fieldLabel="地区" />
</ui:tip>
<ui:dataViewPanel name="pictures" title="数据视图" width="300" height="100" emptyText="没有图片" />
<ui:eventAnnounce />
</body>
</html>
