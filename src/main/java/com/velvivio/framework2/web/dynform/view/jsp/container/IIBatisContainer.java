/*
 * Contract for collecting a select id and named parameter values.
 */
package com.velvivio.framework2.web.dynform.view.jsp.container;

public interface IIBatisContainer {

	void setSelectId(String selectId);
	
	void addParam(String name, Object value);
	
}
