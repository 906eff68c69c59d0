<#assign n = parameters.count?c><#assign sel = parameters.selectedBkColor?default("#dfe8f6")><#assign unsel = parameters.unSelectedBkColor?default("#f0f0f0")><#assign cur = parameters.defaultId?default("")>
<table id="blockset${n}" class="blockset" width="${parameters.width?default("100%")}" cellspacing="1" cellpadding="4"><tr>
<#list parameters.blockList as b><td id="blockset${n}_${b.id}" width="${parameters.blockWidth?c}%" align="center" style="cursor:pointer;background-color:<#if b.id == cur>${sel}<#else>${unsel}</#if>" onclick="blockSelect${n}('${b.id?js_string}')">${b.text?default("")?html}</td>
</#list><td>${parameters.info?default("")}</td></tr></table>
<#if parameters.name?exists><input type="hidden" id="blockset${n}_value" name="${parameters.name?html}" value="${cur?html}" /></#if>
<script type="text/javascript">
function blockSelect${n}(id){
	var ids=[<#list parameters.blockList as b>"${b.id?js_string}"<#if b_has_next>,</#if></#list>];
	for(var i=0;i<ids.length;i++){
		document.getElementById("blockset${n}_"+ids[i]).style.backgroundColor=(ids[i]==id)?"${sel}":"${unsel}";
		document.getElementById("block_"+ids[i]).style.display=(ids[i]==id)?"":"none";
	}
	var v=document.getElementById("blockset${n}_value");
	if(v){v.value=id;}
}
</script>
