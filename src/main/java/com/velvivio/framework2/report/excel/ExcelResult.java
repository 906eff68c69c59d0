/*
 * Struts result that sends an Excel workbook as a download. It takes "reportRequest" from the
 * value stack and runs the FreeMarker template at the configured location with the request's map.
 * The rendered text is parsed into a TagExcel description, and the stream builder fills a JXL
 * workbook that is written straight to the response. location comes from the result configuration,
 * and the parser, template engine and builder must be injected.
 */
package com.velvivio.framework2.report.excel;

import com.velvivio.framework2.common.template.IFreemarkerTemplate;
import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.builder.IExcelStreamBuilder;
import com.velvivio.framework2.report.excel.items.TagExcel;
import com.velvivio.framework2.report.excel.parse.IExcelConfigParse;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.Result;

import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.write.WritableWorkbook;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;

/**
 * <p>Excel输出结果</p>
 * 
 */
public class ExcelResult implements Result {

    /**
     * Instance logger, used when the template location is configured.
     */
    Log log = LogFactory.getLog(this.getClass());
    /**
     * 模板配置文件在struts中的配置变量定义
     */
    public static final String DEFAULT_PARAM = "location";
    private IExcelConfigParse configParse;
    private IExcelStreamBuilder streamBuilder;
    private IFreemarkerTemplate freemarkerTemplate;
    private String location;

    public void setConfigParse(IExcelConfigParse configParse) {
        this.configParse = configParse;
    }

    public void setFreemarkerTemplate(IFreemarkerTemplate freemarkerTemplate) {
        this.freemarkerTemplate = freemarkerTemplate;
    }

    public void setStreamBuilder(IExcelStreamBuilder streamBuilder) {
        this.streamBuilder = streamBuilder;
    }

    public void setLocation(String location) {
        log.info("从配置文件中读取:location=" + location);
        this.location = location;
    }

    
    
    public void execute(ActionInvocation invocation) throws Exception {
        // A missing reportRequest on the stack ends here with a NullPointerException before
        // anything is written.
        ReportRequest reportRequest = (ReportRequest)invocation.getStack().findValue("reportRequest");
        // With no file name set, the download is offered as download.xls; the default is stored
        // back on the request.
        if (reportRequest.getFileName() == null) {
            reportRequest.setFileName("download.xls");
        }
        // A missing or blank location fails before the response is touched, so the framework can
        // still report the error.
        String filePath = location == null ? null : location.trim();
        if (filePath == null || filePath.equals("")) {
            throw new Exception("没有指定excel模版文件的路径!请检查Action中的result配置!");
        }
        StringWriter writer = new StringWriter();
        // The template output is buffered in full so the parser reads the already filled-in
        // configuration instead of the raw template.
        freemarkerTemplate.execute(writer, filePath, reportRequest.getMap());
        String result = writer.getBuffer().toString();
        Reader reader = new StringReader(result);

        TagExcel excel = configParse.parse(reader);
        writer.close();
        reader.close();
        HttpServletResponse response = ServletActionContext.getResponse();
        response.setContentType("application/download");
        // Content type and attachment header must be set before getOutputStream is taken and the
        // workbook is written.
        response.setHeader("Content-Disposition", "attachment; filename=" + reportRequest.getFileName());
        OutputStream out = response.getOutputStream();
        try {
            // The workbook streams into the response; write must come before close, or no data is
            // flushed.
            WritableWorkbook wb = Workbook.createWorkbook(out);
            streamBuilder.builder(wb, excel, reportRequest);
            wb.write();
            wb.close();
            out.flush();
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            //生成失败时回复错误,而非空的或不完整的下载文件
            response.reset();
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        } finally {
            // Closes the stream on every path, including after an error response.
            out.close();
        }

    }
}
