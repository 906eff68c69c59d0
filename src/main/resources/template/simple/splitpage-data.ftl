<#-- 分页区域的内容:表头,当前页的行,表尾,翻页栏;SplitPageUIBean和SplitpageAction共用 -->
${splitInfo.headHtml!""}${splitDataHtml!""}${splitInfo.endHtml!""}
<#assign d=splitInfo.divId cur=splitInfo.current+1/>
<div class="splitpage-bar">
<#if splitInfo.canLabel>共<span class="splitpage-count">${splitInfo.count?c}</span>条 第<span class="splitpage-current">${cur?c}</span>/${splitInfo.allpage?c}页 </#if>
<a href="#" onclick="return splitpage('${d}','first')">首页</a>
<a href="#" onclick="return splitpage('${d}','prev')">上一页</a>
<a href="#" onclick="return splitpage('${d}','next')">下一页</a>
<a href="#" onclick="return splitpage('${d}','last')">末页</a>
<#if splitInfo.canJump> <input type="text" id="${d}_aimPage" size="3" value="${cur?c}"/><button type="button" onclick="return splitpage('${d}','jump')">跳转</button></#if>
<#if splitInfo.canResize> 每页<input type="text" id="${d}_resize" size="3" value="${splitInfo.perSize?c}"/>条<button type="button" onclick="return splitpage('${d}','resize')">设置</button></#if>
<input type="hidden" id="${d}_split_info" value="${_split_info}"/>
</div>
