<#-- 菜单条:每个一级菜单点击时显示其下拉菜单x<nodeId> -->
<table class="menubar ${tag.style?default("winclassic")}" cellspacing="0" cellpadding="4" style="background:#dfe8f6;border:1px solid #99bbe8"><tr>
<#list tag.menuBarList as node><td style="cursor:pointer;padding:3px 10px" onclick="x${node.nodeId?js_string}.show(this);if(event.stopPropagation){event.stopPropagation();}">${node.text?html}</td>
</#list></tr></table>
