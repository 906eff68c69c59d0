/*
 * Deletes projects in two phases: first user data for each project number, then platform data for
 * each event id that the adapter derives from those numbers. The adapter, the platform DAO and the
 * user DAO are set by setter and must all be set before deleteProjects is called.
 */
package com.velvivio.framework2.platform.szyptimpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @(#)ProjectDeleteServiceImpl.java
 * @see IProjectDeleteService
 */
public class ProjectDeleteServiceImpl implements IProjectDeleteService {
	Log log = LogFactory.getLog(this.getClass());
	private IProidToEventidAdapter adapter;
	private IProjectDeleteDao deleteDao;
	private IUserProjectDeleteDao userDeleteDao;
	
	public void setAdapter(IProidToEventidAdapter adapter) {
		this.adapter = adapter;
	}

	public void setDeleteDao(IProjectDeleteDao deleteDao) {
		this.deleteDao = deleteDao;
	}

	public void deleteProjects(String[] proidArray) {
		// The ids are converted before any delete runs, so if the adapter throws, nothing has been
		// deleted yet. The two loops walk their arrays on their own, so the arrays' lengths are
		// not tied.
		String[] eventIdArray = adapter.adapter(proidArray);
		log.info("--->准备删除用户数据");
		for (String proId:proidArray) {
			log.info("准备删除用户数据: proid="+proId);
			userDeleteDao.deleteUserProject(proId);
		}
		log.info("---用户数据删除成功,开始删除平台数据");
		for (String eventId:eventIdArray) {
			log.info("准备删除平台数据 eventId="+eventId);
			deleteDao.deleteProject(eventId);
		}
		log.info("<---平台数据删除成功!");
	}

	public void setUserDeleteDao(IUserProjectDeleteDao userDeleteDao) {
		this.userDeleteDao = userDeleteDao;
	}

}
