<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"button",id:<@s parameters._component_id/><@opt "text"/><@opt "iconCls"/><#if parameters.disabled?exists && parameters.disabled?string == "true">,disabled:true</#if>,handler:function(b){(b.up("form")||Ext.getCmp(<@s parameters.formName?default("")/>)).getForm().reset();}}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
