package com.yunos.tv.core.config;

import android.content.Context;

import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.bo.enumration.RunMode;
import com.yunos.tvtaobao.core.R;

import java.util.Locale;

/**
 * The app's build settings (run mode, debug flag, ttid, read from the core resources) and what
 * follows from them: the app key and the API server.
 * <p>
 * Two settings of the machine override the resources: the Java system property
 * {@value #RUN_MODE_PROPERTY} (DAILY, PREDEPLOY or PRODUCTION) and {@value #SERVER_PROPERTY}, the
 * base address (e.g. http://127.0.0.1:PORT) of the server that every request of the core layer
 * goes to instead of the run mode's server.
 */
public class Config {

    public static final String SERVER_PROPERTY = "tvtaobao.server";
    public static final String RUN_MODE_PROPERTY = "tvtaobao.runmode";

    private static final String MTOP_PATH = "/rest/api3.do";

    private static final String SERVER_PRODUCTION = "http://api.m.taobao.com";
    private static final String SERVER_PREDEPLOY = "http://api.wapa.taobao.com";
    private static final String SERVER_DAILY = "http://api.waptest.taobao.com";

    private static final String APP_KEY_ONLINE = "21635081";
    private static final String APP_KEY_DAILY = "4272";

    private static final String DEFAULT_TTID = "700170@tvtaobao_android_1.0.0";

    private static RunMode sRunMode;
    private static Boolean sDebug;
    private static String sTTid;

    /**
     * The run mode: the machine's setting when given, else the build's (string runMode), else
     * PRODUCTION. Read at each call.
     */
    public static RunMode getRunMode() {
        String mode = System.getProperty(RUN_MODE_PROPERTY);
        if (mode != null && mode.length() > 0) {
            return RunMode.valueOf(mode.trim().toUpperCase(Locale.ENGLISH));
        }
        if (sRunMode == null) {
            String res = getResString(R.string.runMode);
            if (res != null) {
                sRunMode = RunMode.valueOf(res.trim().toUpperCase(Locale.ENGLISH));
            } else {
                return RunMode.PRODUCTION;
            }
        }
        return sRunMode;
    }

    public static boolean isDebug() {
        if (sDebug == null) {
            Context context = CoreApplication.getContext();
            if (context == null) {
                return false;
            }
            try {
                sDebug = context.getResources().getBoolean(R.bool.isDebug);
            } catch (Exception e) {
                sDebug = false;
            }
        }
        return sDebug;
    }

    /**
     * The app key that the API server knows the app by: the daily servers have their own.
     */
    public static String getAppKey() {
        return getRunMode() == RunMode.DAILY ? APP_KEY_DAILY : APP_KEY_ONLINE;
    }

    /**
     * The ttid: "channel@app_platform_version".
     */
    public static String getTTid() {
        if (sTTid == null) {
            String res = getResString(R.string.ttid);
            if (res == null) {
                return DEFAULT_TTID;
            }
            sTTid = res;
        }
        return sTTid;
    }

    /**
     * The channel id: the ttid's part before '@'.
     */
    public static String getChannel() {
        String ttid = getTTid();
        int at = ttid.indexOf('@');
        return at < 0 ? ttid : ttid.substring(0, at);
    }

    /**
     * The base address of the API server: the machine's setting when given, else the run mode's.
     */
    public static String getServerAddress() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && server.length() > 0) {
            return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        }
        switch (getRunMode()) {
            case DAILY:
                return SERVER_DAILY;
            case PREDEPLOY:
                return SERVER_PREDEPLOY;
            default:
                return SERVER_PRODUCTION;
        }
    }

    /**
     * The address that the API calls (api, v, data ...) are sent to.
     */
    public static String getMtopUrl() {
        return getServerAddress() + MTOP_PATH;
    }

    /**
     * A URL as the request layer fetches it: when the server setting is given, the URL's scheme
     * and host are replaced by the setting's (path and query kept), so that pages named by full
     * address come from that server too.
     */
    public static String toServer(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (url == null || server == null || server.length() == 0) {
            return url;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return server + (url.startsWith("/") ? url : "/" + url);
        }
        int path = url.indexOf('/', scheme + 3);
        return server + (path < 0 ? "/" : url.substring(path));
    }

    private static String getResString(int id) {
        Context context = CoreApplication.getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getString(id);
        } catch (Exception e) {
            return null;
        }
    }
}
