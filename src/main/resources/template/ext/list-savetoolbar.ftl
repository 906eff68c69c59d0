<#include "/${parameters.templateDir}/ext/macros.ftl" />
{text:<@s parameters.text?default("保存")/>,<#include "/${parameters.templateDir}/ext/list-toolbar.ftl" />handler:function(btn){
<#include "/${parameters.templateDir}/ext/list-ajax.ftl" />
var store=btn.up("grid").getStore(),recs=store.getModifiedRecords(),params={};
if(!recs.length){Ext.Msg.alert("提示","没有需要保存的记录");return;}
Ext.Array.forEach(recs,function(r,i){<#list parameters.recordList as f><#if f.name != parameters.hiddenField>var v=r.get("${f.name?js_string}");params["${parameters.root?default("list")?js_string}["+i+"].${f.name?js_string}"]=v instanceof Date?Ext.Date.format(v,"Y-m-d H:i:s"):(v==null?"":v);</#if></#list>});
_list_ajax(<@s parameters.action/>,params,function(){store.commitChanges();if(store.getProxy().type=="ajax")store.reload();});}}
