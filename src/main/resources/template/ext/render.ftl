<#-- 有父组件时输出配置对象,由父组件放入items;否则在页面上创建组件 -->
<#if tag.haveParent()>${cfg}<#else><div id="${parameters._component_id}_ct"></div>
<script type="text/javascript">Ext.onReady(function(){Ext.create(Ext.apply(${cfg},{renderTo:"${parameters._component_id}_ct"}));});</script>
</#if>
