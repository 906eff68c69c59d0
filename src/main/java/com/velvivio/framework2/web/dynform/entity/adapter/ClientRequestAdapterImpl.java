/*
 * Copies every servlet request parameter into a new ClientRequestImpl by walking the request's
 * parameter names.
 */
package com.velvivio.framework2.web.dynform.entity.adapter;

import com.velvivio.framework2.web.dynform.entity.ClientRequest;
import com.velvivio.framework2.web.dynform.entity.IClientRequestAdapter;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * 将Servlet请求的参数适配为ClientRequest.
 * 
 */
public class ClientRequestAdapterImpl implements IClientRequestAdapter{

	public ClientRequest adapte(HttpServletRequest request) {
		ClientRequestImpl clientRequest = new ClientRequestImpl();
		for(Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();){
			String name = (String)e.nextElement();
			// getParameter returns only the first value, so a query string such as a=1&a=2 keeps
			// only 1 for a.
			clientRequest.putParameter(name, request.getParameter(name));
		}
		return clientRequest;
	}
}
