/*
 * Flags that choose which buttons a message box shows. ok starts true while cancel, yes and no
 * start false, so a new instance shows only OK until a setter changes it.
 */
package com.velvivio.framework2.web.utils;

import java.io.Serializable;

/**
 * MessageBox中显示的按钮
 */
public class Buttons implements Serializable {
	private boolean ok = true;
	private boolean cancel;
	private boolean yes;
	private boolean no;

	public boolean isOk() {
		return ok;
	}

	public void setOk(boolean ok) {
		this.ok = ok;
	}

	public boolean isCancel() {
		return cancel;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public boolean isYes() {
		return yes;
	}

	public void setYes(boolean yes) {
		this.yes = yes;
	}

	public boolean isNo() {
		return no;
	}

	public void setNo(boolean no) {
		this.no = no;
	}
}
