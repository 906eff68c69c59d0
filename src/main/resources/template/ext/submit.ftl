<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 普通提交所在的表单 -->
<#assign cfg>{xtype:"button",id:<@s parameters._component_id/><@opt "text"/><@opt "iconCls"/><@opt "tooltip"/><#if parameters.disabled?exists && parameters.disabled?string == "true">,disabled:true</#if>,handler:function(b){var f=b.up("form").getForm();if(f.isValid()){f.submit({standardSubmit:true<#if parameters.action?exists>,url:<@s parameters.action/></#if><#if parameters.target?exists>,target:<@s parameters.target/></#if>});}}}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
