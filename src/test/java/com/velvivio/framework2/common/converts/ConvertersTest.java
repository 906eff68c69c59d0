/*
 * Unit tests for the form value converters DateConverter, DateStringConverter,
 * TimeStringConverter, ClobConverter and LocaleConverter. Each converter is called through
 * convertValue with a null context. Request input arrives as a one-element String array built by
 * param, and converting to String formats the value back. The tests pin the accepted formats, the
 * handling of blank and null input, the ConversionException on bad text, and correct results when
 * several threads convert dates at once.
 */
package com.velvivio.framework2.common.converts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Clob;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.beanutils.ConversionException;
import org.hibernate.Hibernate;
import org.junit.Test;

import com.velvivio.framework2.common.custom.DateString;
import com.velvivio.framework2.common.custom.TimeString;
import com.velvivio.framework2.common.util.DateUtil;

public class ConvertersTest {

	/**
	 * Request parameters arrive as String arrays, so the converters are fed the same shape.
	 */
	private static String[] param(String value) {
		return new String[] { value };
	}

	@Test
	public void dateAcceptsDayAndTimeAndEmpty() {
		DateConverter c = new DateConverter();
		// A bare day parses, and formatting it back to String leaves out the time part.
		Date day = (Date) c.convertValue(null, param("2008-05-01"), Date.class);
		assertEquals("2008-05-01", c.convertValue(null, day, String.class));
		Date time = (Date) c.convertValue(null, param("2008-05-01 13:14:15"), Date.class);
		// The time form must keep hours, minutes and seconds exactly.
		assertEquals("2008-05-01 13:14:15", DateConverter.timeFormat.get().format(time));
		// Input that is only whitespace yields null rather than an error.
		assertNull(c.convertValue(null, param(" "), Date.class));
	}

	@Test
	public void dateRejectsOtherFormat() {
		try {
			// The day-first form with slashes is not an accepted format.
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
		// The dashes are removed when the value is stored: 2008-05-01 is held as 20080501, and
		// formatting puts them back.
		assertEquals("20080501", d.getDateStr());
		assertEquals("2008-05-01", c.convertValue(null, d, String.class));
	}

	@Test
	public void timeStringRoundTrip() {
		TimeStringConverter c = new TimeStringConverter();
		TimeString t = (TimeString) c.convertValue(null, param("2008-05-01 13:14"), TimeString.class);
		// 2008-05-01 13:14 is held as 200805011314 and formats back with the dashes, the space and
		// the colon.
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

	@Test
	public void datesConvertRightInParallel() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		// Eight tasks share four threads, and each converts a different day, from 2008-01-11 (t=1)
		// to 2008-08-18 (t=8), 500 times. A task whose results show any other day returns false.
		for (int t = 1; t <= 8; t++) {
			final String day = "2008-0" + t + "-1" + t;
			results.add(pool.submit(() -> {
				for (int i = 0; i < 500; i++) {
					Date d = (Date) new DateConverter().convertValue(null, param(day), Date.class);
					// Each round checks both the converter and the DateUtil toDateString/toString
					// pair on the same day.
					if (!day.equals(new DateConverter().convertValue(null, d, String.class))
							|| !day.equals(DateUtil.toString(DateUtil.toDateString(day))))
						return false;
				}
				return true;
			}));
		}
		// f.get() waits for each task and rethrows any exception it ended with.
		for (Future<Boolean> f : results)
			assertTrue(f.get());
		pool.shutdown();
	}

	@Test
	public void clobAndLocaleConvertToText() {
		ClobConverter c = new ClobConverter();
		// Line endings are kept as they are, both CRLF and LF.
		assertEquals("第一行\r\n第二行\n", c.convertValue(null, Hibernate.createClob("第一行\r\n第二行\n"), String.class));
		// A null CLOB gives null text, but asking for a Clob from null still yields a Clob
		// instance.
		assertNull(c.convertValue(null, null, String.class));
		assertTrue(c.convertValue(null, null, Clob.class) instanceof Clob);
		// "en" maps to Locale.ENGLISH and "en_US" maps to Locale.US.
		assertEquals(Locale.ENGLISH, new LocaleConverter().convertValue(null, param("en"), Locale.class));
		assertEquals(Locale.US, new LocaleConverter().convertValue(null, param("en_US"), Locale.class));
	}
}
