<#include "/${parameters.templateDir}/ext/macros.ftl" />
<#-- 显示Action中createMessageBox设定的提示信息 -->
<#if parameters.messageBox?exists><script type="text/javascript">Ext.onReady(function(){var m=${parameters.messageBox};<@msg "m"/>;});</script>
</#if>
