package com.yunos.tv.core.time;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.HttpExecuteTemplate;
import com.yunos.tv.core.request.MtopRequest;
import com.yunos.tv.core.request.ServiceResponse;

import org.json.JSONObject;

/**
 * The server's clock, for count-downs that must agree with the server (flash sales). The first
 * reading asks the server for its time in the background and keeps the offset to the local clock;
 * until it has answered, the local clock is used. A failed fetch is tried again at the next
 * reading, at most once every RETRY_INTERVAL.
 */
public class ServerTimeSynchronizer {

    private static final String TAG = "ServerTimeSynchronizer";

    private static final long RETRY_INTERVAL = 10 * 1000;

    private static volatile long sDiffTime = 0;
    private static volatile boolean sSynced = false;
    private static boolean sFetching = false;
    private static long sLastFetch = 0;

    /**
     * The server's current time in ms.
     */
    public static long getCurrentTime() {
        if (!sSynced) {
            startFetch();
        }
        return System.currentTimeMillis() + sDiffTime;
    }

    private static synchronized void startFetch() {
        long now = System.currentTimeMillis();
        if (sFetching || sSynced || now - sLastFetch < RETRY_INTERVAL) {
            return;
        }
        sFetching = true;
        sLastFetch = now;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    long start = System.currentTimeMillis();
                    ServiceResponse<Long> sr = HttpExecuteTemplate.execute(new GetServerTimeRequest());
                    long end = System.currentTimeMillis();
                    if (sr.isSucess() && sr.getData() != null) {
                        // The server's time belongs to the middle of the request.
                        sDiffTime = sr.getData() - (start + (end - start) / 2);
                        sSynced = true;
                        AppDebug.i(TAG, "server time offset " + sDiffTime);
                    } else {
                        AppDebug.i(TAG, "server time not had: " + sr);
                    }
                } finally {
                    synchronized (ServerTimeSynchronizer.class) {
                        sFetching = false;
                    }
                }
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The server's time: data {"t": ms}.
     */
    static class GetServerTimeRequest extends MtopRequest {

        private static final long serialVersionUID = 1L;

        @Override
        protected String getApi() {
            return "mtop.common.getTimestamp";
        }

        @Override
        protected String getApiVersion() {
            return "*";
        }

        @Override
        protected String getAppData() {
            return "{}";
        }

        @Override
        protected Long resolveResponse(JSONObject data) throws Exception {
            return Long.valueOf(data.getString("t"));
        }
    }
}
