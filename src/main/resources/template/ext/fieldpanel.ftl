<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"container",id:<@s parameters._component_id/><@opt "layout"/>,items:[<@list parameters.fieldList/>]}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
