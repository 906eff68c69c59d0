<#include "/${parameters.templateDir}/ext/macros.ftl" />
{xtype:"pagingtoolbar",displayInfo:<#if parameters.displayInfo?exists>${parameters.displayInfo}<#else>true</#if><@opt "displayMsg"/><@opt "emptyMsg"/><@opt "firstText"/><@opt "lastText"/><@opt "nextText"/><@opt "prevText"/><@opt "beforePageText"/><@opt "afterPageText"/>}
