/*
 * Serializable holder for one schedule-and-order record, filled either by resolveFromTop, which
 * copies up to 24 keys out of a JSON object, or by the plain setters. resolveFromTop skips each
 * key that is absent or JSON null and leaves that field at its Java default: 0 for the numeric
 * primitives, and null for the strings and the boxed item id. Fourteen fields have no JSON mapping
 * and are filled only when callers use their setters. getContack picks between the two buyer
 * numbers, and toString prints most fields in a fixed order.
 */
package com.yunos.juhuasuan.bo;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class JuScheduleMO implements Serializable {
	@Override
	public String toString() {
		// buyer_mobile and seller_mobile are left out, so the only phone numbers shown are
		// buyer_phone and seller_phone; unset reference fields print as the text null and unset
		// numeric fields print as 0.
		return "JuScheduleMO [schedule_id=" + this.schedule_id + ", status=" + this.status + ", schedule_time=" + this.schedule_time + ", remind_type="
				+ this.remind_type + ", quantity=" + this.quantity + ", anony=" + this.anony + ", winner_memo=" + this.winner_memo + ", shop_prom_card_str="
				+ this.shop_prom_card_str + ", is_use_cod=" + this.is_use_cod + ", yfx_data=" + this.yfx_data + ", shipping=" + this.shipping + ", biz_order_id="
				+ this.biz_order_id + ", order_status=" + this.order_status + ", transport_status=" + this.transport_status + ", ju_transport_status="
				+ this.ju_transport_status + ", refund_status=" + this.refund_status + ", transport_charges=" + this.transport_charges + ", ju_price="
				+ this.ju_price + ", order_time=" + this.order_time + ", item_name=" + this.item_name + ", item_id=" + this.item_id + ", ju_id=" + this.ju_id
				+ ", pic_url=" + this.pic_url + ", sku_str=" + this.sku_str + ", ump_str=" + this.ump_str + ", buyer_nick=" + this.buyer_nick
				+ ", use_point=" + this.use_point + ", use_agent=" + this.use_agent + ", buyer_address=" + this.buyer_address + ", buyer_phone="
				+ this.buyer_phone + ", seller_nick=" + this.seller_nick + ", seller_id=" + this.seller_id + ", seller_address=" + this.seller_address
				+ ", seller_phone=" + this.seller_phone + ", ttid=" + this.ttid + ", alipay_no=" + this.alipay_no + "]";
	}

	private static final long serialVersionUID = 358184690968212769L;

	/**
	 * Returns null only for a null object; otherwise it always returns a new instance, even when
	 * none of the keys are present, in which case every field keeps its default. A value that
	 * getInt or getLong cannot convert to a number throws JSONException out of this method, so one
	 * bad numeric value loses the whole record rather than just that field.
	 */
	public static JuScheduleMO resolveFromTop(final JSONObject obj) throws JSONException {

		if (obj == null) {
			return null;
		}

		final JuScheduleMO schedule = new JuScheduleMO();

		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// leaves the field untouched instead of reaching the getter and throwing.
		if (!obj.isNull("schedule_id")) {
			schedule.setSchedule_id(obj.getString("schedule_id"));
		}

		if (!obj.isNull("status")) {
			// status, quantity, order_status and transport_status are primitive ints, so callers
			// cannot tell a missing key from a real value of 0.
			schedule.setStatus(obj.getInt("status"));
		}

		if (!obj.isNull("schedule_time")) {
			schedule.setSchedule_time(obj.getString("schedule_time"));
		}

		if (!obj.isNull("remind_type")) {
			schedule.setRemind_type(obj.getString("remind_type"));
		}

		if (!obj.isNull("item_name")) {
			schedule.setItem_name(obj.getString("item_name"));
		}

		if (!obj.isNull("item_id")) {
			// item_id is the only boxed numeric field, so unlike the others it stays null when the
			// key is absent; the primitive from getLong is autoboxed here.
			schedule.setItem_id(obj.getLong("item_id"));
		}

		if (!obj.isNull("ju_id")) {
			schedule.setJu_id(obj.getString("ju_id"));
		}

		if (!obj.isNull("sku_str")) {
			schedule.setSku_str(obj.getString("sku_str"));
		}

		if (!obj.isNull("pic_url")) {
			schedule.setPic_url(obj.getString("pic_url"));
		}

		if (!obj.isNull("ju_price")) {
			// getLong returns a primitive long, so this call binds to the long overload of
			// setJu_price, not the Long one.
			schedule.setJu_price(obj.getLong("ju_price"));
		}

		if (!obj.isNull("transport_charges")) {
			// Fractional JSON numbers are cut to whole numbers by getLong, so 12.9 in the payload
			// is stored as 12, the same as for ju_price.
			schedule.setTransport_charges(obj.getLong("transport_charges"));
		}

		if (!obj.isNull("quantity")) {
			schedule.setQuantity(obj.getInt("quantity"));
		}

		if (!obj.isNull("order_time")) {
			schedule.setOrder_time(obj.getString("order_time"));
		}

		if (!obj.isNull("order_status")) {
			schedule.setOrder_status(obj.getInt("order_status"));
		}

		if (!obj.isNull("biz_order_id")) {
			schedule.setBiz_order_id(obj.getString("biz_order_id"));
		}

		if (!obj.isNull("buyer_nick")) {
			schedule.setBuyer_nick(obj.getString("buyer_nick"));
		}

		if (!obj.isNull("buyer_phone")) {
			schedule.setBuyer_phone(obj.getString("buyer_phone"));
		}

		// getContack falls back to this value whenever buyer_phone is null or empty, which is why
		// both buyer numbers are read.
		if (!obj.isNull("buyer_mobile")) {
			schedule.setBuyer_mobile(obj.getString("buyer_mobile"));
		}

		if (!obj.isNull("buyer_address")) {
			schedule.setBuyer_address(obj.getString("buyer_address"));
		}

		if (!obj.isNull("transport_status")) {
			schedule.setTransport_status(obj.getInt("transport_status"));
		}

		if (!obj.isNull("seller_nick")) {
			schedule.setSeller_nick(obj.getString("seller_nick"));
		}

		if (!obj.isNull("seller_phone")) {
			schedule.setSeller_phone(obj.getString("seller_phone"));
		}

		if (!obj.isNull("seller_mobile")) {
			schedule.setSeller_mobile(obj.getString("seller_mobile"));
		}

		if (!obj.isNull("seller_address")) {
			schedule.setSeller_address(obj.getString("seller_address"));
		}
		return schedule;
	}

	/**
	 * 预售id
	 */
	private String schedule_id;

	/**
	 * 预热的状态
	 */
	private int status;

	/**
	 * 提醒时间
	 */
	private String schedule_time;

	/**
	 * 提醒方式
	 */
	private String remind_type;

	/**
	 * 购买数量
	 */
	private int quantity;

	/**
	 * 是否匿名
	 */
	private String anony;

	/**
	 * resolveFromTop never assigns this, nor anony, shop_prom_card_str, is_use_cod, yfx_data,
	 * shipping, ju_transport_status, refund_status, ump_str, use_point, use_agent, seller_id, ttid
	 * or alipay_no; they change only through their setters.
	 */
	private String winner_memo;

	/**
	 * 店铺的优惠信息
	 */
	private String shop_prom_card_str;

	/**
	 * 是否使用货到付款
	 */
	private String is_use_cod;

	private String yfx_data;

	private String shipping;

	private String biz_order_id;

	/**
	 * 交易状态
	 */
	private int order_status;

	/**
	 * 物流状态
	 */
	private int transport_status;

	/**
	 * Kept apart from transport_status; only its setter assigns it, so after resolveFromTop it
	 * reads 0 even when transport_status was present.
	 */
	private int ju_transport_status;

	/**
	 * 退款状态
	 */
	private int refund_status;

	/**
	 * 物流运费
	 */
	private long transport_charges;

	/**
	 * 价格
	 */
	private long ju_price;

	/**
	 * 下单时间
	 */
	private String order_time;

	/**
	 * 商品名称
	 */
	private String item_name;

	/**
	 * 淘宝商品id
	 */
	private Long item_id;

	/**
	 * 聚划算商品id
	 */
	private String ju_id;

	/**
	 * 主图地址
	 */
	private String pic_url;

	/**
	 * sku字符串
	 */
	private String sku_str;

	/**
	 * 促销信息字段
	 */
	private String ump_str;

	/**
	 * 买家用户名
	 */
	private String buyer_nick;

	/**
	 * 买家使用淘金币
	 */
	private String use_point;

	/**
	 * 是否代购
	 */
	private String use_agent;

	/**
	 * 买家地址
	 */
	private String buyer_address;

	/**
	 * 买家电话
	 */
	private String buyer_phone;

	/**
	 * 卖家昵称
	 */
	private String seller_nick;

	/**
	 * 卖家旺旺id
	 */
	private String seller_id;

	/**
	 * 卖家地址
	 */
	private String seller_address;

	/**
	 * 卖家电话
	 */
	private String seller_phone;

	/**
	 * 卖家手机
	 */
	private String seller_mobile;

	private String ttid;

	/**
	 * Printed last by toString but never read from JSON.
	 */
	private String alipay_no;

	/**
	 * 买家手机
	 */
	private String buyer_mobile;

	/**
	 * Boxed overload that unboxes into the primitive ju_price field, so passing null throws
	 * NullPointerException; the field itself can never hold null.
	 */
	public void setJu_price(final Long ju_price) {
		this.ju_price = ju_price;
	}

	public String getAlipay_no() {
		return this.alipay_no;
	}

	public void setAlipay_no(final String alipay_no) {
		this.alipay_no = alipay_no;
	}

	public int getRefund_status() {
		return this.refund_status;
	}

	public void setRefund_status(final int refund_status) {
		this.refund_status = refund_status;
	}

	public int getJu_transport_status() {
		return this.ju_transport_status;
	}

	public void setJu_transport_status(final int ju_transport_status) {
		this.ju_transport_status = ju_transport_status;
	}

	public String getSchedule_id() {
		return this.schedule_id;
	}

	public void setSchedule_id(final String schedule_id) {
		this.schedule_id = schedule_id;
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	public String getSchedule_time() {
		return this.schedule_time;
	}

	public void setSchedule_time(final String schedule_time) {
		this.schedule_time = schedule_time;
	}

	public String getRemind_type() {
		return this.remind_type;
	}

	public void setRemind_type(final String remind_type) {
		this.remind_type = remind_type;
	}

	public int getQuantity() {
		return this.quantity;
	}

	public void setQuantity(final int quantity) {
		this.quantity = quantity;
	}

	public String getAnony() {
		return this.anony;
	}

	public void setAnony(final String anony) {
		this.anony = anony;
	}

	public String getWinner_memo() {
		return this.winner_memo;
	}

	public void setWinner_memo(final String winner_memo) {
		this.winner_memo = winner_memo;
	}

	public String getShop_prom_card_str() {
		return this.shop_prom_card_str;
	}

	public void setShop_prom_card_str(final String shop_prom_card_str) {
		this.shop_prom_card_str = shop_prom_card_str;
	}

	public String getIs_use_cod() {
		return this.is_use_cod;
	}

	public void setIs_use_cod(final String is_use_cod) {
		this.is_use_cod = is_use_cod;
	}

	public String getYfx_data() {
		return this.yfx_data;
	}

	public void setYfx_data(final String yfx_data) {
		this.yfx_data = yfx_data;
	}

	public String getShipping() {
		return this.shipping;
	}

	public void setShipping(final String shipping) {
		this.shipping = shipping;
	}

	public String getBiz_order_id() {
		return this.biz_order_id;
	}

	public void setBiz_order_id(final String biz_order_id) {
		this.biz_order_id = biz_order_id;
	}

	public int getOrder_status() {
		return this.order_status;
	}

	public void setOrder_status(final int order_status) {
		this.order_status = order_status;
	}

	public int getTransport_status() {
		return this.transport_status;
	}

	public void setTransport_status(final int transport_status) {
		this.transport_status = transport_status;
	}

	public long getTransport_charges() {
		return this.transport_charges;
	}

	public void setTransport_charges(final long transport_charges) {
		this.transport_charges = transport_charges;
	}

	public long getJu_price() {
		return this.ju_price;
	}

	public void setJu_price(final long ju_price) {
		this.ju_price = ju_price;
	}

	public String getOrder_time() {
		return this.order_time;
	}

	public void setOrder_time(final String order_time) {
		this.order_time = order_time;
	}

	public String getItem_name() {
		return this.item_name;
	}

	public void setItem_name(final String item_name) {
		this.item_name = item_name;
	}

	/**
	 * May return null when resolveFromTop found no item_id, so a caller unboxing the result into a
	 * long must check for null first.
	 */
	public Long getItem_id() {
		return this.item_id;
	}

	public void setItem_id(final Long item_id) {
		this.item_id = item_id;
	}

	public String getJu_id() {
		return this.ju_id;
	}

	public void setJu_id(final String ju_id) {
		this.ju_id = ju_id;
	}

	public String getPic_url() {
		return this.pic_url;
	}

	public void setPic_url(final String pic_url) {
		this.pic_url = pic_url;
	}

	public String getSku_str() {
		return this.sku_str;
	}

	public void setSku_str(final String sku_str) {
		this.sku_str = sku_str;
	}

	public String getUmp_str() {
		return this.ump_str;
	}

	public void setUmp_str(final String ump_str) {
		this.ump_str = ump_str;
	}

	public String getBuyer_nick() {
		return this.buyer_nick;
	}

	public void setBuyer_nick(final String buyer_nick) {
		this.buyer_nick = buyer_nick;
	}

	public String getSeller_id() {
		return this.seller_id;
	}

	public void setSeller_id(final String seller_id) {
		this.seller_id = seller_id;
	}

	public String getUse_point() {
		return this.use_point;
	}

	public void setUse_point(final String use_point) {
		this.use_point = use_point;
	}

	public String getUse_agent() {
		return this.use_agent;
	}

	public void setUse_agent(final String use_agent) {
		this.use_agent = use_agent;
	}

	public String getBuyer_address() {
		return this.buyer_address;
	}

	public void setBuyer_address(final String buyer_address) {
		this.buyer_address = buyer_address;
	}

	public String getBuyer_phone() {
		return this.buyer_phone;
	}

	public void setBuyer_phone(final String buyer_phone) {
		this.buyer_phone = buyer_phone;
	}

	public String getSeller_nick() {
		return this.seller_nick;
	}

	public void setSeller_nick(final String seller_nick) {
		this.seller_nick = seller_nick;
	}

	public String getSeller_address() {
		return this.seller_address;
	}

	public void setSeller_address(final String seller_address) {
		this.seller_address = seller_address;
	}

	public String getSeller_phone() {
		return this.seller_phone;
	}

	public void setSeller_phone(final String seller_phone) {
		this.seller_phone = seller_phone;
	}

	public String getSeller_mobile() {
		return this.seller_mobile;
	}

	public void setSeller_mobile(final String seller_mobile) {
		this.seller_mobile = seller_mobile;
	}

	public String getTtid() {
		return this.ttid;
	}

	public void setTtid(final String ttid) {
		this.ttid = ttid;
	}

	public String getBuyer_mobile() {
		return this.buyer_mobile;
	}

	public void setBuyer_mobile(final String buyer_mobile) {
		this.buyer_mobile = buyer_mobile;
	}

	/**
	 * Prefers buyer_phone and falls back to buyer_mobile only when the phone is null or empty,
	 * without checking the fallback. With phone null and mobile "m1" the result is "m1"; with
	 * phone "p1" it is "p1" whatever the mobile holds; with both unset it is null.
	 */
	public String getContack() {
		return !TextUtils.isEmpty(this.buyer_phone) ? this.buyer_phone : this.buyer_mobile;
	}

}
