/*
 * Saves a dynamic form in two passes. First, each comma-separated table id names a request
 * parameter holding that table's serialized structure, which is rebuilt into a TableStruct; ids
 * with no such parameter are logged and skipped. Second, the structures are handled in id order.
 * The main table is saved and its returned key feeds the one-to-one child tables after it.
 * One-to-many tables are left to saveChildTable, which parses JSON records and passes them to the
 * child saver.
 */
package com.velvivio.framework2.web.dynform.helper;

import com.googlecode.jsonplugin.JSONException;
import com.googlecode.jsonplugin.JSONUtil;
import com.velvivio.framework2.web.dynform.dao.IDynformSaveDao;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;
import com.velvivio.framework2.web.dynform.entity.TableStruct;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 表单保存操作实现类(主要是JSON方案使用).
 * 
 */
public class DynformSaverImpl implements IDynformSaver{
	Log log = LogFactory.getLog(this.getClass());
	/**表结构序列化工具.*/
	private ITableStructSerializor serializor;
	/**表单操作的数据持久化层实现类.*/
	private IDynformSaveDao dynformSaveDao;
	/**子表操作实现组件*/
	private IDynformChildSaver childSaver;
	/**
	 * 子表操作实现组件.
	 * @param childSaver the childSaver to set
	 */
	public void setChildSaver(IDynformChildSaver childSaver) {
		this.childSaver = childSaver;
	}
	/**
	 * 表结构序列化工具.
	 * @param serializor 表结构序列化工具.
	 */
	public void setSerializor(ITableStructSerializor serializor) {
		this.serializor = serializor;
	}
	/**
	 * 表单操作的数据持久化层实现类.
	 * @param dynformSaveDao 表单操作的数据持久化层实现类.
	 */
	public void setDynformSaveDao(IDynformSaveDao dynformSaveDao) {
		this.dynformSaveDao = dynformSaveDao;
	}
	/**
	 * 保存表单内容.
	 * @param dynformKeyValue 动态表单主键值(修改的时候有值，新增的时候没有值)
	 * @param dynformTableIds 动态表单表结构编号ID
	 * @param request 客户端提交的数据请求
	 * @return 保存后的表单主键值(如果是新增的表单主键是DB生成的)
	 */
	public String saveDynform(
			String dynformKeyValue, 
			String dynformTableIds, 
			ClientRequest request) {
		String result = null;
		String[] idArray = dynformTableIds.split(",");
		// The array keeps the same index as idArray so the second pass can recover each
		// structure's id. An entry stays null when its parameter is missing.
		TableStruct[] tsArray = new TableStruct[idArray.length];
		//取得表结构
		String id;
		String value;
		for(int i=0;i<idArray.length;i++){
			id = idArray[i];
			value = request.getParameter(id);
			if(value==null){
				log.error("表编号:"+id+"的数据结构无法从request中得到!");
				continue;
			}
			//进行反序列化处理
			tsArray[i] =  serializor.reserialize(value);
		}
		for(int i=0;i<tsArray.length;i++){
			TableStruct ts = tsArray[i];
			if(ts==null){
				continue;
			}
			id = idArray[i];
			if(ts.getTableType()==TableStruct.MAIN_TABLE){
				result = dynformSaveDao.saveMainTable(id, dynformKeyValue, ts, request);
			}
			else if(ts.getTableType()==TableStruct.CHILD_ONE2ONE){
				// The key returned by the main table save replaces the passed-in value, so a new
				// form's generated key reaches its one-to-one children. This holds only if the
				// main table id is listed before those children.
				String keyValue = dynformKeyValue;
				if(result!=null){
					keyValue = result;
				}
				dynformSaveDao.saveChildOne2One(id, keyValue, ts, request);
			}
			else if(ts.getTableType()==TableStruct.CHILD_ONE2MORE){
				log.info("1对多的记录不作处理");
			}
		}
		// Stays null when no main table was saved; otherwise holds what the last main table save
		// returned.
		return result;
	}
	/**
	 * 保存子表数据(子表结构SQL序列化).
	 * @param dynformKeyValue 动态表单(主表)主键的值
	 * @param childTableValues 子表中的数据（JSON格式序列化字符串).
	 * @param childTableStructInfo 子表表结构信息（SQL序列化字符串)
	 */
	public void saveChildTable(
			String dynformKeyValue,
			final String childTableValues,
			String childTableStructInfo) {
		TableStruct ts = serializor.reserialize(childTableStructInfo);
		List<Map> list = null;
		try{
			Object obj = JSONUtil.deserialize(childTableValues);
			// The cast is unchecked: the JSON text is expected to be an array of objects, one Map
			// per record.
			list = (List<Map>)obj;
		}
		catch(JSONException ex){
			ex.printStackTrace();
			log.error("JSON字符串在转换为JAVA对象的时候出现异常!");
			return;
		}
		// Empty input stops here, since the child saver reads the column list from the first
		// record.
		if(list==null||list.isEmpty()){
			log.error("得到记录信息为空!");
			return;
		}
		childSaver.saveChildOne2More(dynformKeyValue,ts, list);
	}
}
