<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"fieldset",id:<@s parameters._component_id/><@opt "title"/><@opt "layout"/>,checkboxToggle:${parameters.checkboxToggle?string},collapsed:${parameters.collapsed?string},items:[<@list parameters.fieldList/>]}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
