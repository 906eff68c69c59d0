<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"textfield",<#include "/${parameters.templateDir}/ext/field.ftl" /><#if !(parameters.hideTrigger?exists && parameters.hideTrigger == "true")>,triggers:{picker:{handler:<#if parameters.onTriggerClick?exists>${parameters.onTriggerClick}<#else>Ext.emptyFn</#if>}}</#if>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
