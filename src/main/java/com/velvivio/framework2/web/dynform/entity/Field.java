/*
 * Holds a table column's name and database type, both set once in the constructor and never
 * changed. toString renders them as name:type, so a NUMBER column called AMOUNT prints as
 * AMOUNT:NUMBER.
 */
package com.velvivio.framework2.web.dynform.entity;

import java.io.Serializable;

/**
 * 数据库表中字段的描述信息(字段名及数据库字段类型).
 *
 */
public class Field implements Serializable{
	/**字段名.*/
	private String name;
	/**数据库字段类型,如VARCHAR2、NUMBER、DATE.*/
	private String type;

	public Field(String name,String type){
		this.name = name;
		this.type = type;
	}

	public String toString(){
		return new StringBuffer().append(name).append(":").append(type).toString();
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
