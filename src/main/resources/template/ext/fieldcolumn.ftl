<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"container",id:<@s parameters._component_id/><@raw "columnWidth"/><@raw "height"/>,layout:<@s parameters.layout?default("anchor")/>,items:[<@list parameters.fieldList/>]}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
