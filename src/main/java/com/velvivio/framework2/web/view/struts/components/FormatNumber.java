/*
 * Writes the value named by `name` from the value stack, formatted with a `DecimalFormat` pattern
 * (default `#,##0.00`). Formats are cached per pattern in a shared concurrent map and cloned for
 * each use. Numbers below 0.0001 in magnitude print as empty unless `show0` is set. Non-numbers
 * are written via string concatenation.
 */
package com.velvivio.framework2.web.view.struts.components;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.struts2.components.Component;

public class FormatNumber extends Component {
	public static DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
	private static Map<String, DecimalFormat> formatCache = new ConcurrentHashMap<String, DecimalFormat>();
	static {
		formatCache.put("#,##0.00", decimalFormat);
	}

	private DecimalFormat getDecimalFormat(String format) {
		DecimalFormat df = formatCache.get(format);

		// DecimalFormat不是线程安全的,各次格式化用它的副本
		if (df != null) {
			return (DecimalFormat) df.clone();
		}

		// Two threads missing the cache at once may each build and store a format; both are
		// equivalent.
		df = new DecimalFormat(format);
		formatCache.put(format, df);

		return (DecimalFormat) df.clone();
	}

	private String format;
	private String name;
	private boolean show0 = false;

	public FormatNumber(ValueStack stack) {
		super(stack);
	}

	@Override
	public boolean start(Writer writer) {
		boolean result = super.start(writer);

		Object value = super.stack.findValue(this.name);
		String html = null;
		if (value != null && value instanceof Number) {
			double d = ((Number) value).doubleValue();
			// With `show0` false, 0.00004 writes an empty string, while -0.5 is still formatted.
			if (!this.show0 && Math.abs(d) < 0.0001) {
				html = "";
			} else if (this.format == null) {
				// With no pattern, 1234.5 becomes "1,234.50".
				html = ((DecimalFormat) decimalFormat.clone()).format(d);
			} else {
				DecimalFormat df = getDecimalFormat(this.format);
				html = df.format(d);
			}
		} else {
			// A null or non-numeric value is printed as-is, so a missing value writes "null".
			html = "" + value;
		}
		try {
			writer.write(html);
		} catch (IOException e) {
			// A write failure is only printed, so the tag still returns `super.start`'s result.
			e.printStackTrace();
		}

		return result;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShow0(boolean show0) {
		this.show0 = show0;
	}
}
