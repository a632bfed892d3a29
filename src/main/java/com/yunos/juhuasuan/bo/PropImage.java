/*
 * Pairs an image URL with a boxed pid; only the constructor assigns them, and the class exposes
 * getters alone.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;

public class PropImage implements Serializable {

	private static final long serialVersionUID = 3718608175947206234L;

	public PropImage (Long pid, String url) {
		this.pid = pid;
		this.itemImage = url;
	}
	
	private String itemImage;
	
	private Long pid;

	public String getItemImage() {
		return itemImage;
	}

	public Long getPid() {
		return pid;
	}
	
}
