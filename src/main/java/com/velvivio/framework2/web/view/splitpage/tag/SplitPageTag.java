/*
 * Builds the Struts UI component for a paged list and gives it a SplitInfo, which the nested head,
 * body and end tags then fill through getSplitInfo. The SplitInfo is restored from a serialized
 * "_split_info" string on the value stack when one exists. Otherwise it is built fresh from this
 * tag's attributes, so those attributes are used only when that string is absent.
 */
package com.velvivio.framework2.web.view.splitpage.tag;

import com.velvivio.framework2.common.util.IByteObjectAccess;
import com.velvivio.framework2.web.view.MyAbastractCloseingTag;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class SplitPageTag extends MyAbastractCloseingTag{

	private String accessBeanId;
	private boolean canLabel  = true;
	private boolean canJump   = true;
	private boolean canResize = true;
	
	private int perSize      = 5;
	private int columnNumber = 1;
	private String bgColor = "#ffffff";
	
	public Component getBean(ValueStack stack, HttpServletRequest req,
			HttpServletResponse res) {
		SplitPageUIBean bean = new SplitPageUIBean(stack,req,res);
		//从值栈中取得序列化的_split_info
		String _split_info = stack.findString("_split_info");
		
		SplitInfo splitInfo = null;
		// Strings of length 0 or 1 count as absent. If decoding fails the error is only printed
		// and the bean gets a null SplitInfo.
		if (_split_info != null && _split_info.length() > 1) {
			try {
				IByteObjectAccess byteObjectAccess = (IByteObjectAccess) super.getServiceBean("byteObjectAccess");
				splitInfo = (SplitInfo) byteObjectAccess.stringToObject(_split_info);
			} catch (Exception e) {
				//解析_split_info错误
				e.printStackTrace();
			}
		}else {
			splitInfo = new SplitInfo();
			splitInfo.setAccessBeanId(this.accessBeanId);
			splitInfo.setCanJump(this.canJump);
			splitInfo.setCanLabel(this.canLabel);
			splitInfo.setCanResize(this.canResize);
			// Count is still 0 here, so this also clamps current to 0.
			splitInfo.setPerSize(this.perSize);
			splitInfo.setColumnNumber(this.columnNumber);
			
			// The tag's name doubles as the value-stack expression for the query parameters and as
			// the div id.
			SplitParam splitParam = (SplitParam) stack.findValue(super.name);
			splitInfo.setSplitParam(splitParam);
			splitInfo.setDivId(super.name);
			splitInfo.setBgColor(this.bgColor);
		}
		
		bean.setSplitInfo(splitInfo);
		
		return bean;
	}
	public SplitInfo getSplitInfo(){
		// Works only while component is a SplitPageUIBean; the nested tags call this, so it must
		// be set before their bodies end.
		SplitPageUIBean bean = (SplitPageUIBean) this.component;
		return bean.getSplitInfo();
	}

	public void setCanJump(boolean canJump) {
		this.canJump = canJump;
	}

	public void setCanLabel(boolean canLabel) {
		this.canLabel = canLabel;
	}

	public void setCanResize(boolean canResize) {
		this.canResize = canResize;
	}

	public void setColumnNumber(int columnNumber) {
		this.columnNumber = columnNumber;
	}

	public void setPerSize(int perSize) {
		this.perSize = perSize;
	}

	public void setAccessBeanId(String accessBeanId) {
		this.accessBeanId = accessBeanId;
	}
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	
	
}
