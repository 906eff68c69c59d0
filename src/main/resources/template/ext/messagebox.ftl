<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 在按钮中时作为按钮的处理函数,否则在页面打开时显示 -->
<#assign cfg>{title:<@s parameters.title/>,msg:<@s parameters.msg/>,closable:${parameters.closable?string},multiline:${parameters.multiline?string}<@raw "width"/><@opt "animEl"/><#if parameters.icon?exists>,icon:<@s parameters.icon/>.replace("ext-mb-",Ext.baseCSSPrefix+"message-box-")</#if><#if parameters.buttons?exists>,buttons:${parameters.buttons}<#elseif parameters.type != "show">,buttons:Ext.Msg.OKCANCEL<#else>,buttons:Ext.Msg.OK</#if><#if parameters.type == "prompt">,prompt:true</#if><#if parameters.fn?exists>,fn:${parameters.fn}</#if><@opt "progressText"/><#if parameters.waitable>,wait:true,waitConfig:${parameters.waitConfig}</#if>}</#assign>
<#if tag.haveParent()>function(){Ext.Msg.show(${cfg});}<#else><script type="text/javascript">Ext.onReady(function(){Ext.Msg.show(${cfg});});</script>
</#if>
