/*
 * Component kinds; each constant name must match the JSON type string exactly for valueOf.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

public enum DynamicComponentType {

	input,
	
	cascade,
	
	checkButton,
	
	select,
	
	selectCell,
	
	containerTitle,
	
	checkbox,
	
	label
}
