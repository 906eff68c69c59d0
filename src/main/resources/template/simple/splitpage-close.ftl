<#assign splitInfo=tag.splitInfo splitDataHtml=tag.splitDataHtml!"" _split_info=tag._split_info!""/>
<script type="text/javascript">
function splitpage(divId, method) {
	var v = function(s) { var e = document.getElementById(divId + s); return e ? encodeURIComponent(e.value) : ""; };
	var p = "_split_method=" + method + "&_split_info=" + v("_split_info");
	if (method == "jump") p += "&_split_aimPage=" + (parseInt(v("_aimPage"), 10) || 1);
	if (method == "resize") p += "&_split_resize=" + (parseInt(v("_resize"), 10) || 0);
	var x = window.XMLHttpRequest ? new XMLHttpRequest() : new ActiveXObject("Microsoft.XMLHTTP");
	x.open("POST", "${base}/splitpage.action", true);
	x.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
	x.onreadystatechange = function() {
		if (x.readyState == 4 && x.status == 200) document.getElementById(divId).innerHTML = x.responseText;
	};
	x.send(p);
	return false;
}
</script>
<div id="${splitInfo.divId}" class="splitpage"><#include "splitpage-data.ftl"/></div>
