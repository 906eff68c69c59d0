/*
 * Contract for looking up a bean by name, returning it untyped.
 */
package com.velvivio.framework2.common.ejb3;

public interface IEjbFactory {
	public Object getBean(String beanName);
}
