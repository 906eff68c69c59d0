/*
 * Tag that builds a SignatureUIBean for the page from its own attributes and passes on the tag's
 * name. It also looks up the signature and user-info services by bean id. A request attribute
 * keyed by "_need_print_" plus the theme lets only the first such tag of a theme in a request
 * print the shared script.
 */
package com.velvivio.framework2.web.view.signature.tag;

import com.velvivio.framework2.web.business.IUserinfoService;
import com.velvivio.framework2.web.view.MyAbastractCloseingTag;
import com.velvivio.framework2.web.view.signature.engine.ISignatureService;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class SignatureTag extends MyAbastractCloseingTag
{
    /**
     * Defaults used when the page sets no height, width or url.
     */
    private int     height = 200;
    private int     width  = 400;
    private String  url = "signatureEnter.action";

    private String info;

    /**
     * Bean ids looked up through getServiceBean; setters let a page name other beans.
     */
    private String  signBeanId = "signatureService";
    private String userinfoBeanId = "userInfoService";

    @Override
    public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res)
    {
        SignatureUIBean bean = new SignatureUIBean(stack, req, res);
        bean.setWidth(this.width);
        bean.setHeight(this.height);
        bean.setUrl(this.url);
        bean.setInfo(this.info);
        bean.setName(super.name);
        // The attribute is null only before any tag of this theme has run in the current request,
        // so the first tag prints the script.
        bean.setNeedPrintScript(super.pageContext.getRequest().getAttribute(
                new StringBuilder("_need_print_").append(super.theme).toString()) == null);
        // Setting the marker makes later tags of the same theme in this request skip the script,
        // so it is written once.
        if (bean.isNeedPrintScript())
            super.pageContext.getRequest().setAttribute(
                    new StringBuilder("_need_print_").append(super.theme).toString(), "_need_print_");
        bean.setService((ISignatureService) super.getServiceBean(signBeanId));
        bean.setUserService((IUserinfoService)super.getServiceBean(userinfoBeanId));
        return bean;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }

    public void setSignBeanId(String signBeanId)
    {
        this.signBeanId = signBeanId;
    }

    public void setUserinfoBeanId(String userinfoBeanId)
    {
        this.userinfoBeanId = userinfoBeanId;
    }
}
