/*
 * Writes a bare HTML page straight to the response, holding one full-size iframe whose src is the
 * url property after its scheme is screened and the text is escaped; execute returns null, so no
 * view follows the written page.
 */
package com.velvivio.framework2.web.view.jsp;

import com.velvivio.framework2.web.BaseActionSupport;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

public class FrameAction extends BaseActionSupport {

	private String url;//目标地址

	public String getUrl() {

		return url;
	}

	public void setUrl(String url) {

		this.url = url;
	}

	@Override
	public String execute() {

		Writer out = super.getResponseWriter();
		try {
			// Screening runs on the raw url before escaping, so the scheme test sees the
			// characters as given.
			out.write(getHtml(url));
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				// Closing in finally releases the writer even when the write fails.
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private String getHtml(String src){
		
		return new StringBuffer()
			.append("<html><head>")
			.append("<meta http-equiv=\"cache-control\" content=\"no-cache\">")
			.append("<meta http-equiv=\"pragma\" content=\"no-cache\">")
			.append("</head>")
			.append("<body leftmargin=\"1\" rightmargin=\"1\" ")
			.append("topmargin=\"1\" ")
			.append("bottommargin=\"1\">")
			.append("<iframe width=\"100%\" ")
			.append("height=\"100%\" ")
			.append("src=\"").append(escapeAttribute(checkUrl(src))).append("\" ")
			.append("marginwidth=\"1\" ")
			.append("marginheight=\"1\" border=\"0\" ")
			.append("frameborder=\"0\">")
			.append("</iframe>")
			.append("</body></html>")
			.toString();
	}

	// 仅允许相对地址及http、https地址
	private String checkUrl(String value) {

		if (value == null) {
			return null;
		}
		StringBuilder scheme = new StringBuilder();
		// The scheme is the text before the first colon, skipping whitespace and control
		// characters; " JavaScript:x" gives "javascript" and becomes about:blank, while "/a?b=c:d"
		// stops at '/' and passes.
		for (char ch : value.toCharArray()) {
			if (ch == ':') {
				String s = scheme.toString().toLowerCase(Locale.ENGLISH);
				return ("http".equals(s) || "https".equals(s)) ? value : "about:blank";
			}
			if (ch == '/' || ch == '?' || ch == '#' || ch == '\\') {
				break;
			}
			if (ch > ' ') {
				scheme.append(ch);
			}
		}
		return value;
	}

	// 转义属性值中的HTML特殊字符
	private String escapeAttribute(String value) {

		if (value == null) {
			return null;
		}
		// Ampersands go first so entities made by later replacements are not escaped twice.
		return value.replace("&", "&amp;")
			.replace("\"", "&quot;")
			.replace("'", "&#39;")
			.replace("<", "&lt;")
			.replace(">", "&gt;");
	}
}
