package com.yunos.juhuasuan.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 选项 of a platform (a front category, a brand ...): its id, its name and the option text that
 * asks for its items.
 */
public class Option implements Serializable {

    private static final long serialVersionUID = -4418624585096520418L;

    private String id;
    private String name;
    private String optStr;

    public static Option fromMTOP(JSONObject json) {
        Option option = new Option();
        option.id = json.optString("id");
        option.name = json.optString("name");
        option.optStr = json.optString("optStr");
        return option;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getOptStr() { return optStr; }
}
