/*
 * Service that keeps a Shoujian record and its ShoujianSub rows through two DAOs, which must be
 * injected by the setters before any call.
 */
package com.velvivio.framework2.demo.service;

import com.velvivio.framework2.demo.dao.IShoujianDao;
import com.velvivio.framework2.demo.dao.IShoujianSubDao;
import com.velvivio.framework2.demo.vo.Shoujian;
import com.velvivio.framework2.demo.vo.ShoujianSub;

import java.util.List;

import test.transaction.TranException;

public class ShoujianServiceImpl implements IShoujianService {
	private IShoujianDao shoujianDao;

	private IShoujianSubDao shoujianSubDao;

	public void setShoujianDao(IShoujianDao shoujianDao) {
		this.shoujianDao = shoujianDao;
	}

	public void setShoujianSubDao(IShoujianSubDao shoujianSubDao) {
		this.shoujianSubDao = shoujianSubDao;
	}

	@Override
	public void delete(String[] id) throws TranException {

		// Only sub-records are deleted, one by one; the main Shoujian record is not touched.
		for (String s : id) {
			shoujianSubDao.delete(s);
		}

		// 模拟出现异常
		System.out.println("准备抛出异常");
		// The throw follows the loop, so callers get TranException even for an empty array.
		throw new TranException();
	}

	@Override
	public void save(Shoujian shoujian, List<ShoujianSub> shoujianSubList) {
		shoujianDao.update(shoujian);
		// A non-empty id means update, no id but a land name means insert, and a row with neither
		// (id "" and landName null) is dropped.
		for (ShoujianSub vo : shoujianSubList) {
			if (vo == null) {
				continue;
			}
			if (vo.getId() != null && !vo.getId().equals("")) {
				shoujianSubDao.update(vo);
			} else {
				if (vo.getLandName() != null && !vo.getLandName().equals(""))
					shoujianSubDao.insert(vo);
			}
		}
	}

	@Override
	public List<ShoujianSub> getList(String id) {
		return shoujianSubDao.getList(id);
	}

	@Override
	public Shoujian getShoujian(String id) {
		return shoujianDao.getShoujian(id);
	}
}
