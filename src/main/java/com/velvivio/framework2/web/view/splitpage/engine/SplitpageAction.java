/*
 * Handles one paging request. It restores the paging state from the string in _split_info and
 * applies the requested navigation command. It then asks the DataAccess bean named by that state
 * for the page, writes the updated state back into _split_info and renders the page rows to HTML
 * in splitDataHtml. The state therefore travels as a string between requests, and byteObjectAccess
 * and htmlEngine must be set before execute runs. Any failure along the way is rethrown as an
 * IllegalStateException.
 */
package com.velvivio.framework2.web.view.splitpage.engine;

import com.velvivio.framework2.common.util.IByteObjectAccess;
import com.velvivio.framework2.web.BaseActionSupport;
import com.velvivio.framework2.web.view.splitpage.access.DataAccess;
import com.velvivio.framework2.web.view.splitpage.access.SplitResult;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

/**
 * 动作对 DataAccess 的 queryForList 作用的返回结果
 */
public class SplitpageAction extends BaseActionSupport
{
    private HtmlEngine     htmlEngine;

    /**
     * Converts SplitInfo to and from the string form carried in _split_info, and execute uses it
     * at both ends of the request.
     */
    private IByteObjectAccess byteObjectAccess;

    /** 分页信息字符串 */
    private String         _split_info;

    /** 翻页命令 */
    private String         _split_method; // first, last, next, prev, jump, resize

    /** 属性封装 */
    private int            _split_aimPage; // 需要跳转的页码
    /**
     * Only the resize command reads this field, and only jump reads _split_aimPage; every other
     * command ignores both.
     */
    private int            _split_resize; // 需要调整的每页显示的数量

    /** 分页信息对象 */
    private SplitInfo      splitInfo;

    /** 分页数据代码 */
    private String         splitDataHtml;

    public String execute()
    {
        try
        {
            /** 对 splitInfo 的描述 */
            splitInfo = (SplitInfo) byteObjectAccess.stringToObject(_split_info);
            // A null or empty command, or one not listed below, leaves splitInfo as restored and
            // just reruns the query.
            if (_split_method != null && !_split_method.equals(""))
            {
                if (_split_method.equals("first"))
                {
                    splitInfo.setCurrent(0);
                }
                else if (_split_method.equals("last"))
                {
                    // allPage() counts pages, so the last zero-based index is one less.
                    splitInfo.setCurrent(splitInfo.allPage() - 1);
                }
                else if (_split_method.equals("next"))
                {
                    splitInfo.setCurrent(splitInfo.getCurrent() + 1);
                }
                else if (_split_method.equals("prev"))
                {
                    log.info("current=" + splitInfo.getCurrent());
                    splitInfo.setCurrent(splitInfo.getCurrent() - 1);
                }
                else if (_split_method.equals("jump"))
                {
                    // _split_aimPage is one-based, so aiming at page 3 sets current to 2.
                    splitInfo.setCurrent(_split_aimPage - 1); // 跳转到制定页
                }
                else if (_split_method.equals("resize"))
                {
                    // Only the page size changes, and current keeps its index under the new size.
                    splitInfo.setPerSize(_split_resize); // 每页设置制定数目
                }
            }
            else
            {
                log.info("刷新分页列表");
            }
            /** 根据 bean id 获取 dataAccess Bean */
            DataAccess dataAccess = (DataAccess) super.getServiceBean(splitInfo.getAccessBeanId());
            // The bean id travels inside splitInfo, so each list's stored state picks its own
            // DataAccess implementation.
            SplitResult splitResult = dataAccess.queryForList(splitInfo);
            splitInfo.setCount((int) splitResult.getResultCount());
            // Serializing after the query stores the total and page as they stand now, so the next
            // request starts from them.
            _split_info = byteObjectAccess.objectToString(splitInfo);

            /** 根据查询到的结果 使用模板引擎为客户端产生相应的html 代码 */
            splitDataHtml = htmlEngine.toHtmlString(splitResult.getResultList(), splitInfo.getRowFormatString(),
                    splitInfo.getBgColor(), splitInfo.getResultStart());
        }
        catch (Exception e)
        {
            // 翻页失败不返回分页区域,页面保持原样
            throw new IllegalStateException("翻页失败", e);
        }
        // This is the fixed outcome name for the paging view; failures never reach this line
        // because they are rethrown above.
        return "splitpage";
    }

    public void setByteObjectAccess(IByteObjectAccess byteObjectAccess)
    {
        this.byteObjectAccess = byteObjectAccess;
    }

    public void setHtmlEngine(HtmlEngine htmlEngine)
    {
        this.htmlEngine = htmlEngine;
    }

    public int get_split_aimPage()
    {
        return _split_aimPage;
    }

    public void set_split_aimPage(int page)
    {
        _split_aimPage = page;
    }

    public String get_split_info()
    {
        return _split_info;
    }

    public void set_split_info(String _split_info)
    {
        this._split_info = _split_info;
    }

    public String get_split_method()
    {
        return _split_method;
    }

    public void set_split_method(String _split_method)
    {
        this._split_method = _split_method;
    }

    public SplitInfo getSplitInfo()
    {
        return splitInfo;
    }

    public void setSplitInfo(SplitInfo splitInfo)
    {
        this.splitInfo = splitInfo;
    }

    public String getSplitDataHtml()
    {
        return splitDataHtml;
    }

    public void setSplitDataHtml(String splitDataHtml)
    {
        this.splitDataHtml = splitDataHtml;
    }

    public int get_split_resize()
    {
        return _split_resize;
    }

    public void set_split_resize(int _split_resize)
    {
        this._split_resize = _split_resize;
    }

}
