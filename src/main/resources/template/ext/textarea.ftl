<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign cfg>{xtype:"textareafield",<#include "/${parameters.templateDir}/ext/field.ftl" /><@raw "grow"/><@raw "growMax"/><@raw "growMin"/><@raw "preventScrollbars"/>}</#assign>
<#include "/${parameters.templateDir}/ext/render.ftl" />
