<#-- 事件不单独输出,由eventAnnounce统一注册 -->
