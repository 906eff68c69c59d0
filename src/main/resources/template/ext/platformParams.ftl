<#-- 平台参数隐藏域 -->
<#if parameters.platformParams??>
<#list parameters.platformParams?keys as key>
<input type="hidden" id="${key?html}" name="${key?html}" value="${(parameters.platformParams[key]!"")?string?html}"/>
</#list>
</#if>
