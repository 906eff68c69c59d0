<#-- 页面头:Ext JS 6.2 (classic)及其主题 -->
<meta http-equiv="Content-Type" content="text/html; charset=GBK" />
<link rel="stylesheet" type="text/css" href="${base}/ext/build/classic/theme-classic/resources/theme-classic-all.css" />
<#-- 标准模式下页面撑满窗口,document.body.clientHeight/clientWidth(Panel的百分比尺寸)即窗口的大小 -->
<style type="text/css">html,body{height:100%}</style>
<#if parameters.css?exists><link rel="stylesheet" type="text/css" href="${base}${parameters.css}" />
</#if>
<script type="text/javascript" src="${base}/ext/build/ext-all.js"></script>
<script type="text/javascript" src="${base}/extcalendar/extcalendar.js"></script>
<script type="text/javascript">Ext.BLANK_IMAGE_URL="data:image/gif;base64,R0lGODlhAQABAID/AMDAwAAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==";<#if parameters.cookie>Ext.state.Manager.setProvider(Ext.create("Ext.state.CookieProvider"));</#if>Ext.QuickTips.init();</script>
