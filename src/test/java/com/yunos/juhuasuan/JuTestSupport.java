package com.yunos.juhuasuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.yunos.tv.core.common.User;
import com.yunos.tv.server.StandInServer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the group-buy tests share: the stand-in server and its user, waiting for answers, keys, screens, dialogs. */
final class JuTestSupport {

    /** The screens that next() opened, until leave() ends them. */
    private static final Map<Activity, ActivityController<?>> OPENED = new HashMap<Activity, ActivityController<?>>();

    private JuTestSupport() {
    }

    /** Starts the stand-in server and signs the catalogue user in (null: nobody). */
    static void signIn(String nick) {
        StandInServer.start();
        User.clearUser();
        if (nick != null) {
            JSONObject s = StandInServer.signIn(nick);
            User.updateUser(s.optString("userId"), s.optString("nick"), s.optString("sid"));
        }
    }

    /** Lets the main looper run until the condition holds (requests answer on other threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting");
    }

    /** The screen of that class that the app starts next (waiting for it), set up and focused. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        waitFor(() -> started(from, type.getName()));
        ActivityController<T> c = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        c.windowFocusChanged(true);
        OPENED.put(c.get(), c);
        return c.get();
    }

    /** Leaves a screen that next() opened, as going back does: finished, paused, stopped, destroyed (its video and timers end). */
    static void leave(Activity screen) {
        screen.finish();
        OPENED.remove(screen).pause().stop().destroy();
    }

    /** Whether the next screen started is of that class (screens of other classes started before are passed). */
    static boolean started(Activity from, String className) {
        Intent intent;
        while ((intent = shadowOf(from).peekNextStartedActivity()) != null && (intent.getComponent() == null
                || !className.equals(intent.getComponent().getClassName()))) {
            shadowOf(from).getNextStartedActivity();
        }
        return intent != null;
    }

    static void press(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog showing last, or null. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
