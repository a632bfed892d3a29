/*
 * Callback that receives the result of a QR code request packed in a Bundle.
 */
package com.yunos.taobaotv.account.callback;

import android.os.Bundle;

/**
 * Title: QRCodeCall
 */
public interface QRCodeCall {
    public void onResult(Bundle apiResult);
}
