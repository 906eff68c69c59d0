package com.velvivio.framework2.report.excel.items;

/**
 * &lt;barcode name="" property=""/&gt;:插入请求属性的值生成的条形码
 */
public class TagBarCode extends TagValue {
}
