<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"panel",id:<@s parameters._component_id/><@opt "title"/><@raw "height"/><@raw "width"/>,scrollable:true<#if parameters.url?exists>,loader:{url:<@s parameters.url/>,autoLoad:true}</#if>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
