/*
 * Holds the face-value options for the adapter: a map from list position to value text, plus a
 * unit string appended to each value when it is displayed. The map is stored by reference.
 */
package com.taobao.wireless.tmboxcharge.tabs.mobile;

import java.util.HashMap;

public class PriceOptionInfo {
    private HashMap<Integer,String> mPriceTagIndexMap;
    private String mUnit;

    PriceOptionInfo(HashMap<Integer,String>  priceMap, String unit) {
        setPriceTagIndexMap(priceMap);
        setUnit(unit);
    }
    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public HashMap<Integer,String> getPriceTagIndexMap() {
        return mPriceTagIndexMap;
    }

    public void setPriceTagIndexMap(HashMap<Integer,String> mPriceTagIndexMap) {
        this.mPriceTagIndexMap = mPriceTagIndexMap;
    }
}
