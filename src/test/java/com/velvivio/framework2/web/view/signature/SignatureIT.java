/*
 * Integration tests of the signature feature on a running app, in three flows. A signed-in session
 * saves a signature from stroke points, a sessionless client fetches its JPEG and checks its size
 * and pixels, then the tag page and the info page are checked before and after deletion. Saves
 * without a signed-in user or without strokes must leave the row count of custom_sign unchanged.
 * The platform login link must lead a signer back to the signature entry. A WebClient instance
 * carries its session across calls, while the static http helper sends requests with no session.
 */
package com.velvivio.framework2.web.view.signature;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvivio.framework2.WebClient;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * 由笔画保存签名,取回签名图片,签名标签及签名信息页显示它,删除它
 */
public class SignatureIT {

	@Test
	public void saveShowAndDelete() throws Exception {
		// Points are "x,y" separated by spaces and strokes are separated by "|", so this is a
		// horizontal line at y=20 from x=10 to x=190 and a vertical line at x=100 from y=20 to
		// y=90; it is URL-encoded because of the spaces and bars.
		String strokes = URLEncoder.encode("10,20 100,20 190,20|100,20 100,90", "UTF-8");
		WebClient signer = new WebClient();
		// Signing in first is required, since a save with no signed-in user keeps no signature
		// (see the second test).
		signer.signIn("zhangsan", "/signature/index.jsp?_filter_flag=1");
		String page = signer.get("/signature!save.action?width=200&height=100&userId=emp_zhang&pointResultsValue=" + strokes);
		// The new id is only known from the image link in the returned page, so it is captured
		// from there.
		Matcher m = Pattern.compile("signatureImage\\?signId=(\\w+)").matcher(page);
		assertTrue(page, m.find() && page.contains("张三"));
		String signId = m.group(1);

		// A fresh client with no sign-in shows that the image is served without the signer's
		// session.
		WebClient web = new WebClient();
		web.get("/signatureImage?signId=" + signId);
		assertEquals("image/jpeg", web.con.getContentType());
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(web.bytes));
		assertEquals(200, image.getWidth());
		assertEquals(100, image.getHeight());
		// (150,20) lies on the horizontal stroke and (100,60) on the vertical one, while (50,70)
		// and (150,80) touch neither, so they must stay light.
		assertTrue(dark(image, 150, 20) && dark(image, 100, 60));
		assertTrue(!dark(image, 50, 70) && !dark(image, 150, 80));

		page = http("/signature/index.jsp?signId=" + signId, null);
		assertTrue(page, page.contains("src=\"/signatureImage?signId=" + signId) && page.contains("张三"));
		page = http("/signatureServer.action?signId=" + signId, null);
		assertTrue(page, page.contains("<td class=\"signName\">张三</td>"));

		page = http("/signature!delete.action?value=" + signId, null);
		assertTrue(page, page.contains("未签名"));
		page = http("/signatureServer.action?signId=" + signId, null);
		assertTrue(page, page.contains("没有签名"));
	}

	/** 未登录平台的人员或生成不了图片的笔画:不留下签名记录 */
	@Test
	public void saveWithoutSignerOrStrokesKeepsNoSignature() throws Exception {
		// The count is taken before both saves and compared at the end, so neither rejected save
		// may add a row.
		int signs = WebClient.count("from custom_sign");
		String page = http("/signature!save.action?userId=emp_zhang&pointResultsValue=10,20", null);
		assertTrue(page, page.contains("未签名"));
		WebClient signer = new WebClient();
		signer.signIn("zhangsan", "/signature/index.jsp?_filter_flag=1");
		// The user is signed in but no strokes are sent: the response is still 200, yet nothing is
		// saved.
		page = signer.get("/signature!save.action?userId=emp_zhang");
		assertTrue(page, signer.status == 200 && page.contains("未签名"));
		assertEquals(signs, WebClient.count("from custom_sign"));
	}

	@Test
	public void loginLinkBringsSignerBack() throws Exception {
		WebClient session = new WebClient();
		String page = session.get("/signature/index.jsp");
		Matcher link = Pattern.compile("<a href=\"([^\"]+)\">登录平台</a>").matcher(page);
		assertTrue(page, link.find());
		// The link is relative to /signature/, and the redirects are followed by hand until a
		// response is no longer 302.
		session.get("/signature/" + link.group(1));
		while (session.status == 302) {
			session.get(session.location);
		}
		// A wrong password must show the error on the login page before the correct one is tried.
		assertTrue(session.post("/docroot/do/login", "username=lisi&password=bad").contains("用户名或密码错误"));
		session.post("/docroot/do/login", "username=lisi&password=123");
		while (session.status == 302) {
			page = session.get(session.location);
		}
		// The last page after the redirects must offer the entry action for the signed-in employee
		// and not the prompt text.
		assertTrue(page, page.contains("signatureEnter.action?userId=emp_li") && !page.contains("请先"));
	}

	/**
	 * The low byte of getRGB is the blue channel (0 to 255), and below 100 counts as dark.
	 */
	private static boolean dark(BufferedImage image, int x, int y) {
		return (image.getRGB(x, y) & 0xff) < 100;
	}
}
