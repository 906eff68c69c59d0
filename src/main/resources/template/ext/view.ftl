<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"panel",id:<@s parameters._component_id/><@opt "region"/><@opt "contentEl"/><@opt "title"/><@opt "margins"/><@raw "split"/><@raw "height"/><@raw "width"/><@raw "collapsible"/><#if parameters.minSize?exists>,minWidth:${parameters.minSize}</#if><#if parameters.maxSize?exists>,maxWidth:${parameters.maxSize}</#if>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
