/*
 * A plain bean holding a tab's id and its display text, with no logic beyond getters and setters.
 */
package com.velvivio.framework2.web.view.block;

/**
 * 一个页签:id及显示的文字
 */
public class Block {
	private String id;
	private String text;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
