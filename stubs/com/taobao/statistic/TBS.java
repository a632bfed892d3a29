// Stand-in for the Taobao statistics SDK (com.taobao.statistic.TBS): page and click events that the real
// SDK would upload. This stand-in records nothing that anything reads; it only writes each event to the log.
package com.taobao.statistic;

import java.util.Arrays;
import java.util.Properties;

import android.util.Log;

public class TBS {
    private static final String TAG = "TBS";

    private static void log(String event, Object... args) {
        Log.d(TAG, event + " " + Arrays.deepToString(args));
    }

    /** Page events: a page is created, entered, left and destroyed; clicks are reported on the current page. */
    public static class Page {
        public static void create(String pageName) {
            log("Page.create", pageName);
        }

        public static void enter(String pageName) {
            log("Page.enter", pageName);
        }

        public static void enterWithPageName(String pageTag, String pageName) {
            log("Page.enterWithPageName", pageTag, pageName);
        }

        public static void leave(String pageName) {
            log("Page.leave", pageName);
        }

        public static void destroy(String pageName) {
            log("Page.destroy", pageName);
        }

        public static void updatePageProperties(String pageName, Properties properties) {
            log("Page.updatePageProperties", pageName, properties);
        }

        public static void buttonClicked(String name) {
            log("Page.buttonClicked", name);
        }

        public static void ctrlClicked(CT type, String name) {
            log("Page.ctrlClicked", type, name);
        }
    }

    /** Clicks reported with their key=value pairs, and the upload of what is queued. */
    public static class Adv {
        public static void ctrlClicked(CT type, String name, String... kvs) {
            log("Adv.ctrlClicked", type, name, kvs);
        }

        public static void ctrlClicked(String pageName, CT type, String name, String... kvs) {
            log("Adv.ctrlClicked", pageName, type, name, kvs);
        }

        public static void forceUpload() {
            log("Adv.forceUpload");
        }
    }

    /** Custom events with their properties. */
    public static class Ext {
        public static void commitEvent(String eventId, Properties properties) {
            log("Ext.commitEvent", eventId, properties);
        }
    }
}
