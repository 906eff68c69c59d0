package com.velvivio.framework2.report.excel.items;

/**
 * &lt;br/&gt;:空一行
 */
public class TagBr {
}
