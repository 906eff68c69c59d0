<%@ page contentType="text/html;charset=UTF-8"%>
<!DOCTYPE html>
<html>
<head><title>收件统计</title></head>
<body>
	<h3>按证件名称统计的收件子表记录数</h3>
	<ul>
		<li><a href="shoujianChart.action">饼图(chart结果)</a></li>
		<li>chart结果:<a href="shoujianTurboChart.action?chartType=0">二维饼图</a> <a href="shoujianTurboChart.action?chartType=1">三维饼图</a>
			<a href="shoujianTurboChart.action?chartType=2">二维柱状图</a> <a href="shoujianTurboChart.action?chartType=3">三维柱状图</a></li>
		<li>图片文件及数据:<a href="shoujianFileChart.action?chartType=0">二维饼图</a> <a href="shoujianFileChart.action?chartType=1">三维饼图</a>
			<a href="shoujianFileChart.action?chartType=2">二维柱状图</a> <a href="shoujianFileChart.action?chartType=3">三维柱状图</a></li>
	</ul>
	<h3>非线性表格</h3>
	<ul>
		<li><a href="shoujianNonlinear.action">收件及子表记录</a></li>
		<li><a href="shoujianNonlinear!mult.action">收件子表记录与按证件名称的统计并列</a></li>
	</ul>
</body>
</html>
