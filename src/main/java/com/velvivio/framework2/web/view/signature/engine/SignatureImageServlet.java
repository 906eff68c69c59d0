/*
 * Streams a stored signature's image as JPEG. In init, the signature service is fetched by the
 * bean id named in the servlet's beanId init parameter. POST is handled the same way as GET.
 */
package com.velvivio.framework2.web.view.signature.engine;

import com.velvivio.framework2.common.servlet.BaseHttpServlet;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 签名控制类
 */
public class SignatureImageServlet extends BaseHttpServlet {
    private static final String CONTENT_TYPE_IMAGE = "image/jpeg";

    private ISignatureService service;

    public void init(ServletConfig config) {
        //注入业务对象
        String beanId = config.getInitParameter("beanId");
        this.service = (ISignatureService) super.getServiceBean(beanId);
    }

    public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        this.doGet(req, res);
    }

    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        res.setContentType(CONTENT_TYPE_IMAGE);
        String signId = req.getParameter("signId");
        // A request without signId asks for the image stored under "default".
        if (signId == null) {
            signId = "default";
        }
        log.info("signId=" + signId);
        ServletOutputStream sos = res.getOutputStream();
        try {
            this.service.outputImage(sos, signId);
        } catch (Exception e) {
            log.error("签名图片输出失败 signId=" + signId, e);
            // If the service fails, the error is logged and the response becomes 404.
            res.sendError(HttpServletResponse.SC_NOT_FOUND);
        } finally {
            // The output stream is flushed and closed on both the success and error paths.
            sos.flush();
            sos.close();
        }

    }
}
