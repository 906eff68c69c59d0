/*
 * Stand-in for the jsmenu script library (not served) that the menu tag (MenuUIBean) calls:
 * Menu, MenuItem(text, url, icon, subMenu) with add(), disabled, target, and show(anchor) for
 * the menu bar written by template/simple/menu-close.ftl.
 */
function Menu() {
	this.items = [];
}
function MenuItem(text, url, icon, subMenu) {
	this.text = text;
	this.url = url;
	this.subMenu = subMenu;
	this.disabled = false;
	this.target = "_self";
}
Menu.current = [];
Menu.prototype.add = function(item) {
	this.items.push(item);
	return item;
};
// 在anchor下方(level>0时在右侧)显示菜单,同级已显示的菜单先隐藏
Menu.prototype.show = function(anchor, level) {
	level = level || 0;
	Menu.hide(level);
	var div = document.createElement("div"), r = anchor.getBoundingClientRect();
	div.className = "jsmenu";
	div.style.cssText = "position:absolute;z-index:20000;background:#f0f0f0;border:1px solid #99bbe8;padding:2px;min-width:120px;left:"
		+ (window.pageXOffset + (level ? r.right : r.left)) + "px;top:" + (window.pageYOffset + (level ? r.top : r.bottom)) + "px";
	for (var i = 0; i < this.items.length; i++) {
		div.appendChild(this.items[i].render(level));
	}
	document.body.appendChild(div);
	Menu.current[level] = div;
};
Menu.hide = function(level) {
	while (Menu.current.length > level) {
		var div = Menu.current.pop();
		if (div && div.parentNode) {
			div.parentNode.removeChild(div);
		}
	}
};
MenuItem.prototype.render = function(level) {
	var item = this, div = document.createElement("div");
	div.appendChild(document.createTextNode(this.text + (this.subMenu ? " \u25b8" : "")));
	div.style.cssText = "padding:3px 8px;white-space:nowrap;cursor:" + (this.disabled ? "default;color:#999" : "pointer");
	div.onmouseover = function() {
		if (!item.disabled && item.subMenu) {
			item.subMenu.show(div, level + 1);
		} else {
			Menu.hide(level + 1);
		}
	};
	div.onclick = function(e) {
		if (!item.disabled && item.url) {
			Menu.hide(0);
			window.open(item.url, item.target);
		}
		(e || window.event).cancelBubble = true;
	};
	return div;
};
if (document.addEventListener) {
	document.addEventListener("click", function() {
		Menu.hide(0);
	}, false);
}
