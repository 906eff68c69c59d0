/*
 * Excel export action that fills a ReportRequest with the receipt, its sub-records, the apply-type
 * map and a logo image, and names the file after the receipt code.
 */
package com.velvivio.framework2.demo.action;

import com.velvivio.framework2.demo.vo.Shoujian;
import com.velvivio.framework2.demo.vo.ShoujianSub;
import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.AbstractExcelActionSupport;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.ClassPathResource;
import org.springframework.util.FileCopyUtils;

/**
 * 收件及其子表导出为Excel(模板excel/shoujian.ftl)<br>
 * 由收件Action的excelReport查出数据后链接(chain)而来
 */
public class ShoujianExcelAction extends AbstractExcelActionSupport {

	private Shoujian shoujian;

	private List<ShoujianSub> shoujianSubList;

	//申请类型,按名称注入
	private Map applyTypeMap;

	protected ReportRequest createReportRequest() {
		ReportRequest request = new ReportRequest();
		if(shoujian == null){
			// With no receipt it sets result to "error" and returns a request with no file name or
			// attributes.
			result = "error";
			return request;
		}
		// A receipt whose code is "A001" gives the file name "A001.xls".
		request.setFileName(shoujian.getCode() + ".xls");
		request.setAttribute("shoujian", shoujian);
		request.setAttribute("shoujianSubList", shoujianSubList);
		request.setAttribute("applyTypeMap", applyTypeMap);
		try {
			// A missing or unreadable logo is only logged, and the request is returned without the
			// logo attribute.
			request.setAttribute("logo", FileCopyUtils.copyToByteArray(
					new ClassPathResource("excel/logo.png").getInputStream()));
		} catch (IOException ex) {
			log.error("无法读取图片excel/logo.png", ex);
		}
		return request;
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

	public void setApplyTypeMap(Map applyTypeMap) {
		this.applyTypeMap = applyTypeMap;
	}
}
