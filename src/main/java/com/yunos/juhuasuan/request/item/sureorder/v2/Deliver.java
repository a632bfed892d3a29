/*
 * Builds a serializable delivery option from an MTOP JSON object: fromMTOP fills the address from
 * the "address" object and one Postage per entry of the "postage" array, handing each part to that
 * type's own fromMTOP parser.
 */
package com.yunos.juhuasuan.request.item.sureorder.v2;

import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.request.item.sureorder.v2.Postage;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Deliver implements Serializable {
    private static final long serialVersionUID = -7687447108875617374L;

    /**
     * Returns null for a null object; a missing or empty "postage" array leaves postage null
     * rather than an empty array.
     */
    public static Deliver fromMTOP(JSONObject jobj) throws JSONException {
        if (jobj == null)
            return null;
        Deliver obj = new Deliver();
        obj.setAddress(Address.fromMTOP(jobj.optJSONObject("address")));
        JSONArray jpostage = jobj.optJSONArray("postage");
        if (jpostage == null || jpostage.length() == 0)
            return obj;
        Postage[] list = new Postage[jpostage.length()];
        for (int i = 0; i < jpostage.length(); i++) {
            // optJSONObject yields null for a non-object entry, and that null is passed to
            // Postage.fromMTOP unchanged.
            JSONObject jo = jpostage.optJSONObject(i);
            list[i] = Postage.fromMTOP(jo);
        }
        obj.setPostage(list);
        return obj;
    }

    private Address address;
    private Postage[] postage;

    
    public Address getAddress() {
        return address;
    }

    
    public void setAddress(Address address) {
        this.address = address;
    }

    
    public Postage[] getPostage() {
        return postage;
    }

    
    public void setPostage(Postage[] postage) {
        this.postage = postage;
    }
}
