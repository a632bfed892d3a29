/*
 * Rounds a float or double half-up to lon decimal places through BigDecimal, which starts from the
 * exact binary value, so 1.005 at two places gives 1.0.
 */
package com.yunos.tv.zhuanti.util;

import java.math.BigDecimal;

public class MathUtil {
    public static float round(float value, int lon) {
        BigDecimal b = new BigDecimal(value);
        return b.setScale(lon, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static double round(double value, int lon) {
        BigDecimal b = new BigDecimal(value);
        return b.setScale(lon, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
