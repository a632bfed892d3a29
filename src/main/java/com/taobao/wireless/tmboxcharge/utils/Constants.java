/*
 * Shared constants for the recharge module: input lengths, order-type codes passed in Intents, API
 * response keys and values, Intent extra keys, order status strings and payment URL templates.
 */
package com.taobao.wireless.tmboxcharge.utils;

/**
 * 
 * Description: 常量类
 * 
 */
public class Constants {
	public static final int QQ_NUMBER_LEN_MIN = 5;
	/**
	 * isMobileNumber and getTrimedMobileNumber work to this same 11-digit length.
	 */
	public static final int PHONE_NUMBER_LEN = 11;
	
	// Intent传递订单类型的标识
	public static final String ORDER_CHARGE_TYPE_TAG = "order_charge_type_tag";
	// 订单类型 1为充话费，2为qq充值
	public static final int ORDER_CHARGE_TYPE_MOBILE = 1;
	
	public static final int PROGRESS_DIALOG_DURATION_PLUS = 5000; //进度条多显示5秒
	
	public static final int ORDER_CHARGE_TYPE_QQ = 2;
	
	/**
	 * A third order type, continuing the codes 1 and 2 above.
	 */
	public static final int ORDER_CHARGE_TYPE_GAME = 3;

	// 充值引导页banner的url
	public static final String BANNER_URL_MOBILE = "http://m.shop.example/channel/act/sale/mobileb1.html";
	public static final String BANNER_URL_QQ = "http://m.shop.example/channel/act/sale/android-qq.html";
	public static final String BANNER_URL_GAME = "http://m.shop.example/channel/act/sale/android-game.html";
	
	// 充值引导页banner中的类型
	public static final String CHARGE_ORDER_TYPE_TAG_MOBILE = "mobile";
	/**
	 * Type tags paired with the banner URLs above, one for each order type.
	 */
	public static final String CHARGE_ORDER_TYPE_TAG_QQ = "qq";
	public static final String CHARGE_ORDER_TYPE_TAG_GAME = "game";
	
	// API请求的网络超时时限
	public static final int SOCKET_TIMEOUT = 10000;
	
	// API请求后返回的结果参数字段
	public static final String MTOP_API_RESULT_TAG = "ret";
	// API请求后返回的结果参数值，内容是通过，则应该有这个参数值
	public static final String MTOP_API_SUCCESS = "SUCCESS";
	
	public static final String MTOP_API_MOBILE_NO_ITEM = "INVALID_SPU"; // 目前无此面额充值类型
	public static final String MTOP_API_MOBILE_RECOMMEND_FAIL = "ECARD_RECOMMEND_FAIL"; // 折扣商品没有货
	
	// API请求后返回的具体参数
	public static final int MTOP_API_DATA_RESULT_OK = 1;
	
	// 传递订单的订单参数字符串标示
	public static final String ORDER_API_PARAMS_TAG = "order_api_params_tag";
	
	// 传递订单的实付款字符串标示
	public static final String ORDER_REAL_PRICE_TAG = "order_real_price_tag";

	// 传递一页订单对象的列表数据集合
	public static final String ORDER_LIST_DATA_TAG = "order_list_data_tag";
	
	// 传递单个订单对象的交易号的key
	public static final String ORDER_TRANSACTION_NUMBER = "order_transaction";
	
	// 传递历史订单页面的读取错误页ID的key
	public static final String ORDER_HISTORY_INFO_TAG = "order_history_info_tag";
	
	// 目前可以解析的订单状态
	public static final String ORDER_STATUS_TYPE_FINISHED = "TRADE_FINISHED";
	public static final String ORDER_STATUS_TYPE_NO_CREATE_PAY = "TRADE_NO_CREATE_PAY";
	public static final String ORDER_STATUS_TYPE_WAIT_PAY = "WAIT_BUYER_PAY";
	public static final String ORDER_STATUS_TYPE_CLOSED = "TRADE_CLOSED";
	public static final String ORDER_STATUS_TYPE_CLOSED_BY_TAOBAO = "TRADE_CLOSED_BY_TAOBAO";
	public static final String ORDER_STATUS_TYPE_WAIT_SELLER_SEND = "WAIT_SELLER_SEND_GOODS";
	public static final String ORDER_STATUS_TYPE_WAIT_CONFIRM = "WAIT_BUYER_CONFIRM_GOODS";
	
	/**
	 * Format templates filled positionally with String.format: the single-trade URL takes three %s
	 * values in the order of its query parameters, and the batch URL takes two. None of the three
	 * is final, so each can be reassigned at runtime, for example to the _TEST template.
	 */
	public static String ALIPAY_SINGLE_URL = "https://mali.alipay.com/w/trade_pay.do?alipay_trade_no=%s&pay_order_id=%s&sid=%s&iwRet=true";
	public static String ALIPAY_MULTI_URL = "https://mali.alipay.com/batch_payment.do?trade_nos=%s&tradeType=batch&sid=%s&iwRet=true&refer=tbc";
	
	public static String ALIPAY_SINGLE_URL_TEST = "https://mali.stable.alipay.net/w/trade_pay.do?alipay_trade_no=%s&pay_order_id=%s&sid=%s&iwRet=true";
	
}
