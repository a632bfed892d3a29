/*
 * Shows a QR code for the user to scan and returns the authorization outcome to the calling
 * activity as a result. onCreate starts two background downloads: the QR image from the qrCodeUrl
 * extra, after which TVPayProcessor is asked to wait for the auth status of the userproperties
 * extra, and a guide image that falls back to a bundled drawable. Status updates arrive in
 * onProcessEnd. On completion the result map is copied into the result intent and the activity
 * finishes with QRCODE_ACTIVITY_RESULT_COMPLETE; stopping the page or pressing back yields
 * QRCODE_ACTIVITY_RESULT_CANCEL.
 */
package com.yunos.taobaotv.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.yunos.taobaotv.baseservice.R;
import com.yunos.taobaotv.pay.common.APPLog;
import com.yunos.taobaotv.pay.common.ITVPayProcessCallback;
import com.yunos.taobaotv.pay.common.TVPayProcessor;
import com.yunos.taobaotv.pay.common.UserProperties;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 二维码页面<br>
 * 扫码认证
 */
public class TVOSPayQRCodeActivity extends Activity implements ITVPayProcessCallback {
    private static final String TAG = "TVOSPayQRCodeActivity";

    public static final int QRCODE_ACTIVITY_RESULT_CANCEL = 1;
    public static final int QRCODE_ACTIVITY_RESULT_COMPLETE = 2;

    private TVPayProcessor mPayProcessor;
    private UserProperties mUserProperties;
    /**
     * Set once a result is final, so onStop does not replace a completed result with a cancel.
     */
    private boolean isFinished;
    /**
     * Makes the scan-success toast appear only once, however many WAIT_USER_CONFIRM updates
     * arrive.
     */
    private boolean isUserScaned;

    //引导图片由支付宝提供，下载失败时使用本地图片。
    private static final String QRCODE_GUID_IMAGE = "https://i.alipayobjects.com/common/mobilesecurity/alipay_wallet.png";
    /**
     * With the do-while loops below, the counter goes 3, 2, 1, 0 across the attempts, so each
     * image is tried at least once and at most 3 times.
     */
    public static final int TRY_TIMES = 3;

    @Override
    protected void onDestroy() {
        AppDebug.d(TAG, "TVOSPayQRCodeActivity onDestroy!");
        // Releases the processor created in onCreate, which is also the one waiting for the auth
        // status.
        mPayProcessor.release();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Leaving the page before completion counts as a cancel and finishes the activity, so it
        // is not resumed later in a waiting state.
        if (!isFinished) {
            isFinished = true;
            setResult(QRCODE_ACTIVITY_RESULT_CANCEL, null);   // 页面退出视为取消
            finish();
        }
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bs_bs_pay_qrcode_scanner_view);

        // This activity is passed as the callback, so status updates come back through
        // onProcessEnd.
        mPayProcessor = new TVPayProcessor(this, this, false);
        Intent intent = getIntent();
        mUserProperties = intent.getParcelableExtra("userproperties");
        final String qrcodeUrlString = intent.getStringExtra("qrCodeUrl");

        // With a missing or empty URL no QR image is loaded, and waitingForAuthStatus is never
        // called.
        if (qrcodeUrlString != null && qrcodeUrlString.length() > 0) {
            new AsyncTask<String, Object, Bitmap>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected Bitmap doInBackground(String... params) {
                    Bitmap qrcodeImage = null;
                    int tryTimes = TRY_TIMES;
                    do {
                        // Runs on a background thread; a null result means the download or the
                        // decode failed, and another attempt is made while tries remain.
                        qrcodeImage = getBitmapFromUrl(params[0]);
                        tryTimes-- ;
                    } while (qrcodeImage == null && tryTimes > 0);

                    return qrcodeImage;
                }

                @Override
                protected void onPostExecute(Bitmap result) {
                    // If every attempt fails, the QR view keeps its layout default and no waiting
                    // for the auth status starts.
                    if (result != null) {
                        ImageView qrcodeImage = (ImageView) findViewById(R.id.bs_bs_qrcode_image);
                        qrcodeImage.setImageBitmap(result);
                        // qrcode get success, start wait auth status
                        mPayProcessor.waitingForAuthStatus(mUserProperties);
                    }
                }
            }.execute(qrcodeUrlString);
        }

        // guide image is loaded from the network, falling back to the local drawable
        new AsyncTask<String, Object, Bitmap>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Bitmap doInBackground(String... params) {
                Bitmap qrcodeImage = null;
                int tryTimes = TRY_TIMES;
                do {
                    // Each attempt downloads the address returned by Config.toServer for the
                    // constant.
                    qrcodeImage = getBitmapFromUrl(Config.toServer(QRCODE_GUID_IMAGE));
                    tryTimes-- ;
                } while (qrcodeImage == null && tryTimes > 0);

                return qrcodeImage;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                // Runs on the UI thread; the guide view always gets an image, either the
                // downloaded one or the bundled drawable.
                ImageView qrcodeImage = (ImageView) findViewById(R.id.bs_bs_qrcode_image_guide);
                if (result != null) {
                    qrcodeImage.setImageBitmap(result);
                } else {
                    qrcodeImage.setImageResource(R.drawable.bs_bs_qrcode_guide_image);
                }
            }
        }.execute();
    }

    /**
     * 从URL获取图片bitmap
     * @param imgUrl 图片Url
     * @return 对应bitmap
     */
    private Bitmap getBitmapFromUrl(String imgUrl) {
        // Returns null when any exception is thrown, when the response message is null, or when
        // the bytes cannot be decoded into a bitmap.
        Bitmap bitmap = null;
        HttpURLConnection con = null;
        try {
            AppDebug.d(TAG, "getBitmapFromUrl: " + imgUrl + ", tid:" + Thread.currentThread().getId());
            URL url = new URL(imgUrl);

            // This is a static HttpURLConnection setting, so it applies to connections made
            // anywhere in the process.
            HttpURLConnection.setFollowRedirects(true);

            con = (HttpURLConnection) url.openConnection();
            con.connect();

            AppDebug.d(TAG, "getBitmapFromUrl getResponseMessage:" + con.getResponseMessage());

            // The body is read only when the server gave a status message; otherwise the method
            // returns null.
            if (con.getResponseMessage() != null) {
                InputStream is = con.getInputStream();

                byte[] data = getBytesFormInputStream(is);
                AppDebug.d(TAG, "getBitmapFromUrl data:" + data + ", length:" + data.length);
                // BitmapFactory returns null for data it cannot decode, which the retry loops
                // treat as a failed attempt.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                AppDebug.d(TAG, "getBitmapFromUrl bitmap:" + bitmap);

                if (is != null) {
                    AppDebug.d(TAG, "getBitmapFromUrl close is!");
                    is.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                AppDebug.d(TAG, "getBitmapFromUrl close connection!");
                // Every path that opened a connection disconnects it here, including failed reads.
                con.disconnect();
            }
        }
        return bitmap;
    }

    private byte[] getBytesFormInputStream(InputStream is) throws IOException{
        // Reads in 1024-byte chunks until read returns -1; for example, a 2500-byte body arrives
        // as 1024, 1024 and 452 bytes.
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while((len = is.read(buffer)) != -1) {
            outstream.write(buffer, 0, len);
        }
        outstream.close();
        return outstream.toByteArray();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets the cancel result before the default key handling, so closing with back returns
            // a cancel.
            setResult(QRCODE_ACTIVITY_RESULT_CANCEL, null);   // 有用户点击“取消”
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onProcessEnd(int processType, Map<String, String> processResult) {
        // Only process type 5 is handled; other types and other status values are ignored.
        if (processType == 5) {
            APPLog.d(TAG, "onProcessEnd: " + processResult.toString());
            String status = processResult.get("status");
            // The constant is on the left, so a map without a status compares as false instead of
            // throwing.
            if ("WAIT_USER_CONFIRM".equalsIgnoreCase(status)) {
                if (!isUserScaned) {
                    String toastTitle = getString(R.string.bs_bs_qrcode_scanner_success_title);
                    Toast.makeText(this, toastTitle, Toast.LENGTH_SHORT).show();
                    isUserScaned = true;
                }
            } else if ("COMPLATE_AUTH".equalsIgnoreCase(status)) {
                //Complate auth, exit this page
                Intent intent = new Intent();
                Bundle resultBundle = new Bundle();
                // Every entry of the result map is copied as a string into the bundle that is
                // returned under auth_result.
                for (String key : processResult.keySet()) {
                    resultBundle.putString(key, processResult.get(key));
                }

                intent.putExtra("auth_result", resultBundle);
                setResult(QRCODE_ACTIVITY_RESULT_COMPLETE, intent);
                // Set before finish so the onStop that follows does not overwrite the complete
                // result with a cancel.
                isFinished = true;
                finish();
            }
        }
    }
}
