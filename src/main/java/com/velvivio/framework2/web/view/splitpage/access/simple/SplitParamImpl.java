/*
 * Mutable holder pairing a query string with one serializable parameter, read back through the
 * SplitParam getters. Both fields stay null until their setters run, and nothing checks them.
 */
package com.velvivio.framework2.web.view.splitpage.access.simple;

import com.velvivio.framework2.web.view.splitpage.access.SplitParam;

import java.io.Serializable;

/**
 * 一个简单的查询描述
 */
public class SplitParamImpl implements SplitParam
{
    private String       queryString;

    private Serializable queryParam;

    public SplitParamImpl()
    {
    }

    public Serializable getQueryParam()
    {
        return this.queryParam;
    }

    public String getQueryString()
    {
        return this.queryString;
    }

    public void setQueryParam(Serializable queryParam)
    {
        this.queryParam = queryParam;
    }

    public void setQueryString(String queryString)
    {
        this.queryString = queryString;
    }

}
