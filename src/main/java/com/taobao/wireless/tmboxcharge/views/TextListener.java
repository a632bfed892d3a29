/*
 * Callback with a single click method that has no arguments.
 */
package com.taobao.wireless.tmboxcharge.views;

public interface TextListener {
	public void click();
}
