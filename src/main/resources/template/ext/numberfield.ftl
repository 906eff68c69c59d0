<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"numberfield",<#include "/${parameters.templateDir}/ext/field.ftl" /><@raw "decimalPrecision"/><@opt "decimalSeparator"/><@raw "maxValue"/><@raw "minValue"/><@opt "maxText"/><@opt "minText"/><@opt "nanText"/><@opt "baseChars"/>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
