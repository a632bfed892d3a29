/*
 * Makes each backend call synchronously: every method either builds a request object or takes one
 * the caller already built, then returns the ServiceResponse from HttpExecuteTemplate.execute. The
 * class keeps no state, and every method is static. BusinessRequest calls most of these methods
 * from its load() callbacks, so it controls which thread they run on.
 */
package com.yunos.seckill.request;

import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.seckill.bo.ItemDetailDyn;
import com.yunos.seckill.bo.SeckillItemStock;
import com.yunos.seckill.bo.SeckillQst;
import com.yunos.seckill.bo.TbItemDetail;
import com.yunos.seckill.bo.seckill.SeckillList;
import com.yunos.seckill.request.item.GetAddressListRequest;
import com.yunos.seckill.request.item.GetDeviceIdRequest;
import com.yunos.seckill.request.item.GetFullItemDescRequest;
import com.yunos.seckill.request.item.GetItemDetailDynRequest;
import com.yunos.seckill.request.item.GetSeckillItemStockRequest;
import com.yunos.seckill.request.item.GetSeckillListRequest;
import com.yunos.seckill.request.item.GetSeckillQstRequest;
import com.yunos.seckill.request.item.GetTbItemDetailRequest;
import com.yunos.tbsdk.request.item.SearchRequest;
import com.yunos.seckill.request.item.SetDefaultAddressRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderResult;
import com.yunos.juhuasuan.request.item.createorder.ObtainOrderRequest;
import com.yunos.tv.core.request.HttpExecuteTemplate;
import com.yunos.tv.core.request.ServiceResponse;

import java.util.List;

public class GeneralRequestDataService {
	/**
	 * 获取淘宝商品信息接口数据
	 * 
	 * @param id
	 *            商品id
	 * @return 淘宝商品信息
	 */
	public static ServiceResponse<TbItemDetail> getTbItemDetail(Long id) {
		// This wraps the item id in a GetTbItemDetailRequest.
		return HttpExecuteTemplate.execute(new GetTbItemDetailRequest(id));
	}

	/**
	 * 创建并获取订单
	 */
	public static ServiceResponse<CreateOrderResult> createOrder(CreateOrderRequest request) {
		// The caller's CreateOrderRequest is executed as given, with no fields added here.
		return HttpExecuteTemplate.execute(request);
	}

	/**
	 * 获取订单
	 */
	public static ServiceResponse<CreateOrderResult> obatinOrder(String orderKey) {
		// This builds an ObtainOrderRequest from orderKey. The response is typed as
		// CreateOrderResult, the same as createOrder.
		return HttpExecuteTemplate.execute(new ObtainOrderRequest(orderKey));
	}

	/**
	 * 获取收货地址
	 */
	public static ServiceResponse<List<Address>> getAddressList(String sessionKey) {
		// sessionKey is whatever the caller supplies. BusinessRequest passes User.getSessionId().
		return HttpExecuteTemplate.execute(new GetAddressListRequest(sessionKey));
	}
	
	/**
	 * 设置默认收货地址
	 */
	public static ServiceResponse<String> setDefaultAddress(String deliverId) {
		// This wraps deliverId in a SetDefaultAddressRequest.
		return HttpExecuteTemplate.execute(new SetDefaultAddressRequest(deliverId));
	}

	/**
	 * 获取秒杀商品列表
	 */
	public static ServiceResponse<SeckillList> getSeckillList(String url) {
		// The URL is passed straight into GetSeckillListRequest.
		ServiceResponse<SeckillList> result = HttpExecuteTemplate.execute(new GetSeckillListRequest(url));
		return result;
	}

	/**
	 * 获取deviceId
	 */
	public static ServiceResponse<String> getDeviceId() {
		// GetDeviceIdRequest takes no arguments, so every call sends the same request.
		ServiceResponse<String> result = HttpExecuteTemplate.execute(new GetDeviceIdRequest());
		return result;
	}

	/**
	 * 搜索请求
	 */
	public static ServiceResponse<GoodsSearchMO> search(SearchRequest request) {
		// This executes the caller's SearchRequest, which BusinessRequest fills with the page,
		// keyword, sort, nid and optionally catmap.
		return HttpExecuteTemplate.execute(request);
	}

	public static ServiceResponse<String> getFullItemDesc(Long itemId) {
		// This wraps itemId in a GetFullItemDescRequest.
		ServiceResponse<String> result = HttpExecuteTemplate.execute(new GetFullItemDescRequest(itemId));
		return result;
	}

	public static ServiceResponse<ItemDetailDyn> getItemDetailDyn(Long itemId) {
		// This wraps itemId in a GetItemDetailDynRequest.
		ServiceResponse<ItemDetailDyn> result = HttpExecuteTemplate.execute(new GetItemDetailDynRequest(itemId));
		return result;
	}

	public static ServiceResponse<SeckillItemStock> getSeckillItemStock(String itemId, String uid) {
		// Only itemId and uid are supplied. The third and fourth constructor arguments are always
		// passed as null from here.
		ServiceResponse<SeckillItemStock> result = HttpExecuteTemplate
				.execute(new GetSeckillItemStockRequest(itemId, uid, null, null));

		return result;
	}

	public static ServiceResponse<SeckillQst> getSeckillQst(String itemId, String uid) {
		// This wraps itemId and uid in a GetSeckillQstRequest.
		ServiceResponse<SeckillQst> result = HttpExecuteTemplate.execute(new GetSeckillQstRequest(itemId, uid));
		return result;
	}
}
