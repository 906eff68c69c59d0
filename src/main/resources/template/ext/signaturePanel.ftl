<#-- 签章面板 -->
<fieldset class="signaturePanel" style="<#if parameters.width??>width:${parameters.width}px;</#if><#if parameters.height??>height:${parameters.height}px;</#if>">
<#if parameters.title??><legend>${parameters.title?html}</legend></#if>
${parameters.body!""}
</fieldset>
