/*
 * Guards requests by requiring a valid platform ticket before the filter chain runs, and otherwise
 * redirects the browser to the configured login check URL with the current address attached. init
 * reads the ignore suffixes, login check URL, encoding and protected prefix. doFilter lets open,
 * unflagged requests through first, then requests whose path ends with an ignored suffix. It then
 * checks a ticket from the request or, failing that, the one stored in the session. A ticket has
 * the form millis^payload, and the shared static access object, wired once in the static block,
 * turns the payload back into JSON user data.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.googlecode.jsonplugin.JSONUtil;
import com.velvivio.framework2.common.util.ByteObjectAccessImpl;
import com.velvivio.framework2.common.util.DeCodeServiceImpl;
import com.velvivio.framework2.common.util.EnCodeServiceImpl;
import com.szypt.common.Constants;
import com.szypt.common.Operator;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.RequestUtils;

/**
 * 登陆校验过滤器,如果一个用户未登陆或尚未登陆,那么用户将被转向到登陆页面进行登陆
 * 
 */
public class SzyptCASFilter implements Filter {
	Log log = LogFactory.getLog(this.getClass());
	/**
	 * Ticket lifetime of 15000 ms, measured against the millisecond stamp at the start of a
	 * ticket.
	 */
	private final static long TIME_OUT = 1000 * 15;//s*ms
	private String loginCheckURL;
	private String[] ignoreArray;
	private String protect;// 受保护的地址前缀:其下未登录的请求不论带何标记都须校验
	protected static DeCodeServiceImpl decode = new DeCodeServiceImpl();
	protected static ByteObjectAccessImpl access = new ByteObjectAccessImpl();
    protected static EnCodeServiceImpl encode = new EnCodeServiceImpl();
	// 静态块
	static {
		access.setDeService(decode);
		access.setEnService(encode);
	}	
	
	private String encoding;

	public void init(FilterConfig filterConfig) throws ServletException {
		String ignores = filterConfig.getInitParameter("ignores");
		loginCheckURL = filterConfig.getInitParameter("loginCheckURL");
		// An ignores value of one character or less leaves ignoreArray null, so no path is
		// exempted.
		if (ignores != null && ignores.length() > 1) {
			ignoreArray = ignores.split(",");
		}
		this.encoding = filterConfig.getInitParameter("encoding");
		protect = filterConfig.getInitParameter("protect");
	}

	public void destroy() {
		
	}

	public void doFilter(ServletRequest req, ServletResponse res,
			FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) res;

		HttpSession session = request.getSession();

		// Must run before any getParameter call below, because parameters are decoded with the
		// encoding in force when they are first read.
		if (this.encoding != null) {
			request.setCharacterEncoding(this.encoding);
		} else {
			// 默认UTF-8格式;
			request.setCharacterEncoding("UTF-8");
		}		
		// A request is open when no protect prefix is set, when its servlet path lies outside that
		// prefix, or when the session already holds a user; only open requests may skip checking
		// by flag.
		boolean open = protect == null || !RequestUtils.getServletPath(request).startsWith(protect)
				|| session.getAttribute(Constants.USER_KEY) != null;
		// 此标记为专用标记
		if(open && request.getParameter("_szypt_page_controller_no_filter_flag")!=null){
			log.info("有_szypt_page_controller_no_filter_flag参数,不进行过滤操作!");
			chain.doFilter(request, response);
			return;
		}
		// 是否需要过滤
		if (open && request.getParameter("_filter_flag") == null) {
			chain.doFilter(request, response);
			return;
		}
		
		// 请求地址以忽略列表中的地址结尾的不进行过滤
		String resourcePath = RequestUtils.getServletPath(request);
		log.info("resourcePath="+resourcePath);
		// Matching is by suffix, so an entry such as .css lets every path ending that way through.
		if (ignoreArray != null && ignoreArray.length > 0) {
			for (String str : ignoreArray) {
				if (resourcePath.endsWith(str)) {
					chain.doFilter(request, response);
					return;
				}
			}
		}
		
		String ticket = request.getParameter("ticket");// 由服务器(SZYPT平台)转发,ticket包含用户登录信息,
		if (ticket != null) {
			// After decoding, info[0] is the issue time in milliseconds and info[1] the encoded
			// user data; issued at 1000000 and checked at 1010000, dt is 10000, below 15000, so
			// the ticket is accepted.
			ticket = URLDecoder.decode(ticket, "ISO-8859-1");
			String[] info = ticket.split("\\^");
			long time = Long.parseLong(info[0]);
			long dt = System.currentTimeMillis() - time;

			String userinfoString = info[1];

			if (dt < TIME_OUT) {// 服务端对客户端的请求校验通过!
				
				Operator user = new Operator();
				try{
					// The payload must decode to a JSON string whose time entry equals info[0];
					// any failure, a mismatch included, sets user to null and the request falls
					// through to the redirect.
					String result = (String) access.stringToObject(userinfoString);
					Map<String,String> map = (Map) JSONUtil.deserialize(result);
					if (!info[0].equals(map.get("time"))) {// 时间须与签发时签入用户信息的一致
						throw new SecurityException("ticket时间不符");
					}
					log.info("获取的用户信息:"+map);		
					// Keys absent from the JSON, such as organName and position in tickets built
					// by SzyptLoginServlet, leave those fields null.
					user.setEmpId(map.get("empId"));
					user.setEmpName(map.get("empName"));
					user.setOrganID(map.get("organId"));
					user.setOrganName(map.get("organName"));
					user.setPosition(map.get("position"));
					user.setUserName(map.get("userName"));	
				}catch(Exception e){
					e.printStackTrace();
					user = null;// 无法读出用户信息的ticket不予通过
				}	
				if (user != null) {
				session.setAttribute(Constants.USER_KEY, user);
				// The decoded ticket is kept so that later requests without a ticket parameter can
				// be judged by its issue time.
				session.setAttribute("ticket", ticket);
				chain.doFilter(req, res);
				return;
				}
			} else {
				log.info("session过期!");
			}
		} else {// 是否已经登陆过?
			// A stored ticket is still judged by its original issue time, so the session is
			// accepted for under 15 seconds after issue; after that both attributes are removed
			// and the redirect below obtains a new ticket.
			ticket = (String) session.getAttribute("ticket");
			if (ticket != null) {
				String[] info = ticket.split("\\^");
				long time = Long.parseLong(info[0]);
				long dt = System.currentTimeMillis() - time;
				log.info("dt="+dt);
				if (dt < TIME_OUT) {// 服务端对客户端的请求校验通过!
					chain.doFilter(req, res);
					return;
				} else {
					log.info("session过期!");								
					session.removeAttribute(Constants.USER_KEY);
					session.removeAttribute("ticket");
				}
			}
		}

		// Reached for a missing, expired or unreadable ticket; the current address travels in the
		// url parameter to the login check service.
		StringBuffer buffer = new StringBuffer();
		buffer.append(loginCheckURL);
		buffer.append("?url=").append(getURL(request));
		response.sendRedirect(buffer.toString());
	}

	private String getURL(HttpServletRequest request) throws ServletException {
		StringBuffer sb = new StringBuffer();
		sb.append("http://");
		sb.append(request.getServerName());
		if (request.getServerPort() != 80) {
			sb.append(":" + request.getServerPort());
		}
		sb.append(request.getRequestURI());
		if (request.getQueryString() != null) {
			String queryStr = request.getQueryString();
			// Drops the last eight characters, the &_logout suffix, so a=1&_logout becomes a=1; a
			// query of exactly seven characters becomes empty.
			if (queryStr.endsWith("_logout")) {// 状态码为_logout需要清除
				if (queryStr.length() > 7)
				{
					queryStr = queryStr.substring(0,queryStr.length()-8); // 清除_logout,不能以_logout结尾
				}
				else
					queryStr = ""; //如果以'_logout'结尾，且总长度小于8，则去掉
			}
			// With no ticket= the whole query is kept, even when empty; otherwise only the part
			// before it is kept, so a=1&ticket=xyz yields ?a=1&, and a query starting with ticket=
			// adds nothing.
			int ticketLoc = queryStr.indexOf("ticket=");
			if (ticketLoc < 0)
				sb.append("?" + queryStr);
			else if (ticketLoc > 0) {
				int index = queryStr.indexOf("&ticket=");
				if (index > 0)
				{
					sb.append("?" + queryStr.substring(0,ticketLoc));
				}
				else
				{
					// Reached when ticket= follows something other than &, for example aticket=1,
					// which appends &a.
					sb.append("&" + queryStr.substring(0,ticketLoc));					
				}
			}
		}
		
		return URLEncoder.encode(sb.toString());
	}
}
