<#ftl encoding="UTF-8">
<excel>
	<style border="true" valign="centre"/>
	<sheet text="收件">
		<table leftmargin="1">
			<tr>
				<td colspan="4"><style fontSize="16" bold="true" border="true" align="centre" valign="centre"/>收件单 ${shoujian.code?xml}</td>
				<td rowspan="4"><image name="logo"/></td>
				<td rowspan="4"><barcode name="shoujian" property="code"/></td>
			</tr>
			<tr><td width="10">编号</td><td width="16"><write name="shoujian" property="code"/></td><td width="10">申请人</td><td width="14"><write name="shoujian" property="applicant"/></td></tr>
			<tr><td>申请类型</td><td>${(applyTypeMap[shoujian.applyType])!}</td><td>收件日期</td><td><write name="shoujian" property="receiveDate"/></td></tr>
			<tr><td colspan="4">土地权属证件 ${shoujianSubList?size} 件,见"子表"</td></tr>
		</table>
	</sheet>
	<sheet text="子表">
		<table>
			<tr>
				<style bold="true" border="true" align="centre" background="grey_25_percent"/>
				<td width="6">序号</td><td width="24">土地权属证件名称</td><td width="14">证件编号</td>
			</tr>
			<iterator name="shoujianSubList" itemName="sub" offset="1">
				<tr><td><write name="_listItemIndex"/></td><td><write name="sub" property="landName"/></td><td><write name="sub" property="landCode"/></td></tr>
			</iterator>
		</table>
	</sheet>
</excel>
