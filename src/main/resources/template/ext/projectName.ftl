<#-- 办件名称表达式 -->
<input type="hidden" name="${parameters.fieldName}" value="${(parameters.expression!"")?html}"/>
