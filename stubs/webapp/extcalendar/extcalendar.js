/*
 * Stand-in for the extcalendar script (not served) that the dateTimeField tag calls when its
 * field gets the focus: a date picker under the focused field, writing "Y-m-d H:i:s".
 */
function extcalendar() {
	var field = Ext.Component.fromElement(document.activeElement);
	if (!field) {
		return;
	}
	if (extcalendar.picker) {
		extcalendar.picker.destroy();
	}
	var value = Ext.Date.parse(field.getValue(), "Y-m-d H:i:s") || new Date();
	extcalendar.picker = Ext.create({
		xtype : "datepicker",
		floating : true,
		value : value,
		handler : function(picker, date) {
			date.setHours(value.getHours(), value.getMinutes(), value.getSeconds());
			field.setValue(Ext.Date.format(date, "Y-m-d H:i:s"));
			picker.destroy();
			extcalendar.picker = null;
		}
	});
	extcalendar.picker.showBy(field.inputEl, "tl-bl?");
}
