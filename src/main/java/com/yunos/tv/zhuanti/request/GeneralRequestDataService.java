/*
 * Each method builds one request from its arguments and passes it to HttpExecuteTemplate.execute.
 * It returns a ServiceResponse typed by what that request resolves. Requests for TMS pages take
 * the page address, and the others take query values. getComments adds a step of its own by
 * subclassing the ratings request. The class keeps no state between calls.
 */
package com.yunos.tv.zhuanti.request;

import com.yunos.seckill.request.item.GetDeviceIdRequest;
import com.yunos.tbsdk.bo.PaginationItemRates;
import com.yunos.tbsdk.bo.TbItemDetail;
import com.yunos.tbsdk.request.item.GetItemDetailRequest;
import com.yunos.tbsdk.request.item.GetItemRatesRequest;
import com.yunos.tv.core.request.HttpExecuteTemplate;
import com.yunos.tv.core.request.ServiceResponse;
import com.yunos.tv.zhuanti.bo.FenLeiRule;
import com.yunos.tv.zhuanti.bo.ImageItem;
import com.yunos.tv.zhuanti.bo.ItemSearch;
import com.yunos.tv.zhuanti.bo.PaginationComment;
import com.yunos.tv.zhuanti.bo.PaginationQingCangItem;
import com.yunos.tv.zhuanti.bo.TeJiaCate;
import com.yunos.tv.zhuanti.bo.TeJiaRule;
import com.yunos.tv.zhuanti.bo.TejiaResult;
import com.yunos.tv.zhuanti.bo.VideoItem;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;
import com.yunos.tv.zhuanti.request.item.GetItemSearchRequest;
import com.yunos.tv.zhuanti.request.item.GetTaobaoQingCangItemRequest;
import com.yunos.tv.zhuanti.request.item.GetTejiaResultRequest;
import com.yunos.tv.zhuanti.request.item.GetTmsFenLeiRuleRequest;
import com.yunos.tv.zhuanti.request.item.GetTmsHuabaoItemsRequest;
import com.yunos.tv.zhuanti.request.item.GetTmsTejiaCateRequest;
import com.yunos.tv.zhuanti.request.item.GetTmsTejiaItemRuleRequest;
import com.yunos.tv.zhuanti.request.item.GetTmsVideoItemsRequest;

import java.util.List;

import org.json.JSONObject;

/**
 * Static wrappers: each builds one request, runs it through HttpExecuteTemplate.execute and
 * returns the response. BusinessRequest calls them from load().
 */
public class GeneralRequestDataService {

    /**
     * tms is the address of the TMS page whose video items are read.
     */
    public static ServiceResponse<List<VideoItem>> getVideoItems(String tms) {
        return HttpExecuteTemplate.execute(new GetTmsVideoItemsRequest(tms));
    }

    /** A page of the item's ratings (all of them), as the item SDK asks for them. */
    public static ServiceResponse<PaginationComment> getComments(long itemId, Integer pageNo, int pageSize) {
        // A null pageNo asks for page 1, and the last argument goes to the request as null. The
        // anonymous subclass lets the SDK parse the ratings first and then turns its
        // PaginationItemRates into the app's PaginationComment.
        return HttpExecuteTemplate.execute(new GetItemRatesRequest(String.valueOf(itemId),
                pageNo == null ? 1 : pageNo.intValue(), pageSize, null) {
            private static final long serialVersionUID = 4432077711036208717L;

            @Override
            protected Object resolveResponse(JSONObject data) throws Exception {
                // The cast relies on the parent returning a PaginationItemRates; any other type
                // throws ClassCastException.
                return PaginationComment.from((PaginationItemRates) super.resolveResponse(data));
            }
        });
    }

    public static ServiceResponse<TbItemDetail> getTbItemDetail(long itemId) {
        return HttpExecuteTemplate.execute(new GetItemDetailRequest(itemId));
    }

    public static ServiceResponse<List<ImageItem>> getTmsHuabaoItems(String tms) {
        return HttpExecuteTemplate.execute(new GetTmsHuabaoItemsRequest(tms));
    }

    /**
     * The ids go to GetItemSearchRequest, which joins the non-null ones into one comma-separated
     * value.
     */
    public static ServiceResponse<ItemSearch> getItemSeach(List<Long> ids) {
        return HttpExecuteTemplate.execute(new GetItemSearchRequest(ids));
    }

    public static ServiceResponse<FenLeiRule> getTmsFenLeiRule(String url) {
        return HttpExecuteTemplate.execute(new GetTmsFenLeiRuleRequest(url));
    }

    public static ServiceResponse<TeJiaCate> getTmsTejiaCate(TeJiaType type, String tmsUrl) {
        return HttpExecuteTemplate.execute(new GetTmsTejiaCateRequest(type, tmsUrl));
    }

    public static ServiceResponse<TeJiaRule> getTmsTeJiaItemRule(String url) {
        return HttpExecuteTemplate.execute(new GetTmsTejiaItemRuleRequest(url));
    }

    /**
     * The arguments are passed on in order, and those left null are left out of the request's
     * JSON. Callers set only the filters they use, e.g. actId with pageNum and pageSize, or
     * ruleType "ten".
     */
    public static ServiceResponse<TejiaResult> getTejiaResult(String actIds, String cids, Integer actId,
            String actTime, Integer pageSize, Integer pageNum, Boolean isPre, Boolean isEnd, String ruleType) {
        return HttpExecuteTemplate.execute(new GetTejiaResultRequest(actIds, cids, actId, actTime, pageSize,
                pageNum, isPre, isEnd, ruleType));
    }

    /**
     * The lists are sent as JSON arrays, and null arguments are left out of the request.
     */
    public static ServiceResponse<PaginationQingCangItem> getTaobaoQingCangItem(Integer page, Integer pageSize,
            List<Long> cids, List<Long> actIds, List<String> actDates, Boolean today) {
        return HttpExecuteTemplate.execute(new GetTaobaoQingCangItemRequest(page, pageSize, cids, actIds,
                actDates, today));
    }

    /**
     * Takes no arguments; the request resolves to the device id as a String.
     */
    public static ServiceResponse<String> getDeviceId() {
        return HttpExecuteTemplate.execute(new GetDeviceIdRequest());
    }
}
