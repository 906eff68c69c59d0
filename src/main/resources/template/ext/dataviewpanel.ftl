<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 数据视图:标签体为每条记录的XTemplate;记录(name,url)放在parameters.jsonData中 -->
<#assign cfg>{xtype:"panel",id:<@s parameters._component_id/><@opt "title"/>,width:${parameters.width},height:${parameters.height},scrollable:true,items:[{xtype:"dataview",itemSelector:"div.x-dataview-item",tpl:<@s parameters.tpl?default('<tpl for="."><div class="x-dataview-item"><img src="{url}"/><span>{name}</span></div></tpl>')/>,multiSelect:${parameters.multiSelect?string}<@opt "emptyText"/>,store:{fields:["name","url"],data:${parameters.jsonData?default("[]")}}<#if parameters.handler?exists>,listeners:{itemclick:${parameters.handler}}</#if>}]}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
