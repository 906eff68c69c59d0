<#-- 联动下拉框的集合:各下拉框由linkage-close.ftl输出,脚本由linkageset-close.ftl输出 -->
