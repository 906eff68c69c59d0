<#-- 平台控件权限:当前角色不可用的控件设为只读,按钮、选择框设为禁用 -->
<script type="text/javascript">
(function(){
	var form = document.forms['${(parameters.formName!"")?js_string}'] || document.forms[0];
	if (!form) return;
	var names = [<#list parameters.readonlyNames as name>'${name?js_string}'<#if name_has_next>,</#if></#list>];
	for (var i = 0; i < names.length; i++) {
		var obj = form.elements[names[i]] || document.getElementById(names[i]);
		if (!obj) continue;
		if (obj.type == 'button' || obj.type == 'checkbox' || obj.type == 'radio' || obj.tagName == 'SELECT') obj.disabled = true;
		else obj.readOnly = true;
	}
})();
</script>
