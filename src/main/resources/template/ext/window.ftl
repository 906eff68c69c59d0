<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 窗口创建后显示,可由Ext.getCmp(id)再次show() -->
<#assign cfg>{xtype:"window",id:<@s parameters._component_id/><@opt "title"/><@opt "layout"/><@raw "height"/><@raw "width"/><@raw "plain"/><@raw "closable"/><@raw "draggable"/><@raw "maximizable"/><@raw "minimizable"/><@raw "modal"/><@raw "resizable"/>,closeAction:"hide",autoShow:true<#if parameters.url?exists>,loader:{url:<@s parameters.url/>,autoLoad:true}</#if>,items:[<@list parameters.fieldList/>]<#if parameters.buttonList?size != 0>,buttons:[<@list parameters.buttonList/>]</#if><#if parameters.topToolbarList?size != 0>,tbar:[<@list parameters.topToolbarList/>]</#if><#if parameters.bottomToolbarList?size != 0>,bbar:[<@list parameters.bottomToolbarList/>]</#if>}</#assign>
<#if tag.haveParent()>${cfg}<#else><script type="text/javascript">Ext.onReady(function(){Ext.create(${cfg});});</script>
</#if>
