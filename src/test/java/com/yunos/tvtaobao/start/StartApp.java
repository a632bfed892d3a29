package com.yunos.tvtaobao.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController.MediaPlayerControl;
import android.widget.TextView;
import android.widget.VideoView;

import com.yunos.tv.media.view.IVideo;
import com.yunos.tv.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The program's start, as the host does it: starts the stand-in server, grants what the system would, runs the manifest's launcher activity under Robolectric, presses the
 * remote-control keys given in -Dkeys (UP DOWN LEFT RIGHT OK BACK MENU 0-9 WAIT, TYPE:text), follows each activity that the app
 * starts (as the task does: launch modes and CLEAR_TOP; the system's lifecycle in Android's order) and prints each screen
 * that shows: its activity and its visible texts.
 * Run: mvn -q test -Dtest=StartApp -Dkeys="OK DOWN"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land") // a TV's screen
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

    private static final Map<Integer, Integer> DIRECTIONS = new HashMap<>();
    static {
        DIRECTIONS.put(KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP);
        DIRECTIONS.put(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        DIRECTIONS.put(KeyEvent.KEYCODE_DPAD_LEFT, View.FOCUS_LEFT);
        DIRECTIONS.put(KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    private String lastScreen;
    private final Map<VideoView, String> openedVideos = new WeakHashMap<>();

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StandInServer.start());
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS | PackageManager.GET_SERVICES);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        bindServices(app);
        shadowOf(app).checkActivities(true);
        // the device's player: the stand-in server's video addresses are one-minute videos, other sources can't be opened
        ShadowMediaPlayer.setMediaInfoProvider(source -> playable(ReflectionHelpers.<String>getField(source, "dataSource"))
                ? new ShadowMediaPlayer.MediaInfo(60000, 200) : null);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        settle();
        String keys = System.getProperty("keys", "").trim();
        for (String key : keys.isEmpty() ? new String[0] : keys.split("[\\s,]+")) {
            System.out.println("> " + key);
            press(key.startsWith("TYPE:") ? key : key.toUpperCase());
            settle();
            if (stack.isEmpty()) {
                System.out.println("(the app has closed)");
                return;
            }
        }
    }

    /** The system's part: bindService reaches the manifest's services, by their class or by their actions. */
    private void bindServices(Application app) throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        Matcher service = Pattern.compile("<service\\s[^>]*android:name=\"([^\"]+)\"[^>]*?(/>|>(.*?)</service>)", Pattern.DOTALL)
                .matcher(manifest);
        while (service.find()) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.group(1));
            Intent intent = new Intent(app, type);
            ComponentName name = intent.getComponent();
            Service created = Robolectric.buildService(type, intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, created.onBind(intent));
            Matcher action = Pattern.compile("<action\\s+android:name=\"([^\"]+)\"")
                    .matcher(service.group(3) == null ? "" : service.group(3));
            while (action.find()) {
                Intent byAction = new Intent(action.group(1)).setPackage(app.getPackageName());
                IBinder binder = created.onBind(byAction);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(byAction, name, binder);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action.group(1)), name, binder);
            }
        }
    }

    private void open(Intent request) throws Exception {
        Intent intent = new Intent(request);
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
        // the task's part: a screen already open is brought back (singleTop on top, singleTask, CLEAR_TOP), the ones above it close
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).launchMode;
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean singleTask = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || singleTask && !singleTop;
        // the system's part of the lifecycle, in Android's order: the covered screen pauses, the one that shows resumes,
        // then the covered one stops and the closed ones are stopped and destroyed
        ActivityController<? extends Activity> covered = stack.peek();
        Deque<ActivityController<? extends Activity>> closed = new ArrayDeque<>();
        if (covered != null) {
            covered.pause().windowFocusChanged(false); // the window manager's part: the covered screen loses the window focus
        }
        for (ActivityController<? extends Activity> open : stack) {
            if (open.get().getClass() == type && !open.get().isFinishing() && (clearTop || singleTop && open == covered)) {
                while (stack.peek() != open) {
                    closed.push(stack.pop());
                }
                if (singleTop || singleTask) {
                    (open == covered ? open : open.restart()).newIntent(intent).resume().windowFocusChanged(true);
                    close(closed);
                    return;
                }
                closed.push(stack.pop()); // CLEAR_TOP of a standard screen: it is made anew
                break;
            }
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        requests.put(stack.peek().get(), request);
        stack.peek().windowFocusChanged(true);
        if (covered != null) {
            covered.stop();
        }
        close(closed);
    }

    /** Stops (where still started) and destroys the closed screens. */
    private static void close(Iterable<ActivityController<? extends Activity>> closed) {
        for (ActivityController<? extends Activity> screen : closed) {
            screen.stop().destroy();
        }
    }

    private void press(String key) throws Exception {
        if ("WAIT".equals(key)) {
            Thread.sleep(1000);
            return;
        }
        KeyEvent[] events;
        if (key.startsWith("TYPE:")) {
            events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(key.substring(5).toCharArray());
        } else if (KEYS.containsKey(key)) {
            int code = KEYS.get(key);
            events = new KeyEvent[] {new KeyEvent(KeyEvent.ACTION_DOWN, code), new KeyEvent(KeyEvent.ACTION_UP, code)};
        } else {
            System.out.println("(unknown key " + key + ")");
            return;
        }
        Activity activity = stack.peek().get();
        for (KeyEvent event : events) {
            Dialog dialog = topDialog();
            boolean dialogShowing = dialog != null;
            boolean handled = dialogShowing ? dialog.dispatchKeyEvent(event) : activity.dispatchKeyEvent(event);
            Integer direction = DIRECTIONS.get(event.getKeyCode());
            if (!handled && direction != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                // what the window does with a D-pad key that no view takes: the focus moves
                // (Robolectric's Activity.getCurrentFocus() is always null: ask the window's views)
                View window = (dialogShowing ? dialog.getWindow() : activity.getWindow()).getDecorView();
                View focused = window.findFocus();
                if (focused == null) {
                    window.restoreDefaultFocus(); // nothing focused: the window's default focus
                } else {
                    View next = focused.focusSearch(direction);
                    if (next != null) {
                        next.requestFocus(direction);
                    }
                }
            }
            idleFrames();
        }
    }

    /**
     * Runs what is due; while tasks keep posting themselves (a scroll's animation, e.g. a Gallery's), the clock moves
     * on a frame (16 ms) at a time, as on a device (a plain idle would run such a task for ever).
     */
    private static void idleFrames() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int frame = 0; frame < 250; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int task = 0; task < 100 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
            if (looper.isIdle()) {
                return;
            }
        }
    }

    /** Lets the app's handlers and threads run, follows started and finished activities, prints a changed screen. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 30; round++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            ShadowLooper.idleMainLooper();
            prepareVideos(stack.peek().get().getWindow().getDecorView());
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                startService(service);
                continue;
            }
            Activity top = stack.peek().get();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                open(next);
                continue;
            }
            if (top.isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop().pause();
                if (!stack.isEmpty()) {
                    try {
                        shadowOf(stack.peek().get()).receiveResult(requests.remove(top), shadowOf(top).getResultCode(),
                                shadowOf(top).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without asking for a result
                    }
                    stack.peek().restart().resume().windowFocusChanged(true);
                }
                close(Collections.singleton(done));
                if (stack.isEmpty()) {
                    return;
                }
            }
        }
        String screen = describe();
        if (!screen.equals(lastScreen)) {
            System.out.println(screen);
            lastScreen = screen;
        }
    }

    /** Whether the device can play the source: the stand-in server's video addresses. */
    private static boolean playable(String source) {
        return source.contains("/video/");
    }

    /**
     * The device's part for Android's VideoView, which Robolectric doesn't play: a newly opened video of the stand-in
     * server is prepared, any other source fails as one that can't be read.
     */
    private void prepareVideos(View view) {
        if (view instanceof VideoView) {
            ShadowVideoView video = shadowOf((VideoView) view);
            String uri = video.getVideoURIString() != null ? video.getVideoURIString() : video.getVideoPath();
            if (uri != null && !uri.equals(openedVideos.put((VideoView) view, uri))) {
                if (!playable(uri)) {
                    if (video.getOnErrorListener() != null) {
                        video.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    }
                } else if (video.getOnPreparedListener() != null) {
                    video.getOnPreparedListener().onPrepared(null);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                prepareVideos(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The system's part: a started service is created and handed its intent. */
    private void startService(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
            if (info == null) {
                return;
            }
            component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    private String describe() {
        Activity activity = stack.peek().get();
        StringBuilder out = new StringBuilder("[" + activity.getClass().getName() + "]\n");
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = topDialog();
        if (dialog != null) {
            out.append("  [dialog]\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getLatestToast() != null) {
            out.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    /** The showing dialog that belongs to the top screen (a covered screen's dialog gets no keys), or null. */
    private Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return null;
        }
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner == stack.peek().get() ? dialog : null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof MediaPlayerControl && ((MediaPlayerControl) view).isPlaying()
                || view instanceof IVideo && ((IVideo) view).isPlaying()) {
            out.append("  [video playing]\n");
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
