/*
 * Base action for Excel reports: execute builds a ReportRequest through the subclass hook, keeps
 * it for getReportRequest, and returns the result string, which is "success" unless changed.
 */
package com.velvivio.framework2.report.excel;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.web.BaseActionSupport;

/**
 * <p>Excel生成基类(用于Excel数据初始化和查询)</p>
 * <p>所有的与Excel相关的Action类都必须继承于此类</p>
 * <p>其功能为创建报表请求对象ReportRequest对象</p>
 * 
 */
public abstract class AbstractExcelActionSupport extends BaseActionSupport {
    protected ReportRequest reportRequest;
    protected String result;

    /**
     * 构造方法
     * <p>默认result值为"success"</p>
     */
    public AbstractExcelActionSupport() {
        result = "success";
    }

    /**
     * 创建ReportRequest对象
     */
    abstract protected ReportRequest createReportRequest();

    /**
     * Action执行结果标识
     * <p>根据不同的情况可以有不同的返回结果</p>
     */
    public final String execute() {
        // Runs before result is read, so the hook may change result; getReportRequest gives null
        // until execute runs.
        reportRequest = createReportRequest();
        return result;
    }

    /**
     * 获取报表请求对象
     */
    public final ReportRequest getReportRequest() {
        return reportRequest;
    }
}
