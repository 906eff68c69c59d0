<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"datefield",<#include "/${parameters.templateDir}/ext/field.ftl" /><@opt "format"/><@opt "minValue"/><@raw "disabledDays"/><@opt "disabledDaysText"/>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
