<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 先由checkAction校验动态表单,通过后提交到action(无主键时普通提交,有主键时Ajax提交) -->
<#assign cfg>{xtype:"button",id:<@s parameters._component_id/><@opt "text"/><@opt "iconCls"/><#if parameters.disabled?exists && parameters.disabled?string == "true">,disabled:true</#if>,handler:function(b){var f=b.up("form").getForm();if(!f.isValid()){return;}var show=function(form,action){var r=action.result;if(r&&r.messageBox){<@msg "r.messageBox"/>;}};f.submit({url:<@s parameters.checkAction/>,success:function(){f.submit({url:<@s parameters.action/><#if !parameters.keyValue?exists>,standardSubmit:true</#if>,success:show,failure:show});},failure:show});}}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
