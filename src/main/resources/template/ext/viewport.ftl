<#include "/${parameters.templateDir}/ext/macros.ftl" />
<script type="text/javascript">Ext.onReady(function(){Ext.create({xtype:"viewport",id:<@s parameters._component_id/>,layout:<@s parameters.layout/>,items:[<@list parameters.fieldList/>]});});</script>
