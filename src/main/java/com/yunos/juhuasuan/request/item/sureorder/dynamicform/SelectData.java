/*
 * Parses a drop-down element from JSON: its own key, name, type and value, an optional feature
 * whose type string names the selection style, and a "cell" array of options that CellData parses
 * one by one. Options keep array order, so an index in cellDatas matches the index in the JSON
 * array.
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectData extends DynamicData {

    private static final long serialVersionUID = 6455335289438767087L;

    /**
     * Declared with a wildcard so that the List<CellData> built in from can be stored; callers can
     * read elements through this type but cannot add to the list.
     */
    private List<? extends CellData> cellDatas;

    private Feature feature;

    /**
     * <ol>
     * <li>{"key":"false","type":"select","name":"我
     * 是下拉","value":"true","cell":[{"key":"true","type":
     * "selectCell","name":"普通下拉项哦","feature":{"checked":"unChecked"}},{"key"
     * :"false","type"
     * :"selectCell","name":"普通下拉
     * 项哦","value":"普通下拉项哦","feature":{"checked":
     * "unChecked"
     * }},{"key":"false","type":"selectCell","name":"普通下拉项哦","value"
     * : "普通下拉项哦","feature":{"checked":"unChecked"}}],"feature"
     * :{"type":"selectRadio"} },</li>
     * </ol>
     * 
     * 
     * @param json
     * @return
     */
    public static SelectData from(JSONObject json) {
        SelectData selectData = null;
        if (json != null && json.length() != 0) {
            try {
                selectData = new SelectData();
                selectData.setKey(json.optString("key"));
                selectData.setName(json.optString("name"));
                selectData.setType(json.optString("type"));
                selectData.setValue(json.optString("value"));
                selectData.setFeature(Feature.fromJSON(json.optJSONObject("feature")));
                JSONArray jsonArray = json.optJSONArray("cell");
                // A missing or empty "cell" array leaves cellDatas null rather than an empty list.
                if (jsonArray != null && jsonArray.length() > 0) {
                    List<CellData> datas = new ArrayList<CellData>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each result is added even when CellData.from returns null, which happens
                        // for an entry that is not an object or is an empty object, so the list
                        // may hold null entries.
                        datas.add(CellData.from(jsonArray.optJSONObject(i)));
                    }
                    selectData.setCellDatas(datas);
                }
            } catch (Exception e) {
            }
        }
        return selectData;
    }

    public List<? extends CellData> getCellDatas() {
        return cellDatas;
    }

    public void setCellDatas(List<? extends CellData> cellDatas) {
        this.cellDatas = cellDatas;
    }

    public Feature getFeature() {
        return feature;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    public static class Feature implements Serializable {

        private static final long serialVersionUID = 906877554240297370L;

        private String type;

        public static Feature fromJSON(JSONObject json) {
            Feature feature = null;
            // Returns null for a null or empty object; in the sample above, the type is
            // "selectRadio".
            if (json != null && json.length() != 0) {
                feature = new Feature();
                feature.setType(json.optString("type"));
            }
            return feature;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

}
