<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 读取提交结果中的errors([{id,msg}]),formPanel的errorReader属性引用此变量名 -->
<script type="text/javascript">var ${parameters._component_name}=Ext.create("Ext.data.reader.Json",{model:Ext.define(null,{extend:"Ext.data.Model",fields:["id","msg"]}),rootProperty:"errors",successProperty:"success"});</script>
