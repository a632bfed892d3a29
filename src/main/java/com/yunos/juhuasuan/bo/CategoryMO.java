/*
 * Holds one category as fromMTOP reads it from the server's JSON, and carries it between screens
 * either serialized or through a Parcel.
 */
package com.yunos.juhuasuan.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 团购分类: its id, its name, the option text that asks the server for its items, and its kind on
 * the home screen (a ConstValues.HomeItemTypes name).
 */
public class CategoryMO implements Serializable, Parcelable {

    private static final long serialVersionUID = -2411512462458125409L;

    private String cid;
    private String name;
    private String optStr;
    private String type;

    public static CategoryMO fromMTOP(JSONObject json) {
        // optString gives "" for a missing key, so each field read here is at least empty rather
        // than null.
        CategoryMO cate = new CategoryMO();
        cate.cid = json.optString("cid");
        cate.name = json.optString("name");
        cate.optStr = json.optString("optStr");
        cate.type = json.optString("type");
        return cate;
    }

    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getOptStr() { return optStr; }
    public void setOptStr(String optStr) { this.optStr = optStr; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order cid, name, optStr, type, and createFromParcel must read
        // them back in exactly this order.
        dest.writeString(cid);
        dest.writeString(name);
        dest.writeString(optStr);
        dest.writeString(type);
    }

    /**
     * Android finds the Creator by the static field name CREATOR, so the name cannot change.
     */
    public static final Parcelable.Creator<CategoryMO> CREATOR = new Parcelable.Creator<CategoryMO>() {
        @Override
        public CategoryMO createFromParcel(Parcel in) {
            CategoryMO cate = new CategoryMO();
            cate.cid = in.readString();
            cate.name = in.readString();
            cate.optStr = in.readString();
            cate.type = in.readString();
            return cate;
        }

        @Override
        public CategoryMO[] newArray(int size) {
            return new CategoryMO[size];
        }
    };

    @Override
    public String toString() {
        // optStr is left out of the text.
        return "CategoryMO [cid=" + cid + ", name=" + name + ", type=" + type + "]";
    }
}
