<#include "/${parameters.templateDir}/ext/macros.ftl" />
<script type="text/javascript">
<#-- 取子联动框的选项;清空某联动框的所有下级联动框 -->
function _sendToLinkageServer_${parameters.type}(id,parentId,value){Ext.Ajax.request({url:<@s parameters.url/>,params:{beanName:<@s parameters.beanId?default("")/>,parentId:parentId,param:value},success:function(resp){var o=Ext.decode(resp.responseText,true)||{},c=Ext.getCmp(id),head=c.linkageHead;c.getStore().loadData((head?[head]:[]).concat(o.optionList||[]));c.setValue(head?head.value:null);}});}
(function(){var rel=[<#list parameters.list![] as r>{id:<@s r.id/>,parentId:<@s r.parentId/>,leaf:${r.leaf?string}}<#if r_has_next>,</#if></#list>];
var clear=function(id){var c=Ext.getCmp(id),head=c.linkageHead;c.getStore().loadData(head?[head]:[]);c.setValue(head?head.value:null);};
Ext.Array.forEach(rel,function(r){window["_clearlinkagedetail_"+r.parentId]=function(){Ext.Array.forEach(rel,function(c){if(c.parentId==r.parentId){clear(c.id);if(!c.leaf)window["_clearlinkagedetail_"+c.id]();}});};});})();
</script>
