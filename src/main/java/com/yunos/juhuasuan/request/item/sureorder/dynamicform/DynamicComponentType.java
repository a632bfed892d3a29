/*
 * Element kinds, matched by exact name against each JSON object's "type" field.
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

public enum DynamicComponentType {
  input, cascade, checkButton, select, selectCell, containerTitle
}
