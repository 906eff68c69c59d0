/*
 * Resolves a tag's name and property against the report request into a value.
 */
package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;

/**
 * 标签取值的策略，供<td>中的图片、条码及列表循环等获取数据<br>
 */
public interface IDataValueService {

	Object getValue(ReportRequest context, String name, String property);

}
