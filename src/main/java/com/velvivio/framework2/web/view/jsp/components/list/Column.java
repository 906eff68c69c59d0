/*
 * Column tag of a list grid. On start, every column except the key field adds a typed Record to
 * the list's record list. When the list keeps a config list, the column also adds a FreeMarker
 * format snippet keyed by its dataIndex. Its parent is ColumnModels, whose parent is the list, so
 * the list is always reached through getParent().getParent(). The parent's "first" flag lets
 * exactly the earliest evaluated column render as first.
 */
package com.velvivio.framework2.web.view.jsp.components.list;

import com.velvivio.framework2.web.view.jsp.ExtClosingUIBean;
import com.velvivio.framework2.web.view.jsp.util.FTLConfig;
import com.velvivio.framework2.web.view.jsp.util.FTLUtil;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Column extends ExtClosingUIBean {

    private final String TEMPLATE = "list-column-close";
    private final String OPEN_TEMPLATE = "list-column";

    // Attributes
    private String header;
    private String dataIndex;
    private String dataType;
    private String width;
    private String align;
    private String renderer;
    private String ftl;
    /**
     * May be set true by the tag, but end() forces it back to false when the column has no body.
     */
    private boolean editable = false;
    private boolean fixed;
    private boolean hidden;
    private boolean resizable;
    private boolean sortable;

    public Column(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    public boolean start(Writer writer) {
        // Add to RecordList
        if(dataIndex.equalsIgnoreCase(getParent().getParent().getKeyField()))
            ;//ignore key field
        else {
            // Reached only when dataIndex differs from the list's key field, ignoring case;
            // dataIndex must be non-null or the comparison above throws NullPointerException.
            Record record = null;
            if("date".equalsIgnoreCase(dataType)) {
                record = new DateRecord();
                record.setType(dataType);
            }else if("time".equalsIgnoreCase(dataType)) {
                // A "time" column uses a TimeRecord but records its type as "date", whereas a
                // "date" column keeps its own dataType string.
                record = new TimeRecord();
                record.setType("date");
            }else {
                record = new Record();
                record.setType(dataType);
            }
            record.setName(dataIndex);
            getParent().getParent().getRecordList().add(record);
        }
        // With no config list on the list, no format snippet is produced and only the record is
        // registered.
        if(getParent().getParent().getConfigList()!=null) {
            if(ftl!=null) {
                StringBuffer buffer = new StringBuffer();
                // Custom ftl is guarded by an existence check, e.g. dataIndex "price" gives "<#if
                // object.price?exists>" + filtered ftl + "</#if>".
                buffer.append("<#if object.").append(dataIndex).append("?exists>");
                buffer.append(FTLUtil.filter(ftl));
                buffer.append("</#if>");
                getParent().getParent().getConfigList().add(new FTLConfig(dataIndex, buffer.toString()));
            }else {
                FTLConfig config = new FTLConfig();
                config.setKey(dataIndex);
                StringBuffer buffer = new StringBuffer();
                buffer.append("<#if object.").append(dataIndex).append("?exists>");
                // Date columns format as yyyy-MM-dd, time columns as yyyy-MM-dd HH:mm:ss, and any
                // other or null dataType prints the raw value, e.g. "${object.price}".
                if(dataType!=null&&dataType.equalsIgnoreCase("date"))
                    buffer.append("${object.").append(dataIndex).append("?string('yyyy-MM-dd')}");
                else if(dataType!=null&&dataType.equalsIgnoreCase("time"))
                    buffer.append("${object.").append(dataIndex).append("?string('yyyy-MM-dd HH:mm:ss')}");
                else
                    buffer.append("${object.").append(dataIndex).append("}");
                buffer.append("</#if>");
                config.setFormat(buffer.toString());
                getParent().getParent().getConfigList().add(config);
            }
        }
        return super.start(writer);
    }

    @Override
    public boolean end(Writer writer, String body) {
        if(body==null||body.length()<1) {//content里面没有any body，则该column的editable一定为false
            editable = false;
        }
        // The tag body reaches the closing template only for editable columns; a non-editable
        // column is closed with an empty body.
        return super.end(writer, editable ? body : "");
    }

    @Override
    public boolean usesBody() {
        return true;
    }

    @Override
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        if(header!=null)
            addParameter("header", findString(header));
        if(dataIndex!=null)
            addParameter("dataIndex", findString(dataIndex));
        if(align!=null)
            addParameter("align", findString(align));
        // Reads the shared flag set by ColumnModels.evaluateExtraParams, then clears it below so
        // every later column in the same model reports false.
        addParameter("first", getParent().isFirst());
        if(width!=null)
            addParameter("width", findString(width));
        if(getParent().isFirst())
            getParent().setFirst(false);
        addParameter("editable", editable);

        if(renderer!=null)
            addParameter("renderer", findString(renderer));
        addParameter("fixed", fixed);
        addParameter("hidden", hidden);
        addParameter("resizable", resizable);
        addParameter("sortable", sortable);
    }

    // Setters
    public void setHeader(String header) {
        this.header = header;
    }

    public void setDataIndex(String dataIndex) {
        this.dataIndex = dataIndex;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    /**
     * Casts the parent bean to ColumnModels; a Column placed elsewhere fails here with
     * ClassCastException.
     */
    public ColumnModels getParent() {
        return (ColumnModels)super.getParentExtUIBean();
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public String getDefaultOpenTemplate() {
        return OPEN_TEMPLATE;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setRenderer(String renderer) {
        this.renderer = renderer;
    }

    public void setFtl(String ftl) {
        this.ftl = ftl;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

}
