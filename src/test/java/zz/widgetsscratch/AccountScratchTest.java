package zz.widgetsscratch;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.yunos.taobaotv.account.AccountManage;
import com.yunos.taobaotv.account.view.AnimListView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AccountScratchTest {
    @Test
    public void manage() {
        AccountManage a = Robolectric.buildActivity(AccountManage.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AnimListView list = (AnimListView) a.findViewById(com.yunos.taobaotv.account.R.id.manager_list);
        System.out.println("list " + list.getWidth() + "x" + list.getHeight() + " children " + list.getChildCount() + " focus " + list.hasFocus() + " sel " + list.getSelectedItemPosition());
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER}) {
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            ShadowLooper.idleMainLooper();
        }
        System.out.println("sel " + list.getSelectedItemPosition() + " " + ((TextView) list.getSelectedView().findViewById(com.yunos.taobaotv.account.R.id.anim_content)).getText());
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("dialog " + d + " " + (d != null && d.isShowing()));
        if (d instanceof android.app.AlertDialog) {
            android.app.AlertDialog ad = (android.app.AlertDialog) d;
            System.out.println("neg button " + ad.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).getText());
        }
    }
}
