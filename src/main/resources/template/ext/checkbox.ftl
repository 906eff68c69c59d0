<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 在容器中时由同名隐藏域提交trueValue/falseValue -->
<#assign cfg>{xtype:"checkbox",id:<@s parameters.checkboxId/><#if tag.haveParent()>,submitValue:false<#else><@opt "name"/>,inputValue:<@s parameters.trueValue/>,uncheckedValue:<@s parameters.falseValue/></#if><@opt "boxLabel"/><@opt "fieldLabel"/>,checked:${parameters.checked}<#if parameters.readonly?exists && parameters.readonly?string == "true">,readOnly:true</#if><@raw "hideLabel"/><@raw "width"/><@raw "height"/><@opt "style"/>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
