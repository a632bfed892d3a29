/*
 * A serializable type with no fields of its own.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

/**
 * 收藏的宝贝（CollectList 的一项）
 */
public class Collect implements Serializable {
    private static final long serialVersionUID = -610484326142980003L;
}
