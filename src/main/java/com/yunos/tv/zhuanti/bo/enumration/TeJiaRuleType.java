package com.yunos.tv.zhuanti.bo.enumration;

/**
 * How a rule picks its goods: by activity ids (ACT), by category ids (CATE), the ten-yuan list
 * (TEN), or by the rule's own item ids (SEARCH).
 */
public enum TeJiaRuleType {
    ACT, CATE, TEN, SEARCH
}
