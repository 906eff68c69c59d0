/*
 * Turns rendered template XML into the Tag* object tree. Each element name is looked up in ITEMS
 * and instantiated, and its attributes are copied into bean properties of the same name by
 * BeanUtils, which converts text to int or boolean. Child elements are then built recursively and
 * attached by add according to the parent's type. A style child is built first and passed down, so
 * the nearest style applies to the cells below it. Unknown elements, unknown attributes and
 * unsupported parent/child pairs raise IllegalArgumentException.
 */
package com.velvivio.framework2.report.excel.parse;

import com.velvivio.framework2.report.excel.items.TagBarCode;
import com.velvivio.framework2.report.excel.items.TagBr;
import com.velvivio.framework2.report.excel.items.TagExcel;
import com.velvivio.framework2.report.excel.items.TagImage;
import com.velvivio.framework2.report.excel.items.TagIterator;
import com.velvivio.framework2.report.excel.items.TagSheet;
import com.velvivio.framework2.report.excel.items.TagTable;
import com.velvivio.framework2.report.excel.items.TagTd;
import com.velvivio.framework2.report.excel.items.TagTr;
import com.velvivio.framework2.report.excel.items.TagWrite;
import com.velvivio.framework2.report.excel.style.Style;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * 元素名对应标签类,属性名对应标签的setter;&lt;style/&gt;对所在元素内的单元格有效
 */
public class ExcelConfigParseImpl implements IExcelConfigParse {

	/**
	 * Registry from tag name to class. A new tag needs an entry here and, if it can hold children,
	 * a branch in add.
	 */
	private static final Map<String, Class<?>> ITEMS = new HashMap<String, Class<?>>();
	static {
		ITEMS.put("excel", TagExcel.class);
		ITEMS.put("sheet", TagSheet.class);
		ITEMS.put("table", TagTable.class);
		ITEMS.put("iterator", TagIterator.class);
		ITEMS.put("tr", TagTr.class);
		ITEMS.put("td", TagTd.class);
		ITEMS.put("write", TagWrite.class);
		ITEMS.put("image", TagImage.class);
		ITEMS.put("barcode", TagBarCode.class);
		ITEMS.put("br", TagBr.class);
		ITEMS.put("style", Style.class);
	}

	public TagExcel parse(Reader reader) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(reader)).getDocumentElement();
		// The root starts with no inherited style. If the root element is not excel, the cast
		// fails with ClassCastException.
		return (TagExcel) build(root, null);
	}

	private Object build(Element element, Style style) throws Exception {
		Class<?> type = ITEMS.get(element.getTagName());
		if (type == null) {
			throw new IllegalArgumentException("无法识别的元素:<" + element.getTagName() + ">");
		}
		// Requires a public no-arg constructor on every registered class.
		Object item = type.newInstance();
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			String name = attrs.item(i).getNodeName();
			// Checked first so that a misspelled attribute fails parsing, with both the tag and
			// the attribute named in the message.
			if (!PropertyUtils.isWriteable(item, name)) {
				throw new IllegalArgumentException("<" + element.getTagName() + ">没有属性:" + name);
			}
			BeanUtils.setProperty(item, name, attrs.item(i).getNodeValue());
		}
		NodeList children = element.getChildNodes();
		//本元素的<style/>,没有则用外层的
		for (int i = 0; i < children.getLength(); i++) {
			if (isElement(children.item(i), "style")) {
				style = (Style) build((Element) children.item(i), null);
			}
		}
		// Set even when null. Elements without a style setter, such as TagSheet and TagTr, keep
		// nothing and only pass the style on to their children below.
		if (PropertyUtils.isWriteable(item, "style")) {
			PropertyUtils.setProperty(item, "style", style);
		}
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			// Text nodes and style elements are skipped. Each remaining child is built with the
			// effective style of this element.
			if (node instanceof Element && !isElement(node, "style")) {
				add(item, build((Element) node, style));
			}
		}
		// Only a td with no child element takes its text, trimmed; for example "<td> Total </td>"
		// gets "Total".
		if (item instanceof TagTd && ((TagTd) item).getContent() == null) {
			((TagTd) item).setContent(element.getTextContent().trim());
		}
		return item;
	}

	private boolean isElement(Node node, String name) {
		// Exact, case-sensitive comparison, so "Style" is not treated as a style element.
		return node instanceof Element && ((Element) node).getTagName().equals(name);
	}

	/**
	 * The casts enforce child types: a td directly under excel throws ClassCastException rather
	 * than IllegalArgumentException. A second element inside one td replaces the first as content.
	 */
	private void add(Object parent, Object child) {
		if (parent instanceof TagExcel) {
			((TagExcel) parent).getSheetList().add((TagSheet) child);
		} else if (parent instanceof TagSheet) {
			((TagSheet) parent).getContentList().add(child);
		} else if (parent instanceof TagTable) {
			((TagTable) parent).getRowList().add(child);
		} else if (parent instanceof TagIterator) {
			((TagIterator) parent).getTagTrList().add((TagTr) child);
		} else if (parent instanceof TagTr) {
			((TagTr) parent).getTdList().add((TagTd) child);
		} else if (parent instanceof TagTd) {
			((TagTd) parent).setContent(child);
		} else {
			// Reached for parents that match none of the branches above, for example Style.
			throw new IllegalArgumentException(parent.getClass().getSimpleName() + "中不能有" + child.getClass().getSimpleName());
		}
	}
}
