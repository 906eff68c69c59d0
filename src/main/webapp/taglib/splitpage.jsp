<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="ui" uri="/ui-tags"%>
<html>
<head>
<title>framework2 分页列表</title>
<style type="text/css">.splitpage table{border-collapse:collapse}.splitpage td,.splitpage th{border:1px solid #99bbe8;padding:2px 8px}</style>
</head>
<body>
<h3>分页列表(iBatis语句queryAllTravelUser)</h3>
<ui:splitPage name="splitParam" accessBeanId="ibatisDataAccess" perSize="3" bgColor="#dfe8f6">
	<ui:splitPageHead><table><tr><th>序号</th><th>编号</th><th>城市</th><th>省份</th></tr></ui:splitPageHead>
	<ui:splitPageBody><tr style="background:@{bgColor}"><td>@{index}</td><td class="cityId">@{object.cityId}</td><td>@{object.cityName}</td><td>@{object.provinceId}</td></tr></ui:splitPageBody>
	<ui:splitPageEnd></table></ui:splitPageEnd>
</ui:splitPage>
</body>
</html>
