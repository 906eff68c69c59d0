/*
 * Loads a shoujian record and its sub-record list by id for the input page, deletes chosen
 * sub-records, saves edits and routes to an Excel result. Both delete and save finish by calling
 * enter, so the page reloads current data from the service and returns "input", or "error" when
 * the id is blank or no record is found. The validate methods only queue action errors on the base
 * class.
 */
package com.velvivio.framework2.demo.action;

import com.velvivio.framework2.demo.service.IShoujianService;
import com.velvivio.framework2.demo.vo.Shoujian;
import com.velvivio.framework2.demo.vo.ShoujianSub;
import com.velvivio.framework2.web.BaseActionSupport;
import com.velvivio.framework2.web.utils.WebMessageBox;

import java.util.LinkedHashMap;
import java.util.List;

import test.transaction.TranException;

/**
 * 用于收件过程中的提交操作实现
 */
public class ShoujianActionImpl extends BaseActionSupport implements IShoujianAction {
	
	
	private LinkedHashMap  applyTypeMap;
	
	//收件ID号
	private String id;
	
	//收件对象
	private Shoujian  shoujian;
	
	//收件子表对象集合
	private List<ShoujianSub> shoujianSubList;
	
	//子表IDs
	private String[]  subIdArray;  
	
	/**
	 * Injected through setService and used by enter, delete and save.
	 */
	private IShoujianService service;
	
	private String message = null;

	public String enter() {
		log.info("进入页面:id="+id);
		//初始化页面数据
		if(id == null || id.equals("")) return "error";
		
		// A blank or null id returns "error" before the service is called.
		shoujian = service.getShoujian(id);
		if(shoujian == null) return "error";
		
		shoujianSubList = service.getList(id);
		log.info("shoujian="+shoujian);
		log.info("shoujianSubList="+shoujianSubList);
		return "input";
	}

	public void setService(IShoujianService service) {
		this.service = service;
	}
	
	
	/**
	 * 验证要删除的子表记录
	 */
	public void validateDelete() {
		log.info("开始验证即将要删除的记录ID号");
		// Queues an error when no sub-record ids were submitted.
		if(subIdArray == null || subIdArray.length == 0){
			super.addActionError("请选择需要删除的子表记录!");
		}
	}
	
	/**
	 * 删除子表记录
	 */
	public String delete() throws TranException {
		service.delete(subIdArray);
		message = "删除成功!";
		// The ids are deleted first, so an "error" from reloading does not undo the deletion.
		return enter();
	}
	
	/**
	 * 导出收件及其子表为Excel:查出数据后由结果excel链接到ShoujianExcelAction
	 */
	public String excelReport() {
		// Maps enter's "input" to "excel"; any other outcome, such as "error" for a missing
		// record, stays "error".
		return "input".equals(enter()) ? "excel" : "error";
	}

	
	/**
	 * 验证保存的数据
	 */
	public void validateSave() {
		log.info("开始进行保存操作! id="+id);
		
		//验证shoujian的编号是否为null
		//如果出现问题,则通过actionError来传递异常信息 
		if(shoujian.getCode() == null || shoujian.getCode().equals("")){
			super.addActionError("编号不能为空!");
			log.info("发现编号为空的错误!");
		}
		
		// Null entries are skipped before count grows, so positions count only non-null rows: for
		// [null, a, b], a blank land name in b is reported as row 2.
		int count = 0;
		for(ShoujianSub vo:shoujianSubList){					//处理子表集合
			if(vo == null) continue;
			// Only rows already stored, with a non-empty id, must have a land name; new rows are
			// not checked.
			if(vo.getId() != null && !vo.getId().equals("")){		//ID不为空,说明已经存在于系统中(DB中)
				if(vo.getLandName() == null || vo.getLandName().equals("")){
					super.addActionError("子表中第"+(count+1)+"条记录 土地权属证件名称不可为空!");
				}
			}
			count++;
		}
	}
	
	/**
	 * 保存数据
	 */
	public String save() {
		service.save(shoujian, shoujianSubList);
		message = "保存成功!";

		// Sets up a yes/no info box on the base class's messageBox field before the page is
		// reloaded.
		messageBox = new WebMessageBox();
		messageBox.setButtons(WebMessageBox.BUTTONS_YESNO);
		messageBox.setIcon(WebMessageBox.ICON_INFO);
		messageBox.setMsg("提交的数据保存成功!");
		messageBox.setTitle("操作成功");
		return enter();
	}

	public Shoujian getShoujian() {
		return shoujian;
	}

	public void setShoujian(Shoujian shoujian) {
		this.shoujian = shoujian;
	}

	public List<ShoujianSub> getShoujianSubList() {
		return shoujianSubList;
	}

	public void setShoujianSubList(List<ShoujianSub> shoujianSubList) {
		this.shoujianSubList = shoujianSubList;
	}

	public String[] getSubIdArray() {
		return subIdArray;
	}

	public void setSubIdArray(String[] subIdArray) {
		this.subIdArray = subIdArray;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public LinkedHashMap getApplyTypeMap() {
		return applyTypeMap;
	}

	public void setApplyTypeMap(LinkedHashMap applyTypeMap) {
		this.applyTypeMap = applyTypeMap;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}


	
}
