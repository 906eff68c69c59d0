package com.velvivio.framework2.web.view.jsp.components.list;

import com.googlecode.jsonplugin.JSONException;
import com.googlecode.jsonplugin.JSONUtil;
import com.velvivio.framework2.common.util.IByteObjectAccess;
import com.velvivio.framework2.web.view.jsp.components.form.BottomToolbarContainer;
import com.velvivio.framework2.web.view.jsp.components.form.ClosingPanel;
import com.velvivio.framework2.web.view.jsp.components.form.TopToolbarContainer;
import com.velvivio.framework2.web.view.jsp.util.FTLConfig;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitParamImpl;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Title: ListUIBean</p>
 * <p>Description: 通用的列表组件对象</p>
 */
public class ListUIBean extends ClosingPanel implements TopToolbarContainer, BottomToolbarContainer {
    /**
     * getDefaultTemplate returns this name, and getDefaultOpenTemplate returns OPEN_TEMPLATE
     * ("list").
     */
    private final static String TEMPLATE = "list-close";

    private final static String OPEN_TEMPLATE = "list";

    //隐藏字段的名称
    private static final String HIDDEN_FIELD = "_hidden_field";

    //根据ACTION名称得到查询记录的URL
    protected String url;

    //根据[list]循环取得记录
    private String root;

    //frame
    private boolean frame;

    //点击'clicksToEdit'次之后,该列可编辑
    private int clicksToEdit;

    //图标的CSS样式
    private String iconCls = null;

    //记录列表
    private List<Record> recordList;

    //主键字段域
    private String keyField;

    //可分页的列表，返回结果对象列表名称
    private String list;

    //rendered paging toolbar content
    private String pagingToolBarName;

    //whether to show the collapse button
    private boolean collapsible;

    //whether to show the collapse animation
    private boolean animCollapse;

    //whether to show trackMouseOver
    private boolean trackMouseOver;

    //whether to show checkboxSelectionModel
    private boolean checkboxable = true;

    //whether to show load mask
    private boolean loadMask;

    //是否使用FTL模板
    private boolean usesFTL;

    //分页查询参数
    protected SplitParam splitParam;

    //分页查询,查询结果集大小,默认:10
    private String pageSize;

    //分页查询,分页查询BEAN.ID
    protected String accessBeanId;

    //如果是FTL的模板,则通过这个List对象存储处理时的参数
    private List<FTLConfig> configList;

    //the list of top toolbars
    private List<String> topToolbarList;

    //the list of bottom toolbars
    private List<String> bottomToolbarList;

    //the grid display status
    private boolean display;

    //the record's name
    private String objectName;

    //the content's margin value
    private int margin;

    //the msg when loading the records
    private String loadMsg;

    //the fields which are hidden
    private String hiddenFields;

    //描述
    private String header;

    //the evaluated name
    public String realName;

    /**
     * constructor method
     * @param stack ValueStack
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     */
    public ListUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        super(stack,req,res);
    }

    /**
     * end
     * @param writer Writer
     * @param body String
     * @return boolean
     */
    public boolean end( Writer writer, String body )
    {
        // A nested PagingToolbar calls setPageSize and setAccessBeanId on this bean in its own
        // end, which runs before this one. Both values are evaluated again here, so they may hold
        // expressions.
        if (pageSize!=null){
            addParameter("pageSize", findString(pageSize));
        }

        if (accessBeanId!=null){
            addParameter("accessBeanId", findString(accessBeanId));
        }

        // configList is only created in start when usesFTL is true. If serialization fails, the
        // stack trace is printed, no ftlConfigs parameter is added and rendering goes on.
        if (configList!=null){
            //添加配置信息
            IByteObjectAccess access = (IByteObjectAccess)super.getServiceBean("byteObjectAccess");
            try {
                String value = access.objectToString(configList);
                addParameter("ftlConfigs", value);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Nested Toolbars fill these lists through appendTopToolbar and appendButtomToolbar. They
        // are recreated empty in every start.
        addParameter("topToolbarList",topToolbarList);
        addParameter("bottomToolbarList",bottomToolbarList);
        // Called last so every parameter above is set before the template renders.
        return super.end( writer, body );
    }

    /**
     * start
     * @param writer Writer
     * @return boolean
     */
    public boolean start(Writer writer) {
        // When name is null, realName keeps whatever value it already had.
        if (name!=null){
            realName = findString(name);
        }

        // Rebuilt on every start. The hidden field and the key field always come first, in that
        // order. For example, keyField "id" with hiddenFields "a,b" gives the names _hidden_field,
        // id, a, b.
        recordList = new ArrayList<Record>();
        //添加HiddenField
        recordList.add(new Record(HIDDEN_FIELD,"string"));
        //添加KeyField
        recordList.add(new Record(keyField,"string"));

        // Without an explicit root, the list attribute's name is used as the records container.
        if (root==null){
            root = list;
        }

        // A value of one character or less counts as absent, and the paging parameters are rebuilt
        // from name. If restoring fails, splitParam keeps its prior value and the string is
        // dropped so the template never receives it.
        String _split_info = stack.findString("_split_info");
        if (_split_info!=null && _split_info.length()>1){
            //如果原来的request中有存储,则不需要重新添加
            try {
                //恢复分页参数
                IByteObjectAccess access = (IByteObjectAccess)super.getServiceBean("byteObjectAccess");
                splitParam = (SplitParam)access.stringToObject(_split_info);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                //无法恢复的分页参数不再传给模板
                _split_info = null;
            }
        }
        else{
            //获取分页查询参数
            Object obj = stack.findValue(name);
            // A null lookup only logs an error. No exception is thrown and splitParam stays
            // unchanged.
            if (obj==null){
                log.error("无法进行分页查询,根据"+name+"得到的查询信息为null!");
            }
            else if (obj instanceof String){
                //根据查询串生成分页查询参数
                SplitParamImpl splitParamImpl = new SplitParamImpl();
                // A plain String is taken as the query string, with no query parameters.
                String queryString = (String)obj;
                splitParamImpl.setQueryParam(null);
                splitParamImpl.setQueryString(queryString);
                splitParam = splitParamImpl;
            }
            else if (obj instanceof SplitParam){
                splitParam = (SplitParam)obj;
            }
            else{
                // Any other type is only logged, and splitParam stays unchanged.
                log.error("无法进行分页查询,根据"+name+"得到的参数类型无法进行识别!需要实现的类型:com.velvivio.framework2.web.view.splitpage.access.SplitParam 实际的类型为:"+obj.getClass().getName());
            }

            // If serialization fails, _split_info keeps the value read from the stack, which may
            // be null.
            if (splitParam!=null){
                //存在分页参数
                try {
                    IByteObjectAccess access = (IByteObjectAccess) super.getServiceBean("byteObjectAccess");
                    _split_info = access.objectToString(splitParam);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (_split_info != null) {
            //添加分页参数
            addParameter("_split_info", _split_info);
        }

        if (usesFTL){
            //如果使用FTL模板,则需要初始化配置信息
            configList = new ArrayList<FTLConfig>();
            // The key field is always the first FTL entry. For example, keyField "id" gives the
            // expression ${object.id}.
            configList.add(new FTLConfig(keyField, "${object." + keyField + "}"));
        }

        if (hiddenFields!=null){
            //添加隐藏字段
            String[] fields = hiddenFields.split(",");
            for (String field : fields) {
                if (field==null || field.length()<1) continue;
                recordList.add(new Record(field,"string"));
                if (usesFTL){
                    configList.add(new FTLConfig(field, "${object." + field + "}"));
                }
            }
        }

        // Reset before super.start so nested Toolbars append into fresh lists. appendTopToolbar
        // and appendButtomToolbar fail until start has run.
        topToolbarList = new ArrayList<String>();
        bottomToolbarList = new ArrayList<String>();

        // This runs after the split-param lookup, which still uses the original name. Afterwards
        // name holds the evaluated objectName, while realName keeps the evaluated original name.
        if (objectName!=null){
            name = findString(objectName);
        }

        return super.start(writer);
    }

    /**
     * Extension point where extra parameters can be configured. Subclasses which override this method must always remember to call
     * super()'s implementation.
     */
    public void evaluateExtraParams(){
        super.evaluateExtraParams();
        // After start the list always holds at least the hidden and key field entries. If JSON
        // fails, empty strings are passed.
        if (recordList!=null && recordList.size()>0){
            //有数据记录
            String[] fieldArray = new String[recordList.size()];
            int count = 0;
            for (Record record : recordList) {
                fieldArray[count++] = record.getName();
            }
            String varRecord = "";
            String fields = "";
            try {
                varRecord = JSONUtil.serialize(recordList);
                fields = JSONUtil.serialize(fieldArray);
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }

            addParameter("varRecord", varRecord);
            addParameter("fields", fields);
        }

        // url takes precedence over list, so jsonRecordList is only produced when url is null. If
        // serialization fails, the parameter is left out.
        if (url!=null){
            addParameter("url",findString(url));
        }
        else if (list!=null){
            //从ValueStack中查找数据
            List recordList = (List)getStack().findValue(list);
            String value = null;
            try {
                value = JSONUtil.serialize(recordList);
                addParameter("jsonRecordList", value);
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        if (root!=null){
            addParameter("root",findString(root));
        }
        if (iconCls!=null){
            addParameter("iconCls",findString(iconCls));
        }

        addParameter("frame",frame);
        addParameter("clicksToEdit",clicksToEdit);

        if (title!=null){
            addParameter("title",findString(title));
        }
        addParameter("keyField",keyField);
        addParameter("hiddenField",HIDDEN_FIELD);

        if (pagingToolBarName!=null){
            addParameter("pagingToolBarName",pagingToolBarName);
        }

        addParameter("collapsible",collapsible);
        addParameter("animCollapse",animCollapse);

        addParameter("checkboxable",checkboxable);
        addParameter("trackMouseOver",trackMouseOver);
        addParameter("loadMask",loadMask);
        addParameter("usesFTL",usesFTL);
        addParameter("display",display);
        // Zero or negative margins fall back to 2.
        if (margin > 0)
            addParameter("margin",margin);
        else
            addParameter("margin",2);
        if (loadMsg!=null){
            addParameter("loadMsg",findString(loadMsg));
        }
        if (header!=null){
            addParameter("header",findString(header));
        }
    }

    /**
     * set loadMsg
     * @param loadMsg String
     * @attribute
     * @description the actual loadMsg
     */
    public void setLoadMsg(String loadMsg) {
        this.loadMsg = loadMsg;
    }

    /**
     * get hidden field name
     * @annotation get the name of the hidden field name: _hidden_field
     * @return String
     */
    public String getHiddenField() {
        return HIDDEN_FIELD;
    }

    /**
     * getListName
     * @return String
     */
    public String getListName() {
        // objectName takes precedence over name.
        if (objectName!=null){
            return findString(objectName);
        }
        return findString(name);
    }

    /**
     * set collapsible
     * @param collapsible boolean
     * @attribute
     * @description whether show the collapse button
     */
    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    /**
     * set animCollapse
     * @param animCollapse boolean
     * @attribute
     * @description whether show the collapse animation
     */
    public void setAnimCollapse(boolean animCollapse) {
        this.animCollapse = animCollapse;
    }

    /**
     * get default template
     * @annotation get the default open template file: list
     * @return String
     */
    public String getDefaultOpenTemplate() {
        return OPEN_TEMPLATE;
    }

    /**
     * get default template
     * @annotation get the default template file: list-close
     * @return String
     */
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    /**
     * set url
     * @param url String
     * @attribute required=false description=the url when getting records
     */
    public void setUrl(String url){
        this.url = url;
    }

    /**
     * set root
     * @param root String
     * @attribute required=false description=the container of the records
     */
    public void setRoot(String root){
        this.root = root;
    }

    /**
     * set frame
     * @param frame boolean
     * @attribute required=false type=boolean default=false description=
     *
     */
    public void setFrame(boolean frame){
        this.frame = frame;
    }

    /**
     * set click times
     * @param clicksToEdit int
     * @attribute required=false type=int description=the times to do when clicked
     */
    public void setClicksToEdit(int clicksToEdit){
        this.clicksToEdit = clicksToEdit;
    }

    /**
     * set iconCls
     * @param iconCls String
     * @attribut required=false description=iconCls to make some modifications
     */
    public void setIconCls(String iconCls){
        this.iconCls = iconCls;
    }

    /**
     * get record
     * @return List
     */
    public List<Record> getRecordList() {
        return recordList;
    }

    /**
     * set key field
     * @param keyField String
     * @attribute required=true description=the Primary Key Field
     */
    public void setKeyField(String keyField) {
        this.keyField = keyField;
    }

    /**
     * get the key field name
     * @return String
     */
    public String getKeyField(){
        return keyField;
    }

    /**
     * get the root of the list
     * @return String
     */
    public String getRoot(){
        return root;
    }

    /**
     * set list
     * @param list String
     * @attribute required=true default=false description=the list of the Entity or VO which can return them back
     */
    public void setList(String list) {
        this.list = list;
    }

    /**
     * whether show the checkbox
     * @return boolean
     */
    public boolean isCheckboxable() {
        return checkboxable;
    }

    /**
     * set checkbox or not
     * @param checkboxable boolean
     * @attribute required=false type=boolean default=true description=show the checkbox
     */
    public void setCheckboxable(boolean checkboxable) {
        this.checkboxable = checkboxable;
    }

    /**
     * set the trackMouseOver of the grid
     * @param trackMouseOver boolean
     * @attribute required=false default=false description=if track mouse over
     */
    public void setTrackMouseOver(boolean trackMouseOver) {
        this.trackMouseOver = trackMouseOver;
    }

    /**
     * set exists when loadMask
     * @param loadMask boolean
     * @attribute required=true default=false description=add the loadMask or not
     */
    public void setLoadMask(boolean loadMask) {
        this.loadMask = loadMask;
    }

    /**
     * set the PagingToolBar name
     * @param pagingToolBarName String
     * @attribut required=true description=the actual paging toolbar name
     */
    public void setPagingToolBarName(String pagingToolBarName){
        this.pagingToolBarName = pagingToolBarName;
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
     * set whether use FTL or not
     * @param usesFTL boolean
     * @attribute required=false default=false description=
     */
    public void setUsesFTL(boolean usesFTL) {
        this.usesFTL = usesFTL;
    }

    /**
     * get processed list
     * @return List
     */
    public List<FTLConfig> getConfigList() {
        return configList;
    }

    /**
     * append top toolbar
     * @param toolbarString String
     */
    public void appendTopToolbar(String toolbarString) {
        // Requires start to have run first, because the list is created there.
        topToolbarList.add(toolbarString);
    }

    /**
     * append buttom toolbar
     * @param toolbarString String
     */
    public void appendButtomToolbar(String toolbarString) {
        // Requires start to have run first, because the list is created there.
        bottomToolbarList.add(toolbarString);
    }

    /**
     * setDisplay
     * @param display boolean
     * @attribute required=false default=false description=
     */
    public void setDisplay(boolean display) {
        this.display = display;
    }

    /**
     * setMargin
     * @param margin int
     * @attribute required=false default=2 description=
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * set object name
     * @param objectName String
     * @attribute required=false description=the object name
     */
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /**
     * set hidden fields
     * @param hiddenFields String
     * @attribute required=false description=the hidden fields: field1,fileld2,filed3 separated by ,
     */
    public void setHiddenFields(String hiddenFields) {
        this.hiddenFields = hiddenFields;
    }

    /**
     * get page size
     * @return String
     */
    public String getPageSize() {
        return pageSize;
    }

    /**
     * set header
     * @param header String
     * @attribute required=false description=the header
     */
    public void setHeader(String header) {
        this.header = header;
    }
}
