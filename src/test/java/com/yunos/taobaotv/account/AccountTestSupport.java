package com.yunos.taobaotv.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.widget.ImageView;

import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.service.QRCodeService;
import com.yunos.taobaotv.accountservice.service.TvAccountService;
import com.yunos.tv.core.common.User;
import com.yunos.tv.server.StandInServer;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * What the account tests share: the stand-in server, the account services bound as the app binds them, waiting; and the
 * phone's part with a QR code (the pay tests' too).
 */
public final class AccountTestSupport {
    static final String ACCOUNT_SERVICE_ACTION = "com.yunos.taobaotv.accountservice.service.ITvAccountService";
    static final String ACCOUNT_PERMISSION = "com.yunos.taobaotv.account.permission.TaobaoTvAccountService";

    private AccountTestSupport() {
    }

    /**
     * Starts the stand-in server, grants the app its account permission and makes the app's bindService reach TvAccountService and QRCodeService (created
     * here); TYIDManager starts afresh.
     */
    static TvAccountService setUp() throws Exception {
        StandInServer.start();
        // TYIDManager, a process-wide singleton, starts afresh on this test's application; nobody is signed in
        Field manager = TYIDManager.class.getDeclaredField("mTYIDManager");
        manager.setAccessible(true);
        manager.set(null, null);
        User.clearUser();
        Application app = RuntimeEnvironment.getApplication();
        // the app holds the account service's permission (granted at install)
        shadowOf(app).grantPermissions(ACCOUNT_PERMISSION);
        Intent accountIntent = new Intent(ACCOUNT_SERVICE_ACTION).setPackage(app.getPackageName());
        TvAccountService account = Robolectric.buildService(TvAccountService.class, accountIntent).create().get();
        bind(accountIntent, new ComponentName(app, TvAccountService.class), account.onBind(accountIntent));
        Intent qrIntent = new Intent(app, QRCodeService.class);
        QRCodeService qr = Robolectric.buildService(QRCodeService.class, qrIntent).create().get();
        bind(qrIntent, qrIntent.getComponent(), qr.onBind(qrIntent));
        TYIDManager.get(app);
        ShadowLooper.idleMainLooper();
        return account;
    }

    /** Signs the account in through the account service, as the sign-in screen does. */
    static void signIn(String name, String password) throws Exception {
        TYIDManager.get(RuntimeEnvironment.getApplication()).yunosLogin22(name, "taobao", password, null, null, null, null)
                .getResult();
    }

    private static void bind(Intent intent, ComponentName name, IBinder binder) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
    }

    /** Lets the main looper run until the condition holds (the services work on their own threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** The text of the QR code that the view shows (its black modules on a transparent ground). */
    public static String readQrCode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = pixels[i] == 0 ? 0xFFFFFFFF : pixels[i];
        }
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** What the phone does with a scanned code: opens its address (with the user's name and password to confirm). */
    public static String phoneOpens(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        try {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }
}
