/*
 * Builds the template parameters for a combobox field rendered with the "combobox" template.
 * Setters store the tag attributes, and evaluateExtraParams, after the superclass's own step,
 * resolves most string attributes through findString and adds only those that are set (non-null
 * strings, positive numbers). Options come either from a url plus root, or from a local list that
 * is reshaped into a list of value/display maps, serialised to JSON and flagged with mode "local".
 * A header option built from headKey and headerValue goes first when both are given.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.googlecode.jsonplugin.JSONException;
import com.googlecode.jsonplugin.JSONUtil;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.util.MakeIterator;

public class ComboBox extends SingleField {

	private final String TEMPLATE = "combobox";

	private boolean editable;
	private boolean lazyInit;
	private String displayField;
	private String triggerAction;
	private String emptyText;
	private boolean selectOnFocus;
	private String applyTo;
	private String valueField;
	/**
	 * Holds a String expression evaluated on the value stack, a Collection, or any value
	 * MakeIterator can iterate; when unset it falls back to the "list" entry of parameters.
	 */
	private Object list;
	private String url;
	private String root;
	private int listWidth;
	private String loadingText;
	private int maxHeight;
	private int maxLength;
	private String maxLengthText;
	private int minChars;
	private int minLength;
	private boolean readonly;
	private String fieldLabel;

	private String headKey;
	private String headerValue;
	private int pageSize;
	/**
	 * Kept as a String so it can be an expression resolved by findString, and only added when set.
	 */
	private String allowBlank;
	private String style;

	public ComboBox(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public String getComponentId() {
		// An explicit id wins; otherwise the name builds one, e.g. name "city" gives
		// "_select_id_city"; otherwise the superclass decides.
		if (id != null) {
			return id;
		} else if (name != null) {
			return new StringBuffer().append("_select_id_").append(name)
					.toString();
		} else {
			return super.getComponentId();
		}
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// Defaults are filled in first so the fields array and the option maps below never use
		// null keys.
		if (displayField == null) {
			displayField = "displayField";
		}
		if (valueField == null) {
			valueField = "valueField";
		}
		addParameter("editable", this.editable);
		addParameter("lazyInit", this.lazyInit);
		addParameter("selectOnFocus", this.selectOnFocus);
		addParameter("readonly", this.readonly);
		// The parameters get the resolved values, while the JSON "fields" array and the option
		// maps below use the raw attribute strings.
		addParameter("displayField", this.findString(displayField));
		addParameter("valueField", this.findString(valueField));

		if (this.allowBlank != null) {
			addParameter("allowBlank", this.findString(allowBlank));
		}

		String jsonFields = null;
		try {
			// With the defaults this yields ["displayField","valueField"].
			jsonFields = JSONUtil
					.serialize(new String[] { displayField, valueField });
			addParameter("fields", jsonFields);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		if (triggerAction != null) {
			addParameter("triggerAction", this.findString(triggerAction));
		}
		if (this.emptyText != null) {
			addParameter("emptyText", this.findString(emptyText));
		}
		if (this.applyTo != null) {
			addParameter("applyTo", this.findString(applyTo));
		}

		// A url switches to remote loading: no jsonOptionList or mode is added, and root is passed
		// along without a null check.
		if (url != null) {
			addParameter("url", this.findString(url));
			addParameter("root", findString(root));
		} else {
			Object obj = null;
			if (list == null) {
				list = this.parameters.get("list");
			}
			// String is tested first so an expression name is evaluated rather than treated as
			// data; any other result that is neither Map nor Collection is serialised as it is,
			// without the header option.
			if (list instanceof String) {
				obj = this.findValue((String) list);
			} else if (list instanceof Collection) {
				obj = list;
			} else if (MakeIterator.isIterable(list)) {
				obj = MakeIterator.convert(list);
			}

			try {
				// A missing list is treated as an empty map, so the output is still a JSON array
				// holding at most the header option.
				if (obj == null || obj instanceof Map) {
					if (obj == null) {
						obj = new HashMap<Object, Object>();
					}

					List<Map<Object, Object>> optionList = new ArrayList<Map<Object, Object>>();
					// Both header values are needed; one alone adds nothing.
					if (this.headKey != null && this.headerValue != null) {
						Map<Object, Object> map = new HashMap<Object, Object>();
						map.put(this.valueField, this.headKey);
						map.put(this.displayField, this.headerValue);
						optionList.add(map);
					}
					// Each entry becomes one option, e.g. with default field names {"M":"Male"}
					// gives {"valueField":"M","displayField":"Male"}; order follows the map's own
					// iteration order.
					for (Object key : ((Map) obj).keySet()) {
						Map<Object, Object> map = new HashMap<Object, Object>();
						map.put(this.valueField, key);
						map.put(this.displayField, ((Map) obj).get(key));
						optionList.add(map);
					}
					obj = optionList;
				} else if (obj instanceof Collection) {
					// 表头选项在最前,不改动调用者的集合
					List<Object> collection = new ArrayList<Object>();
					if (this.headKey != null && this.headerValue != null) {
						Map<Object, Object> map = new HashMap<Object, Object>();
						map.put(this.valueField, this.headKey);
						map.put(this.displayField, this.headerValue);
						collection.add(map);
					}
					// Elements are copied as they are, not reshaped into value/display maps.
					collection.addAll((Collection) obj);
					obj = collection;
				}
				// "mode" is only set when serialisation succeeds; a JSONException skips both
				// parameters.
				addParameter("jsonOptionList", JSONUtil.serialize(obj));
				addParameter("mode", "local");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// The int fields default to 0, so zero or negative values mean unset and add nothing.
		if (listWidth > 0) {
			addParameter("listWidth", this.listWidth);
		}
		if (this.loadingText != null) {
			addParameter("loadingText", this.findString(loadingText));
		}
		if (maxHeight > 0) {
			addParameter("maxHeight", maxHeight);
		}
		if (maxLength > 0) {
			addParameter("maxLength", maxLength);
		}
		if (maxLengthText != null) {
			addParameter("maxLengthText", this.findString(maxLengthText));
		}
		if (minChars > 0) {
			addParameter("minChars", minChars);
		}
		if (minLength > 0) {
			addParameter("minLength", minLength);
		}
		if (disabled != null) {
			// disabled is passed as it is, without findString.
			addParameter("disabled", disabled);
		}
		if (this.fieldLabel != null) {
			addParameter("fieldLabel", this.findString(fieldLabel));
		}
		if (this.pageSize > 0) {
			addParameter("pageSize", this.pageSize);
		}
		if (this.style != null) {
			addParameter("style", this.findString(style));
		}
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setLazyInit(boolean lazyInit) {
		this.lazyInit = lazyInit;
	}

	public void setDisplayField(String displayField) {
		this.displayField = displayField;
	}

	public void setTriggerAction(String triggerAction) {
		this.triggerAction = triggerAction;
	}

	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}

	public void setSelectOnFocus(boolean selectOnFocus) {
		this.selectOnFocus = selectOnFocus;
	}

	public void setApplyTo(String applyTo) {
		this.applyTo = applyTo;
	}

	public void setList(Object list) {
		this.list = list;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setListWidth(int listWidth) {
		this.listWidth = listWidth;
	}

	public void setLoadingText(String loadingText) {
		this.loadingText = loadingText;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setMaxLengthText(String maxLengthText) {
		this.maxLengthText = maxLengthText;
	}

	public void setMinChars(int minChars) {
		this.minChars = minChars;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public void setRoot(String root) {
		this.root = root;
	}

	public void setValueField(String valueField) {
		this.valueField = valueField;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	@Override
	protected String getExtType() {
		return "combobox";
	}

	public void setHeadKey(String headKey) {
		this.headKey = headKey;
	}

	public void setHeaderValue(String headerValue) {
		this.headerValue = headerValue;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getAllowBlank() {
		return allowBlank;
	}

	public void setAllowBlank(String allowBlank) {
		this.allowBlank = allowBlank;
	}

}
