<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"box",id:<@s parameters._component_id/><@opt "region"/><#if parameters.el?exists>,contentEl:<@s parameters.el/></#if><@raw "height"/><@raw "width"/>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
