<#-- 菜单脚本(jsmenu的Menu/MenuItem)随后由MenuUIBean输出 -->
<script type="text/javascript" src="${base}/jsmenu/jsmenu.js"></script>
