<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"filefield",<#include "/${parameters.templateDir}/ext/field.ftl" />}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
