<%@ page contentType="text/html;charset=UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><title>手写签名</title></head>
<body>
	<canvas id="pad" width="<s:property value="width" />" height="<s:property value="height" />" style="border:1px solid #999;touch-action:none"></canvas>
	<form action="signature!save.action" method="post" onsubmit="return toPoints()">
		<s:hidden name="userId" theme="simple" />
		<s:hidden name="width" theme="simple" />
		<s:hidden name="height" theme="simple" />
		<input type="hidden" name="pointResultsValue" id="pointResultsValue" />
		<input type="submit" value="保存签名" /> <input type="button" value="重写" onclick="clearPad()" />
	</form>
	<script type="text/javascript">
		// 记录笔画:每笔为"x,y x,y ...",笔画之间以"|"分隔
		var pad = document.getElementById('pad'), g = pad.getContext('2d'), lines = [], line = null;
		g.lineWidth = 8;
		g.lineCap = 'round';
		function at(e) {
			var r = pad.getBoundingClientRect();
			return [Math.round(e.clientX - r.left), Math.round(e.clientY - r.top)];
		}
		pad.onpointerdown = function(e) {
			line = [at(e)];
			lines.push(line);
		};
		pad.onpointermove = function(e) {
			if (line == null) return;
			var p = at(e), q = line[line.length - 1];
			line.push(p);
			g.beginPath();
			g.moveTo(q[0], q[1]);
			g.lineTo(p[0], p[1]);
			g.stroke();
		};
		pad.onpointerup = pad.onpointerleave = function() {
			line = null;
		};
		function clearPad() {
			lines = [];
			g.clearRect(0, 0, pad.width, pad.height);
		}
		function toPoints() {
			if (document.getElementById('userId').value == '') {
				alert('没有签名人(userId),请先登录');
				return false;
			}
			if (lines.length == 0) {
				alert('请先签名');
				return false;
			}
			document.getElementById('pointResultsValue').value = lines.map(function(l) {
				return l.join(' ');
			}).join('|');
			return true;
		}
	</script>
</body>
</html>
