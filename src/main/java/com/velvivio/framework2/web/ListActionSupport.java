package com.velvivio.framework2.web;

/**
 * 带可编辑列表(list标签)的Action基类
 */
public abstract class ListActionSupport extends BaseActionSupport {
}
