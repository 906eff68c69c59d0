<#-- 手写签名:隐藏域保存签名ID,显示签名图片、签名人及日期,按钮打开签名窗口 -->
<#if parameters.needPrintScript>
<script type="text/javascript">
var _signature_window = null;
// 打开签名窗口,窗口中的页面(url)在签名保存或删除后回调_signature_callback
function _signature_open(name, url, width, height) {
	var value = document.getElementById(name + '_signature_value').value;
	url += (url.indexOf('?') < 0 ? '?' : '&') + 'value=' + encodeURIComponent(value) + '&width=' + width + '&height=' + height;
	_signature_window = Ext.create('Ext.window.Window', {
		title: '手写签名', modal: true, width: width + 40, height: height + 170, layout: 'fit',
		html: '<iframe src="' + url + '" style="width:100%;height:100%;border:0"></iframe>'
	});
	_signature_window.fieldName = name;
	_signature_window.show();
}
function _signature_callback(value, text, imageUrl) {
	if (_signature_window == null) return;
	var name = _signature_window.fieldName;
	var img = document.getElementById(name + '_signature_image');
	document.getElementById(name + '_signature_value').value = value;
	document.getElementById(name + '_signature_text').innerHTML = text;
	img.style.display = value ? '' : 'none';
	if (value) img.src = imageUrl;
}
</script>
</#if>
<div class="signature" id="${parameters.name?html}_signature">
<input type="hidden" name="${parameters.name?html}" id="${parameters.name?html}_signature_value" value="${parameters.signId?default('')}"/>
<img id="${parameters.name?html}_signature_image" width="${parameters.width?c}" height="${parameters.height?c}" alt="签名"<#if parameters.signId??> src="${base}/signatureImage?signId=${parameters.signId}"<#else> style="display:none"</#if>/>
<span id="${parameters.name?html}_signature_text"><#if parameters.signId??>${parameters.signName?default('')?html} ${parameters.signDate?string('yyyy-MM-dd')}</#if></span>
<#if parameters.info??><span class="signature-info">${parameters.info?html}</span></#if>
<input type="button" value="签名" onclick="_signature_open('${parameters.name?js_string}', '${parameters.url?js_string}', ${parameters.width?c}, ${parameters.height?c})"/>
