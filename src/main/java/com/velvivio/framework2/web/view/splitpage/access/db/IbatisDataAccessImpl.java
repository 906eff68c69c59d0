/*
 * Pages an iBATIS mapped statement: the query string is the statement name, and the query
 * parameter is passed as it is, not cast to an array. The total is counted first, then one page is
 * read only when the total is above zero.
 */
package com.velvivio.framework2.web.view.splitpage.access.db;

import com.velvivio.framework2.common.dao.ibatis.BaseDaoiBatisSupport;
import com.velvivio.framework2.web.view.splitpage.access.DataAccess;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.velvivio.framework2.web.view.splitpage.access.SplitResult;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitResultImpl;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 此分页查询分两步完成，第一步查询总数
 * 第二步查询当前页的结果
 */
public class IbatisDataAccessImpl extends BaseDaoiBatisSupport implements DataAccess
{
    public SplitResult queryForList(SplitInfo splitInfo)
    {
        SplitParam param = splitInfo.getSplitParam();
        long count = super.getObjectTotal(param.getQueryString(), param.getQueryParam());
        splitInfo.setCount((int) count); // 先按总数校正当前页,再查询该页
        List list = null;
        if (count > 0)
        {
            // Spring's SqlMapClientTemplate skips getResultStart() - 1 rows and returns at most
            // perSize rows.
            list = super.getSqlMapClientTemplate().queryForList(param.getQueryString(), param.getQueryParam(),
                    splitInfo.getResultStart() - 1, splitInfo.getPerSize());
        }
        else
        {
            // When nothing matches, the result holds an empty list, not null.
            list = new ArrayList();
        }
        SplitResultImpl result = new SplitResultImpl();
        result.setResultCount(count);
        result.setResultList(list);
        return result;
    }
}
