package com.velvivio.framework2.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ByteObjectAccessImpl implements IByteObjectAccess {
	Log log = LogFactory.getLog(this.getClass());
	private IDeCodeService deService;
	private IEnCodeService enService;

	public void setDeService(IDeCodeService deService) {
		this.deService = deService;
	}

	public void setEnService(IEnCodeService enService) {
		this.enService = enService;
	}

	public String objectToString(Object obj) throws Exception {

		ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
		GZIPOutputStream gzipout = new java.util.zip.GZIPOutputStream(bos);
		java.io.ObjectOutputStream ois = new java.io.ObjectOutputStream(gzipout);
		ois.writeObject(obj);
		ois.flush();
		gzipout.finish();
		byte[] b = bos.toByteArray();
		ois.close();
		gzipout.close();
		bos.close();

		String result = this.enService.encode(b);
		return result;
	}

	public Object stringToObject(String value) throws Exception {

		byte[] b = this.deService.decode(value);

		ByteArrayInputStream bis = new ByteArrayInputStream(b);
		GZIPInputStream gzipin = new java.util.zip.GZIPInputStream(bis);
		ClassLoader cl = Thread.currentThread().getContextClassLoader();

		ObjectInputStreamWithClassLoader ois = new ObjectInputStreamWithClassLoader(
				gzipin, cl);

		Object obj = ois.readObject();

		ois.close();
		gzipin.close();
		bis.close();

		return obj;
	}
}
