/*
 * Holds constants shared by the app: intent extra keys, a request code, API auth settings, and
 * daily versus production endpoint URLs. Each domain getter reads the global run mode from Config.
 * It returns the production URL for both PRODUCTION and PREDEPLOY and falls back to the daily URL
 * for any other mode. Because the mode is read on every call, a run-mode change takes effect on
 * the next lookup.
 */
package com.yunos.seckill.config;

import com.yunos.tv.core.bo.enumration.RunMode;
import com.yunos.tv.core.config.Config;

public class BaseConfig {
    public static final int APP_TYPE = 2;
    public static final String INTENT_KEY_FROM = "from";
    public static final String INTENT_KEY_FROM_CLASS = "fromClass";
    public static final String INTENT_KEY_MODULE = "module";
    /**
     * 表示来自列表页
     */
    public static final String INTENT_KEY_MODULE_LIST = "list";
    /**
     * 表示来自详情页
     */
    public static final String INTENT_KEY_MODULE_DETAIL = "detail";
    /**
     * 商品ID
     */
    public static final String INTENT_KEY_ITEMID = "itemId";
    
    /**
     * Request code for the pay-done activity result; it must stay distinct from other request
     * codes used by the same activity.
     */
    public static final  int ACTIVITY_REQUEST_PAY_DONE_FINISH_CODE = 1;
    
    public static final String INTENT_KEY_TMSURL = "url";
    
    /** 下列配置用于接口调用 **/
    private static final String AUTH_TYPE = "md5";
    private static final String DEFAULT_API_VERSION = "1.0";
    
    /** 电商秒杀列表日常 **/
    public static final String DOMAIN_SECKILL_LIST_DAILY = "http://act.yun.taobao.com/go/rgn/seckill-list.php";
    /** 电商秒杀列表线上 **/
    public static final String DOMAIN_SECKILL_LIST_PRODUCTION = "http://act.yun.taobao.com/go/rgn/seckill-list-online.php";
    
    /** 商品详情 详情图片日常 **/
    public static final String DOMAIN_DETAIL_DESC_DAILY = "http://10.125.16.172";
    /** 商品详情 详情图片线上 **/
    public static final String DOMAIN_DETAIL_DESC_PRODUCTION = "http://hws.m.taobao.com";
    /** 商品详情 商品地址日常 **/
    public static final String DOMAIN_DETAIL_ITEM_DAILY = "http://item.daily.taobao.net/modulet/v5/wdetailEsi.do?id=";
    /** 商品详情 商品地址线上 **/
    public static final String DOMAIN_DETAIL_ITEM_PRODUCTION = "http://hws.m.taobao.com/cache/wdetail/5.0/?id=";
    
    /** 秒杀 日常 **/
    public static final String DOMAIN_SECKILL_DAILY = "http://m.ajax.daily.taobao.net";
    /** 秒杀 线上 **/
    public static final String DOMAIN_SECKILL_PRODUCTION = "http://ax.m.taobao.com";
    
    public static String getAuthType() {
        return AUTH_TYPE;
    }
    
    public static String getApiVersion() {
        return DEFAULT_API_VERSION;
    }
    
    private static String juAppKey = "";
    
    /**
     * Example: RunMode.PRODUCTION or PREDEPLOY gives the production image host, while a daily or
     * any other mode keeps the default daily host.
     */
    public static String getDetailFullDescDomain() {
        String desc = DOMAIN_DETAIL_DESC_DAILY;
        if (Config.getRunMode() == RunMode.PRODUCTION) {
            desc = DOMAIN_DETAIL_DESC_PRODUCTION;
        } else if (Config.getRunMode() == RunMode.PREDEPLOY) {
            desc = DOMAIN_DETAIL_DESC_PRODUCTION;
        }
        return desc;
    }
    
    /**
     * The returned string ends in "id=", so the item ID can be appended directly to form the
     * detail URL.
     */
    public static String getDetailItemDomain() {
        String item = DOMAIN_DETAIL_ITEM_DAILY;
        if (Config.getRunMode() == RunMode.PRODUCTION) {
            item = DOMAIN_DETAIL_ITEM_PRODUCTION;
        } else if (Config.getRunMode() == RunMode.PREDEPLOY) {
            item = DOMAIN_DETAIL_ITEM_PRODUCTION;
        }
        return item;
    }
    
    /**
     * Returns a bare host with no path or trailing slash, chosen by the same run-mode rule as the
     * other getters.
     */
    public static String getSeckillDomain() {
        String seckill = DOMAIN_SECKILL_DAILY;
        if (Config.getRunMode() == RunMode.PRODUCTION) {
            seckill = DOMAIN_SECKILL_PRODUCTION;
        } else if (Config.getRunMode() == RunMode.PREDEPLOY) {
            seckill = DOMAIN_SECKILL_PRODUCTION;
        }
        return seckill;
    }
    
    /**
     * Unlike the other domain getters, this returns a full PHP page URL rather than just a host.
     */
    public static String getSeckillListDomain() {
        String domain = DOMAIN_SECKILL_LIST_DAILY;
        if (Config.getRunMode() == RunMode.PRODUCTION) {
            domain = DOMAIN_SECKILL_LIST_PRODUCTION;
        } else if (Config.getRunMode() == RunMode.PREDEPLOY) {
            domain = DOMAIN_SECKILL_LIST_PRODUCTION;
        }
        return domain;
    }
    
    /**
     * Key string for the lock-buy state JSON, kept here so readers and writers share one spelling.
     */
    public static final String LOCK_BUY_STATE = "lock_buy_state_json_key";
}
