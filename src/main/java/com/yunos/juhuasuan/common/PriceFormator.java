package com.yunos.juhuasuan.common;

import android.text.SpannableString;

import java.util.Locale;

/**
 * Prices as shown: cents (Long) or yuan (double) with two decimals, e.g. 19900 -> "199.00".
 */
public class PriceFormator {

    private static final String SYMBOL = "¥";

    /** "199.00" for 19900 cents; null counts as 0. */
    public static String formatNoSymbolLong(Long cents) {
        long value = cents == null ? 0 : cents;
        return String.format(Locale.US, "%d.%02d", value / 100, Math.abs(value % 100));
    }

    /** "¥199.00" for 19900 cents. */
    public static String formatLongPrice(Long cents) {
        return SYMBOL + formatNoSymbolLong(cents);
    }

    /** "¥12.50" (or "12.50") for 12.5 yuan. */
    public static SpannableString formatDoublePrice(double price, boolean withSymbol) {
        String text = String.format(Locale.US, "%.2f", price);
        return new SpannableString(withSymbol ? SYMBOL + text : text);
    }
}
