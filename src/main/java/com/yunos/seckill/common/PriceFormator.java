package com.yunos.seckill.common;

import java.math.BigDecimal;

/**
 * 金额的显示
 */
public class PriceFormator {

    /** A price in cents as yuan with two decimals and no symbol: 1250 gives "12.50"; null gives "". */
    public static String formatNoSymbolLong(Long cents) {
        if (cents == null) {
            return "";
        }
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2).toPlainString();
    }
}
