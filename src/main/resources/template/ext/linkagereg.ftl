<#-- 联动下拉框在开始与结束模板之间,联动脚本由linkagereg-close.ftl输出 -->
