package com.yunos.tbsdk.common;

import java.util.Locale;

/**
 * 金额的显示
 */
public class PriceFormator {

    /** Two decimals, with "¥" before when withSymbol: 12.5 gives "¥12.50" or "12.50". */
    public static String formatDoublePrice(double price, boolean withSymbol) {
        String text = String.format(Locale.US, "%.2f", price);
        return withSymbol ? "¥" + text : text;
    }
}
