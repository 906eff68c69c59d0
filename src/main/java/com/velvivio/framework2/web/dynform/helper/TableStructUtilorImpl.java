/*
 * Builds SqlTemp insert or update statements for a described table from submitted form values.
 * Each TableStruct field is read from the request under the name id.field, with its column type,
 * through the injected IRequestUtilor. Fields whose converted value is null are left out. Columns
 * are appended in field order and their values are added in the same order, so placeholders and
 * parameters line up. Both setters must be called before any builder runs.
 */
package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.common.util.IUUIDGenerator;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;
import com.velvivio.framework2.web.dynform.entity.Field;
import com.velvivio.framework2.web.dynform.entity.TableStruct;

import java.util.Iterator;

public class TableStructUtilorImpl implements ITableStructUtilor {

	private IUUIDGenerator uuidGenerator;
	public void setUuidGenerator(IUUIDGenerator uuidGenerator) 
	{
		this.uuidGenerator = uuidGenerator;
	}
	
	private IRequestUtilor requestUtilor;
	public void setRequestUtilor(IRequestUtilor requestUtilor) 
	{
		this.requestUtilor = requestUtilor;
	}
	
	public SqlTemp getMainTableSqlTemp(String id,String keyValue, TableStruct ts,
			ClientRequest request) 
	{
		
		SqlTemp st=new SqlTemp();
		String key=ts.getKey();
		String tableName=ts.getTableName();
		
		// A null or empty keyValue selects an insert with a freshly generated key, which is stored
		// in the SqlTemp so the caller can read it, and any other value selects an update of that
		// row.
		if(keyValue==null||keyValue.equals(""))
		{
			keyValue=uuidGenerator.generate();
			st.setKeyValue(keyValue);
			
			Iterator<Field> it=ts.iterator();
			int count=0;
			StringBuffer buffer=new StringBuffer();
			buffer.append("insert into ").append(tableName).append("(");
			while(it.hasNext())
			{
				Field field=it.next();
				// The key column takes the generated key, not a request value, at its place in the
				// field order.
				if(field.getName().equalsIgnoreCase(ts.getKey()))
				{
					if(count!=0)  buffer.append(",");
					buffer.append(key);
					st.addParam(keyValue);
					count++;
					continue;
				}
				
				// For id "main" and field "title" the request parameter read is main.title.
				Object value=requestUtilor.getParameter(request, new StringBuffer().append(id).append(".").append(field.getName()).toString(), field.getType());
				if(value==null){continue;}
				if(count!=0)  buffer.append(",");
				buffer.append(field.getName());
				st.addParam(value);
				count++;
			}
			buffer.append(")values(");
			// One placeholder per listed column, so the key plus two non-null fields gives count 3
			// and values(?,?,?).
			for(int i=0;i<count;i++)
			{
				if(i!=0) buffer.append(",");
				buffer.append("?");
			}
			buffer.append(")");
			st.setSql(buffer.toString());
			return st;
		}else
		{
			st.setKeyValue(null);
			StringBuffer buffer=new StringBuffer();
			int count=0;
			Iterator<Field> it=ts.iterator();
			while(it.hasNext())
			{
				Field field=it.next();
				if(field.getName().equalsIgnoreCase(key)) continue;
				Object value=requestUtilor.getParameter(request, new StringBuffer().append(id).append(".").append(field.getName()).toString(), field.getType());
				if(value!=null)
				{
						if(count!=0) buffer.append(",");
						buffer.append(field.getName()).append("=?");
						st.addParam(value);
						count++;
				}	
			}
			// When no field has a value there is no statement, and callers get null.
			if(count==0) return null;
			
			StringBuffer sb=new StringBuffer();
			sb.append("update ").append(tableName).append(" set ")
			  .append(buffer.toString()).append(" where ").append(key).append("=?");
			// The key value goes last to match the trailing where placeholder.
			st.addParam(keyValue);
			st.setSql(sb.toString());
		}
		return st;
	}

	public SqlTemp getChildOne2OneInsertSqlTemp(String id,String keyValue, TableStruct ts,
			ClientRequest request) 
	{
		SqlTemp st=new SqlTemp();
		String childKeyValue=uuidGenerator.generate();
		StringBuffer buffer=new StringBuffer();
		buffer.append("insert into ").append(ts.getTableName())
		      .append("(").append(ts.getKey()).append(",").append(ts.getForeignKey());
		st.addParam(childKeyValue);
		st.addParam(keyValue);
		
		// Starts at 2 because the new child key and the parent key as foreign key are always the
		// first two columns, and the loop skips those fields so they are not listed twice.
		int count=2;
		Iterator<Field> it=ts.iterator();
		while(it.hasNext())
		{
			Field field=it.next();
			if(field.getName().equalsIgnoreCase(ts.getKey())||field.getName().equalsIgnoreCase(ts.getForeignKey())) continue;
			Object value=requestUtilor.getParameter(request, new StringBuffer().append(id).append(".").append(field.getName()).toString(), field.getType());
			if(value==null) continue;
			buffer.append(",").append(field.getName());
			st.addParam(value);
			count++;
		}
		buffer.append(")values(");
		for(int i=0;i<count;i++)
		{
			if(i!=0) buffer.append(",");
			buffer.append("?");
		}
		buffer.append(")");
		st.setSql(buffer.toString());
		return st;
	}

	public SqlTemp getChildOne2OneUpdateSqlTemp(String id,String keyValue, TableStruct ts,
			ClientRequest request) 
	{
		SqlTemp st=new SqlTemp();
		StringBuffer buffer=new StringBuffer();
		int count=0;
		Iterator<Field> it=ts.iterator();
		while(it.hasNext())
		{
			Field field=it.next();
			if(field.getName().equalsIgnoreCase(ts.getKey())||field.getName().equalsIgnoreCase(ts.getForeignKey())) continue;
			Object value=requestUtilor.getParameter(request, new StringBuffer().append(id).append(".").append(field.getName()).toString(), field.getType());
			if(value!=null)
			{
				if(count!=0) buffer.append(",");
				buffer.append(field.getName()).append("=?");
				st.addParam(value);
				count++;
			}	
		}
		if(count>0)
		{
			StringBuffer sb=new StringBuffer();
			sb.append("update ").append(ts.getTableName()).append(" set ")
			  .append(buffer.toString()).append(" where ").append(ts.getForeignKey()).append("=?");
			st.addParam(keyValue);
			st.setSql(sb.toString());
		}else
		{
			return null;
		}
		return st;
	}

}
