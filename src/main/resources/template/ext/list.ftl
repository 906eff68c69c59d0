<#-- 可编辑列表:列(list-columnmodels/list-column)写在开始与结束模板之间,由list-close.ftl创建Ext grid -->
<div id="${parameters._component_id}_ct"></div>
<script type="text/javascript">
Ext.onReady(function(){
