package com.yunos.juhuasuan.activity.ctiyset;

import android.content.Context;
import android.content.SharedPreferences;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.bo.CityBo;

/**
 * The user's province and city (located or chosen), kept on the device; the city is also the
 * one AppHolder gives the item requests. setFirst records that the user has confirmed it.
 */
public class CitySetUtils {

    private static final String PREFS = "jhs_city_set";
    private static final String KEY_PROVINCE = "province";
    private static final String KEY_CITY_CH = "city_ch";
    private static final String KEY_CITY_EN = "city_en";
    private static final String KEY_FIRST = "first_set";

    private static SharedPreferences prefs() {
        return AppHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The province, "" when none is kept. */
    public static String getProvince() {
        return prefs().getString(KEY_PROVINCE, "");
    }

    public static void setProvince(String province) {
        prefs().edit().putString(KEY_PROVINCE, province).commit();
    }

    /** The city, null when none is kept. */
    public static CityBo getCity() {
        String nameCH = prefs().getString(KEY_CITY_CH, null);
        if (nameCH == null) {
            return null;
        }
        CityBo city = new CityBo();
        city.setNameCH(nameCH);
        city.setNameEN(prefs().getString(KEY_CITY_EN, ""));
        return city;
    }

    public static void setCity(CityBo city) {
        prefs().edit().putString(KEY_CITY_CH, city.getNameCH()).putString(KEY_CITY_EN, city.getNameEN()).commit();
        AppHolder.setCity(city.getNameCH());
    }

    /** Records that the user has confirmed (or chosen) the city. */
    public static void setFirst() {
        prefs().edit().putBoolean(KEY_FIRST, true).commit();
    }

    /** True until the user has confirmed the city once. */
    public static boolean isFirst() {
        return !prefs().getBoolean(KEY_FIRST, false);
    }
}
