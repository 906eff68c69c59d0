<#-- 标签体(可编辑列的编辑器配置)写在editor:[ ]之间,没有标签体时editor为undefined -->
<#if !parameters.first>,</#if>{editor:[
