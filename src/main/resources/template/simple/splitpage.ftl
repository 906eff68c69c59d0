<#-- 分页区域在splitpage-close.ftl中生成 -->
