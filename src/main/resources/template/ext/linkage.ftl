<#-- Ext联动下拉框:选项由IOptionsBuilder.init给出,父联动框的select事件(由Linkage登记)向LinkageServerAction取本框的选项 -->
<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#assign id=parameters.id/>
<span id="${id}_ct"></span>
<script type="text/javascript">Ext.onReady(function(){var head=<#if parameters.headKey?exists>{value:<@s parameters.headKey/>,text:<@s parameters.headerValue?default("")/>}<#else>null</#if>;
Ext.create("Ext.form.field.ComboBox",{id:<@s id/>,renderTo:"${id}_ct",linkageHead:head<#if parameters.name?exists>,hiddenName:<@s parameters.name/></#if><@opt "fieldLabel"/>,displayField:"text",valueField:"value",queryMode:"local",editable:false,forceSelection:true<#if parameters.readonly?string == "true">,readOnly:true</#if><#if parameters.disabled?exists && parameters.disabled?string == "true">,disabled:true</#if><@raw "pageSize"/>,
store:{fields:["value","text"],data:(head?[head]:[]).concat(${parameters.optionList?default("[]")})},value:<#if parameters.nameValue?exists><@s parameters.nameValue/><#else>head?head.value:null</#if>});});</script>
