<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 以页面上已有的元素为内容的面板 -->
<#assign cfg>{xtype:"panel",id:<@s parameters._component_id/><@opt "title"/><@opt "contentEl"/><@raw "closable"/><#if parameters.autoScroll?exists>,scrollable:${parameters.autoScroll}</#if>}</#assign>
${cfg}
