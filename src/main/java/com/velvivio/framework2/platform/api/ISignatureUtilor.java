/*
 * Declares storage of signature parameter records by id, and transfer of signature image bytes
 * keyed by a card number, in from a byte array or out to a stream.
 */
package com.velvivio.framework2.platform.api;

import com.velvivio.framework2.platform.web.views.jsp.components.signature.SignatureParam;

import java.io.OutputStream;

public interface ISignatureUtilor {
	/**
	 * 保存签章参数
	 * @param params
	 */
	public abstract void insert(SignatureParam params);
	
	/**
	 * 根据id删除签章记录
	 * @param id
	 */
	public abstract void delete(String id);	
	
	public abstract SignatureParam getSignatureParam(String id);	
	
	/**
	 * 输出图片数据到输出流
	 * @param out
	 * @param cardNum
	 */
	public void outputImage(OutputStream out, String cardNum);
	
	/**
	 * Takes raw image bytes for cardNum, the same key that outputImage reads by.
	 */
	public void inputImage(byte[] image, String cardNum);
}
