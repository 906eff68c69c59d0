/*
 * Persistence operations for ShoujianSub rows; getList fetches every row whose sjId matches a
 * parent id.
 */
package com.velvivio.framework2.demo.dao;

import com.velvivio.framework2.demo.vo.ShoujianSub;

import java.util.List;

public interface IShoujianSubDao {

	public List<ShoujianSub> getList(String sjId);
	
	public void insert(ShoujianSub vo);
	
	public void update(ShoujianSub vo);
	
	public void delete(String subId);
	
	public ShoujianSub getShoujianSub(String id);
	
}
