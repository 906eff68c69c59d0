<#-- 下拉框在linkage-close.ftl中输出 -->
