/*
 * Turns a serializable object into a signed text token and back: objectToString serializes through
 * GZIP, tags the compressed bytes with HMAC-SHA256 and encodes tag then payload, while
 * stringToObject decodes, checks the tag and only then decompresses and deserializes. The key is
 * drawn when the class loads, so tokens from an earlier run fail the check.
 */
package com.velvivio.framework2.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ByteObjectAccessImpl implements IByteObjectAccess {
	Log log = LogFactory.getLog(this.getClass());
	/** 签名密钥,每次启动随机生成:只读回本服务写出的字符串,客户端改过或伪造的一律拒绝 */
	private static final byte[] KEY = new byte[32];
	static {
		new SecureRandom().nextBytes(KEY);
	}
	private IDeCodeService deService;
	private IEnCodeService enService;

	public void setDeService(IDeCodeService deService) {
		this.deService = deService;
	}

	public void setEnService(IEnCodeService enService) {
		this.enService = enService;
	}

	public String objectToString(Object obj) throws Exception {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		GZIPOutputStream gzipout = new GZIPOutputStream(bos);
		ObjectOutputStream oos = new ObjectOutputStream(gzipout);
		oos.writeObject(obj);
		oos.flush();
		// finish writes the GZIP trailer so toByteArray sees the complete stream before anything
		// is closed.
		gzipout.finish();
		byte[] b = bos.toByteArray();
		oos.close();
		gzipout.close();
		bos.close();

		return this.enService.encode(sign(b)) + this.enService.encode(b);
	}

	public Object stringToObject(String value) throws Exception {

		byte[] signed = this.deService.decode(value);
		// The first 32 bytes are the HMAC-SHA256 tag and the rest is the payload; decoded input
		// shorter than 32 bytes makes copyOfRange throw.
		byte[] b = Arrays.copyOfRange(signed, 32, signed.length);
		// isEqual compares in time that does not depend on where the bytes first differ.
		if (!MessageDigest.isEqual(sign(b), Arrays.copyOf(signed, 32))) {
			throw new SecurityException("签名不符,拒绝读取");
		}

		ByteArrayInputStream bis = new ByteArrayInputStream(b);
		GZIPInputStream gzipin = new GZIPInputStream(bis);
		ClassLoader cl = Thread.currentThread().getContextClassLoader();

		ObjectInputStreamWithClassLoader ois = new ObjectInputStreamWithClassLoader(
				gzipin, cl);

		Object obj = ois.readObject();

		ois.close();
		gzipin.close();
		bis.close();

		return obj;
	}

	private static byte[] sign(byte[] b) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
		return mac.doFinal(b);
	}
}
