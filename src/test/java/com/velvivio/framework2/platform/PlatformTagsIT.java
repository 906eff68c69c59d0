/*
 * Saves a project and signs it through the form's sign method. It then checks the rendered
 * signature block, and checks that the image URL it links to serves exactly the bytes held in
 * SEAL.
 */
package com.velvivio.framework2.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 平台标签:以用户的默认签章签章,签章标签显示签章人及其图片
 */
public class PlatformTagsIT {
	/** schema-platform.sql中张三的默认签章图片 */
	static final String SEAL = "89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC0000001249444154789C63F8CFC0801561171DB4120028FF3FC16EECDF610000000049454E44AE426082";

	@Test
	public void signatureOfDefaultSealIsShownAndServed() throws Exception {
		WebClient session = new WebClient();
		session.signIn("zhangsan", "/platform/project.action?_filter_flag=1");
		String page = session.post("/platform/project!save.action", "businessID=buss_plan&applicant=a"
				+ "&_PROJECT_NAME_EXPRESSION=" + WebClient.encode("办件? applicant"));
		assertTrue(page, page.contains("未签章"));
		// The sign post sends only proid, so the seal used is the user's default one.
		page = session.post(PlatformActionIT.submit(page, "sign"), "proid=" + PlatformActionIT.hidden(page, "proid"));
		// The image source carries a signId of word characters and is drawn at 80 by 80.
		Matcher m = Pattern.compile("<img src=\"(/platform/signImage.action\\?signId=\\w+)\" width=\"80\" height=\"80\"").matcher(page);
		assertTrue(page, m.find());
		assertTrue(page, page.contains("<div class=\"signer\">张三 "));

		// The image body is read from session.bytes after the get, not from the returned string.
		session.get(m.group(1));
		// Each pair of hex digits becomes one byte, so the array is half the string's length;
		// characters 2i and 2i+1 give seal[i].
		byte[] seal = new byte[SEAL.length() / 2];
		for (int i = 0; i < seal.length; i++)
			seal[i] = (byte) Integer.parseInt(SEAL.substring(2 * i, 2 * i + 2), 16);
		assertArrayEquals(seal, session.bytes);
	}
}
