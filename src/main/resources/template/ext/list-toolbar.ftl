<#-- 工具条按钮的共用配置 -->
<#if parameters.text?exists>text:<@s parameters.text/>,</#if><#if parameters.iconCls?exists>iconCls:<@s parameters.iconCls/>,</#if><#if parameters.tooltip?exists>tooltip:<@s parameters.tooltip/>,</#if><#if parameters.disabled?exists && parameters.disabled?string == "true">disabled:true,</#if>
