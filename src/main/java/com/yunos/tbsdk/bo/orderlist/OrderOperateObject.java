/*
 * Declares only a serial version id; it carries no data or behaviour.
 */
package com.yunos.tbsdk.bo.orderlist;

import java.io.Serializable;

/**
 * 订单可做的一项操作（支付、查看物流……）
 */
public class OrderOperateObject implements Serializable {
    private static final long serialVersionUID = 1458836263907263310L;
}
