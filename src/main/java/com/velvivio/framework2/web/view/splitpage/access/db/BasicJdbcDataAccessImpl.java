/*
 * Uses the same two-step paging as the adapter-based JDBC class, but each page row comes back in
 * the form JdbcTemplate's queryForList gives it, with no subclass mapping. It runs one count
 * query, then one page query only when rows exist.
 */
package com.velvivio.framework2.web.view.splitpage.access.db;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.web.view.splitpage.access.DataAccess;
import com.velvivio.framework2.web.view.splitpage.access.SplitResult;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitResultImpl;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 遵循数据访问的标准接口
 * 利用 SpringJdbc 的模板从数据读取数据
 */
public class BasicJdbcDataAccessImpl extends BaseDaoJdbcSupport implements DataAccess
{
    public SplitResult queryForList(SplitInfo splitInfo)
    {
        /** 获取查询的所有字符串 */
        String sql = splitInfo.getSplitParam().getQueryString();
        /** 获取查询字符串的参数 */
        Object[] params = (Object[]) splitInfo.getSplitParam().getQueryParam();

        /** 生成获取总数的 SQL */
        String countSql = super.getCountSql(sql);
        long count = super.getJdbcTemplate().queryForLong(countSql, params);

        SplitResultImpl sr = new SplitResultImpl();
        sr.setResultCount(count);
        splitInfo.setCount((int) count); // 设置获取记录总数,并校正当前页

        if (count > 0)
        {
            // Zero-based page index times page size: current 0 with perSize 20 reads from offset
            // 0, and current 1 reads from offset 20.
            int start = splitInfo.getCurrent() * splitInfo.getPerSize();
            int length = splitInfo.getPerSize();
            String splitSql = super.getSplitSql(sql, start, length);
            List list = super.getJdbcTemplate().queryForList(splitSql, params);
            sr.setResultList(list);
        }
        else
        {
            // No page query runs when the count is zero, but the caller still gets an empty list.
            sr.setResultList(new ArrayList());
        }
        return sr;
    }
}
