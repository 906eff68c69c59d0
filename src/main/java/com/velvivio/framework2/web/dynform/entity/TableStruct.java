package com.velvivio.framework2.web.dynform.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 数据库表结构的实体（是一个数据库表的信息描述）,对于主从表关系中的从表、从表从表之间的父子表关系在
 * 这里的处理不考虑，因为该信息应该在页面中进行描述（页面中包含什么里面就只能保存什么内容）。
 
 */
public class TableStruct implements Serializable{
	/**表类型:主表.*/
	public static final int MAIN_TABLE=0;
	/**表类型:从表一对一的子表.*/
	public static final int CHILD_ONE2ONE=1;
	/**表类型:从表一对多的子表.*/
	public static final int CHILD_ONE2MORE=2;
	/**字段信息.*/
	private List<Field> fieldList = new ArrayList<Field>();
	/**所对应的表名称.*/
	private String tableName;
	/**主键名称.*/
	private String key;
	/**外键名称.*/
	private String foreignKey;
	/**表的类型.*/
	private int tableType;
	/**
	 * 构造函数（主表的构造函数）.
	 * @param tableName 数据库中的表名
	 * @param key 表主键
	 */
	public TableStruct(String tableName,String key){
		this.key = key;
		this.tableName = tableName;
		// Main tables leave foreignKey null, so toString prints "foreignKey:null" for them.
		this.tableType = MAIN_TABLE;
	}
	/**
	 * 构造函数（从表的构造函数）.
	 * @param tableName 数据库中的表名
	 * @param key 表主键
	 * @param foreignKey 外键
	 */
	public TableStruct(String tableName,String key,String foreignKey){
		this.key = key;
		this.tableName = tableName;
		this.foreignKey = foreignKey;
		// The three-argument constructor always marks the table as a one-to-one child. A
		// one-to-many child needs setTableType(CHILD_ONE2MORE) afterwards.
		this.tableType = CHILD_ONE2ONE;
	}
	/**
	 * 对象常规的描述信息.
	 * @return 表对象的字符串描述
	 */
	public String toString(){
		return new StringBuffer()
			.append("tableName:").append(tableName)
			.append("; key:").append(key)
			.append("; foreignKey:").append(foreignKey)
			.append("\n字段列表:\n")
			.append(fieldList)
			.toString();
	}

	/**
	 * 获取表类型值.
	 * @return 表类型值
	 */
	public int getTableType() {
		return tableType;
	}
	/**
	 * 设置表类型.
	 * @param tableType 表类型值
	 */
	public void setTableType(int tableType) {
		// Any int is stored unchecked, including values outside MAIN_TABLE to CHILD_ONE2MORE.
		this.tableType = tableType;
	}

	/**
	 * 取得以字符串表示的系列字段名称清单，“,”分隔.
	 * @return 字段名称列表（ "," 分隔）
	 */
	public String getFields(){
		StringBuffer buffer = new StringBuffer();
		int count = 0;
		for(Field field:fieldList){
			// A comma goes before every field except the first, so fields a, b, c give "a,b,c". An
			// empty list gives "".
			if(count!=0){
				buffer.append(",");
			}
			buffer.append(field.getName());
			count++;
		}
		return buffer.toString();
	}
	/**
	 * 清空所有的字段信息.
	 */
	public void clear() {
		fieldList.clear();
	}
	/**
	 * 添加字段信息.
	 * @param field 表内字段信息
	 */
	public void addField(Field field) {
		fieldList.add(field);
	}
	/**
	 * 循环迭代实例.
	 * @return 表内字段的迭代器
	 */
	public Iterator<Field> iterator(){
		// The iterator runs over the live field list, so its remove() deletes fields from this
		// table.
		return fieldList.iterator();
	}
	/**
	 * 表名.
	 * @return 表名
	 */
	public String getTableName() {
		return tableName;
	}
	/**
	 * 表名.
	 * @param tableName 表名
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	/**
	 * 主键字段名.
	 * @return 主键字段名
	 */
	public String getKey() {
		return key;
	}
	/**
	 * 主键字段名.
	 * @param key 主键字段名
	 */
	public void setKey(String key) {
		this.key = key;
	}
	/**
	 * 外键字段名.
	 * @return 外键字段名
	 */
	public String getForeignKey() {
		return foreignKey;
	}
	/**
	 * 外键字段名.
	 * @param foreignKey 外键字段名
	 */
	public void setForeignKey(String foreignKey) {
		this.foreignKey = foreignKey;
	}
}
