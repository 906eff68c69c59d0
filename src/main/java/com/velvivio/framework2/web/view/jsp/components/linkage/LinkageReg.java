/*
 * Struts tag component that gathers linkage entries for one bean and turns them into a
 * parent/child list for its template. start puts a fresh LinkageSetInfo into the request under the
 * raw type value, and end reads it back under the same key. Whatever entries are added to it
 * between the two calls are what end sees. end adds a list parameter before the closing template
 * linkagereg-close renders; the opening template is linkagereg.
 */
package com.velvivio.framework2.web.view.jsp.components.linkage;

import com.velvivio.framework2.web.view.jsp.ExtClosingUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LinkageReg extends ExtClosingUIBean {

    private final String TEMPLATE = "linkagereg-close";

    private final String OPEN_TEMPLATE = "linkagereg";

    private String type;

    private String beanId;

    private String url;

    public LinkageReg(ValueStack stack, HttpServletRequest request,
            HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    public boolean start(Writer writer) {
        boolean result = super.start(writer);
        // Reads the beanId parameter, the value evaluateExtraParams stores, rather than the raw
        // attribute text kept in the field.
        String beanId = (String) parameters.get("beanId");
        LinkageSetInfo info = new LinkageSetInfo(beanId);
        request.setAttribute(type, info);
        return result;
    }

    @Override
    public boolean end(Writer writer, String body) {
        LinkageSetInfo info = (LinkageSetInfo) request.getAttribute(type);
        if (info != null) {
            // Each entry with a parent becomes one map; entries whose parentId is null or empty
            // are skipped. parentId is used as a key into the set and replaced by that entry's id.
            // Example: key a with id x and no parent, and key b with id y, parentId a and linkage
            // id b, give one map {id y, parentId x, leaf true}, unless some entry names b as its
            // parent.
            List<Map> list = new ArrayList<Map>();
            Iterator<String> it = info.iterator();
            while (it.hasNext()) {
                LinkageDetail detail = info.getLinkageDetail(it.next());
                String id = detail.getId();
                String parentId = detail.getParentId();
                if (parentId == null || parentId.equals("")) {
                    continue;
                }
                Map map = new HashMap();
                map.put("id", id);
                map.put("parentId", info.getLinkageDetail(detail.getParentId())
                        .getId());
                map.put("leaf", isLeaf(info, detail.getLinkageId()));
                list.add(map);
            }
            addParameter("list", list);
        }
        return super.end(writer, body);
    }

    /**
     * Scans every entry for each call, so end is quadratic in the entry count; it returns false as
     * soon as any entry's parentId equals detailId.
     */
    private boolean isLeaf(LinkageSetInfo info, String detailId) {
        Iterator<String> it = info.iterator();
        while (it.hasNext()) {
            String id = it.next();
            LinkageDetail detail = info.getLinkageDetail(id);
            if (detail.getParentId() != null
                    && detail.getParentId().equals(detailId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        if (beanId != null) {
            addParameter("beanId", findString(beanId));
        }
        if (type != null) {
            addParameter("type", findString(type));
        }
        if (url != null) {
            addParameter("url", findString(url));
        } else {
            addParameter("url", "linkageServer.action");
        }
    }

    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getDefaultOpenTemplate() {
        return OPEN_TEMPLATE;
    }

}
