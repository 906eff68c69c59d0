/*
 * Contract for turning a text string into barcode image bytes.
 */
package com.velvivio.framework2.report.excel.util;

/**
 * 条形码生成器
 */
public interface IBarImageAdapter {
	public byte[] toBarImage(String context);
}
