<#include "/${parameters.templateDir}/ext/macros.ftl" />
{text:<@s parameters.text?default("删除")/>,<#include "/${parameters.templateDir}/ext/list-toolbar.ftl" />handler:function(btn){
<#include "/${parameters.templateDir}/ext/list-ajax.ftl" />
var grid=btn.up("grid"),store=grid.getStore(),sel=grid.getSelectionModel().getSelection(),keys=[];
if(!sel.length){Ext.Msg.alert("提示","请选择要删除的记录");return;}
Ext.Msg.confirm("提示","确定删除选中的记录?",function(b){if(b!="yes")return;
Ext.Array.forEach(sel,function(r){if(r.get("${parameters.hiddenField}")!="new")keys.push(r.get("${parameters.keyField?js_string}"));});
if(!keys.length){store.remove(sel);return;}
_list_ajax(<@s parameters.action/>,{method:"deleteChildTable",childTableValues:keys.join(";"),childTableStructInfo:Ext.getCmp(<@s parameters.tableId?default("")/>).getValue()},function(){store.remove(sel);if(store.getProxy().type=="ajax")store.reload();});});}}
