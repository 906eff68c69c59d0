package com.velvivio.framework2.web;

/**
 * 带分页列表(splitpage标签)的Action基类
 */
public abstract class SplitableActionSupport extends BaseActionSupport {
}
