<#-- 签章:图片、签章人、签章日期 -->
<div class="signature" style="width:${parameters.width}px;">
<input type="hidden" name="${(parameters.name!"")?html}" value="${(parameters.signId!"")?html}"/>
<#if parameters.signId??>
<img src="${parameters.imageUrl?html}" width="${parameters.width}" height="${parameters.height}" alt="签章"/>
<div class="signer">${parameters.signName?html} ${parameters.signDate?string("yyyy-MM-dd")}</div>
<#else>
<div style="height:${parameters.height}px;">未签章</div>
</#if>
</div>
