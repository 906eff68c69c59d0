/*
 * Unit tests for the hex encode and decode services and for ByteObjectAccessImpl's round trip from
 * object to string and back, including refusal of a string that the service did not produce.
 */
package com.velvivio.framework2.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import java.util.zip.GZIPOutputStream;

import org.junit.Test;

public class ByteObjectAccessImplTest {

	@Test
	public void hexEncodeIsUpperCaseAndDecodesBack() {
		// The values cover zero, one and two hex digits and negative bytes: -128 encodes as 80 and
		// -1 as FF, so each byte is written as unsigned.
		byte[] bytes = { 0, 15, 16, 127, -128, -1 };
		String hex = new EnCodeServiceImpl().encode(bytes);
		assertEquals("000F107F80FF", hex);
		assertArrayEquals(bytes, new DeCodeServiceImpl().decode(hex));
	}

	@Test
	public void objectSurvivesStringRoundTrip() throws Exception {
		ByteObjectAccessImpl access = new ByteObjectAccessImpl();
		access.setEnService(new EnCodeServiceImpl());
		access.setDeService(new DeCodeServiceImpl());
		ArrayList<String> list = new ArrayList<String>(Arrays.asList("用户", "role"));
		// Both codec services have to be injected before use, and the list comes back equal to the
		// original.
		assertEquals(list, access.stringToObject(access.objectToString(list)));
		// 客户端自己拼出的字符串(无本服务的签名)不被读回
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// The same list is serialized and gzipped exactly as a client could do it, then hex
		// encoded below.
		GZIPOutputStream gzip = new GZIPOutputStream(bos);
		new ObjectOutputStream(gzip).writeObject(list);
		// finish writes the gzip trailer, so the bytes form a complete stream, and the refusal
		// cannot come from a truncated input.
		gzip.finish();
		try {
			access.stringToObject(new EnCodeServiceImpl().encode(bos.toByteArray()));
			fail("读回了未签名的字符串");
		} catch (SecurityException e) {
		}
	}
}
