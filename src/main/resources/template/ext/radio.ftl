<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"radio"<#if tag.id?exists>,id:<@s parameters.id/></#if><@opt "name"/><#if parameters.value?exists>,inputValue:<@s parameters.value/></#if><@opt "boxLabel"/><@opt "fieldLabel"/>,checked:${parameters.checked}<#if parameters.readonly?exists && parameters.readonly?string == "true">,readOnly:true</#if><@raw "hideLabel"/><@raw "width"/><@raw "height"/><@opt "style"/>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
