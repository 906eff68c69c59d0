/*
 * Runs a paged SQL query with Spring's JdbcTemplate and leaves turning each row into an object to
 * a subclass's adapter. queryForList counts the matches first and records the total in both the
 * result and splitInfo. It reads a page only when the total is above zero, and passes the same
 * parameters to both queries.
 */
package com.velvivio.framework2.web.view.splitpage.access.db;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.web.view.splitpage.access.DataAccess;
import com.velvivio.framework2.web.view.splitpage.access.SplitResult;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitResultImpl;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * 实现 DataAccess 接口
 * 通过数据库实现 SpringJdbc
 */
public abstract class AbstractJdbcDataAccess extends BaseDaoJdbcSupport implements DataAccess
{
    /**
     * The query parameter of the SplitParam must be an Object[], or the cast below throws
     * ClassCastException.
     */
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
            // current is a zero-based page index, so current 2 with perSize 10 gives start 20 and
            // length 10.
            int start = splitInfo.getCurrent() * splitInfo.getPerSize();
            int length = splitInfo.getPerSize();
            String splitSql = super.getSplitSql(sql, start, length);

            List list = (List) super.getJdbcTemplate().query(splitSql, params, new ResultSetExtractor()
            {
                // Walks every row in order and adds the object adapter builds for it, so the page
                // list keeps the query's row order.
                public Object extractData(ResultSet rs) throws SQLException, DataAccessException
                {
                    List list = new ArrayList();
                    while (rs.next())
                    {
                        /** 将 rs 封装成一个对象保存到 list 当中 */
                        list.add(adapter(rs));
                    }
                    return list;
                }
            });
            sr.setResultList(list);
        }
        else
        {
            // When nothing matches, the page query is skipped and the caller gets an empty list,
            // not null.
            sr.setResultList(new ArrayList());
        }
        return sr;
    }

    /**
     * 由子类实现将 rs 结果集封装成一个对象
     */
    protected abstract Object adapter(ResultSet rs);
}
