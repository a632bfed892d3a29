package com.yunos.tv.zhuanti.request.item;

import com.yunos.tv.core.request.SimpleRequest;
import com.yunos.tv.zhuanti.bo.FenLeiRule;

import org.json.JSONObject;

/**
 * A category page's rule (its categories, colours and pictures), from the TMS page at url.
 */
public class GetTmsFenLeiRuleRequest extends SimpleRequest {
    private static final long serialVersionUID = -6342517820415517409L;

    private final String url;

    public GetTmsFenLeiRuleRequest(String url) {
        this.url = url;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected String getHttpDomain() {
        return url;
    }

    @Override
    public FenLeiRule resolveResult(String result) throws Exception {
        return FenLeiRule.fromApi(new JSONObject(result));
    }
}
