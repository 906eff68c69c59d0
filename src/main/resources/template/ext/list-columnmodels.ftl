var columns=Ext.Array.clean([<#if parameters.rowNumberable>{xtype:"rownumberer"}</#if>
