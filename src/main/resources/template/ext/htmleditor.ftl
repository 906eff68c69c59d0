<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"htmleditor",<#include "/${parameters.templateDir}/ext/field.ftl" /><@opt "createLinkText"/><@opt "defaultLinkValue"/><@raw "enableAlignments"/><@raw "enableColors"/><@raw "enableFont"/><@raw "enableFontSize"/><@raw "enableFormat"/><@raw "enableLinks"/><@raw "enableLists"/>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
