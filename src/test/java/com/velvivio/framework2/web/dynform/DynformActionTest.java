/*
 * Checks that DynformAction.saveAsAjax tells the save listener whether a record was added or
 * edited. Before each test, reflection puts a bean factory holding a recording listener into
 * Container's static factoryMap, and a stub saver is installed. The listener appends each call it
 * receives to calls. The factory entry is removed again after the test.
 */
package com.velvivio.framework2.web.dynform;

import static org.junit.Assert.assertEquals;

import com.velvivio.framework2.common.Container;
import com.velvivio.framework2.platform.support.PlatformActionSupport;
import com.velvivio.framework2.web.dynform.action.DefaultDynformSaveListener;
import com.velvivio.framework2.web.dynform.action.DynformAction;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;
import com.velvivio.framework2.web.dynform.helper.IDynformSaver;

import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.support.StaticListableBeanFactory;

/**
 * saveAsAjax:新记录保存后监听器得到afterAdd,已有记录得到afterEdit
 */
public class DynformActionTest {
	final List<String> calls = new ArrayList<String>();

	/**
	 * The subclass returns no client request and writes the answer into a throwaway writer, so
	 * saveAsAjax runs outside a container.
	 */
	DynformAction action = new DynformAction() {
		protected ClientRequest createClientRequest() {
			return null;
		}

		protected Writer getResponseWriter() {
			return new StringWriter();
		}
	};
	Map<String, BeanFactory> factories;

	/** 记录监听器调用的监听器,放入Container(DynformAction由此取得监听器) */
	@Before
	public void registerListener() throws Exception {
		// factoryMap is static, so the entry added under DynformActionTest is removed again in
		// removeBeans after each test.
		Field field = Container.class.getDeclaredField("factoryMap");
		field.setAccessible(true);
		factories = (Map<String, BeanFactory>) field.get(null);
		StaticListableBeanFactory beans = new StaticListableBeanFactory();
		beans.addBean("recordingListener", new DefaultDynformSaveListener() {
			public void afterAdd(String key, ClientRequest request, PlatformActionSupport handle) {
				calls.add("afterAdd " + key);
			}

			public void afterEdit(String key, ClientRequest request, PlatformActionSupport handle) {
				calls.add("afterEdit " + key);
			}
		});
		factories.put("DynformActionTest", beans);
		// The action looks up the listener by this bean id.
		action.setDynformListenerBeanId("recordingListener");
		action.setDynformSaver(new IDynformSaver() {
			public String saveDynform(String key, String tableIds, ClientRequest request) {
				// The stub returns the new key k1 only for an empty key and null otherwise. The
				// first saveAsAjax call therefore adds. As the assertion shows, the second call
				// runs with k1 kept from the first save, so it edits.
				return key.equals("") ? "k1" : null;
			}

			public void saveChildTable(String key, String values, String structInfo) {
			}
		});
	}

	@After
	public void removeBeans() {
		factories.remove("DynformActionTest");
	}

	@Test
	public void ajaxSaveTellsTheListenerAddOrEdit() {
		action.setDynformKeyValue("");
		action.saveAsAjax();
		action.saveAsAjax();
		assertEquals("[afterAdd k1, afterEdit k1]", calls.toString());
	}
}
