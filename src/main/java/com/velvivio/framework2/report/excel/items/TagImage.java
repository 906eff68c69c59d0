package com.velvivio.framework2.report.excel.items;

/**
 * &lt;image name="" property=""/&gt;:插入请求属性中的PNG图片数据(byte[])
 */
public class TagImage extends TagValue {
}
