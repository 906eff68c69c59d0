<#include "/${parameters.templateDir}/ext/macros.ftl" />
{<#include "/${parameters.templateDir}/ext/list-toolbar.ftl" />handler:function(btn){
<#include "/${parameters.templateDir}/ext/list-ajax.ftl" />
var grid=btn.up("grid"),store=grid.getStore(),sel=grid.getSelectionModel().getSelection();
if(!sel.length){Ext.Msg.alert("提示",<@s parameters.noselectMsg?default("请选择记录")/>);return;}
var send=function(){var keys=[],params={};Ext.Array.forEach(sel,function(r){keys.push(r.get("${parameters.keyField?js_string}"));});
params["${parameters.keysParamName?default("keys")?js_string}"]=keys.join(",");
_list_ajax(<@s parameters.action/>,params,function(){if(store.getProxy().type=="ajax")store.reload();}<#if parameters.failedMsg?exists>,<@s parameters.failedMsg/></#if>);};
<#if parameters.confirmMsg?exists>Ext.Msg.confirm("提示",<@s parameters.confirmMsg/>,function(b){if(b=="yes")send();});<#else>send();</#if>}}
