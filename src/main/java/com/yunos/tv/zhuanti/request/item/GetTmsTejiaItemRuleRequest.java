/*
 * Requests TeJiaRule data from the address given at construction and parses the reply through
 * JsonResolver. It sends one "type" parameter, "big" or "smaill", derived from the screen scale
 * measured when the object is created.
 */
package com.yunos.tv.zhuanti.request.item;

import com.yunos.tv.core.request.SimpleRequest;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.bo.TeJiaRule;
import com.yunos.tv.zhuanti.request.JsonResolver;

public class GetTmsTejiaItemRuleRequest extends SimpleRequest {

    private String url;

    private String type;

    public GetTmsTejiaItemRuleRequest(String url) {
        this.url = url;
        // This uses the same 1.05 cut-off as the category request: a scale of 1.2 gives "big" and
        // 1.0 gives "smaill".
        this.type = DeviceUtil.getScreenScaleFromDevice(AppHolder.mContext) > 1.05 ? "big" : "smaill";
    }

    @Override
    protected void initParams() {
        this.addParams("type", type);
    }

    @Override
    protected String getHttpDomain() {
        return url;
    }

    @Override
    public TeJiaRule resolveResult(String result) throws Exception {
        return JsonResolver.resloveTeJiaRule(result);
    }

}
