<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>表单</title>
<ui:head />
<ui:chinese />
</head>
<body>
<ui:formPanel name="taglibForm" title="表单" url="taglib!save.action" width="640" height="720" labelWidth="90">
	<ui:textField name="text" fieldLabel="文本" allowBlank="false" maxLength="40" />
	<ui:textField name="company" fieldLabel="公司" />
	<ui:textArea name="text2" fieldLabel="多行文本" height="60" />
	<ui:numberField name="limit" fieldLabel="数字" decimalPrecision="0" maxValue="100" />
	<ui:triggerField name="aaaa" fieldLabel="触发框" onTriggerClick="function(f){f.setValue('');}" />
	<ui:dateField name="currentDate" fieldLabel="日期" />
	<ui:dateTimeField id="currentTime" name="currentDate" fieldLabel="日期时间" />
	<ui:fileupload name="upload" fieldLabel="文件" />
	<ui:checkBox id="checkbox" name="checkbox" fieldLabel="复选框" boxLabel="选中" trueValue="1" falseValue="0" />
	<ui:radio name="radio1" value="a" fieldLabel="单选" boxLabel="甲" />
	<ui:radio name="radio1" value="b" boxLabel="乙" />
	<ui:comboBox name="cityId" fieldLabel="城市" list="array" displayField="cityName" valueField="cityId" />
	<ui:htmlEditor name="gagaga" fieldLabel="编辑器" height="150" />
	<ui:field>{xtype:"displayfield",fieldLabel:"原样脚本",value:"由field标签写入"}</ui:field>
	<ui:submit text="提交" action="taglib.action?forward=message" />
	<ui:ajaxSubmit text="Ajax保存" action="taglib!save.action" waitMsg="正在保存..." />
	<ui:resetButton text="重置" />
</ui:formPanel>
<ui:eventAnnounce />
</body>
</html>
