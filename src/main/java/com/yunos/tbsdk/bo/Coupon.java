/*
 * Holds a coupon's discount, supplier, condition and start and end days, all as strings, behind
 * getters only, with no setters or parser.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

/**
 * 优惠券
 */
public class Coupon implements Serializable {
    private static final long serialVersionUID = 2385016423409513211L;

    private String discount;
    private String supplier;
    private String condition;
    private String startDay;
    private String endDay;

    public String getDiscount() {
        return discount;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getCondition() {
        return condition;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getEndDay() {
        return endDay;
    }
}
