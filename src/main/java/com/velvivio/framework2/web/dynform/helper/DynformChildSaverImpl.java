/*
 * Saves the rows of a one-to-many child table. The column list comes from the first record's keys,
 * keeping only those found in the table structure that are neither the key nor the foreign key.
 * One UPDATE and one INSERT are built from that list. Each record then goes to the DAO as an
 * insert when it has no key value, or as an update keyed on that value.
 */
package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.web.dynform.dao.IDynformChildSaveDao;
import com.velvivio.framework2.web.dynform.entity.Field;
import com.velvivio.framework2.web.dynform.entity.TableStruct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 子表保存操作实现类.
 * 
 */
public class DynformChildSaverImpl implements IDynformChildSaver{
	Log log = LogFactory.getLog(this.getClass());
	/**子表保存数据持久化接口*/
	private IDynformChildSaveDao childSaveDao;
	/**
	 * 设置子表保存数据持久化接口.
	 * @param childSaveDao 子表保存数据持久化接口
	 */
	public void setChildSaveDao(IDynformChildSaveDao childSaveDao) {
		this.childSaveDao = childSaveDao;
	}
	/**
	 * 保存一对多的子表的记录.
	 * @param mainKeyValue 主表主键值
	 * @param ts 子表的结构
	 * @param dataList 多条记录(一个Map对象就是一条记录信息)
	 */
	public void saveChildOne2More(final String mainKeyValue, final TableStruct ts, List<Map> dataList) {
		// Only the first record's keys decide which columns are written, so every record is
		// expected to carry the same keys.
		Map map = dataList.get(0);
		String key;
		Map<String,String> fieldMap = new HashMap<String,String>();
		String type;
		//从Map中取得字段名,去掉与数据库中字段无关的entry
		Iterator it = map.keySet().iterator();
		while(it.hasNext()){
			key = (String)it.next();
			// Key and foreign key are left out because the update uses the key in its WHERE clause
			// and the insert lists both at its start.
			if(key.equalsIgnoreCase(ts.getKey())
					||key.equalsIgnoreCase(ts.getForeignKey())){
				continue;
			}
			type = getFieldType(ts,key);
			// Keys with no matching column, such as extra form entries, are dropped.
			if(type==null){
				continue;
			}
			fieldMap.put(key, type);
		}
		if(fieldMap.isEmpty()){
			log.error("没有需要进行修改的字段信息");
			return;
		}
		StringBuffer buffer = new StringBuffer()
			.append("update ")
			.append(ts.getTableName())
			.append(" set ");
		int count = 0;
		//生成更新SQL
		for(String fieldName:fieldMap.keySet()){
			if(count!=0){
				buffer.append(",");
			}
			count++;
			buffer.append(fieldName).append("=?");
		}
		// Example: fields NAME and AGE on table T with key ID give "update T set NAME=?,AGE=?
		// where ID=?", with the column order set by the HashMap.
		buffer.append(" where ")
			.append(ts.getKey()).append("=?");
		String updateSql = buffer.toString();
		log.info("updateSQL="+updateSql);
		//生成新增SQL
		buffer = new StringBuffer()
			.append("insert into ")
			.append(ts.getTableName())
			.append("(")
			.append(ts.getKey())
			.append(",")
			.append(ts.getForeignKey());
		for(String fieldName:fieldMap.keySet()){
			buffer.append(",")
				.append(fieldName);
		}
		buffer.append(")values(");
		// The two extra placeholders cover the key and the foreign key, so two fields give four
		// "?".
		for(int i=0;i<(2+fieldMap.keySet().size());i++){
			if(i!=0){
				buffer.append(",");
			}
			buffer.append("?");
		}
		buffer.append(")");
		String insertSql = buffer.toString();
		log.info("insertSQL="+insertSql);
		//逐一修改
		for(Map record:dataList){
			String keyValue = (String)record.get(ts.getKey());
			// An empty string counts as missing, so such a record is inserted rather than updated.
			if(keyValue==null || keyValue.equals("")){
				//没有数值主键的记录作为新增记录处理
				childSaveDao.insertChildTable(insertSql, mainKeyValue, fieldMap, record);
			}
			else{
				//有数值主键的记录作为已有记录处理
				childSaveDao.updateChildTable(updateSql, keyValue, fieldMap, record);
			}
		}
	}
	/**
	 * 从表结构中查找出指定字段的类型.
	 * @param ts 表结构信息
	 * @param fieldName 字段名
	 * @return 字段的类型
	 */
	private String getFieldType(TableStruct ts,String fieldName){
		// Searches the fields in turn, ignoring case, and returns the first match's type or null.
		Iterator<Field> it = ts.iterator();
		Field field;
		while(it.hasNext()){
			field = it.next();
			if(fieldName.equalsIgnoreCase(field.getName())){
				return field.getType();
			}
		}
		return null;
	}
}
