/*
 * Adapts the digital platform's role controls to pages. buildUseableMap turns a user's role
 * control list into a map that marks read or hide controls as false. WriteRoleControl emits a
 * script function that disables those controls or makes them read-only, then calls roleEnd or
 * roleNotEnd depending on the event task's end date. printTranslerJsFunction writes forwarding
 * script that opens the transfer dialog. The methods share no state besides the logger, and
 * failures are printed and swallowed, which gives an empty map or partial script.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.platform.api.IPlatformPageController;
import com.velvivio.framework2.platform.api.IPlatformUserinfo;
import com.velvivio.framework2.web.params.UseableMap;
import com.opensymphony.xwork2.util.ValueStack;
import com.szypt.Flat_Interface.System_Interface;
import com.szypt.model.Public_Helper;
import com.szypt.model.vo.atom.VO_Control;
import com.szypt.model.vo.atom.VO_EVENT_TASK;
import com.szypt.model.vo.pf.business.VO_BUSINESS_PARAM;
import com.szypt.web.Web_Public_Helper;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 数字平台的页面处理控制
 * 
 */
public class SzyptPageControllerImpl implements IPlatformPageController {
	/**
	 * Logger keyed on the runtime class; in this class only the deprecated print method uses it.
	 */
	Log log = LogFactory.getLog(this.getClass());

	/**
	 * @deprecated
	 */
	public void print(String formName, PageContext pageContext, ValueStack stack) {
		// Kept as a no-op that only logs a warning, so callers still compile but get no script
		// output.
		log.warn("----------打印JS脚本的方法已经停止支持!请停止使用该功能---------");
	}

	/**
	 * 打印出转发处理的脚本。
	 * 
	 * @param outWriter
	 * @param stack
	 */
	public void printTranslerJsFunction(Writer outWriter, ValueStack stack) {
		// Emits bare statements with plain return, so the caller must place this text inside a
		// JavaScript function body; it stops early when the page lacks the eventID or processID
		// elements.
		StringBuffer buffer = new StringBuffer();
		buffer.append("  var eventID=document.getElementById(\"eventID\");\n");
		buffer.append("  var processID=document.getElementById(\"processID\");\n");
		buffer.append("  if(eventID==undefined)\n");
		buffer.append("  {\n");
		buffer.append("    Ext.MessageBox.alert('提示','请先保存表单，再转发！',null);\n");
		buffer.append("    return;\n");
		buffer.append("  }\n");
		buffer.append("  if(processID==undefined)\n");
		buffer.append("  {\n");
		buffer
				.append("    Ext.MessageBox.alert('提示','工作流创建失败，请联系系统管理员！',null);\n");
		buffer.append("    return;\n");
		buffer.append("  }\n");
		// The URL is assembled in the browser from the field values, e.g. eventID E1 and processID
		// P1 give
		// /docroot/do/transfer?taskAgenTag=null&taskAgenEmpID=null&eventID=E1&processID=P1.
		buffer
				.append("  var url=\"/docroot/do/transfer?taskAgenTag=null&taskAgenEmpID=null&eventID=\"")
				.append("+eventID.value+\"").append("&processID=\"")
				.append("+processID.value;\n");
		buffer
				.append("  var reValue=showModalDialog(url,window,\"status:false;center:yes;dialogWidth:700px;dialogHeight:520px;edge:raised;help:off;status:off;scroll:off\");\n");
		// Only the string "true" from the dialog reloads the opener and closes this window.
		buffer.append("  if(reValue==\"true\")\n");
		buffer.append("  {\n");
		buffer.append("    window.top.opener.history.go(0);\n");
		buffer.append("    window.top.close();\n");
		buffer.append("  }\n");
		try {
			outWriter.write(buffer.toString());
		} catch (IOException e) {
			// A write failure is only printed, so the page may receive partial or no script.
			e.printStackTrace();
		}
	}

	/**
	 * 将对象转为字符串,null仍返回null
	 * 
	 * @param obj
	 * @return
	 */
	private String getStringValue(Object obj) {
		// Keeps null rather than the text "null", so absent parameters stay unset on the business
		// VO.
		return obj == null ? null : obj.toString();
	}

	public UseableMap buildUseableMap(IPlatformUserinfo operator,
			Map<String, Object> platformParams) {
		// A missing businessID, operator, user id or moduleID yields an empty map instead of an
		// exception; menuID, eventID, processID and mainBussID may be absent.
		if (platformParams.get("businessID") == null)
			return new UseableMap();

		if (operator == null)
			return new UseableMap();
		if (operator.getUserId() == null
				|| operator.getUserId().equals(""))
			return new UseableMap();

		if (platformParams.get("moduleID") == null)
			return new UseableMap();

		String empId = operator.getUserId();
		VO_BUSINESS_PARAM vo_BUSINESS_PARAM = new VO_BUSINESS_PARAM();
		vo_BUSINESS_PARAM
				.setBusinessID(getStringValue(platformParams.get("businessID")));
		vo_BUSINESS_PARAM.setMenuID(getStringValue(platformParams.get("menuID")));
		vo_BUSINESS_PARAM
				.setModuleID(getStringValue(platformParams.get("moduleID")));
		vo_BUSINESS_PARAM
				.setEventID(getStringValue(platformParams.get("eventID")));
		vo_BUSINESS_PARAM
				.setProcessID(getStringValue(platformParams.get("processID")));
		vo_BUSINESS_PARAM.setMainBussID(getStringValue(platformParams
				.get("mainBussID")));
		try {
			Web_Public_Helper web_Public_Helper = new Web_Public_Helper();
			List<VO_Control> list = web_Public_Helper.getRoleControlList(empId,
					vo_BUSINESS_PARAM);
			UseableMap map = new UseableMap();
			// Null entries and controls without a type or property are skipped; only read or hide,
			// in any letter case, are recorded as false, and a repeated name just stores false
			// again.
			for (VO_Control vo : list) {
				if (vo == null) {
					continue;
				}
				String type = vo.getType();
				if (type != null && vo.getProperty() != null) {
					if (vo.getProperty().equalsIgnoreCase("read")
							|| vo.getProperty().equalsIgnoreCase("hide")) {
						map.put(vo.getName(), false);
					}
				}
			}
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			return new UseableMap();
		}
	}

	public static String WriteRoleControl(PageContext pageContext, String frmName) {
		StringBuffer control = new StringBuffer("");
		System_Interface si = new System_Interface();
		try {
			List roleControlList = si.getRolControl_Work(
					(HttpServletRequest) pageContext.getRequest(), null);
			control.append("<script language=\"JavaScript\">\n");
			control.append("function rolcontrol(){\n");
			control.append("try{\n");
			Iterator ite = roleControlList.iterator();
			while (ite.hasNext()) {
				VO_Control vo = (VO_Control) ite.next();
				String type = vo.getType();
				if (type == null || vo.getProperty() == null) {
					continue;
				}
				// Select, button and checkbox controls are found by id and disabled; any other
				// type is found by name in the first form and made read-only; the property match
				// here is case-sensitive.
				boolean disable = type.trim().equalsIgnoreCase("select")
						|| type.trim().equalsIgnoreCase("button")
						|| type.trim().equalsIgnoreCase("checkbox");

				// Repeating var obj per control is allowed in JavaScript and just reuses the
				// variable.
				control.append("  var obj;\n");
				if (vo.getProperty().equals("read")
						|| vo.getProperty().equals("hide")) {
					if (disable) {
						control.append(" obj=document.getElementById(\"")
								.append(vo.getName()).append("\");\n");
						control.append(" if(obj!=undefined) obj.disabled=true;\n");
					} else {
						String fname = "document.forms[0]";

						control.append(" obj=").append(fname)
								.append(".elements[\"").append(vo.getName())
								.append("\"];\n");
						control.append("  if(obj!=undefined) obj.readOnly=true;\n");
					}
				}
			}

			String eventID = ((HttpServletRequest) pageContext.getRequest())
					.getParameter("eventID");
			// Without an eventID parameter or a matching task, neither roleEnd nor roleNotEnd is
			// called; both calls sit in the script's try, so an undefined function is silently
			// caught.
			if (eventID != null) {
				Public_Helper helper = new Public_Helper();
				VO_EVENT_TASK event_task = new VO_EVENT_TASK();
				event_task.setID(eventID);
				VO_EVENT_TASK vo_task = (VO_EVENT_TASK) helper
						.querySingle(event_task);
				if (vo_task != null) {
					if (vo_task.getEND_DATE() != null) {
						control.append("roleEnd();\n");
					} else {
						control.append("roleNotEnd();\n");
					}
				}
			}
			control.append("}catch(ex){ }\n");
			control.append("}\n");
			control.append("</script>\n");
		} catch (Exception ex) {
			ex.printStackTrace();
			// If the failure happens before the script header is appended, control is empty and an
			// empty string is returned.
			if (control.length() > 0) {// 脚本已开头:补上结尾,已写出的控制照样生效
				control.append("}catch(ex){ }\n}\n</script>\n");
			}
		}
		return control.toString();
	}
}
