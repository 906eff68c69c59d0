<div id="block_${parameters.block.id?html}" class="block"<#if !parameters.selected> style="display:none"</#if>>
