/*
 * Contract for turning rendered template XML, read from a Reader, into a TagExcel tree; failures
 * during parsing or mapping are thrown as Exception.
 */
package com.velvivio.framework2.report.excel.parse;

import com.velvivio.framework2.report.excel.items.TagExcel;

import java.io.Reader;

/**
 * 解析Excel模板(Freemarker生成后的XML)为标签对象
 */
public interface IExcelConfigParse {

	TagExcel parse(Reader reader) throws Exception;
}
