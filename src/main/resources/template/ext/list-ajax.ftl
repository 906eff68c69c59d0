<#-- 向action提交params,显示返回的提示信息,成功后调用done -->
function _list_ajax(url,params,done,failedMsg){Ext.Ajax.request({url:url,params:params,success:function(resp){var o=Ext.decode(resp.responseText,true)||{};if(o.messageBox){<@msg "o.messageBox"/>;}if(o.success!==false){done();}else if(!o.messageBox){Ext.Msg.alert("提示",failedMsg||"操作失败");}},failure:function(){Ext.Msg.alert("提示",failedMsg||"操作失败");}});}
