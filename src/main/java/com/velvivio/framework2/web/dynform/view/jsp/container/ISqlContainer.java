/*
 * Receives a SQL string and parameter objects from nested tag components.
 */
package com.velvivio.framework2.web.dynform.view.jsp.container;

public interface ISqlContainer {

	void setSql(String sql);
	
	void addParam(Object param);
	
}
