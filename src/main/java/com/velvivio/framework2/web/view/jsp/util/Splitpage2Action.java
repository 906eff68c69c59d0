/*
 * Serves one page of query results for an AJAX paging request. execute turns the start offset and
 * page size into a SplitInfo, attaches a SplitParam decoded from the splitInfo string, and runs
 * the query through a DataAccess bean looked up by accessBeanId. The result then leaves by one of
 * two paths: as rows and totalCount attributes through ajaxCallBack, or, when ftlConfigInfo is
 * set, as JSON text built by the injected IFTLDataBuilder and written straight to the response.
 */
package com.velvivio.framework2.web.view.jsp.util;

import com.velvivio.framework2.common.Container;
import com.velvivio.framework2.common.util.IByteObjectAccess;
import com.velvivio.framework2.web.BaseActionSupport;
import com.velvivio.framework2.web.view.splitpage.access.DataAccess;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.velvivio.framework2.web.view.splitpage.access.SplitResult;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

import java.io.Writer;
import java.util.List;

/**
 * 
 * 用于分页查询
 * 
 */
public class Splitpage2Action extends BaseActionSupport {

    private int start;

    private int limit;

    private String accessBeanId;

    private String splitInfo;

    private String ftlConfigInfo;

    private IByteObjectAccess byteObjectAccess;

    private IFTLDataBuilder ftlBuilder;

    public void setFtlBuilder(IFTLDataBuilder ftlBuilder) {
        this.ftlBuilder = ftlBuilder;
    }

    public void setByteObjectAccess(IByteObjectAccess byteObjectAccess) {
        this.byteObjectAccess = byteObjectAccess;
    }

    public String execute() {
        SplitInfo s = new SplitInfo();
        s.setPerSize(this.limit);
        // Integer paging math: start=20 and limit=10 give allPage=3, count=30 and current page 2;
        // a limit of 0 throws ArithmeticException at this division.
        int allPage = this.start / this.limit + 1;
        s.setCount(this.limit * allPage);
        s.setCurrent(this.start / this.limit);
        try {
            SplitParam splitParam = (SplitParam) this.byteObjectAccess
                    .stringToObject(this.splitInfo);
            s.setSplitParam(splitParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 只取分页数据访问bean(jdbcDataAccess等),请求指定的其他bean不予取用
        DataAccess dataAccess = (DataAccess) Container.getBean(
                this.accessBeanId, DataAccess.class);
        SplitResult results = dataAccess.queryForList(s);
        // With no template configuration, the rows and the total go out as action attributes.
        if (ftlConfigInfo == null) {
            super.setAttribute("rows", results.getResultList());
            super.setAttribute("totalCount", results.getResultCount());
            return super.ajaxCallBack();
        } else {
            try {
                @SuppressWarnings("unchecked")
                List<FTLConfig> configList = (List<FTLConfig>) this.byteObjectAccess
                        .stringToObject(ftlConfigInfo);
                String value = this.ftlBuilder.builder(results.getResultList(),
                        configList);
                // Wraps the builder's output as {"totalCount":42,"rows":...}; value is inserted
                // as-is, so the body is valid JSON only if the builder returned valid JSON.
                StringBuffer buffer = new StringBuffer();
                buffer.append("{\"totalCount\":").append(
                        results.getResultCount()).append(",\"rows\":");
                buffer.append(value).append("}");
                Writer out = super.getResponseWriter();
                out.write(buffer.toString());
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns null because the body has already been written to the response; a failure
            // anywhere in this branch is printed and also ends here with null.
            return null;
        }
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getAccessBeanId() {
        return accessBeanId;
    }

    public void setAccessBeanId(String accessBeanId) {
        this.accessBeanId = accessBeanId;
    }

    public String getSplitInfo() {
        return splitInfo;
    }

    public void setSplitInfo(String splitInfo) {
        this.splitInfo = splitInfo;
    }

    public String getFtlConfigInfo() {
        return ftlConfigInfo;
    }

    public void setFtlConfigInfo(String ftlConfigInfo) {
        this.ftlConfigInfo = ftlConfigInfo;
    }

}
