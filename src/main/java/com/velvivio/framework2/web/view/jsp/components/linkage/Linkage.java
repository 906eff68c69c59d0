/*
 * Renders one combo box in a chain of linked selects. Each tag registers itself in a
 * LinkageSetInfo found as a request attribute under its type, and loads its starting options from
 * the options-builder bean named by that info. If a parent is already registered, it attaches a
 * select handler to the parent's combo box. Tags therefore share state through the request, and a
 * parent tag must end before its children, or the child finds no parent detail and gets no
 * handler.
 */
package com.velvivio.framework2.web.view.jsp.components.linkage;

import com.googlecode.jsonplugin.JSONException;
import com.googlecode.jsonplugin.JSONUtil;
import com.velvivio.framework2.web.module.Option;
import com.velvivio.framework2.web.view.jsp.components.EventReg;
import com.velvivio.framework2.web.view.jsp.components.SingleField;
import com.velvivio.framework2.web.view.linkage.IOptionsBuilder;
import com.opensymphony.xwork2.inject.Container;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.dispatcher.Dispatcher;

public class Linkage extends SingleField {

    private final String TEMPLATE = "linkage";

    private String headKey;

    private String headerValue;

    private int pageSize;

    private String linkageId;

    private String parentId;

    private String type;

    private String fieldLabel;

    public Linkage(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    /**
     * The order matters: evaluateParams fills parameters first, and this tag's detail is stored
     * before getEventContent runs, because that method looks the detail up again by linkageId.
     */
    @Override
    public boolean end(Writer writer, String body) {
        evaluateParams();
        String headKey = (String) parameters.get("headKey");
        String headerValue = (String) parameters.get("headerValue");
        String id = (String) parameters.get("id");
        // Uses the raw type attribute, not the evaluated parameter, as the request attribute key.
        // If no info is found, the method logs an error and returns false without rendering.
        LinkageSetInfo info = (LinkageSetInfo) request.getAttribute(type);
        if (info == null) {
            log.error("没有找到type=" + type + "类型的LinkageInfo对象实例!");
            return false;
        }
        LinkageDetail detail = new LinkageDetail();
        detail.setLinkageId(linkageId);
        detail.setParentId(parentId);
        Object nameValue = parameters.get("nameValue");
        String currentValue = nameValue == null ? null : nameValue.toString();
        detail.setValue(currentValue);
        detail.setId(id);
        detail.setHeadKey(headKey);
        detail.setHeaderValue(headerValue);
        info.putInfo(linkageId,detail);
        String beanId = info.getBeanId();
        IOptionsBuilder builder = (IOptionsBuilder) super
                .getServiceBean(beanId);
        LinkageDetail parentDetail = info.getLinkageDetail(parentId);
        // The builder gets this tag's current value and the parent's current value; a top-level
        // tag passes null as the parent value.
        List<Option> optionList = builder.init(linkageId, currentValue,
                parentDetail == null ? null : parentDetail.getValue());
        if (optionList != null) {
            try {
                // The options go to the template as a JSON string; if serialization fails, the
                // stack trace is printed and optionList is left unset.
                addParameter("optionList", JSONUtil.serialize(optionList));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (parentDetail != null) {
            EventReg event = new EventReg(stack, request, response);
            event.setEventType("select");
            event.setComponentId(parentDetail.getId());
            event.setTheme("ext");
            Container container = Dispatcher.getInstance().getContainer();
            container.inject(event);
            // Renders the registration immediately with a null writer; the handler body is the
            // script text built by getEventContent.
            event.end(null,getEventContent(info,linkageId));
        }
        return super.end(writer, body);
    }
    
    /**
     * Builds the script for the parent's select event. When a value is chosen, it first calls
     * _clearlinkagedetail_ plus the parent's id, and stops if the value is empty. Otherwise it
     * calls _sendToLinkageServer_ plus the type, passing this tag's id, the parent's linkageId and
     * the value. For example, with type "area", parent id "p1", parent linkageId "province" and
     * child id "c1", the script calls _clearlinkagedetail_p1() and then
     * _sendToLinkageServer_area("c1","province",value).
     */
    private String getEventContent(LinkageSetInfo info,String linkageId){
        StringBuffer buffer = new StringBuffer();
        LinkageDetail detail = info.getLinkageDetail(linkageId);
        LinkageDetail parentDetail = info.getLinkageDetail(detail.getParentId());
        String id = detail.getId();
        buffer.append("function(combobox,record,index)\n");
        buffer.append("{\n");
        buffer.append("  _clearlinkagedetail_").
            append(parentDetail.getId()).append("();\n");
        buffer.append("  if(record.get(\"value\")==\"\")\n");
        buffer.append("    return;\n");
        buffer.append("  _sendToLinkageServer_").append(type).append("(\"").
            append(id).append("\",\"").append(parentDetail.getLinkageId()).append("\",record.get(\"value\"));\n");
        buffer.append("  //alert(record.get(\"value\"));\n");
        buffer.append("}\n");
        return buffer.toString();
    }

    @Override
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        if (headKey != null) {
            addParameter("headKey", findString(headKey));
        }
        if (headerValue != null) {
            addParameter("headerValue", findString(headerValue));
        }
        // The page size is only passed on when it is positive; zero, the default for an unset int,
        // leaves it out.
        if (pageSize > 0) {
            addParameter("pageSize", pageSize);
        }
        if (linkageId != null) {
            addParameter("linkageId", findString(linkageId));
        }
        if (parentId != null) {
            addParameter("parentId", findString(parentId));
        }
        if (type != null) {
            addParameter("type", findString(type));
        }
        if (fieldLabel != null) {
            addParameter("fieldLabel", findString(fieldLabel));
        }
        // When a name is given but no id, the id is derived from the evaluated name with each dot
        // turned into an underscore: "user.city" becomes "_comboboxid_user_city".
        if ((this.name != null && id == null)) {
            String name = (String) parameters.get("name");
            char[] chArray = name.toCharArray();
            StringBuffer buffer = new StringBuffer("_comboboxid_");
            for (char c : chArray) {
                if (c == '.') {
                    buffer.append('_');
                } else {
                    buffer.append(c);
                }
            }
            addParameter("id", buffer.toString());
        }
    }

    protected String getExtType() {
        return TEMPLATE;
    }

    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    public void setHeadKey(String headKey) {
        this.headKey = headKey;
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLinkageId(String linkageId) {
        this.linkageId = linkageId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

}
