/*
 * Renders one page of a paged data region. When the tag ends, it looks up an HTML engine, an
 * object serializer and the data-access bean whose id `splitInfo` names, then runs the page query.
 * It keeps the serialized `splitInfo` and the generated row HTML in fields that the getters
 * expose, and closes through the `splitpage-close` template. `splitInfo` must be set before `end`
 * is called.
 */
package com.velvivio.framework2.web.view.splitpage.tag;

import com.velvivio.framework2.common.util.IByteObjectAccess;
import com.velvivio.framework2.web.view.MyClosingUIBean;
import com.velvivio.framework2.web.view.splitpage.access.DataAccess;
import com.velvivio.framework2.web.view.splitpage.access.SplitResult;
import com.velvivio.framework2.web.view.splitpage.engine.HtmlEngine;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SplitPageUIBean extends MyClosingUIBean {

	private static final String TEMPLATE      = "splitpage-close";
	private static final String OPEN_TEMPLATE = "splitpage";
	
	protected SplitInfo splitInfo;
	private String _split_info;

	private String splitDataHtml;

	protected SplitPageUIBean(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	/**
	 * The div id is simply the component's `name` attribute.
	 */
	public String getDivId(){
		return super.name;
	}
	
	@Override
	public boolean end(Writer writer, String body) {
		HtmlEngine htmlEngine = (HtmlEngine) super.getServiceBean("htmlEngine");
		IByteObjectAccess byteObjectAccess = (IByteObjectAccess) super.getServiceBean("byteObjectAccess");
		
		// The bean id stored in `splitInfo` picks which `DataAccess` runs the query, so different
		// split infos can read different sources.
		DataAccess dataAccess = (DataAccess) super.getServiceBean(splitInfo.getAccessBeanId());
		// The query runs outside the try block, so its exceptions propagate unwrapped; only
		// serialization and HTML-building failures become `IllegalStateException`.
		SplitResult splitResult = dataAccess.queryForList(splitInfo);
		
		try {
			// The serialized form is kept as a string, presumably so the page can round-trip the
			// paging state.
			this._split_info = byteObjectAccess.objectToString(splitInfo);
			this.splitDataHtml = htmlEngine.toHtmlString(
					splitResult.getResultList(), 
					splitInfo.getRowFormatString(), 
					splitInfo.getBgColor(),
					splitInfo.getResultStart());
			log.info("总记录数目:"+splitInfo.getCount());
		} catch (Exception e) {
			throw new IllegalStateException("分页区域生成失败", e);
		}
		
		// The body is passed as empty because `usesBody` is false; the closing template gets its
		// content from the fields set above.
		return super.end(writer, "");
	}
	
	
	@Override
	public boolean usesBody() {
		return false;
	}

	@Override
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public SplitInfo getSplitInfo() {
		return splitInfo;
	}

	public void setSplitInfo(SplitInfo splitInfo) {
		this.splitInfo = splitInfo;
	}

	public String get_split_info() {
		return _split_info;
	}

	public void set_split_info(String _split_info) {
		this._split_info = _split_info;
	}

	public String getSplitDataHtml() {
		return splitDataHtml;
	}
	public void setSplitDataHtml(String splitDataHtml) {
		this.splitDataHtml = splitDataHtml;
	}
}
