/*
 * Wraps the ordered list of form elements parsed from a JSON array. It keeps array order and skips
 * any entry that ComponentDataFactory cannot turn into an element, and the wrapper itself is
 * Serializable.
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import com.yunos.tv.core.common.AppDebug;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FormData implements Serializable {

    private static final long serialVersionUID = -2784762840475092871L;

    private List<DynamicData> datas;

    public FormData(List<DynamicData> datas) {
        this.datas = datas;
    }

    public static FormData from(JSONArray jsonArray) {
        FormData formData = null;
        // A null or empty array gives null, but an array whose entries all fail still gives a
        // FormData holding an empty list.
        if (jsonArray != null && jsonArray.length() != 0) {
            List<DynamicData> datas = new ArrayList<DynamicData>();
            for (int i = 0; i < jsonArray.length(); i++) {
                DynamicData data = ComponentDataFactory.getData(jsonArray.optJSONObject(i));
                if (data != null) {
                    datas.add(data);
                } else {
                    // optJSONObject is called again only to log the skipped entry, so the log
                    // shows null when the array element is not an object.
                    AppDebug.v("FormData", "data was null,json:\n" + jsonArray.optJSONObject(i));
                }
            }
            formData = new FormData(datas);
        }
        return formData;
    }

    @Override
    public String toString() {
        return "FormData [datas=" + datas + "]";
    }

    public List<DynamicData> getDatas() {
        return datas;
    }

    public void setDatas(List<DynamicData> datas) {
        this.datas = datas;
    }

}
