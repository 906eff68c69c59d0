package com.velvivio.framework2.report.excel.items;

/**
 * &lt;write name="" property=""/&gt;:写入请求属性的值
 */
public class TagWrite extends TagValue {
}
