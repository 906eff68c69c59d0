<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>平台办件</title>
<ui:head />
<ui:chinese />
</head>
<body>
	<h3>平台办件 <s:property value="workflowTitle" /></h3>
	<div id="userinfo">当前用户: <s:property value="platformUserinfo.name" /> <s:property value="platformUserinfo.organId" /></div>
	<s:actionerror />
	<s:if test="messageBox != null"><p class="message"><s:property value="messageBox.msg" /></p></s:if>
	<form name="projectForm" method="post" action="project.action">
		<ui:platformParams />
		<ui:projectName expression="?的规划许可申请 applicant" />
		<p>申请人 <input name="applicant" value="<s:property value="project.applicant" />" /></p>
		<p>审批意见 <input name="opinion" value="<s:property value="project.opinion" />" /></p>
		<p>
			<input type="submit" name="method:save" value="保存" />
			<input type="submit" name="method:sign" value="签章" />
			<ui:transferButton id="transfer" value="转发" />
		</p>
		<ui:signaturePanel title="签章" width="200">
			<ui:platformSignature name="project.signId" width="80" height="80" />
		</ui:signaturePanel>
	</form>
	<ui:controller formName="projectForm" />
	<p><a href="project!organ.action">组织机构</a></p>
</body>
</html>
