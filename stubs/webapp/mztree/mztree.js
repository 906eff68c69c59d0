/*
 * Stand-in for the MzTree script (MzTreeView by meizz, not served): draws the tree of an
 * AbstractMzTreeActionSupport action in a div. The root is read from url?parentId=0, the children
 * of a node from url?parentId=<nodeId>, both as JSON arrays of {id, text, leaf, checkboxName, checked};
 * params ("a=b&c=d") go with every request; onclick names a function called with (id, text).
 */
function MzTree(divId, url, params, onclick) {
	this.url = url;
	this.params = params;
	this.onclick = onclick;
	this.load("0", document.getElementById(divId), true);
}

MzTree.prototype.load = function(parentId, container, expand) {
	var tree = this, xhr = new XMLHttpRequest();
	xhr.open("GET", this.url + "?parentId=" + encodeURIComponent(parentId) + (this.params ? "&" + this.params : ""), true);
	xhr.onload = function() {
		var nodes = JSON.parse(xhr.responseText);
		for (var i = 0; i < nodes.length; i++) {
			var node = tree.node(nodes[i]);
			container.appendChild(node);
			if (expand) node.toggle();
		}
	};
	xhr.send(null);
};

MzTree.prototype.node = function(n) {
	var tree = this, div = document.createElement("div"), toggle = document.createElement("span");
	var children = document.createElement("div"), loaded = false;
	div.className = "mztree-node";
	toggle.style.cursor = "pointer";
	toggle.style.fontFamily = "monospace";
	toggle.innerHTML = n.leaf ? "&nbsp;" : "+";
	div.appendChild(toggle);
	if (n.checkboxName) {
		var box = document.createElement("input");
		box.type = "checkbox";
		box.name = n.checkboxName;
		box.value = n.id;
		box.checked = n.checked;
		div.appendChild(box);
	}
	var title = document.createElement("a");
	title.href = "javascript:void(0)";
	title.appendChild(document.createTextNode(n.text));
	title.onclick = function() {
		if (tree.onclick && window[tree.onclick]) window[tree.onclick](n.id, n.text);
	};
	div.appendChild(title);
	children.style.paddingLeft = "16px";
	children.style.display = "none";
	div.appendChild(children);
	div.toggle = function() {
		if (n.leaf) return;
		if (!loaded) {
			loaded = true;
			tree.load(n.id, children, false);
		}
		var open = children.style.display == "none";
		children.style.display = open ? "" : "none";
		toggle.innerHTML = open ? "-" : "+";
	};
	toggle.onclick = div.toggle;
	return div;
};
