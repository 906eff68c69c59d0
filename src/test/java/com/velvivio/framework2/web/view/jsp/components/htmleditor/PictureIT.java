package com.velvivio.framework2.web.view.jsp.components.htmleditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvivio.framework2.common.AppRequests;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * G2:上传html编辑器的图片,原样取回,并在图片列表中找到它
 */
public class PictureIT extends AppRequests {

	@Test
	public void uploadServeAndList() throws Exception {
		byte[] picture = new byte[3000];
		for (int i = 0; i < picture.length; i++) {
			picture[i] = (byte) (i * 7);
		}
		HttpURLConnection con = (HttpURLConnection) new URL(APP + "/picUploader!save.action").openConnection();
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
		OutputStream out = con.getOutputStream();
		out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"callback\"\r\n\r\ninsertImage\r\n"
				+ "--XyZ\r\nContent-Disposition: form-data; name=\"imageFile\"; filename=\"a.jpg\"\r\n"
				+ "Content-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
		out.write(picture);
		out.write("\r\n--XyZ--\r\n".getBytes("UTF-8"));
		out.close();
		String page = new Scanner(con.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		Matcher m = Pattern.compile("<span class=\"keyValue\">(\\w+)</span>").matcher(page);
		assertTrue(page, m.find());
		String keyValue = m.group(1);
		assertTrue(page, page.contains("insertImage']('/htmleditorImage.action?keyValue=" + keyValue));

		con = (HttpURLConnection) new URL(APP + "/htmleditorImage.action?keyValue=" + keyValue).openConnection();
		assertEquals("image/jpeg", con.getContentType());
		InputStream in = con.getInputStream();
		ByteArrayOutputStream served = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			served.write(b);
		}
		assertArrayEquals(picture, served.toByteArray());

		String view = get("/htmleditor/index.jsp");
		assertTrue(view, view.contains("{\"name\":\"" + keyValue + "\",\"url\":\"/htmleditorImage.action?keyValue=" + keyValue + "\"}"));
	}
}
