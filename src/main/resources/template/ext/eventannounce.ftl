<#-- 在页面最后注册组件的事件(eventType为空时为初始化脚本) -->
<#if parameters.list?exists><script type="text/javascript">Ext.onReady(function(){
<#list parameters.list as e><#if e.eventType?exists><#-- Ext 2的check事件在Ext JS 6中为change -->Ext.getCmp("${e.componentId?js_string}").on("<#if e.eventType == "check">change<#else>${e.eventType?js_string}</#if>",${e.content});
<#else>${e.content}
</#if></#list>});</script>
</#if>
