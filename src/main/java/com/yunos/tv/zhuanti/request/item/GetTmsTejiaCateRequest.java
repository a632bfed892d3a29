/*
 * Describes a request for TeJiaCate data. It sends one "type" parameter, "big" or "smaill", chosen
 * from the device's screen scale. It targets either the address the caller gave or a built-in one
 * picked by TeJiaType, and turns the reply into a TeJiaCate through JsonResolver.
 */
package com.yunos.tv.zhuanti.request.item;

import com.yunos.tv.core.config.Config;
import com.yunos.tv.core.request.SimpleRequest;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.bo.TeJiaCate;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;
import com.yunos.tv.zhuanti.request.JsonResolver;
import com.yunos.tv.zhuanti.util.StringUtil;

public class GetTmsTejiaCateRequest extends SimpleRequest {

    private TeJiaType type;

    private String tmsUrl;

    private String size;

    public GetTmsTejiaCateRequest(TeJiaType type, String tmsUrl) {
        this.type = type;
        this.tmsUrl = tmsUrl;
        // A scale above 1.05 sends "big" (for example 1.2). Anything else, including exactly 1.05,
        // sends "smaill". The scale is read once, here at construction, so later screen changes do
        // not affect this request.
        this.size = DeviceUtil.getScreenScaleFromDevice(AppHolder.mContext) > 1.05? "big":"smaill";
    }

    @Override
    protected void initParams() {
        this.addParams("type", size);
    }

    @Override
    protected String getHttpDomain() {

        // An empty or null address is replaced by a built-in one chosen by type and by
        // Config.isDebug(). The choice is stored back into tmsUrl, so later calls return it
        // without switching again. A type other than the two cases leaves tmsUrl as it was passed.
        if (StringUtil.isEmpty(this.tmsUrl)) {
            switch (type) {
                case TIANTIAN:
                    if(Config.isDebug()) {
                        this.tmsUrl = "http://act.example/go/rgn/dev/zhuanti_tttj_test.php";
                    } else {
                        this.tmsUrl = "http://act.example/go/rgn/zhuanti_tttj.php";
                    }
                    break;
                case QINGCANG:
                    if(Config.isDebug()) {
                        this.tmsUrl = "http://act.example/go/rgn/dev/zhuanti_tbqc_test.php";
                    } else {
                        this.tmsUrl = "http://act.example/go/rgn/zhuanti_tbqc.php";
                    }
                    break;
            }
        }
        return this.tmsUrl;
    }

    @Override
    public TeJiaCate resolveResult(String result) throws Exception {
        return JsonResolver.resloveTeJiaCate(result);
    }

}
