/*
 * Checks the Ext JS that the sample tag-library pages write, by fetching each page and requiring
 * exact script fragments in it. has fails on the first missing fragment and shows that fragment
 * together with the whole page. The fragments are matched literally, so a change to attribute
 * order, quoting, spacing or line breaks in the tag output makes these tests fail. Several pages
 * are requested with forward to pick which sample view is rendered.
 */
package com.velvivio.framework2.web.view.jsp;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 标签库示例页面(TaglibAction):各组标签写出的Ext JS
 */
public class TaglibIT {
	/**
	 * Checks the fragments in the order given. The failure message starts with the missing
	 * fragment so it can be found above the page.
	 */
	static void has(String page, String... parts) {
		for (String part : parts) {
			assertTrue(part + "\n" + page, page.contains(part));
		}
	}

	@Test
	public void headLoadsExtChineseAndAnnouncesEvents() throws Exception {
		String page = http("/taglib.action?forward=head", null);
		// 标准模式(DOCTYPE),页面撑满窗口:按钮等组件取自身的大小
		has(page, "<!DOCTYPE html>", "<style type=\"text/css\">html,body{height:100%}</style>",
				"/ext/build/ext-all.js\"", "/ext/build/classic/theme-classic/resources/theme-classic-all.css\"",
				"/ext/build/classic/locale/locale-zh_CN.js\"",
				"var headErrorReader=Ext.create(\"Ext.data.reader.Json\"", "errorReader:headErrorReader,",
				// 复选框选中时设置同名隐藏域,事件由eventAnnounce注册
				"Ext.getCmp(\"_checkbox_checkbox\").on(\"change\",function(checkbox,checked)",
				"obj.setValue(\"1\");");
		// The Ext script that the head refers to is requested as well.
		http("/ext/build/ext-all.js", null);
	}

	@Test
	public void formFieldsAndButtonsNestInTheFormPanel() throws Exception {
		String page = http("/taglib.action?forward=form", null);
		// The form config lists its fields in items and its buttons after them, then renders into
		// taglibForm_ct. A newline comes before the closing brace of the first text field. The
		// visible checkbox does not submit, and a hidden field of the same name carries its value.
		// The select's options come as JSON objects. The submit button posts the whole form to the
		// message page only when it is valid. The save button submits by Ajax with done as both
		// the success and the failure callback.
		has(page, "{xtype:\"form\",id:\"taglibForm\",title:\"表单\",url:\"taglib!save.action\",width:640,height:720,",
				"fieldDefaults:{labelWidth:90,",
				"items:[{xtype:\"textfield\",id:\"text\",name:\"text\",fieldLabel:\"文本\",value:\"719237192837192873912983---\",allowBlank:false,",
				"maxLength:40\n},{xtype:\"textfield\",id:\"company\"",
				"{xtype:\"textareafield\",id:\"text2\",name:\"text2\",fieldLabel:\"多行文本\",value:\"阿三\\\"大剑",
				",decimalPrecision:0,maxValue:100}",
				"{xtype:\"datefield\",id:\"currentDate\",name:\"currentDate\"", "format:\"Y-m-d\"}",
				"{xtype:\"filefield\",id:\"upload\",name:\"upload\"",
				"{xtype:\"checkbox\",id:\"_checkbox_checkbox\",submitValue:false,boxLabel:\"选中\",fieldLabel:\"复选框\",checked:true",
				"{xtype:\"hiddenfield\",id:\"checkbox\",name:\"checkbox\",value:\"1\"}",
				"{xtype:\"radio\",name:\"radio1\",inputValue:\"b\",boxLabel:\"乙\",checked:false",
				// 城市来自数据库(cityDao)
				"{xtype:\"combobox\",id:\"_select_id_cityId\",name:\"cityId\",fieldLabel:\"城市\",value:\"320900\",displayField:\"cityName\",valueField:\"cityId\"",
				"{\"cityId\":\"320900\",\"cityName\":\"盐城市\",\"provinceId\":\"320000\"}",
				"{xtype:\"htmleditor\",id:\"gagaga\"",
				"{xtype:\"displayfield\",fieldLabel:\"原样脚本\",value:\"由field标签写入\"}],buttons:[{xtype:\"button\"",
				"text:\"提交\",handler:function(b){var f=b.up(\"form\").getForm();if(f.isValid()){f.submit({standardSubmit:true,url:\"taglib.action?forward=message\"});}}}",
				"f.submit({url:\"taglib!save.action\",waitMsg:\"正在保存...\",success:done,failure:done});",
				"text:\"重置\",handler:function(b){(b.up(\"form\")||Ext.getCmp(\"taglibForm\")).getForm().reset();}}]},{renderTo:\"taglibForm_ct\"}",
				"Ext.getCmp(\"currentTime\").on(\"focus\",");
		// 提交的url带forward=message,表单中不能有同名的域
		assertFalse(page, page.contains("name:\"forward\""));
	}

	@Test
	public void componentDisabledInTheUseableMapRendersReadOnly() throws Exception {
		String page = http("/taglib.action?forward=form", null);
		// company is read-only, while text, the first field, must not be.
		has(page, "{xtype:\"textfield\",id:\"company\",name:\"company\",fieldLabel:\"公司\",value:\"\",readOnly:true,");
		assertFalse(page, page.contains("id:\"text\",name:\"text\",fieldLabel:\"文本\",value:\"719237192837192873912983---\",readOnly:true"));
	}

	@Test
	public void layoutContainersNestTheirItems() throws Exception {
		String page = http("/taglib.action?forward=layout", null);
		// Containers put their children in items: an hbox, a column layout whose 0.5-wide
		// containers use anchor layout, a collapsible fieldset, and a tab panel whose panels set
		// panelId when activated. Window and tip are created on their own. With no panelId posted,
		// the tab panel is asked to activate an empty id.
		has(page, "items:[{xtype:\"container\",id:\"_component_id_", "layout:\"hbox\",items:[{xtype:\"textfield\",id:\"provinceId\",name:\"provinceId\",fieldLabel:\"省份\",value:\"320000\"",
				"layout:\"column\",items:[{xtype:\"container\",id:\"_component_id_",
				",columnWidth:0.5,layout:\"anchor\",items:[{xtype:\"textfield\",id:\"text\"",
				"{xtype:\"fieldset\",id:\"_component_id_", "title:\"字段组\",checkboxToggle:true,collapsed:false,items:[{xtype:\"textfield\",id:\"company\"",
				// 选项卡:隐藏域记录当前选项卡,子面板的activate事件设置它
				"{xtype:\"hiddenfield\",id:\"panelId\",name:\"panelId\",value:\"\"}", ",{xtype:\"tabpanel\",id:\"layoutTabs\",height:160,",
				"items:[{xtype:\"panel\",id:\"tabCity\",title:\"城市\",closable:false,bodyPadding:5,items:[{xtype:\"combobox\"",
				// 表头选项在最前
				"data:[{\"cityName\":\"--请选择--\",\"cityId\":\"\"},{\"cityId\":\"320100\"",
				"{xtype:\"image\",id:\"logo\",src:\"ext/build/classic/theme-classic/resources/images/shared/icon-info.gif\",height:32,width:32}",
				"{xtype:\"panel\",id:\"_component_id_", "title:\"说明\",contentEl:\"cityNote\"}",
				"loader:{url:\"urlFrame.action?url=taglib.action%3Fforward%3Dblock\",autoLoad:true}",
				"Ext.create({xtype:\"window\",id:\"cityWindow\",title:\"窗口\",layout:\"fit\",height:150,width:300,",
				"items:[{xtype:\"textareafield\",id:\"text2\"", "buttons:[{xtype:\"button\",id:\"_component_id_",
				"{xtype:\"dataview\"", "emptyText:\"没有图片\"",
				"Ext.getCmp(\"tabCity\").on(\"activate\",function(panel)", "Ext.getCmp(\"panelId\").setValue(panelId);",
				"Ext.getCmp(\"layoutTabs\").setActiveTab(\"\");",
				"{xtype:\"tip\",id:\"areaTip\",title:\"提示\",layout:\"form\",closable:true,width:220,autoShow:true,items:[{xtype:\"textfield\",id:\"areaId\"");
	}

	@Test
	public void viewportPlacesViewsAndBoxInRegions() throws Exception {
		String page = http("/taglib.action?forward=viewport", null);
		// The viewport uses border layout. A box takes north, and the views take west and center
		// with their own content elements.
		has(page, "<li>盐城市</li>", "Ext.create({xtype:\"viewport\",id:\"taglibViewport\",layout:\"border\",items:[{xtype:\"box\",id:\"_component_id_",
				"region:\"north\",contentEl:\"viewTitle\",height:40},{xtype:\"panel\",id:\"_component_id_",
				// view的region默认west
				"region:\"west\",contentEl:\"viewCities\",title:\"城市\",split:true,width:200,collapsible:true},{xtype:\"panel\"",
				"region:\"center\",contentEl:\"viewAreas\",title:\"地区\"}]});");
	}

	@Test
	public void messageShowAndMessageBoxInAButton() throws Exception {
		String page = http("/taglib.action?forward=message", null);
		// The message page prints the message as the JSON object m and shows it with Ext.Msg.show.
		// The confirm button's handler opens a question box.
		has(page, "var m={\"title\":\"操作成功!\",\"msg\":\"记录提交成功!\"", "Ext.Msg.show({title:m.title,msg:m.msg,",
				"{xtype:\"button\",id:\"confirmButton\",text:\"确认框\",handler:function(){Ext.Msg.show({title:\"确认\",msg:\"719237192837192873912983---\",closable:true,multiline:false,icon:\"ext-mb-question\".replace(");
		// 没有提示信息时messageShow不输出
		assertFalse(http("/taglib.action?forward=head", null).contains("Ext.Msg.show"));
	}

	@Test
	public void blockTabsShowTheSelectedBlock() throws Exception {
		String page = http("/taglib.action?forward=block", null);
		// Blocks are plain HTML. The selected block is shown and the others get display:none. With
		// no panelId, the cities block is selected. An unset limit prints as nothing.
		has(page, "('cities')\">城市</td>", "_value\" name=\"panelId\" value=\"cities\" />",
				"<div id=\"block_cities\" class=\"block\">", "<li>盐城市</li>", "<div id=\"block_areas\" class=\"block\" style=\"display:none\">",
				"<li>阜宁县</li>",
				// formatNumber:0不输出,除非show0
				"每页条,从第0条起");
		// Posting panelId=areas hides the cities block. A limit of 1234567 is printed with
		// grouping and two decimals, as 1,234,567.00.
		page = http("/taglib.action?forward=block&panelId=areas&limit=1234567", null);
		has(page, "value=\"areas\"", "<div id=\"block_cities\" class=\"block\" style=\"display:none\">", "每页1,234,567.00条");
	}

	@Test
	public void ajaxMethodsAnswerJson() throws Exception {
		// Each Ajax method answers JSON directly. The delete answer's message box carries the
		// error icon.
		has(http("/taglib!executeDatas.action", null), "\"array\":[{\"cityId\":\"320100\",\"cityName\":\"南京市\"");
		has(http("/taglib!save.action", null), "{\"success\":true,\"messageBox\":{\"title\":\"操作成功!\",\"msg\":\"记录保存成功!\"");
		has(http("/taglib!delete.action", null), "\"msg\":\"记录删除成功!\"", "\"icon\":\"ext-mb-error\"");
	}

	@Test
	public void frameActionFramesOnlyWebAddresses() throws Exception {
		// The url parameter is decoded and HTML-escaped into the iframe's src: %26 becomes &amp;
		// and %22 becomes &quot;.
		has(http("/urlFrame.action?url=taglib.action%3Fforward%3Dblock%26a%3D%22", null), "<iframe width=\"100%\" height=\"100%\" src=\"taglib.action?forward=block&amp;a=&quot;\"");
		// A javascript: address is replaced by about:blank.
		has(http("/urlFrame.action?url=javascript:alert(1)", null), "src=\"about:blank\"");
	}
}
