<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"hiddenfield",id:<@s parameters._component_id/><@opt "name"/><#if parameters.nameValue?exists>,value:<@s parameters.nameValue/></#if>}</#assign>
<#if parameters.inContainer?exists>${cfg}<#else><#include "/${parameters.templateDir}/ext/render.ftl" /></#if>
