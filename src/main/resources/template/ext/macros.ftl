<#-- 各模板共用:字符串、可选配置项、子组件列表、服务器端提示信息 -->
<#macro s v>"${v?string?js_string}"</#macro>
<#macro opt k><#if parameters[k]?exists>,${k}:<@s parameters[k]/></#if></#macro>
<#macro raw k><#if parameters[k]?exists>,${k}:<#if parameters[k]?is_number>${parameters[k]?c}<#else>${parameters[k]?string}</#if></#if></#macro>
<#macro list l><#if l?exists><#list l as i>${i}<#if i_has_next>,</#if></#list></#if></#macro>
<#macro msg m>Ext.Msg.show({title:${m}.title,msg:${m}.msg,icon:(${m}.icon||"").replace("ext-mb-",Ext.baseCSSPrefix+"message-box-"),buttons:${m}.buttons?((${m}.buttons.ok?Ext.Msg.OK:0)|(${m}.buttons.cancel?Ext.Msg.CANCEL:0)|(${m}.buttons.yes?Ext.Msg.YES:0)|(${m}.buttons.no?Ext.Msg.NO:0)):Ext.Msg.OK})</#macro>
