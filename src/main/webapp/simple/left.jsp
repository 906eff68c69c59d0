<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>菜单</title>
<script type="text/javascript">djConfig = { baseRelativePath: "<%=request.getContextPath()%>/struts/dojo", isDebug: false };</script>
<script type="text/javascript" src="<%=request.getContextPath()%>/struts/dojo/dojo.js"></script>
<script type="text/javascript">
	dojo.require("dojo.widget.Tree");
	dojo.require("dojo.widget.TreeLoadingController");
</script>
</head>
<body>
	<div dojoType="TreeLoadingController" RPCUrl="menuAjaxTree.action" widgetId="menuTreeController"></div>
	<div dojoType="Tree" controller="menuTreeController" widgetId="menuTree">
		<div dojoType="TreeNode" title="<s:property value="root.text"/>" objectId="<s:property value="root.nodeId"/>" isFolder="true"></div>
	</div>
</body>
</html>
