/*
 * Serializable description of a message box: title, message, icon name and a Buttons set whose
 * flags setButtons(int) fills from one of four preset layouts. Title and message start with the
 * same default text, and the icon starts as ICON_INFO.
 */
package com.velvivio.framework2.web.utils;

import java.io.Serializable;

/**
 * 通用的MessageBox描述信息
 */
public class WebMessageBox implements Serializable {
	public static final String ICON_INFO = "ext-mb-info";
	public static final String ICON_QUESTION = "ext-mb-question";
	public static final String ICON_WARNING = "ext-mb-warning";
	public static final String ICON_ERROR = "ext-mb-error";
	
	public static final int BUTTONS_OK = 0;
	public static final int BUTTONS_OKCANCEL = 1;
	public static final int BUTTONS_YESNO = 2;
	public static final int BUTTONS_YESNOCANCEL = 3;
	
	private String title = "系统提示";
	private String msg = "系统提示";
	private Buttons buttons = new Buttons();
	private String icon = ICON_INFO;
	
	/**
	 * Sets all four flags on each call, e.g. BUTTONS_YESNOCANCEL (3) turns yes, no and cancel on
	 * and ok off; any other number leaves the flags as they were.
	 */
	public void setButtons(int type){
		switch(type){
		case BUTTONS_OK:
			buttons.setOk(true);
			buttons.setCancel(false);
			buttons.setNo(false);
			buttons.setYes(false);
			break;
		case BUTTONS_OKCANCEL:
			buttons.setOk(true);
			buttons.setCancel(true);
			buttons.setNo(false);
			buttons.setYes(false);
			break;
		case BUTTONS_YESNO:
			buttons.setOk(false);
			buttons.setCancel(false);
			buttons.setNo(true);
			buttons.setYes(true);
			break;
		case BUTTONS_YESNOCANCEL:
			buttons.setOk(false);
			buttons.setCancel(true);
			buttons.setNo(true);
			buttons.setYes(true);
			break;
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Buttons getButtons() {
		return buttons;
	}

	/**
	 * Replaces the Buttons object, so later setButtons(int) calls change the new one.
	 */
	public void setButtons(Buttons buttons) {
		this.buttons = buttons;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
	
}
