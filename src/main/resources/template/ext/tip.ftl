<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"tip",id:<@s parameters._component_id/><@opt "title"/><@opt "layout"/><@opt "defaultAlign"/><@opt "contentEl"/><@opt "style"/><@raw "closable"/><@raw "maxWidth"/><@raw "minWidth"/><@raw "shadow"/><@raw "width"/><@raw "height"/>,autoShow:true,items:[<@list parameters.fieldList/>]}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
