package com.velvivio.framework2.demo.service;

import com.velvivio.framework2.demo.vo.Shoujian;
import com.velvivio.framework2.demo.vo.ShoujianSub;

import java.util.List;

import test.transaction.TranException;

public interface IShoujianService {
	/**
	 * 将主表及子表数据存入数据库
	 * 
	 * @param shoujian
	 * @param shoujianSubList
	 */
	void save(Shoujian shoujian, List<ShoujianSub> shoujianSubList);

	/**
	 * 根据id查询子表对象列表
	 * 
	 * @param id
	 * @return
	 */
	List<ShoujianSub> getList(String id);

	/**
	 * 根据子表id数组删除对象组
	 * 
	 * @param id
	 *            子表id数组
	 */
	void delete(String[] id) throws TranException;

	Shoujian getShoujian(String id);
}
