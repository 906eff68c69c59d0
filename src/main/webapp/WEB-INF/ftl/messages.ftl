<!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8"><title>JMS消息</title></head>
<body>
<h3>接收到的消息</h3>
<ul>
<#list messages as m>
	<li>${m?html}</li>
</#list>
</ul>
</body>
</html>
