<#include "/${parameters.templateDir}/ext/macros.ftl" />
{text:<@s parameters.text?default("保存")/>,<#include "/${parameters.templateDir}/ext/list-toolbar.ftl" />handler:function(btn){
<#include "/${parameters.templateDir}/ext/list-ajax.ftl" />
var store=btn.up("grid").getStore(),recs=store.getModifiedRecords(),rows=[],key=document.getElementsByName("dynformKeyValue")[0];
if(!recs.length){Ext.Msg.alert("提示","没有需要保存的记录");return;}
Ext.Array.forEach(recs,function(r){var d=Ext.apply({},r.getData());delete d.id;delete d["${parameters.hiddenField}"];rows.push(d);});
_list_ajax(<@s parameters.action/>,{method:"saveChildTable",dynformKeyValue:key?key.value:"",childTableValues:Ext.encode(rows),childTableStructInfo:Ext.getCmp(<@s parameters.tableId?default("")/>).getValue()},function(){store.commitChanges();if(store.getProxy().type=="ajax")store.reload();});}}
