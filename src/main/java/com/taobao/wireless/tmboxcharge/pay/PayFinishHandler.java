/*
 * Turns pay-result messages into a boolean callback. dispatchMessage reports true for the
 * AlipayHelper codes 102 and 111 and false for every other code, including 103, 104 and unknown
 * values. The result goes to the listener registered through setPayListener. The handler also
 * keeps a list of order IDs that callers add to and clear.
 */
package com.taobao.wireless.tmboxcharge.pay;

import android.os.Handler;
import android.os.Message;

import com.taobao.wireless.tmboxcharge.utils.LogUtils;

import java.util.ArrayList;

public class PayFinishHandler extends Handler {

    public static final String PAY_FINISHED_NEED_TO_LOGIN = "need_to_login";

    public static final String PAY_FINISHED_BACK_TO_FIRST_PAGE = "back_to_first_page";
    private onPayFinishedListener mPayListener;
    /**
     * Callers add order IDs here; nothing in this class reads the list.
     */
    private ArrayList<String> mChargeItemsInfos = new ArrayList<String>();

    public void clearChargeInfos() {
        mChargeItemsInfos.clear();
    }

    public void addChargeInfos(String orderId) {
        mChargeItemsInfos.add(orderId);
    }

    /**
     * This overrides dispatchMessage instead of handleMessage, so message Runnables, a
     * Handler.Callback and handleMessage never run for this handler. With no listener set, each
     * message is dropped after it is logged.
     */
    @Override
    public void dispatchMessage(Message msg) {
        LogUtils.v("msg what = " + msg.what);
        switch (msg.what) {
            case AlipayHelper.MSG_WAP_PAY_FINISHED:
            case AlipayHelper.MSG_PLUGIN_PAY_FINISHED_SUCCEED:
                if (mPayListener != null) {
                    mPayListener.onPayFinished(true);
                }
                break;
            case AlipayHelper.MSG_PLUGIN_PAY_INTERRUPT:
            case AlipayHelper.MSG_PLUGIN_PAY_FINISHED_FAIL:
                if (mPayListener != null) {
                    mPayListener.onPayFinished(false);
                }
                break;
            default:
                if (mPayListener != null) {
                    mPayListener.onPayFinished(false);
                }
                break;
        }
    }

    public void setPayListener(PayFinishHandler.onPayFinishedListener mPayListener) {
        this.mPayListener = mPayListener;
    }

    public interface onPayFinishedListener {
        public void onPayFinished(boolean result);
    }

}
