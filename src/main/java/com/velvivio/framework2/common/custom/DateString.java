/*
 * Serializable holder that keeps a date as the exact string given to the constructor, with no
 * parsing or checking.
 */
package com.velvivio.framework2.common.custom;

import java.io.Serializable;

/**
 * 以字符串(yyyyMMdd)保存的日期
 */
public class DateString implements Serializable {
	private String dateStr;

	public DateString(String dateStr) {
		this.dateStr = dateStr;
	}

	public String getDateStr() {
		return dateStr;
	}
}
