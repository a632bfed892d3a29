/*
 * Holds one user's token, login id, kp, order number and package name, and lets them travel as a
 * Parcel between Android components or as a JSON string. The request builders read its public
 * fields directly.
 */
package com.yunos.taobaotv.pay.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProperties implements Parcelable{

    public String mUserToken;
    public String mUserLoginID;
    public String mUserKp;
    public String mOrderNo;
    public String mPackageName;

    public UserProperties(String token,String loginid,String kp, String orderno , String packageName) {
        super();
        mUserToken = token;
        mUserLoginID = loginid;
        mUserKp = kp;
        mOrderNo = orderno;
        mPackageName = packageName;
    }

    /**
     * Reads the five keys in a fixed order. getString throws on the first missing key, so fields
     * before it are set and the rest stay null; the exception is printed, not rethrown.
     */
    public UserProperties(String jsonString) {
        super();
        try{
            JSONObject jsonObject = new JSONObject(jsonString);
            if(jsonObject!=null){
                mUserToken = jsonObject.getString("mUserToken");
                mUserLoginID = jsonObject.getString("mUserLoginID");
                mUserKp = jsonObject.getString("mUserKp");
                mOrderNo = jsonObject.getString("mOrderNo");
                mPackageName = jsonObject.getString("mPackageName");
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Returns null if building the JSON fails. A field that is null is left out of the object, so
     * passing the result to the string constructor stops at that key.
     */
    public String getJSONString(){
        String retStr = null;
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mUserToken", mUserToken);
            jsonObject.put("mUserLoginID", mUserLoginID);
            jsonObject.put("mUserKp", mUserKp);
            jsonObject.put("mOrderNo", mOrderNo);
            jsonObject.put("mPackageName", mPackageName);
            retStr = jsonObject.toString();
        }catch (JSONException e){
            e.printStackTrace();
        }
        return retStr;
    }

    /**
     * Includes the token and kp in plain text, so the output is not suitable for logs that others
     * can read.
     */
    public String toString(){
        final StringBuilder sb = new StringBuilder();
        sb.append("token").append(':').append(mUserToken).append(", ");
        sb.append("loginid").append(':').append(mUserLoginID).append(", ");
        sb.append("kp").append(':').append(mUserKp).append(", ");
        sb.append("mOrderNo").append(':').append(mOrderNo).append(", ");
        sb.append("mPackageName").append(':').append(mPackageName);
        return sb.toString();
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; reordering either side
     * mixes up the values.
     */
    public UserProperties(Parcel in) {
        mUserToken = in.readString();
        mUserLoginID = in.readString();
        mUserKp = in.readString();
        mOrderNo = in.readString();
        mPackageName = in.readString();
    }
    /**
     * Zero because only strings are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUserToken);
        dest.writeString(mUserLoginID);
        dest.writeString(mUserKp);
        dest.writeString(mOrderNo);
        dest.writeString(mPackageName);
    }

    /**
     * Required by Parcelable so Android can rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserProperties> CREATOR = new Parcelable.Creator<UserProperties>() {
        public UserProperties createFromParcel(Parcel in) {
            return new UserProperties(in);
        }

        public UserProperties[] newArray(int size) {
            return new UserProperties[size];
        }
    };


}
