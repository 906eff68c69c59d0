<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>html编辑器的图片</title>
<ui:head />
<ui:chinese />
<script type="text/javascript">
var pictureWindow = null;
// 打开上传窗口,上传成功后由upload.jsp回调insertPicture
function openUploader() {
	pictureWindow = Ext.create('Ext.window.Window', {title: '上传图片', modal: true, width: 420, height: 180, layout: 'fit',
		html: '<iframe src="${pageContext.request.contextPath}/picUploader!enter.action?callback=insertPicture" style="width:100%;height:100%;border:0"></iframe>'});
	pictureWindow.show();
}
// 编辑器未激活时insertAtCursor不插入,接在内容之后
function insertHtml(html) {
	var editor = Ext.getCmp('content');
	if (editor.activated) editor.insertAtCursor(html); else editor.setValue(editor.getValue() + html);
}
function insertPicture(url) {
	insertHtml('<img src="' + url + '"/>');
	Ext.getCmp('pictures').down('dataview').getStore().add({name: url.substring(url.indexOf('=') + 1), url: url});
	pictureWindow.close();
}
// 点击已上传的图片,插入编辑器
function pictureClick(view, record) {
	insertHtml('<img src="' + record.get('url') + '"/>');
}
</script>
</head>
<body>
<ui:htmlEditor id="content" name="content" fieldLabel="内容" width="600" height="250" />
<input type="button" value="上传图片" onclick="openUploader()" />
<ui:dataViewPanel id="pictures" name="pictures" beanId="uploadedPictureContainer" title="已上传的图片(点击插入编辑器)"
	width="600" height="200" emptyText="没有图片" handler="pictureClick" />
</body>
</html>
