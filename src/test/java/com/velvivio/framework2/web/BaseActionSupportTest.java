/*
 * Unit-tests the JSON that BaseActionSupport.ajaxCallBack writes to the response, without a
 * servlet container. Before each test, a proxy HttpServletResponse whose getWriter writes into the
 * body field is put into a fresh ActionContext. Each test then reads the written JSON back from
 * body.
 */
package com.velvivio.framework2.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.StrutsStatics;
import org.junit.Before;
import org.junit.Test;

import com.opensymphony.xwork2.ActionContext;

public class BaseActionSupportTest {
	private StringWriter body = new StringWriter();

	private static class TestAction extends BaseActionSupport {
	}

	@Before
	public void setUpResponse() {
		// The proxy answers getWriter with a writer on body. Every other method returns null.
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpServletResponse.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return method.getName().equals("getWriter") ? new PrintWriter(body) : null;
					}
				});
		ActionContext context = new ActionContext(new HashMap<String, Object>());
		context.put(StrutsStatics.HTTP_RESPONSE, response);
		ActionContext.setContext(context);
	}

	@Test
	public void attributesAndMessageBoxAnswerAsJson() {
		TestAction action = new TestAction();
		action.setAttribute("id", "u1");
		action.createMessageBox("提示", "保存成功");
		action.ajaxCallBack();
		String json = body.toString();
		// The attributes come first in the order they were set, then success, then the message
		// box.
		assertTrue(json, json.startsWith("{\"id\":\"u1\",\"success\":true,\"messageBox\":{"));
		assertTrue(json, json.contains("\"msg\":\"保存成功\""));
	}

	@Test
	public void errorsAnswerUnsuccessful() {
		TestAction action = new TestAction();
		action.addActionError("x");
		action.ajaxCallBack("count", 3);
		// Any action error makes success false. The extra key and value pair comes before it.
		assertEquals("{\"count\":3,\"success\":false}", body.toString());
	}

	@Test
	public void givenObjectIsAnsweredAlone() {
		new TestAction().ajaxCallBack(new String[] { "a", "b" });
		// An object passed on its own is serialized by itself, with no success flag.
		assertEquals("[\"a\",\"b\"]", body.toString());
	}
}
