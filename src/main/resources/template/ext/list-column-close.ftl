<#include "/${parameters.templateDir}/ext/macros.ftl" />
][0],dataIndex:<@s parameters.dataIndex/><#if parameters.header?exists>,text:<@s parameters.header/></#if><@raw "width"/><@opt "align"/><#if parameters.renderer?exists>,renderer:${parameters.renderer}</#if><#if parameters.fixed>,resizable:false</#if><#if parameters.hidden>,hidden:true</#if><#if parameters.sortable>,sortable:true</#if>}
