/*
 * One chart data point: an optional series name, a category label and a numeric value. It has a
 * no-arg constructor for bean population and a constructor taking (series, label, value) in that
 * order.
 */
package com.velvivio.framework2.report.chart.extend;

/**
 * <p>图表的一条数据记录</p>
 * <p>type为系列(可为空),label为标签名,value为数值</p>
 * 
 */
public class Record {
	private String type;
	private String label;
	/**
	 * A primitive double, so a Record built with the no-arg constructor and never set reports 0.0,
	 * not null.
	 */
	private double value;

	public Record() {
	}

	public Record(String type, String label, double value) {
		this.type = type;
		this.label = label;
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
