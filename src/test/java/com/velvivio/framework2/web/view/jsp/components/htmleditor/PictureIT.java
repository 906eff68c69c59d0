/*
 * Uploads a picture to the HTML editor's uploader as a hand-built multipart body, fetches it back
 * by the key it was given, and finds it in the editor page's image list.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvivio.framework2.WebClient;

import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * 上传html编辑器的图片,原样取回,并在图片列表中找到它
 */
public class PictureIT {

	@Test
	public void uploadServeAndList() throws Exception {
		// The bytes follow i*7 cut down to a byte, which gives a repeatable payload that can be
		// compared byte for byte. For example, i=37 gives 259, which is stored as 3.
		byte[] picture = new byte[3000];
		for (int i = 0; i < picture.length; i++) {
			picture[i] = (byte) (i * 7);
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// Two parts are separated by the XyZ boundary: the callback field, then the file part with
		// its file name and JPEG type. The multipart format needs the CRLF line ends and the
		// closing --XyZ--.
		body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"callback\"\r\n\r\ninsertImage\r\n"
				+ "--XyZ\r\nContent-Disposition: form-data; name=\"imageFile\"; filename=\"a.jpg\"\r\n"
				+ "Content-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
		body.write(picture);
		body.write("\r\n--XyZ--\r\n".getBytes("UTF-8"));
		String page = new WebClient().send("/picUploader!save.action", "multipart/form-data; boundary=XyZ", body.toByteArray());
		// The key of the stored picture is read from the answer's keyValue span.
		Matcher m = Pattern.compile("<span class=\"keyValue\">(\\w+)</span>").matcher(page);
		assertTrue(page, m.find());
		String keyValue = m.group(1);
		// The answer calls the named callback with the image URL built from that key.
		assertTrue(page, page.contains("insertImage']('/htmleditorImage.action?keyValue=" + keyValue));

		WebClient web = new WebClient();
		web.get("/htmleditorImage.action?keyValue=" + keyValue);
		// The picture must come back with the content type given at upload and the same bytes.
		assertEquals("image/jpeg", web.con.getContentType());
		assertArrayEquals(picture, web.bytes);

		String view = http("/htmleditor/index.jsp", null);
		assertTrue(view, view.contains("{\"name\":\"" + keyValue + "\",\"url\":\"/htmleditorImage.action?keyValue=" + keyValue + "\"}"));
	}
}
