/*
 * Holds a bean id and a map from linkage id to LinkageDetail. LinkageReg creates one per tag in
 * the request and walks it by key.
 */
package com.velvivio.framework2.web.view.jsp.components.linkage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LinkageSetInfo implements Serializable {

	private String beanId;

	private Map<String, LinkageDetail> map = new HashMap<String, LinkageDetail>();

	public LinkageSetInfo() {

	}

	public LinkageSetInfo(String beanId) {
		this.beanId = beanId;
	}

	/**
	 * A repeated linkageId replaces the earlier detail.
	 */
	public void putInfo(String linkageId, LinkageDetail detail) {
		map.put(linkageId, detail);
	}

	public LinkageDetail getLinkageDetail(String linkageId) {
		if (linkageId == null) {
			return null;
		}
		return map.get(linkageId);
	}

	/**
	 * HashMap keys come back in no fixed order, so the list LinkageReg builds has no guaranteed
	 * order either.
	 */
	public Iterator<String> iterator() {
		return map.keySet().iterator();
	}

	public void clear() {
		map.clear();
	}

	public String getBeanId() {
		return beanId;
	}

	public void setBeanId(String beanId) {
		this.beanId = beanId;
	}

}
