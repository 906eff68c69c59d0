/*
 * Persistence operations for Shoujian records, looked up and deleted by string id.
 */
package com.velvivio.framework2.demo.dao;

import com.velvivio.framework2.demo.vo.Shoujian;

public interface IShoujianDao {

	public void insert(Shoujian vo);
	
	public Shoujian getShoujian(String id);
	
	public void update(Shoujian vo);
	
	public void delete(String id);
}
