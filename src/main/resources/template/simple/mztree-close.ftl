<#-- mztree标签的内容都由mztree.ftl写出 -->
