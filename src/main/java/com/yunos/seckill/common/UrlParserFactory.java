/*
 * Parses a query-style URL into a Bundle. It reads the module value; for the list or detail module
 * it pulls url or itemId and from out of the text between the first '&' and "&from", and it then
 * stores the trailing from value. Each piece is found by plain indexOf scans rather than a query
 * parser, and each value is percent-decoded with Uri.decode. A URL without "module" yields an
 * empty Bundle.
 */
package com.yunos.seckill.common;

import android.net.Uri;
import android.os.Bundle;

public class UrlParserFactory {

    public static Bundle onGetParserResult(String url) {
        Bundle mResult = new Bundle();
        String module = getToModuleKey(url);
        if (module != null) {
            module = module.trim();
            mResult.putString("module", module);
            String inside = getUrlConnect(url);

            // The module is trimmed before these exact, case-sensitive comparisons; any other
            // module stores only "module" and "from".
            if (module.equals("list")) {
                onGetParserList(inside, mResult);
            }
            if (module.equals("detail")) {
                onGetParserDetail(inside, mResult);
            }
            String from = getUrlFrom(url);
            if (from != null) {
                mResult.putString("from", from);
            }

        }
        return mResult;
    }

    // 获取module的key
    public static String getToModuleKey(String url) {
        int m, n;
        // Matches the first occurrence of "module" anywhere in the URL; the value runs from the
        // next '=' to the next '&' or the end, so "module=detail&itemId=5" gives "detail".
        m = url.indexOf("module", 0);
        if (m < 0)
            return null; // 表示不存在
        m = url.indexOf("=", m);
        n = url.indexOf('&', m + 1);
        if (n == -1)
            n = url.length();
        url = url.substring(m + 1, n);
        return Uri.decode(url);
    }

    // 获取统计的from值
    public static String getUrlFrom(String url) {
        int n, m;
        // Takes all text after the '=' that follows "&from", so any parameters after it become
        // part of the value.
        n = url.indexOf("&from", 0);
        if (n < 0)
            return null;
        m = url.indexOf("=", n);
        n = url.length();
        url = url.substring(m + 1, n);
        return Uri.decode(url);
    }

    // 获取内置连接
    public static String getUrlConnect(String url) {
        int n, m, o;
        // The inner part starts after the first '&' and stops before "&from" or at the end;
        // "module=detail&itemId=5&from=tv" gives "itemId=5". It is null when nothing lies between.
        m = url.indexOf("&", 0);
        if (m < 0)
            return null; // 表示不存在
        o = m;
        n = url.indexOf("&from", 0);
        if (n == -1)
            n = url.length();
        if (o + 1 < n)
            m++; // 有连接
        else
            return null;
        url = url.substring(m, n);
        return Uri.decode(url);
    }

    public static int onGetParserList(String inside, Bundle mResult) {
        // Returns -1 when there is no inner part and 0 once the keys have been scanned.
        if (inside == null) {
            return -1;
        }
        String[] mKeyArray = { "url", "from" };
        putKV(inside, mResult, mKeyArray);
        return 0;
    }

    public static int onGetParserDetail(String inside, Bundle mResult) {
        if (inside == null) {
            return -1;
        }
        String[] mKeyArray = { "itemId", "from" };
        putKV(inside, mResult, mKeyArray);
        return 0;
    }

    private static void putKV(String inside, Bundle mResult, String[] mKeyArray) {
        int m, n, o;
        for (int i = 0; i < mKeyArray.length; i++) {
            // Each key is found by its first "key=" occurrence, so a key name that appears inside
            // an earlier value can match there.
            m = inside.indexOf(mKeyArray[i] + "=", 0);

            if (m != -1) {// 存在值
                m = m + mKeyArray[i].length() + 1;
                n = -1;
                for (int j = 0; j < mKeyArray.length; j++) {
                    if (j != i) {
                        // A value ends only where '&' plus another listed key begins, so other '&'
                        // text stays in it; "url=a&b=c" yields url "a&b=c".
                        o = inside.indexOf("&" + mKeyArray[j], m);
                        if (o > 0) {
                            n = o;
                            break;
                        }
                    }
                }

                if (n == -1) {
                    n = inside.length();
                }

                // An empty value, such as "url=&from=x", stores nothing for that key.
                if (m < n) {
                    String mTmp = inside.substring(m, n);
                    mTmp = Uri.decode(mTmp);
                    mResult.putString(mKeyArray[i], mTmp.trim());

                }
            }
        }
    }
}
