package com.yunos.tvtaobao.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yunos.tv.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The program's start, as the host does it: starts the stand-in server, grants what the system would, runs the manifest's launcher activity under Robolectric, presses the
 * remote-control keys given in -Dkeys (UP DOWN LEFT RIGHT OK BACK MENU 0-9 WAIT), follows each activity that the app
 * starts and prints each screen that shows: its activity and its visible texts.
 * Run: mvn -q test -Dtest=StartApp -Dkeys="OK DOWN"
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final Map<String, Integer> KEYS = new HashMap<>();
    static {
        KEYS.put("UP", KeyEvent.KEYCODE_DPAD_UP);
        KEYS.put("DOWN", KeyEvent.KEYCODE_DPAD_DOWN);
        KEYS.put("LEFT", KeyEvent.KEYCODE_DPAD_LEFT);
        KEYS.put("RIGHT", KeyEvent.KEYCODE_DPAD_RIGHT);
        KEYS.put("OK", KeyEvent.KEYCODE_DPAD_CENTER);
        KEYS.put("ENTER", KeyEvent.KEYCODE_ENTER);
        KEYS.put("BACK", KeyEvent.KEYCODE_BACK);
        KEYS.put("MENU", KeyEvent.KEYCODE_MENU);
        for (int i = 0; i <= 9; i++) {
            KEYS.put(String.valueOf(i), KeyEvent.KEYCODE_0 + i);
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private String lastScreen;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StandInServer.start());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.yunos.taobaotv.pay.permission.TaoOrder");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        settle();
        String keys = System.getProperty("keys", "").trim();
        for (String key : keys.isEmpty() ? new String[0] : keys.split("[\\s,]+")) {
            System.out.println("> " + key);
            press(key.toUpperCase());
            settle();
            if (stack.isEmpty()) {
                System.out.println("(the app has closed)");
                return;
            }
        }
    }

    private void open(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("(no activity answers " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void press(String key) throws Exception {
        if ("WAIT".equals(key)) {
            Thread.sleep(1000);
            return;
        }
        Integer code = KEYS.get(key);
        if (code == null) {
            System.out.println("(unknown key " + key + ")");
            return;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        Activity activity = stack.peek().get();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, code);
            if (dialog != null && dialog.isShowing()) {
                dialog.dispatchKeyEvent(event);
            } else {
                activity.dispatchKeyEvent(event);
            }
        }
    }

    /** Lets the app's handlers and threads run, follows started and finished activities, prints a changed screen. */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Activity top = stack.peek().get();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                open(next);
                continue;
            }
            if (top.isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (stack.isEmpty()) {
                    return;
                }
                stack.peek().resume();
            }
        }
        String screen = describe();
        if (!screen.equals(lastScreen)) {
            System.out.println(screen);
            lastScreen = screen;
        }
    }

    private String describe() {
        Activity activity = stack.peek().get();
        StringBuilder out = new StringBuilder("[" + activity.getClass().getName() + "]\n");
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("  [dialog]\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getLatestToast() != null) {
            out.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("  ").append(view.isFocused() ? "* " : "").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
