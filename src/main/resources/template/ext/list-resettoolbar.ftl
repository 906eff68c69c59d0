<#include "/${parameters.templateDir}/ext/macros.ftl" />
{text:<@s parameters.text?default("撤销")/>,<#include "/${parameters.templateDir}/ext/list-toolbar.ftl" />handler:function(btn){btn.up("grid").getStore().rejectChanges();}}
