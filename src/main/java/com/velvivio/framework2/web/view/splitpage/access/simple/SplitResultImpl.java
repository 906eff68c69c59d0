/*
 * Mutable result holder: setters store the list and count, and the SplitResult getters return them
 * as stored. The count starts at zero and the list at null, and neither is checked against the
 * other.
 */
package com.velvivio.framework2.web.view.splitpage.access.simple;

import com.velvivio.framework2.web.view.splitpage.access.SplitResult;

import java.util.List;

/**
 * 查询结果的简单实现
 */
public class SplitResultImpl implements SplitResult
{
    private long resultCount;

    private List resultList;

    public SplitResultImpl()
    {
    }

    public void setResultCount(long resultCount)
    {
        this.resultCount = resultCount;
    }

    public void setResultList(List resultList)
    {
        this.resultList = resultList;
    }

    public long getResultCount()
    {
        return this.resultCount;
    }

    public List getResultList()
    {
        return this.resultList;
    }
}
