/*
 * Holds one delivery address, parsed from a JSON object by fromMTOP. The parser copies each field
 * through its setter, and callers can change any field afterwards the same way.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 收货地址
 */
public class Address implements Serializable {
    private static final long serialVersionUID = 5317245671930542801L;

    private String deliverId;
    private String fullName;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String addressDetail;
    /** 1 is the default address. */
    private int status;

    /**
     * Returns null for null input.
     */
    public static Address fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Address address = new Address();
        // optString gives "" for absent keys, so a parsed address has no null string fields.
        address.setDeliverId(json.optString("deliverId"));
        address.setFullName(json.optString("fullName"));
        address.setMobile(json.optString("mobile"));
        address.setProvince(json.optString("province"));
        address.setCity(json.optString("city"));
        address.setArea(json.optString("area"));
        address.setAddressDetail(json.optString("addressDetail"));
        // A missing "status" reads as 0, so such an address is not marked as the default.
        address.setStatus(json.optInt("status"));
        return address;
    }

    public String getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(String deliverId) {
        this.deliverId = deliverId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
