package com.velvivio.framework2.web.view.jsp.components.list;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Title: PagingToolbar</p>
 */
public class PagingToolbar extends ExtUIBean{

    //The template file name
    private final String TEMPLATE = "list-pagingtoolbar";

    //diaplay information
    private String displayInfo;

    //display message
    private String displayMsg;

    //empty message
    private String emptyMsg;

    //分页查询,查询结果集大小,默认:10
    private String pageSize;

    //分页查询,分页查询BEAN.ID
    private String accessBeanId;

    //first button text
    private String firstText;

    //last button text
    private String lastText;

    //next button text
    private String nextText;

    //prev button text
    private String prevText;

    //beforePageText
    private String beforePageText;

    //afterPageText
    private String afterPageText;

    /**
     * constructor method
     * @param stack ValueStack
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     */
    public PagingToolbar(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        super(stack, req, res);
    }

    /**
     * have the body
     * @return boolean
     * @annotation return true
     */
    public boolean usesBody() {
        //使用body
        return true;
    }

    /**
     * end method
     * @param writer Writer
     * @param body String
     * @return  boolean
     */
    public boolean end( Writer writer, String body ){
        // Page size precedence is the tag's own attribute (evaluated), then a non-empty _page_size
        // from the stack, then "10". The parent's end evaluates the value once more.
        if (this.pageSize!=null){
            getParent().setPageSize(findString(pageSize));
        }
        else{
            String ps = stack.findString("_page_size");
            if(ps!=null  && !ps.equals(""))
                getParent().setPageSize(ps);
            else
                getParent().setPageSize("10");
        }

        addParameter("pageSize",getParent().getPageSize());
        // super.end is not used here, so parameters are evaluated and the template merged by hand.
        evaluateParams();
        try{
            StringWriter sw = new StringWriter();
            // Rendered into a buffer rather than the writer. The markup is handed to the parent as
            // pagingToolBarName, so this tag writes nothing itself.
            mergeTemplate(sw, buildTemplateName(template, getDefaultTemplate()));
            sw.close();
            //工具条的内容就设置到Parent里面
            getParent().setPagingToolBarName(sw.getBuffer().toString());
            // Only reached after a successful render. On failure the parent keeps its previous
            // accessBeanId.
            if (accessBeanId != null) {
                getParent().setAccessBeanId(accessBeanId);
            }
        }
        catch(Exception ex) {
        	log.error("error when rendering", ex);
            return false;
        }
        finally {
            // Needed because super.end is never called. Without it the component stays on the
            // stack. Both paths return false.
            popComponentStack();
        }
        return false;
    }

    /**
     * Extension point where extra parameters can be configured. Subclasses which override this method must always remember to call
     * super()'s implementation.
     */
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        if (displayInfo!=null){
            addParameter("displayInfo", findString(displayInfo));
        }

        if (displayMsg!=null){
            addParameter("displayMsg", findString(displayMsg));
        }

        if (emptyMsg!=null){
            addParameter("emptyMsg", findString(emptyMsg));
        }

        // Uses the parent's evaluated objectName when present, otherwise its name.
        addParameter("name",getParent().getListName());

        addParameter("accessBeanId",accessBeanId);

        if (firstText!=null){
            addParameter("firstText", findString(firstText));
        }

        if (lastText!=null){
            addParameter("lastText", findString(lastText));
        }

        if (nextText!=null){
            addParameter("nextText", findString(nextText));
        }

        if (prevText!=null){
            addParameter("prevText", findString(prevText));
        }

        if (beforePageText!=null){
            addParameter("beforePageText", findString(beforePageText));
        }

        if (afterPageText!=null){
            addParameter("afterPageText", findString(afterPageText));
        }
    }

    /**
     * get parent
     * @return ListUIBean
     * @description get the parent
     */
    public ListUIBean getParent() {
        // Throws ClassCastException unless the enclosing component is a ListUIBean.
        return (ListUIBean)super.getParentExtUIBean();
    }

    /**
     * getDefaultTemplate
     * @annotation get the list-pagingtoolbar
     * @return String
     */
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    /**
     * set setDisplayInfo
     * @param displayInfo String
     * @attribute required=false description=the displayInfo message
     */
    public void setDisplayInfo(String displayInfo) {
        this.displayInfo = displayInfo;
    }

    /**
     * set setDisplayMsg
     * @param displayMsg String
     * @attribute required=false description=the displayMsg message
     */
    public void setDisplayMsg(String displayMsg) {
        this.displayMsg = displayMsg;
    }

    /**
     * set setEmptyMsg
     * @param emptyMsg String
     * @attribute required=false description=the emptyMsg message
     */
    public void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    /**
     * set pageSize
     * @param pageSize String
     * @attribute required=false default=10 description=need not configurated if there exists
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * set accessBeanId
     * @param accessBeanId String
     * @attribute required=false description=the id of the paging access bean
     */
    public void setAccessBeanId(String accessBeanId) {
        this.accessBeanId = accessBeanId;
    }

    /**
     * set first text
     * @param firstText String
     * @attribute required=false description=the first text
     */
    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    /**
     * set last text
     * @param lastText String
     * @attribute required=false description=the last text
     */
    public void setLastText(String lastText) {
        this.lastText = lastText;
    }

    /**
     * set nextText
     * @param nextText String
     * @attribute required=false description=the next text
     */
    public void setNextText(String nextText) {
        this.nextText = nextText;
    }

    /**
     * set prev text
     * @param prevText String
     * @attribute required=false description=the prev text
     */
    public void setPrevText(String prevText) {
        this.prevText = prevText;
    }

    /**
     * set before page text
     * @param beforePageText String
     * @attribute required=false description=the beforePageText
     */
    public void setBeforePageText(String beforePageText) {
        this.beforePageText = beforePageText;
    }

    /**
     * set afterPageText
     * @param afterPageText String
     * @attribute required=false description=the afterPageText
     */
    public void setAfterPageText(String afterPageText) {
        this.afterPageText = afterPageText;
    }
}
