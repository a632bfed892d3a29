package com.yunos.tv.zhuanti.bo;

import com.yunos.tv.zhuanti.request.JsonResolver;

import java.util.List;

import org.json.JSONObject;

/**
 * The rule of a goods page: its layout, the item ids it shows (when it names them) and the rule
 * that picks its goods otherwise.
 */
public class TeJiaRule extends BaseBo {
    private static final long serialVersionUID = -2915360734410716364L;
    private TeJiaLayout layout;
    private List<Long> ids;
    private TeJiaChildRule rule;

    /** Null for null input; ids stays null when the key is absent. */
    public static TeJiaRule fromApi(JSONObject jsonObject) throws Exception {
        TeJiaRule obj = null;
        if (jsonObject != null) {
            obj = new TeJiaRule();
            obj.layout = TeJiaLayout.fromApi(jsonObject.optJSONObject("layout"));
            obj.ids = JsonResolver.resolveLongArray(jsonObject.optJSONArray("ids"));
            obj.rule = TeJiaChildRule.fromApi(jsonObject.optJSONObject("rule"));
        }
        return obj;
    }

    @Override
    public String toString() {
        return "TeJiaRule [layout=" + layout + ", ids=" + ids + ", rule=" + rule + "]";
    }

    public TeJiaLayout getLayout() {
        return layout;
    }

    public List<Long> getIds() {
        return ids;
    }

    public TeJiaChildRule getRule() {
        return rule;
    }
}
