<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>上传图片</title></head>
<body>
	<s:if test="attributeMap.message != null">
		<p class="message"><s:property value="attributeMap.message" /> 图片:<span class="keyValue"><s:property value="attributeMap.keyValue" /></span></p>
		<s:if test="callback != null && callback != ''">
		<script type="text/javascript">
			// 把上传的图片交给打开本页的html编辑器
			window.parent['<s:property value="callback" />']('${pageContext.request.contextPath}/htmleditorImage.action?keyValue=<s:property value="attributeMap.keyValue" />');
		</script>
		</s:if>
	</s:if>
	<s:if test="attributeMap.failed != null">
		<p class="failed"><s:property value="attributeMap.failed" /></p>
	</s:if>
	<form action="<s:url value="/picUploader!save.action" />" method="post" enctype="multipart/form-data">
		<input type="hidden" name="callback" value="<s:property value="callback" />" />
		<input type="file" name="imageFile" accept="image/*" />
		<input type="submit" value="上传" />
	</form>
</body>
</html>
