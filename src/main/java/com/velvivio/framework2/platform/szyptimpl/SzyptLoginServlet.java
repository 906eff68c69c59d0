/*
 * Issues a fresh ticket for a user already held in the session and redirects back to the requested
 * address with it, and otherwise sends the browser to the login page. doGet checks that the url
 * parameter points at this server, getNewTicket builds a ticket in the form SzyptCASFilter parses,
 * and sendRedirect appends it as a query parameter. The static block wires the shared access
 * object once per class load.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.googlecode.jsonplugin.JSONUtil;
import com.velvivio.framework2.common.util.ByteObjectAccessImpl;
import com.velvivio.framework2.common.util.DeCodeServiceImpl;
import com.velvivio.framework2.common.util.EnCodeServiceImpl;
import com.szypt.common.Constants;
import com.szypt.common.Operator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * (1)判断是否该用户已经登陆:检查session是否存在用户信息,如果存在直接转向2;如果不存在转(3)
 * (2)带上ticket转向具体地址
 * (3)转向登陆地址:/docroot/do/login
 */
public class SzyptLoginServlet extends HttpServlet{
	Log log = LogFactory.getLog(this.getClass());
	
	protected static DeCodeServiceImpl decode;
	protected static ByteObjectAccessImpl access;
	protected static EnCodeServiceImpl encode;
	
	static{
		decode = new DeCodeServiceImpl();
		access = new ByteObjectAccessImpl();
		encode = new EnCodeServiceImpl();
		access.setDeService(decode);
		access.setEnService(encode);
	}	
	
	
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String encoding = request.getCharacterEncoding();
		log.info("encoding="+encoding);
		String url = request.getParameter("url");
		// Only a url without percent signs is decoded here; one that still holds % escapes is used
		// as received.
		if(url.indexOf('%')<0){
			url = URLDecoder.decode(url);
		}
		log.info("url="+url);	
		// 只转向本站的地址,ticket不带往别的站点
		if (!url.startsWith("http://" + request.getServerName() + (request.getServerPort() != 80 ? ":" + request.getServerPort() : "") + "/")) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "url不是本站地址");
			return;
		}
		
		if(request.getSession().getAttribute(Constants.USER_KEY)!=null){
			Operator user = (Operator) request.getSession().getAttribute(Constants.USER_KEY);
			
			log.info("当前登陆用户:"+user.getEmpId());
			String ticket = getNewTicket(user);
			log.info("已生成ticket");							
			this.sendRedirect(request, response, url, ticket);
		}else{
			log.info("尚未登陆的用户!!!!!!!!!!!!");
			// Without a user in session the url is dropped and the browser goes to the fixed login
			// path.
			String userLoginURL = "/docroot/do/login";//这个地址得回ACSII码格式
			response.sendRedirect(userLoginURL);	
		}
	}
	
	/**
	 * Builds time^payload, where payload is the JSON map of empId, empName, userName, organId and
	 * that same time, passed through access.objectToString; the filter rejects a ticket whose
	 * embedded time differs from its prefix, and the whole string is URL-encoded as ISO-8859-1 to
	 * match the filter's decoding.
	 */
	protected String getNewTicket(Operator operator){
		String value = null;
		String time = String.valueOf(System.currentTimeMillis());
		
		try{
			Map<String,String> map = new HashMap();
			map.put("empId", operator.getEmpId());
			map.put("empName",operator.getEmpName() );
			map.put("userName",operator.getUserName());
			map.put("organId",operator.getOrganId());
			map.put("time", time);// 签入时间,ticket的时间不可改
			
			// If serialising or encoding throws, value stays null and the ticket becomes the time
			// followed by ^null.
			value = JSONUtil.serialize(map);		
			value = access.objectToString(value);
		}catch(Exception e){
			e.printStackTrace();
		}		
		try {
			return URLEncoder.encode(time+"^"+value, "ISO-8859-1");
		} catch (UnsupportedEncodingException e) {			
			e.printStackTrace();
			return URLEncoder.encode(time+"^"+value);
		}
	}
	
	/**
	 * A url with a ? after its first character gets &ticket=, any other gets ?ticket=; the ticket
	 * arrives already URL-encoded from getNewTicket.
	 */
	public void sendRedirect(HttpServletRequest request,
			HttpServletResponse response, String url, String ticket)
			throws IOException, ServletException {
		if (url.indexOf("?") > 0) {
			url += "&ticket=" + ticket;
		} else {
			url += "?ticket=" + ticket;
		}
		response.sendRedirect(url);
	}
}
