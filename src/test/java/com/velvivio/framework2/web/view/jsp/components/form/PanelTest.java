package com.velvivio.framework2.web.view.jsp.components.form;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * 面板尺寸:未设定时为整个页面,百分比按页面大小计算
 */
public class PanelTest {
	@Test
	public void sizes() {
		assertEquals("document.body.clientHeight", Panel.getRealSize(true, null));
		assertEquals("300", Panel.getRealSize(false, "300"));
		assertEquals("document.body.clientWidth*0.5", Panel.getRealSize(false, "50%"));
		assertEquals("document.body.clientWidth", Panel.getRealSize(false, "5%0"));
		assertEquals("document.body.clientHeight", Panel.getRealSize(true, "x%"));
	}
}
