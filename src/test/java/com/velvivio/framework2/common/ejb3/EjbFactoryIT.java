package com.velvivio.framework2.common.ejb3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.velvivio.framework2.common.AppRequests;

/**
 * EjbFactoryImpl按JNDI名取出绑定的bean,未绑定的名字被拒绝
 */
public class EjbFactoryIT extends AppRequests {

	@Test
	public void boundBeanIsFoundUnknownNameRefused() throws Exception {
		String answer = get("/common!lookup.action?name=ejb/UUIDGenerator");
		assertTrue(answer, answer.contains("\"bean\":\"com.velvivio.framework2.common.util.UUIDGeneratorImpl\"")
				&& answer.contains("\"success\":true"));
		answer = get("/common!lookup.action?name=ejb/Nothing");
		assertTrue(answer, answer.contains("\"success\":false") && answer.contains("ejb/Nothing"));
	}
}
