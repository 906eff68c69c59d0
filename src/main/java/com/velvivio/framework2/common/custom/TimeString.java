/*
 * Serializable holder that keeps a time as the exact string given to the constructor, with no
 * parsing or checking.
 */
package com.velvivio.framework2.common.custom;

import java.io.Serializable;

/**
 * 以字符串(yyyyMMddHHmm)保存的时间
 */
public class TimeString implements Serializable {
	private String timeStr;

	public TimeString(String timeStr) {
		this.timeStr = timeStr;
	}

	public String getTimeStr() {
		return timeStr;
	}
}
