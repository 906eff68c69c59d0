/*
 * Backs a JSP tag that emits an ExtJS MessageBox call of type show, confirm or prompt through the
 * messagebox template. evaluateParams first repairs type, width, title and msg and only then calls
 * the parent's evaluateParams. evaluateExtraParams then copies the fields into template
 * parameters. Unlike the field tags it does not extend SingleField, so none of the
 * parent-container routing shown here applies to it.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>function</b>:对应于extjs中的MessageBox类型
 * 弹出框控件，用来代替JS中的弹出框和确认框<br>
 * <p>MessageBox的调用方法是{@code Ext.MessageBox.show()}</p>
 * <p><b>Type=show <br/></b></p>
 * 使用方法：<br/>
 *  {@code Ext.MessageBox.show({
 *               title: 'Save Changes?',
 *               msg: 'You are closing a tab that has unsaved changes. Would you like to save your changes?',
 *               buttons: Ext.Msg.YESNOCANCEL,
 *               fn: processResult,
 *               animEl: 'elId',
 *               icon: Ext.MessageBox.QUESTION
 *           });}<br/>
 * @tagname messageBox
 * @extclass Ext.MessageBox
 * <p>
 * <b>增加方式：</b><br/>
 * 1.在本类中增加属性，如有必要，同时增加此属性的get方法<br/>
 * 2.setters()<br/>
 * 3.evaluateParams()中设置默认值<br/>
 * 4.evaluateExtraParams()中，将属性与页面中的freemarker标签参数计算<br/>
 * 5.freemarker模板<br/>
 * </p>
 */
public class MessageBox extends ExtUIBean {
	private final String DEFAULT_TEMPLATE="messagebox";
	/**
	 * Defaults to show. evaluateParams replaces null, or any value other than show, confirm or
	 * prompt (case ignored), with show and logs an error.
	 */
	private String type="show";//弹出框的类型:show,confirm,prompt
	private String msg="";//显示内容
	/**
	 * -1 means no width. Values above 1600 are reset to -1, and only values above 10 reach the
	 * template, so both 5 and 2000 end up with no width parameter.
	 */
	private int width=-1;//宽度
	private String buttons;//button的显示
	private boolean multiline=false;//多行框
	private String fn;//模拟的回调函数
	private String animEl;//从哪个元素开始作为弹出框动画的起点
	private String icon;//ICON图标，不用带路径，只要图标名称即可
	private boolean closable=true;//是否允许关闭按钮
	private String progressText;//进度条显示的内容
	private boolean wait=false;//是否显示等待进度条
	/**
	 * Sent to the template only when wait is true.
	 */
	private String waitConfig="{interval:200}";//等待进度条的配置
	/**
	 * @param stack
	 * @param request
	 * @param response
	 */
	public MessageBox(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	protected String getDefaultTemplate() {
		return DEFAULT_TEMPLATE;
	}

	/**
	 * 此方法用来为一些特别的属性赋默认值
	 */
	@Override
	public void evaluateParams() {
		// The null check must come before the equalsIgnoreCase test below, which would throw on a
		// null type. Example: type=alert fails that test, logs an error and becomes show.
		if(type==null){
			log.error("未初始化的MessageBox类型 type=null");
			type="show";
		}
		if(!(type.equalsIgnoreCase("show")||type.equalsIgnoreCase("confirm")||type.equalsIgnoreCase("prompt"))){
			log.error("无法识别的MessageBox类型 type="+type);
			type="show";
		}
		if(width>1600)width=-1;
		// title is inherited. title and msg are always added as parameters, so they are forced to
		// empty strings here rather than left null.
		if(title==null)title="";
		if(msg==null)msg="";
		// Runs after the corrections, so anything the parent evaluates reads the repaired fields.
		super.evaluateParams();
	}
	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// type, title and msg are added unconditionally, as are the booleans multiline, closable
		// and waitable. The remaining options are added only when set.
		addParameter("type", findString(type));
		addParameter("title", findString(title));
		addParameter("msg", findString(msg));
		if(width>10)
			addParameter("width", width);
		if(buttons!=null)
			addParameter("buttons", findString(buttons));
		addParameter("multiline", multiline);
		if(fn!=null)
			addParameter("fn", findString(fn));
		if(animEl!=null)
			addParameter("animEl", findString(animEl));
		if(icon!=null)
			addParameter("icon", findString(icon));
		addParameter("closable", closable);
		if(progressText!=null)
			addParameter("progressText", findString(progressText));
		// The wait flag reaches the template under the name waitable.
		addParameter("waitable", wait);
		if(waitConfig!=null&&wait)
			addParameter("waitConfig", findString(waitConfig));
		log.info("wait="+wait);
	}

	
	/////////////////////////////setters/////////////////////////////////////////
	public void setType(String type) {
		this.type = type;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setButtons(String buttons) {
		this.buttons = buttons;
	}

	public void setMultiline(boolean multiline) {
		this.multiline = multiline;
	}

	public void setFn(String fn) {
		this.fn = fn;
	}

	public void setAnimEl(String animEl) {
		this.animEl = animEl;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setClosable(boolean closeable) {
		this.closable = closeable;
	}

	public void setProgressText(String progressText) {
		this.progressText = progressText;
	}
	public void setWait(boolean wait) {
		this.wait = wait;
	}
	public void setWaitConfig(String waitConfig) {
		this.waitConfig = waitConfig;
	}
	
}
