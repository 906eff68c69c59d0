<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"panel",id:<@s parameters._component_id/><@opt "title"/><@opt "layout"/><@opt "iconCls"/>,closable:${parameters.closable?string},bodyPadding:5<#if parameters.url?exists>,loader:{url:<@s parameters.url/>,autoLoad:true}</#if>,items:[<@list parameters.fieldList/>]}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
