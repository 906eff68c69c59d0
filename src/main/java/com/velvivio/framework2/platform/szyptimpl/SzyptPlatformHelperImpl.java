/*
 * Serves platform helper calls. It builds a task title from the platform's process, business and
 * event-task records, and assembles the organ tree through the organ DAO. It passes single-organ
 * lookups and batch deletes on to the injected DAO and delete service. organDao and deleteService
 * come only from their setters, so each must be set before any method that uses it.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.platform.api.IPlatformHelper;
import com.velvivio.framework2.platform.api.IPlatformOrganDao;
import com.velvivio.framework2.platform.support.Organ;
import com.szypt.model.Public_Helper;
import com.szypt.model.vo.atom.VO_BUSINESS;
import com.szypt.model.vo.atom.VO_EVENT_TASK;
import com.szypt.model.vo.atom.VO_PROCESS;
import com.szypt.web.Web_Public_Helper;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SzyptPlatformHelperImpl implements IPlatformHelper {

	Log log = LogFactory.getLog(this.getClass());

	private IPlatformOrganDao organDao;

	private IProjectDeleteService deleteService;

	public void setOrganDao(IPlatformOrganDao organDao) {
		this.organDao = organDao;
	}

	/**
	 * 设置删除服务
	 */
	public void setDeleteService(IProjectDeleteService deleteService) {
		this.deleteService = deleteService;
	}
	
	/**
	 * 获取数字平台的工作流信息:任务标题(任务所属业务名称,存在流程时再附加传入业务的名称)
	 */
	public String getBusinessWorkflowInfo(Map<String, Object> platformParams)
			throws Exception {
		Web_Public_Helper helper = new Web_Public_Helper();
		VO_PROCESS vo = new VO_PROCESS();
		String processID = (String) platformParams.get("processID");
		vo.setID(processID);
		vo = (VO_PROCESS) helper.querySingle(vo);
		// The flag records whether the process record exists. A missing one is replaced by an
		// empty VO, and the flag later decides whether the passed business name is appended.
		boolean flag = true;
		if (vo == null) {
			vo = new VO_PROCESS();
			flag = false;
		}
		Public_Helper public_Helper = new Public_Helper();

		VO_BUSINESS business = new VO_BUSINESS();
		String businessID = (String) platformParams.get("businessID");
		business.setID(businessID);
		business = (VO_BUSINESS) public_Helper.querySingle(business);
		// This keeps the name of the business given in the params before the same VO is reused for
		// the task's business.
		String businessName = business.getNAME();

		VO_EVENT_TASK task = new VO_EVENT_TASK();
		String eventID = (String) platformParams.get("eventID");
		task.setID(eventID);
		task = (VO_EVENT_TASK) public_Helper.querySingle(task);

		// The ID is reset to the task's business ID and queried again, so the main name in the
		// title comes from the task's business.
		business.setID(task.getBUSS_ID());
		business = (VO_BUSINESS) public_Helper.querySingle(business);

		StringBuffer buffer = new StringBuffer();
		// Example: task title "T", task business "A" and passed business "B" give "T(A_B)" when
		// the process exists, and "T(A)" when it does not.
		buffer.append(task.getTITLE()).append("(").append(business.getNAME());
		if (flag) {
			buffer.append("_").append(businessName);
		}
		buffer.append(")");

		return buffer.toString();
	}

	public Organ getOrganRoot() throws Exception {
		Organ root = organDao.getRootOrgan();
		if (root == null)
			throw new Exception("无法找到根节点!");
		// Depth-first walk with an explicit stack. Each popped organ has its children fetched and
		// attached, and then they are pushed so their own children load later. With root children
		// a and b, b is expanded before a.
		Stack<Organ> stack = new Stack<Organ>();
		stack.push(root);
		while (!stack.isEmpty()) {
			Organ node = stack.pop();
			List<Organ> children = organDao.getChildren(node.getId());
			for (Organ child : children) {
				node.addChild(child);
				stack.push(child);
			}
		}
		stack.clear();
		stack = null;
		return root;
	}

	/**
	 * 普通批量删除服务适配器
	 */
	public void delete(String[] idArray) {
		// The id array is handed unchanged to the delete service.
		deleteService.deleteProjects(idArray);
	}

	public Organ getOrgan(String organId) {
		return organDao.getOrgan(organId);
	}
}
