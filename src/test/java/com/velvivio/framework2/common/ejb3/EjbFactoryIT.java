/*
 * Integration test that asks the running application's common!lookup action for a JNDI name and
 * reads its JSON answer. A bound name reports the bean class with success true; an unbound one
 * gives success false and echoes the name.
 */
package com.velvivio.framework2.common.ejb3;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * EjbFactoryImpl按JNDI名取出绑定的bean,未绑定的名字被拒绝
 */
public class EjbFactoryIT {

	@Test
	public void boundBeanIsFoundUnknownNameRefused() throws Exception {
		// http requires status 200 even for the refused name, so the refusal shows only in the
		// JSON.
		String answer = http("/common!lookup.action?name=ejb/UUIDGenerator", null);
		assertTrue(answer, answer.contains("\"bean\":\"com.velvivio.framework2.common.util.UUIDGeneratorImpl\"")
				&& answer.contains("\"success\":true"));
		answer = http("/common!lookup.action?name=ejb/Nothing", null);
		assertTrue(answer, answer.contains("\"success\":false") && answer.contains("ejb/Nothing"));
	}
}
