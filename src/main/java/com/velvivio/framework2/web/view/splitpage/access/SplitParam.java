package com.velvivio.framework2.web.view.splitpage.access;

import java.io.Serializable;

/**
 * 具体执行的查询描述接口
 * 其中 queryString 多为 hql sql 语句
 * queryParam 多为查询语句的参数
 */
public interface SplitParam extends Serializable
{
    /**
     * 返回查询字符串
     */
    String getQueryString();
    /**
     * 返回查询字符串的参数
     */
    Serializable getQueryParam();
}
