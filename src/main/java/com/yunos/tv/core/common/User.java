package com.yunos.tv.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.yunos.tv.core.CoreApplication;

/**
 * The signed-in user as the account part reports it (user id, nick, session id). The sign-in
 * flow sets it with {@link #updateUser(String, String, String)} and clears it with
 * {@link #clearUser()}.
 */
public class User {

    private static final String PREF_NAME = "core_user";
    private static final String KEY_SECURE_PAY_DONE = "secure_pay_done_";

    private static User sUser;

    private final String userId;
    private final String nick;
    private final String sessionId;

    private User(String userId, String nick, String sessionId) {
        this.userId = userId;
        this.nick = nick;
        this.sessionId = sessionId;
    }

    /** Sets the signed-in user; a missing session id means nobody is signed in. */
    public static synchronized void updateUser(String userId, String nick, String sessionId) {
        if (sessionId == null || sessionId.length() == 0) {
            sUser = null;
        } else {
            sUser = new User(userId, nick, sessionId);
        }
    }

    public static synchronized void clearUser() {
        sUser = null;
    }

    public static synchronized User getUser() {
        return sUser;
    }

    public static boolean isLogined() {
        return getUser() != null;
    }

    public static String getUserId() {
        User user = getUser();
        return user == null ? null : user.userId;
    }

    public static String getNick() {
        User user = getUser();
        return user == null ? null : user.nick;
    }

    public static String getSessionId() {
        User user = getUser();
        return user == null ? null : user.sessionId;
    }

    /** Remembers that this nick has paid once through the secure-pay app. */
    public void saveSecurePayDone(String nick) {
        if (nick == null) {
            return;
        }
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putBoolean(KEY_SECURE_PAY_DONE + nick, true).apply();
        }
    }

    /** Whether the signed-in nick has paid through the secure-pay app before. */
    public static boolean getIsNickSecurePayDone() {
        String nick = getNick();
        SharedPreferences sp = prefs();
        return nick != null && sp != null && sp.getBoolean(KEY_SECURE_PAY_DONE + nick, false);
    }

    private static SharedPreferences prefs() {
        Context context = CoreApplication.getContext();
        return context == null ? null : context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String toString() {
        return "User[userId=" + userId + ", nick=" + nick + "]";
    }
}
