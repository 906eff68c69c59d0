package com.velvivio.framework2.common.converts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Date;

import org.apache.commons.beanutils.ConversionException;
import org.junit.Test;

import com.velvivio.framework2.common.custom.DateString;
import com.velvivio.framework2.common.custom.TimeString;

public class ConvertersTest {

	private static String[] param(String value) {
		return new String[] { value };
	}

	@Test
	public void dateAcceptsDayAndTimeAndEmpty() {
		DateConverter c = new DateConverter();
		Date day = (Date) c.convertValue(null, param("2008-05-01"), Date.class);
		assertEquals("2008-05-01", c.convertValue(null, day, String.class));
		Date time = (Date) c.convertValue(null, param("2008-05-01 13:14:15"), Date.class);
		assertEquals("2008-05-01 13:14:15", DateConverter.timeFormat.format(time));
		assertNull(c.convertValue(null, param(" "), Date.class));
	}

	@Test
	public void dateRejectsOtherFormat() {
		try {
			new DateConverter().convertValue(null, param("01/05/2008"), Date.class);
			fail();
		} catch (ConversionException e) {
			// 预期的转换错误
		}
	}

	@Test
	public void dateStringIsStoredWithoutDashes() {
		DateStringConverter c = new DateStringConverter();
		DateString d = (DateString) c.convertValue(null, param("2008-05-01"), DateString.class);
		assertEquals("20080501", d.getDateStr());
		assertEquals("2008-05-01", c.convertValue(null, d, String.class));
	}

	@Test
	public void timeStringRoundTrip() {
		TimeStringConverter c = new TimeStringConverter();
		TimeString t = (TimeString) c.convertValue(null, param("2008-05-01 13:14"), TimeString.class);
		assertEquals("200805011314", t.getTimeStr());
		assertEquals("2008-05-01 13:14", c.convertValue(null, t, String.class));
	}

	@Test
	public void dateStringRejectsBadDate() {
		try {
			new DateStringConverter().convertValue(null, param("2008-xx-01"), DateString.class);
			fail();
		} catch (ConversionException e) {
			// 预期的转换错误
		}
	}
}
