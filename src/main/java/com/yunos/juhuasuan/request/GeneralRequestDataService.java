/*
 * Static calls of the API server. Each builds a request and runs it synchronously through
 * HttpExecuteTemplate, then returns that ServiceResponse. Most calls make a JuRequest from an API
 * name, an answer reader (Resolver) and key/value pairs, which data() turns into the JSON app
 * data. Calls that need the signed-in user wrap the same JuRequest in a JuLoginedRequest. The
 * shared readers ITEMS and OPTIONS turn list answers into CountLists; other calls read the answer
 * inline or through the model's fromMTOP. A few calls pass a prebuilt request object through
 * unchanged.
 */
package com.yunos.juhuasuan.request;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.activity.ctiyset.CitySetUtils;
import com.yunos.juhuasuan.bo.CityBo;
import com.yunos.juhuasuan.bo.CountList;
import com.yunos.juhuasuan.bo.HomeCatesResponse;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.JoinGroupResult;
import com.yunos.juhuasuan.bo.JuOrderMO;
import com.yunos.juhuasuan.bo.LogisticMO;
import com.yunos.juhuasuan.bo.Option;
import com.yunos.juhuasuan.bo.PaginationItemComment;
import com.yunos.juhuasuan.bo.PaginationItemRate;
import com.yunos.juhuasuan.bo.ProvinceResponse;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.request.item.GetCommentsRequest;
import com.yunos.juhuasuan.request.item.JoinGroupRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderResult;
import com.yunos.juhuasuan.request.item.createorder.ObtainOrderRequest;
import com.yunos.juhuasuan.request.item.sureorder.SureOrderRequest;
import com.yunos.juhuasuan.request.item.sureorder.SureOrderResult;
import com.yunos.juhuasuan.util.CityInfo;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.bo.OrderLogisticMo;
import com.yunos.tbsdk.bo.orderdetail.OrderDetailMO;
import com.yunos.tv.core.request.HttpExecuteTemplate;
import com.yunos.tv.core.request.MtopLoginedRequest;
import com.yunos.tv.core.request.MtopRequest;
import com.yunos.tv.core.request.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The group-buy part's calls of the API server. Each builds its request and runs it through
 * HttpExecuteTemplate in the calling thread (BusinessRequest calls them from load()).
 */
public class GeneralRequestDataService {

    /** Reads a call's answer data. */
    private interface Resolver {
        /**
         * Gets the answer's data object and returns the call's result. Anything thrown here leaves
         * resolveResponse and is passed to HttpExecuteTemplate.
         */
        Object resolve(JSONObject data) throws Exception;
    }

    /** A call of the API server: its name, data and answer reader. */
    private static class JuRequest extends MtopRequest {
        private static final long serialVersionUID = 1L;
        final String api;
        final JSONObject data;
        /**
         * The reader is transient, so it is not part of the request's serialized form. A request
         * restored from that form has a null reader.
         */
        final transient Resolver resolver;

        /**
         * keysAndValues alternates names and values. The app data is built here, once, so a
         * request always sends the same data however often it is run.
         */
        JuRequest(String api, Resolver resolver, Object... keysAndValues) {
            this.api = api;
            this.resolver = resolver;
            this.data = data(keysAndValues);
        }

        @Override
        protected String getApi() { return api; }

        /**
         * Every JuRequest, and so every JuLoginedRequest, uses version 1.0 of its API.
         */
        @Override
        protected String getApiVersion() { return "1.0"; }

        /**
         * The JSON text of the data is sent as the app data, for example
         * {"page":"1","pageSize":"30"}.
         */
        @Override
        protected String getAppData() { return data.toString(); }

        @Override
        protected Object resolveResponse(JSONObject data) throws Exception { return resolver.resolve(data); }
    }

    /** A call that acts for the signed-in user (not sent without one). */
    private static class JuLoginedRequest extends MtopLoginedRequest {
        private static final long serialVersionUID = 1L;
        /**
         * Every method below delegates to this JuRequest, so both kinds of call build their data
         * and read their answers the same way.
         */
        private final JuRequest call;

        JuLoginedRequest(String api, Resolver resolver, Object... keysAndValues) {
            call = new JuRequest(api, resolver, keysAndValues);
        }

        @Override
        protected String getApi() { return call.getApi(); }

        @Override
        protected String getApiVersion() { return call.getApiVersion(); }

        @Override
        protected String getAppData() { return call.getAppData(); }

        @Override
        protected Object resolveResponse(JSONObject data) throws Exception { return call.resolveResponse(data); }
    }

    /**
     * Reads the arguments as (name, value) pairs at even and odd indexes. A pair whose value is
     * null is skipped, so an optional parameter left null is not sent. A trailing name with no
     * value is ignored, because i + 1 must stay in range. Values are sent as strings: ("optStr",
     * null, "page", 2) gives {"page":"2"}.
     */
    private static JSONObject data(Object... keysAndValues) {
        JSONObject data = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                if (keysAndValues[i + 1] != null) {
                    data.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
                }
            }
        } catch (Exception e) {
            // Any failure while building the data, such as a name that is not a String, becomes an
            // IllegalArgumentException in the request's constructor, before anything is sent.
            throw new IllegalArgumentException(e);
        }
        return data;
    }

    /** Reads a page of items: {"items":[..], "currentPage", "pageSize", "totalPage", "itemCount"}. */
    private static final Resolver ITEMS = new Resolver() {
        @Override
        public Object resolve(JSONObject data) {
            // A missing "items" array gives an empty list. Missing paging numbers read as 0
            // through optInt.
            CountList<ItemMO> items = new CountList<ItemMO>();
            JSONArray array = data.optJSONArray("items");
            for (int i = 0; array != null && i < array.length(); i++) {
                items.add(ItemMO.fromMTOP(array.optJSONObject(i)));
            }
            items.setCurrentPage(data.optInt("currentPage"));
            items.setPageSize(data.optInt("pageSize"));
            items.setTotalPage(data.optInt("totalPage"));
            items.setItemCount(data.optInt("itemCount"));
            return items;
        }
    };

    /**
     * Reads {"options":[..]} into a CountList in answer order. It sets none of the paging numbers,
     * and a missing array gives an empty list.
     */
    private static final Resolver OPTIONS = new Resolver() {
        @Override
        public Object resolve(JSONObject data) {
            CountList<Option> options = new CountList<Option>();
            JSONArray array = data.optJSONArray("options");
            for (int i = 0; array != null && i < array.length(); i++) {
                options.add(Option.fromMTOP(array.optJSONObject(i)));
            }
            return options;
        }
    };

    /**
     * T is inferred from the caller's declared return type, so the request's Resolver has to
     * return an object of that type.
     */
    private static <T> ServiceResponse<T> execute(MtopRequest request) {
        return HttpExecuteTemplate.execute(request);
    }

    /** 首页分类 */
    public static ServiceResponse<HomeCatesResponse> GetTmsHomeCates() {
        return execute(new JuRequest("mtop.ju.home.cates", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                // The whole data object is handed to HomeCatesResponse.fromMTOP.
                return HomeCatesResponse.fromMTOP(data);
            }
        }));
    }

    /** 省市: {"provinces":[{"name", "cities":[{"nameCH","nameEN"}]}]} */
    public static ServiceResponse<ProvinceResponse> GetProvinces() {
        return execute(new JuRequest("mtop.ju.city.provinces", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                ProvinceResponse provinces = new ProvinceResponse();
                JSONArray array = data.optJSONArray("provinces");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject province = array.optJSONObject(i);
                    ArrayList<CityBo> cities = new ArrayList<CityBo>();
                    JSONArray cityArray = province.optJSONArray("cities");
                    for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                        CityBo city = new CityBo();
                        city.setNameCH(cityArray.optJSONObject(j).optString("nameCH"));
                        city.setNameEN(cityArray.optJSONObject(j).optString("nameEN"));
                        cities.add(city);
                    }
                    // Each province's cities are added in answer order under the province's name.
                    // A city with no nameCH or nameEN gets an empty string from optString.
                    provinces.put(province.optString("name"), cities);
                }
                return provinces;
            }
        }));
    }

    /** 定位: the city of the device's address (by its IP) */
    public static ServiceResponse<CityInfo> getLocateCity() {
        return execute(new JuRequest("mtop.ju.city.locate", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                CityInfo info = new CityInfo();
                // A region or city missing from the answer reads as an empty string, not null.
                info.region = data.optString("region");
                info.city = data.optString("city");
                return info;
            }
        }));
    }

    /** The items of a platform's option (OptionType), a page at a time. */
    public static ServiceResponse<CountList<ItemMO>> getOptionItems(String platformId, String optStr, Integer page,
            Integer pageSize) {
        // page and pageSize are Integers here, so a null one is left out of the data by data().
        return execute(new JuRequest("mtop.ju.option.items", ITEMS, "platformId", platformId, "optStr", optStr,
                "page", page, "pageSize", pageSize));
    }

    /** A platform's options. */
    public static ServiceResponse<CountList<Option>> getOption(String platformId, String optStr, Integer page,
            Integer pageSize) {
        return execute(new JuRequest("mtop.ju.option.get", OPTIONS, "platformId", platformId, "optStr", optStr,
                "page", page, "pageSize", pageSize));
    }

    /** 前台类目 */
    public static ServiceResponse<CountList<Option>> getFrontCategory() {
        // No parameters are passed, so the app data is the empty object {}.
        return execute(new JuRequest("mtop.ju.category.front", OPTIONS));
    }

    public static ServiceResponse<CountList<ItemMO>> GetCateItemsSearch(Integer itemType, String cateId,
            Integer currPage, Integer pageSize) {
        // Both search methods call the same API. This one filters by itemType and cateId; the next
        // filters by queryType and tag.
        return execute(new JuRequest("mtop.ju.item.search", ITEMS, "itemType", itemType, "cateId", cateId,
                "page", currPage, "pageSize", pageSize));
    }

    public static ServiceResponse<CountList<ItemMO>> GetQueryTypeItemsSearch(String queryType, String tag,
            Integer currPage, Integer pageSize) {
        return execute(new JuRequest("mtop.ju.item.search", ITEMS, "queryType", queryType, "tag", tag,
                "page", currPage, "pageSize", pageSize));
    }

    /** The items of a category (all when optStr is null) sold in the city (the chosen one when null). */
    public static ServiceResponse<CountList<ItemMO>> getItems(String optStr, int page, int pageSize, String city) {
        // A null city is replaced by AppHolder.getCity() before the data is built, so the chosen
        // city is sent instead.
        return execute(new JuRequest("mtop.ju.items", ITEMS, "optStr", optStr, "page", page, "pageSize", pageSize,
                "city", city != null ? city : AppHolder.getCity()));
    }

    /** 本地团: the category's items of the chosen province and city. */
    public static ServiceResponse<CountList<ItemMO>> getBDCategoryItems(String optStr, int page, int pageSize) {
        // Province and city are not parameters here; they are read from the saved city choice each
        // time the method is called.
        return execute(new JuRequest("mtop.ju.bd.items", ITEMS, "optStr", optStr, "page", page, "pageSize",
                pageSize, "province", CitySetUtils.getProvince(), "city", AppHolder.getCity()));
    }

    /** 视频团 */
    public static ServiceResponse<CountList<ItemMO>> getJuVideoItemRequest(int page) {
        // The page size is fixed at 30 for video items.
        return execute(new JuRequest("mtop.ju.video.items", ITEMS, "page", page, "pageSize", 30));
    }

    public static ServiceResponse<ItemMO> getItemById(Long juId) {
        return execute(new JuRequest("mtop.ju.item.get", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                // An empty data object means no such item, so the response carries null as its
                // data in that case.
                return data.length() == 0 ? null : ItemMO.fromMTOP(data);
            }
        }, "juId", juId));
    }

    public static ServiceResponse<TbItemDetail> getTbItemDetail(Long itemId) {
        return execute(new JuRequest("mtop.ju.item.detail", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                return TbItemDetail.fromMTOP(data);
            }
        }, "itemId", itemId));
    }

    public static ServiceResponse<PaginationItemRate> getItemRates(long itemId, int pageNo, int pageSize) {
        return execute(new JuRequest("mtop.ju.item.rates", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                // The page of ratings is read by PaginationItemRate.fromMTOP from the whole data
                // object.
                return PaginationItemRate.fromMTOP(data);
            }
        }, "itemId", itemId, "pageNo", pageNo, "pageSize", pageSize));
    }

    public static ServiceResponse<PaginationItemComment> getComments(GetCommentsRequest request) {
        // The prebuilt request is run as it stands, so its current page is whatever was last set
        // on it.
        return execute(request);
    }

    /** The server's time (ms). */
    public static ServiceResponse<Long> getServerTime() {
        return execute(new JuRequest("mtop.common.getTimestamp", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                // The time arrives as the string field "t" and is parsed here. A missing or
                // non-numeric value makes Long.valueOf throw, and resolveResponse passes that on.
                return Long.valueOf(data.optString("t"));
            }
        }));
    }

    /** The user's addresses (the session is the call's). */
    public static ServiceResponse<List<Address>> getAddressList(String sessionKey) {
        return execute(new JuLoginedRequest("mtop.deliver.getAddressList", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                List<Address> addresses = new ArrayList<Address>();
                // Addresses are kept in answer order. A missing "addressList" gives an empty list.
                JSONArray list = data.optJSONArray("addressList");
                for (int i = 0; list != null && i < list.length(); i++) {
                    addresses.add(Address.fromMTOP(list.optJSONObject(i)));
                }
                return addresses;
            }
        }));
    }

    /** 参团 */
    public static ServiceResponse<JoinGroupResult> joinGroup(String sid, Long itemId) {
        return execute(new JoinGroupRequest(sid, itemId));
    }

    /** 确认订单 */
    public static ServiceResponse<SureOrderResult> sureOrder(SureOrderRequest request) {
        // The request object is built and filled by the caller and sent unchanged; the same holds
        // for createOrder below.
        return execute(request);
    }

    /** 下单 */
    public static ServiceResponse<CreateOrderResult> createOrder(CreateOrderRequest request) {
        return execute(request);
    }

    /** 下单结果 of an order still being made */
    public static ServiceResponse<CreateOrderResult> obatinOrder(String orderKey) {
        // Looks up, by its orderKey, an order whose creation is still in progress.
        return execute(new ObtainOrderRequest(orderKey));
    }

    /** 我的团购订单: {"orders":[..]} */
    public static ServiceResponse<List<JuOrderMO>> getOrderList(int currPage, int pageSize, byte type) {
        // type is a byte and is sent as its decimal text, for example 2 becomes "2".
        return execute(new JuLoginedRequest("mtop.ju.order.list", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                List<JuOrderMO> orders = new ArrayList<JuOrderMO>();
                JSONArray array = data.optJSONArray("orders");
                for (int i = 0; array != null && i < array.length(); i++) {
                    orders.add(JuOrderMO.fromMTOP(array.optJSONObject(i)));
                }
                return orders;
            }
        }, "page", currPage, "pageSize", pageSize, "type", type));
    }

    public static ServiceResponse<OrderDetailMO> getOrderDetail(String sid, Long orderId) {
        return execute(new JuLoginedRequest("mtop.ju.order.detail", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                return OrderDetailMO.resolveFromMTOP(data);
            }
        }, "orderId", orderId));
    }

    public static ServiceResponse<OrderLogisticMo> getOrderLogistic(Long orderId) {
        return execute(new JuLoginedRequest("mtop.ju.order.logistic", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                return OrderLogisticMo.resolveFromMTOP(data);
            }
        }, "orderId", orderId));
    }

    public static ServiceResponse<LogisticMO> getLogisticDetailFromTop(String sellerNick, String bizOrderId) {
        return execute(new JuLoginedRequest("mtop.ju.logistic.detail", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                // The logistic detail is read from the whole data object by LogisticMO.fromMTOP.
                return LogisticMO.fromMTOP(data);
            }
        }, "sellerNick", sellerNick, "bizOrderId", bizOrderId));
    }

    public static ServiceResponse<String> getDeviceId() {
        return execute(new JuRequest("mtop.ju.device.id", new Resolver() {
            @Override
            public Object resolve(JSONObject data) {
                // A missing deviceId reads as an empty string.
                return data.optString("deviceId");
            }
        }));
    }
}
