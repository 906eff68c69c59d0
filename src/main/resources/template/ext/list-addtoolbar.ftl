<#include "/${parameters.templateDir}/ext/macros.ftl" />
{<#assign text=parameters.text?default("添加")/>text:<@s text/>,<#include "/${parameters.templateDir}/ext/list-toolbar.ftl" />handler:function(btn){var grid=btn.up("grid"),r={<#list parameters.recordList as f>"${f.name?js_string}":""<#if f_has_next>,</#if></#list>};r["${parameters.hiddenField}"]="new";grid.getStore().insert(0,r);}}
