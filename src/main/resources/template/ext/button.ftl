<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"button",id:<@s parameters._component_id/><@opt "text"/><@opt "iconCls"/><@opt "tooltip"/><@opt "style"/><#if parameters.disabled?exists && parameters.disabled?string == "true">,disabled:true</#if><#if parameters.handler?exists>,handler:${parameters.handler}</#if>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
