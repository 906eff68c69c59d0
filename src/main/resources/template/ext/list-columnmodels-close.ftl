]);
Ext.Array.forEach(columns,function(c){if(c.sortable===undefined)c.sortable=${parameters.defaultSortable?string};});
