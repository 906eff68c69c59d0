package com.velvivio.framework2.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ByteObjectAccessImplTest {

	@Test
	public void hexEncodeIsUpperCaseAndDecodesBack() {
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
		assertEquals(list, access.stringToObject(access.objectToString(list)));
	}
}
