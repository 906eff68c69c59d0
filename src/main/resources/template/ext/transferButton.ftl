<#-- 平台转发按钮 -->
<input type="button" id="${parameters._component_id?html}" value="${(parameters.nameValue!"转发")?string?html}"<#if parameters.style??> style="${parameters.style?html}"</#if><#if parameters.className??> class="${parameters.className?html}"</#if><#if parameters.disabled == "true"> disabled="disabled"</#if> onclick="${parameters._component_id}_transfer()"/>
<script type="text/javascript">
function ${parameters._component_id}_transfer() {
${parameters.script}
}
</script>
