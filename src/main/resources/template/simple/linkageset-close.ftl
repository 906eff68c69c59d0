<script type="text/javascript">
<#-- 向LinkageServerAction取子下拉框的选项,填入后触发子下拉框的onchange以继续联动 -->
function sendToLinkageServlet(inputId, url, beanName, parentId, value) {
	var x = window.XMLHttpRequest ? new XMLHttpRequest() : new ActiveXObject("Microsoft.XMLHTTP");
	x.open("POST", url, true);
	x.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
	x.onreadystatechange = function() {
		if (x.readyState != 4 || x.status != 200) return;
		var list = eval("(" + x.responseText + ")").optionList || [];
		var select = document.getElementById(inputId);
		select.options.length = 0;
		for (var i = 0; i < list.length; i++) select.options[i] = new Option(list[i].text, list[i].value, false, list[i].selected);
		if (select.onchange) select.onchange();
	};
	x.send("beanName=" + encodeURIComponent(beanName) + "&parentId=" + encodeURIComponent(parentId) + "&param=" + encodeURIComponent(value));
}
</script>
${parameters.script!""}
