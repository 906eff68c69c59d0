/*
 * Records a usable flag for each button name, where any name never set counts as usable.
 */
package com.velvivio.framework2.web.params;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 具有判断按钮是否可用能力的Map
 */
public class UseableMap implements Serializable {
	private Map<String, Boolean> map = new HashMap<String, Boolean>();

	public UseableMap putUnuseable(String name) {
		map.put(name, false);
		return this;
	}
	
	public UseableMap put(String name, boolean useable) {
		map.put(name, useable);
		return this;
	}
	
	/**
	 * Absent names return true, e.g. after putUnuseable("save"), get("save") is false and
	 * get("delete") is true.
	 */
	public boolean get(String name) {
		if(map.containsKey(name)) {
			return map.get(name);
		} else {
			return true;
		}
	}

	public void clear() {
		map.clear();
	}
	
	/**
	 * Covers only names set explicitly, in HashMap order.
	 */
	public Iterator<String> nameIterator() {
		return map.keySet().iterator();
	}

	@Override
	public String toString() {
		return new StringBuffer().append(map).toString();
	}
}
