/*
 * Reads a TMS page by its address and returns its pictures. The address serves as the request's
 * domain, no parameters are added, and resolveResult parses the returned text.
 */
package com.yunos.tv.zhuanti.request.item;

import com.yunos.tv.core.request.SimpleRequest;
import com.yunos.tv.zhuanti.bo.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pictures of a picture-book page: the "items" of the TMS page at tms, in order.
 */
public class GetTmsHuabaoItemsRequest extends SimpleRequest {
    private static final long serialVersionUID = 2289012837519304611L;

    private final String tms;

    public GetTmsHuabaoItemsRequest(String tms) {
        this.tms = tms;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected String getHttpDomain() {
        return tms;
    }

    @Override
    public List<ImageItem> resolveResult(String result) throws Exception {
        List<ImageItem> list = new ArrayList<ImageItem>();
        // Text that isn't a JSON object throws, and a missing "items" array gives an empty list.
        JSONArray array = new JSONObject(result).optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            ImageItem item = ImageItem.fromMtop(array.optJSONObject(i));
            // Entries for which ImageItem.fromMtop returns null are left out, so the list can be
            // shorter than the array.
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
