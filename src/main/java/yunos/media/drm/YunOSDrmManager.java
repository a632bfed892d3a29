/*
 * Turns a DRM token and a media path into a playable local URL and reports the result
 * asynchronously. makeUrl stores the callback, token and media source settings in fields, then
 * starts HandleWasabiProcess on a new thread. That thread initializes the Wasabi runtime,
 * personalizes the engine if needed, processes the token to acquire a license, then starts a
 * PlaylistProxy and asks it for a URL. Every exit posts AFTER_MAKEURL_CALL_BACK with a result code
 * and the URL or null to EventHandler, which calls ICallBack.onComplete on the handler's looper
 * thread. setVideoPath must run before makeUrl because the worker reads mVideoPath, and shutDown
 * stops the proxy and runtime.
 */
package yunos.media.drm;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.FrameLayout;

import com.intertrust.wasabi.ErrorCodeException;
import com.intertrust.wasabi.Runtime;
import com.intertrust.wasabi.drm.Engine;
import com.intertrust.wasabi.media.PlaylistProxy;

import yunos.media.drm.interfc.DrmManager;

public class YunOSDrmManager implements DrmManager {
    private Context mContext;
    private static final String TAG = YunOSDrmManager.class.getSimpleName();
    private static final int AFTER_MAKEURL_CALL_BACK = 1;
    private EventHandler mEventHandler;
    private ICallBack mCallBack;
    /**
     * Written by the worker thread and read by shutDown; stays null until a run gets past license
     * acquisition.
     */
    private PlaylistProxy playerProxy;
    private PlaylistProxy.MediaSourceType mediaSourceType;
    private PlaylistProxy.MediaSourceParams mediaSourceParams;
    private String mToken;
    private String mVideoPath;

    public YunOSDrmManager(Context context) {
        mContext = context;
        Looper looper;
        // Prefers the constructing thread's looper so onComplete runs on that thread, and falls
        // back to the main looper.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(looper);
        } else {
            // With no handler, sendMessageToHandler only logs, so the callback is never invoked.
            mEventHandler = null;
        }
    }

    private class EventHandler extends Handler {

        public EventHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AFTER_MAKEURL_CALL_BACK:
                    // A message that arrives before any callback is set is dropped.
                    if (mCallBack != null) {
                        if (msg.obj != null) {
                            String url = (String) msg.obj;
                            DrmLog.d(TAG, "Make url completed ,url:" + url);
                            // arg1 is 0 on the success path, so a non-null URL is always paired
                            // with result 0.
                            mCallBack.onComplete(Uri.parse(url), msg.arg1);
                        } else {
                            DrmLog.e(TAG, "Make url fail!!!");
                            mCallBack.onComplete(null, msg.arg1);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    private class HandleWasabiProcess implements Runnable {

        @Override
        public void run() {
            try {
                DrmLog.d(TAG, "Start Wasabi Runtiem initialize in:" + DrmUtils.getCurrentSystemTime());
                // Runtime data lives in the app-private directory returned by getDir("wasabi").
                Runtime.initialize(mContext.getDir("wasabi", Context.MODE_PRIVATE).getAbsolutePath());
                DrmLog.d(TAG, "PROXY_DASH_CONTENT_LENGTH :" + Runtime.getProperty(Runtime.Property.PROXY_DASH_CONTENT_LENGTH));
                // The property is set before any PlaylistProxy is created in this run; the logs
                // show its value before and after.
                Runtime.setProperty(Runtime.Property.PROXY_DASH_CONTENT_LENGTH, true);
                DrmLog.d(TAG,
                        "After setting PROXY_DASH_CONTENT_LENGTH:" + Runtime.getProperty(Runtime.Property.PROXY_DASH_CONTENT_LENGTH));
                Engine engine = new Engine();
                // Personalize if necessary
                if (!engine.isPersonalized()) {
                    long startTime = System.currentTimeMillis();
                    // Personalize the Wasabi run-time with no specific device
                    // manufacturer
                    // specified
                    engine.personalize(null);
                    long endTime = System.currentTimeMillis();
                    DrmLog.d(TAG, "Wasabi successfully personalized in (ms): " + (endTime - startTime));

                }
                DrmLog.d(TAG, "End Wasabi Runtiem initialize in:" + DrmUtils.getCurrentSystemTime());
                // This engine only serves initialization; processToken creates its own.
                engine.destroy();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Wasabi failed personalization - exiting");
                // Any exception during initialization or personalization ends the run here with
                // code -55100 and a null URL.
                sendMessageToHandler(AFTER_MAKEURL_CALL_BACK, -55100, null);
                return;
            }
            // Get the action token
            DrmLog.d(TAG, "Start get token in:" + DrmUtils.getCurrentSystemTime());
            // mToken holds whatever setCid or makeUrl wrote last.
            String actionToken = mToken;
            DrmLog.d(TAG, "End get token in:" + DrmUtils.getCurrentSystemTime());
            if (actionToken == null) {
                Log.e(TAG, "Could not find action token in the assets directory - exiting");
            }

            // Obtain a license for playback of the content
            long startTime = System.currentTimeMillis();
            DrmLog.d(TAG, "Start process token in:" + DrmUtils.getCurrentSystemTime());
            boolean isLicenseAcquired = processToken(actionToken);
            DrmLog.d(TAG, "End process token in:" + DrmUtils.getCurrentSystemTime());
            if (!isLicenseAcquired) {
                Log.e(TAG, "Could not acquire license from the license acquisition token - exiting");
                // processToken returns false when it catches ErrorCodeException, giving code
                // -100605 and a null URL.
                sendMessageToHandler(AFTER_MAKEURL_CALL_BACK, -100605, null);
                return;
            }
            long endTime = System.currentTimeMillis();
            DrmLog.i(TAG, "License successfully acquired in (ms): " + (endTime - startTime));
            try {
                DrmLog.d(TAG, "Start construt proxy in:" + DrmUtils.getCurrentSystemTime());
                playerProxy = new PlaylistProxy();
                DrmLog.d(TAG, "End construt proxy in:" + DrmUtils.getCurrentSystemTime());
                // Start the player proxy
                playerProxy.start();
                DrmLog.d(TAG, "Start make url by proxy in:" + DrmUtils.getCurrentSystemTime());
                // The path comes from setVideoPath; the type and params come from the latest
                // makeUrl call.
                String url = playerProxy.makeUrl(mVideoPath, mediaSourceType, mediaSourceParams);
                DrmLog.d(TAG, "End make url by proxy in:" + DrmUtils.getCurrentSystemTime());
                DrmLog.d(TAG,"clear url:"+url);
                sendMessageToHandler(AFTER_MAKEURL_CALL_BACK, 0, url);
            } catch (Exception e) {
                Log.e(TAG, "Failed to create PlaylistProxy URL - exiting");
                e.printStackTrace();
                // A failure creating or starting the proxy or building the URL yields code -20802.
                sendMessageToHandler(AFTER_MAKEURL_CALL_BACK, -20802, null);
            }

        }

    }


    /**
     * The message is queued to the handler's looper, so the callback runs on that thread, not on
     * the worker thread.
     */
    private void sendMessageToHandler(int what, int arg1, Object obj) {
        if (mEventHandler != null) {
            Message msg = mEventHandler.obtainMessage();
            msg.what = what;
            msg.arg1 = arg1;
            msg.obj = obj;
            mEventHandler.sendMessage(msg);
        } else {
            DrmLog.e(TAG, "mEventHandler == NULL,Send message fail! ");
        }
    }

    /**
     * Registers the listener before processing so it sees the transaction; returns true only when
     * processServiceToken completes without ErrorCodeException.
     */
    protected boolean processToken(String token) {
        boolean isLicenseAcquired = false;
        try {
            Engine engine = new Engine();

            engine.addTransactionListener(new MarlinBroadbandTransactionListener());
            // Acquire the license
            engine.processServiceToken(token);
            engine.destroy();
            isLicenseAcquired = true;
        } catch (ErrorCodeException e) {
            isLicenseAcquired = false;
        }

        return isLicenseAcquired;
    }

    @Override
    public void setCid(String cid) {
        // The value becomes the service token that the worker passes to processToken.
        mToken = cid;
    }

    @Override
    public void setOperatorsId(String operatorsId) {

    }

    @Override
    public void setSingleFile(boolean isSingleFile) {

    }

    @Override
    public void setTokenType(String tokenType) {

    }

    @Override
    public void setVideoPath(String path) {
        mVideoPath = path;
    }

    /**
     * Stops the player proxy and shuts down the Wasabi run-time.
     */
    @Override
    public void shutDown() {
        // If stop throws ErrorCodeException, Runtime.shutdown is skipped; the exception is printed
        // and not rethrown.
        try {
            // Stop playerProxy
            if(playerProxy != null){
                DrmLog.i(TAG, "Start to stop playerProxy");
                playerProxy.stop();
                DrmLog.i(TAG, "Completed stop playerProxy");
            }
            DrmLog.i(TAG, "Start to shutdown Runtime");
            Runtime.shutdown();
            DrmLog.i(TAG, "Completed shutdown Runtime");
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startToPlay(String videoToken, String cid, String operatorsId, String tokenUrl, boolean isSingleFile, FrameLayout frameLayout, String url, int drawXKoef, int drawYKoef, int sampleSize, ICallBack callBack) {

    }

    @Override
    public void vStart(ICallBack callBack) {

    }

    @Override
    public void addWatermarkView(FrameLayout rootView, String url, int drawXKoef, int drawYKoef, int sampleSize) {

    }

    @Override
    public void makeUrl(String videoPath, PlaylistProxy.MediaSourceType mediaSourceType, PlaylistProxy.MediaSourceParams mediaSourceParams, ICallBack callBack) {
        // Returns immediately, and the result arrives later through callBack. The fields are
        // stored before the worker thread starts so it reads these values.
        mCallBack = callBack;
        mToken = videoPath;
        this.mediaSourceType = mediaSourceType;
        this.mediaSourceParams = mediaSourceParams;
        // Initialise Wasabi
        new Thread(new HandleWasabiProcess()).start();

    }

}
