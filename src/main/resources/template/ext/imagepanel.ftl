<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"image",id:<@s parameters._component_id/><#if parameters.nameValue?exists>,src:<@s parameters.nameValue/></#if><@raw "height"/><@raw "width"/>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
