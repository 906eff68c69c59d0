<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 多列:各列(fieldcolumn)按columnWidth排列 -->
<#assign cfg>{xtype:"container",id:<@s parameters._component_id/>,layout:<@s parameters.layout?default("column")/>,items:[<@list parameters.fieldList/>]}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
