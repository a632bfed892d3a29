/*
 * An empty main method; running this class does nothing.
 */
package com.taobao.mpp.buildconn;

public class Util {
	
	public static void main(String[] args) {
	}
}
