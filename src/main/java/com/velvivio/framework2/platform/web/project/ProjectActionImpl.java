/*
 * Struts action for a project page tied to the platform. save and sign both end by calling enter,
 * which reloads the project by its key id and fetches the workflow title when eventID and
 * businessID are both in the platform parameters. save also creates the platform workflow for a
 * new project. signImage streams an image straight to the response, while organ and delete answer
 * with JSON through ajaxCallBack.
 */
package com.velvivio.framework2.platform.web.project;

import com.velvivio.framework2.common.util.IUUIDGenerator;
import com.velvivio.framework2.platform.api.ISignatureUtilor;
import com.velvivio.framework2.platform.support.PlatformActionSupport;
import com.velvivio.framework2.platform.web.views.jsp.components.signature.SignatureParam;
import com.velvivio.framework2.web.dynform.entity.adapter.ClientRequestImpl;

import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 接入平台的办件页面:保存办件并创建平台工作流、签章、组织机构树、删除办件
 */
public class ProjectActionImpl extends PlatformActionSupport {
	private ProjectDaoImpl projectDao;
	private IUUIDGenerator uuidGenerator;

	private Map<String, Object> project;
	private String workflowTitle;
	private String signId;
	private String[] proids;

	/**
	 * 进入办件页面
	 */
	public String enter() {
		String proid = getProjectKeyId();
		if (proid != null)
			project = projectDao.get(proid);
		// A failure to fetch the workflow title is only logged; workflowTitle stays unset and the
		// page still renders.
		if (platformParams.get("eventID") != null && platformParams.get("businessID") != null) {
			try {
				workflowTitle = getPlatformTemplate().getHelper().getBusinessWorkflowInfo(platformParams);
			} catch (Exception e) {
				log.error("无法获取工作流信息", e);
			}
		}
		return "enter";
	}

	/**
	 * 保存办件,以办件名称表达式生成办件名称并创建平台工作流
	 */
	public String save() {
		HttpServletRequest request = ServletActionContext.getRequest();
		ClientRequestImpl clientRequest = new ClientRequestImpl();
		// Every request parameter is copied, first value only, so the name creator sees the fields
		// the page posted.
		for (Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			clientRequest.putParameter(name, request.getParameter(name));
		}
		String projectName = getPlatformTemplate().getProjectNameCreator().createProjectName(clientRequest);
		// An empty or null name stops the save before any database write and shows the page again
		// with the error.
		if (projectName == null || projectName.equals("")) {
			addActionError("无法生成办件名称");
			return enter();
		}
		// 页面带有办件主键时更新该办件,新办件才取新主键并创建工作流
		String proid = getProjectKeyId();
		boolean isNew = proid == null || proid.length() == 0;
		if (isNew)
			proid = uuidGenerator.generate();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("proid", proid);
		map.put("name", projectName);
		map.put("applicant", request.getParameter("applicant"));
		map.put("opinion", request.getParameter("opinion"));
		// Only a new project gets a platform workflow. An update rewrites name, applicant and
		// opinion under the existing key.
		if (isNew) {
			projectDao.insert(map);
			createWorkflow(proid, projectName);
		} else
			projectDao.update(map);
		createMessageBox("提示", "办件已保存");
		return enter();
	}

	/**
	 * 以当前用户的默认签章图片为办件签章
	 */
	public String sign() {
		String proid = getProjectKeyId();
		// With no logged-in user the image stays null, which leads to the same error as a missing
		// default signature or an unsaved project.
		byte[] image = userinfo == null ? null : getPlatformTemplate().getLoginService().getDefaultImage(userinfo.getUserId());
		if (proid == null || image == null) {
			addActionError("请先登录并保存办件,且用户须有默认签章");
			return enter();
		}
		SignatureParam param = new SignatureParam();
		param.setSignId(uuidGenerator.generate());
		param.setUserId(userinfo.getUserId());
		param.setSignDate(new Date());
		ISignatureUtilor utilor = getPlatformTemplate().getSignatureUtilor();
		// The signature record is inserted first, then its image is stored under the same new id,
		// and the project is linked to that id last.
		utilor.insert(param);
		utilor.inputImage(image, param.getSignId());
		projectDao.updateSign(proid, param.getSignId());
		return enter();
	}

	/**
	 * 输出签章图片
	 */
	public String signImage() throws Exception {
		getPlatformTemplate().getSignatureUtilor().outputImage(getResponse().getOutputStream(), signId);
		// Returning null renders no result, because the image has already been written to the
		// response stream.
		return null;
	}

	/**
	 * 以JSON返回组织机构树
	 */
	public String organ() throws Exception {
		return ajaxCallBack(getPlatformTemplate().getHelper().getOrganRoot());
	}

	/**
	 * 删除办件及其平台数据
	 */
	public String delete() {
		getPlatformTemplate().getHelper().delete(proids);
		// The JSON answer reports, under deleted, how many project ids were passed in.
		return ajaxCallBack("deleted", proids.length);
	}

	public void setProjectDao(ProjectDaoImpl projectDao) {
		this.projectDao = projectDao;
	}

	public void setUuidGenerator(IUUIDGenerator uuidGenerator) {
		this.uuidGenerator = uuidGenerator;
	}

	public Map<String, Object> getProject() {
		return project;
	}

	public String getWorkflowTitle() {
		return workflowTitle;
	}

	public void setSignId(String signId) {
		this.signId = signId;
	}

	public void setProids(String[] proids) {
		this.proids = proids;
	}
}
