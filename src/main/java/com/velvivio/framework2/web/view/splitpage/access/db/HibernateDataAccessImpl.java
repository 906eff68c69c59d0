/*
 * Pages an HQL query through the project's Hibernate support class. getObjectTotal counts the
 * matches, then find reads one page only when the count is above zero. splitInfo gets the total in
 * both branches, with 0 when nothing matches.
 */
package com.velvivio.framework2.web.view.splitpage.access.db;

import com.velvivio.framework2.common.dao.hibernate.BaseDaoHibernate3Support;
import com.velvivio.framework2.web.view.splitpage.access.DataAccess;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.velvivio.framework2.web.view.splitpage.access.SplitResult;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitResultImpl;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配数据库并且数据绑定持久对象为 model 实体的
 */
public class HibernateDataAccessImpl extends BaseDaoHibernate3Support implements DataAccess
{
    public SplitResult queryForList(SplitInfo splitInfo)
    {
        SplitParam param = splitInfo.getSplitParam();
        /** 查询语句 */
        String hql = param.getQueryString();
        /** 查询参数 */
        Object[] params = (Object[]) param.getQueryParam();

        /** 查询总数 */
        long count = super.getObjectTotal(hql, params);

        List list = null;
        if (count > 0)
        {
            // The total is set before getResultStart() is read below, so the page offset comes
            // from splitInfo after the total is applied.
            splitInfo.setCount((int) count);
            // One is subtracted from getResultStart() to form the offset passed to find, with
            // perSize as the row limit.
            list = super.getMyHibernateTemplate().find(hql, params,
                    splitInfo.getResultStart() - 1, splitInfo.getPerSize());
        }
        else
        {
            splitInfo.setCount(0);
            list = new ArrayList();
        }
        SplitResultImpl result = new SplitResultImpl();
        result.setResultCount(count);
        result.setResultList(list);
        return result;
    }
}
