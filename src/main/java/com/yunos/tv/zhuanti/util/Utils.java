/*
 * Helpers for remote-control key handling, KeyEvent JSON round trips, masking a name, and building
 * sized image URLs.
 */
package com.yunos.tv.zhuanti.util;

import android.view.KeyEvent;
import android.view.View;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static String TAG = "Utils";

    /**
     * Up, down, left and right map to the matching View focus direction. Any other key code
     * returns 0, so the initial FOCUS_LEFT is overwritten on every path.
     */
    public static int getDirectionByKeyCode(int keyCode) {
        int direction = View.FOCUS_LEFT;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                direction = View.FOCUS_UP;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                direction = View.FOCUS_DOWN;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                direction = View.FOCUS_LEFT;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                direction = View.FOCUS_RIGHT;
                break;
            default:
                direction = 0;
                break;
        }
        return direction;
    }

    /**
     * A null event gives null. The ten fields are written under the keys jsonToKeyEvent reads
     * back, so both methods must keep the same names.
     */
    public static String keyEventToJson(KeyEvent keyEvent) {
        if (null == keyEvent) {
            return null;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("downTime", keyEvent.getDownTime());
            obj.put("eventTime", keyEvent.getEventTime());
            obj.put("action", keyEvent.getAction());
            obj.put("code", keyEvent.getKeyCode());
            obj.put("repeat", keyEvent.getRepeatCount());
            obj.put("metaState", keyEvent.getMetaState());
            obj.put("deviceId", keyEvent.getDeviceId());
            obj.put("scancode", keyEvent.getScanCode());
            obj.put("flags", keyEvent.getFlags());
            obj.put("source", keyEvent.getSource());
        } catch(JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Null or empty text, or malformed JSON, gives null. A missing key reads as 0.
     */
    public static KeyEvent jsonToKeyEvent(String jsonString) {
        if (StringUtil.isEmpty(jsonString)) {
            return null;
        }
        KeyEvent keyEvent = null;
        try {
            JSONObject obj = new JSONObject(jsonString);
            long downTime = obj.optLong("downTime", 0);
            long eventTime = obj.optLong("eventTime", 0);
            int action = obj.optInt("action", 0);
            int code = obj.optInt("code", 0);
            int repeat = obj.optInt("repeat", 0);
            int metaState = obj.optInt("metaState", 0);
            int deviceId = obj.optInt("deviceId", 0);
            int scancode = obj.optInt("scancode", 0);
            int flags = obj.optInt("flags", 0);
            int source = obj.optInt("source", 0);
            keyEvent = new KeyEvent(downTime, eventTime, action, code, repeat, metaState, deviceId, scancode, flags, source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return keyEvent;
    }

    /**
     * Keeps only the first and last characters, so "alice" becomes "a**e" and "x" becomes "x**x".
     * Null or empty input returns the fixed placeholder.
     */
    public static String hiddenName(String name) {
        String result = "a**s";
        do
        {
            if (StringUtil.isEmpty(name)) {
                break;
            }
            char[] nameArr = name.toCharArray();
            char first = nameArr[0];
            char end = nameArr[nameArr.length - 1];
            result = first + "**" + end;
        } while (false);
        return result;
    }

    public static String Get1080pUrlFromOssImg(String url) {
        String result = null;
        do {
            if (StringUtil.isEmpty(url)) {
                break;
            }
            int indexPointDiv = url.lastIndexOf(".");
            if (-1 == indexPointDiv) {
                break;
            }
            result = url + "@1920w_1080" + url.substring(indexPointDiv).toLowerCase(Locale.US);
        } while (false);
        return result;
    }

    public static String Get720pUrlFromOssImg(String url) {
        String result = null;
        do {
            if (StringUtil.isEmpty(url)) {
                break;
            }
            int indexPointDiv = url.lastIndexOf(".");
            if (-1 == indexPointDiv) {
                break;
            }
            result = url + "@1280w_720" + url.substring(indexPointDiv).toLowerCase(Locale.US);
        } while (false);
        return result;
    }
}
