<#include "/${parameters.templateDir}/ext/macros.ftl" />
var fields=${parameters.varRecord};
Ext.Array.forEach(fields,function(f){if(!f.type)delete f.type;});
var store=Ext.create("Ext.data.Store",{fields:fields<#if parameters.pageSize?exists>,pageSize:${parameters.pageSize}</#if>,
<#if parameters.url?exists>
proxy:{type:"ajax",url:<@s parameters.url/>,reader:{type:"json",rootProperty:<@s parameters.root?default("rows")/>,totalProperty:"totalCount"}},autoLoad:true
<#elseif parameters._split_info?exists>
proxy:{type:"ajax",url:"${base}/splitpage2.action",actionMethods:{read:"POST"},extraParams:{splitInfo:"${parameters._split_info}",accessBeanId:<@s parameters.accessBeanId?default("")/><#if parameters.usesFTL && parameters.ftlConfigs?exists>,ftlConfigInfo:"${parameters.ftlConfigs}"</#if>},reader:{type:"json",rootProperty:"rows",totalProperty:"totalCount"}},autoLoad:true
<#else>
data:${parameters.jsonRecordList?default("[]")}
</#if>
});
Ext.create("Ext.grid.Panel",{id:<@s parameters._component_id/>,renderTo:"${parameters._component_id}_ct",store:store,columns:columns,frame:${parameters.frame?string},height:${parameters.height},width:${parameters.width},margin:${parameters.margin}<#if parameters.title?exists>,title:<@s parameters.title/></#if><#if parameters.iconCls?exists>,iconCls:<@s parameters.iconCls/></#if>,collapsible:${parameters.collapsible?string},animCollapse:${parameters.animCollapse?string},trackMouseOver:${parameters.trackMouseOver?string}<#if parameters.loadMask>,viewConfig:{loadMask:<#if parameters.loadMsg?exists>{msg:<@s parameters.loadMsg/>}<#else>true</#if>}</#if>,
<#if parameters.checkboxable>selModel:{selType:"checkboxmodel"},</#if>
plugins:[{ptype:"cellediting",clicksToEdit:${(parameters.clicksToEdit gt 0)?string(parameters.clicksToEdit?c,"1")}}]
<#if parameters.topToolbarList?exists && parameters.topToolbarList?size gt 0>,tbar:[<@list parameters.topToolbarList/>]</#if>
<#if parameters.pagingToolBarName?exists>,bbar:Ext.apply(${parameters.pagingToolBarName},{store:store})<#elseif parameters.bottomToolbarList?exists && parameters.bottomToolbarList?size gt 0>,bbar:[<@list parameters.bottomToolbarList/>]</#if>
});
});
</script>
