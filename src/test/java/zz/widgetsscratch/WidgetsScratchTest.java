package zz.widgetsscratch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.FocusListView;
import com.yunos.tv.app.widget.focus.FocusPositionManager;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tvtaobao.view.FocusCoverFlow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetsScratchTest {
    public static class A extends Activity {
        FocusPositionManager mgr;
        FocusListView list;
        FocusFlipGridView grid;
        FocusCoverFlow flow;
        List<String> log = new ArrayList<>();

        @Override
        protected void onCreate(Bundle b) {
            super.onCreate(b);
            mgr = new FocusPositionManager(this);
            LinearLayout row = new LinearLayout(this);
            mgr.addView(row, new FrameLayout.LayoutParams(1280, 720));
            list = new FocusListView(this);
            List<String> items = new ArrayList<>();
            for (int i = 0; i < 30; i++) items.add("item " + i);
            list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
            row.addView(list, new LinearLayout.LayoutParams(300, 720));
            grid = new FocusFlipGridView(this);
            grid.setNumColumns(4);
            grid.setVerticalSpacing(10);
            com.yunos.tv.app.widget.focus.FocusRelativeLayout header = new com.yunos.tv.app.widget.focus.FocusRelativeLayout(this);
            for (int i = 0; i < 3; i++) {
                TextView t = new TextView(this); t.setText("h" + i); t.setFocusable(true); t.setId(100 + i);
                android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(150, 80);
                if (i > 0) lp.addRule(android.widget.RelativeLayout.RIGHT_OF, 99 + i);
                header.addView(t, lp);
            }
            header.setOnItemSelectedListener(new ItemSelectedListener() {
                public void onItemSelected(View v, int position, boolean isSelected, View parent) {
                    log.add("header sel " + position + " " + isSelected);
                }
            });
            header.setOnItemClickListener(new com.yunos.tv.app.widget.focus.FocusRelativeLayout.OnItemClickListener() {
                public void onItemClick(ViewGroup parent, View view) { log.add("header click " + ((TextView) view).getText()); }
            });
            grid.addHeaderView(header);
            grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
            row.addView(grid, new LinearLayout.LayoutParams(600, 720));
            flow = new FocusCoverFlow(this);
            flow.setAdapter(new BaseAdapter() {
                public int getCount() { return Integer.MAX_VALUE; }
                public Object getItem(int p) { return p; }
                public long getItemId(int p) { return p; }
                public View getView(int p, View c, ViewGroup parent) {
                    TextView t = c == null ? new TextView(A.this) : (TextView) c;
                    t.setText("flow " + (p % 7));
                    t.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
                    return t;
                }
            });
            flow.setSpacing(10);
            flow.setSelection(Integer.MAX_VALUE / 2);
            row.addView(flow, new LinearLayout.LayoutParams(380, 300));
            mgr.setSelector(new StaticFocusDrawable(new ColorDrawable(0xffff0000) {
                @Override public void draw(Canvas c) { log.add("frame " + getBounds().toShortString()); }
            }));
            setContentView(mgr);
            list.setOnItemSelectedListener(new ItemSelectedListener() {
                public void onItemSelected(View v, int position, boolean isSelected, View parent) {
                    log.add("list sel " + position + " " + isSelected);
                }
            });
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    log.add("list click " + position + " " + ((TextView) view).getText());
                }
            });
            grid.setOnItemSelectedListener(new ItemSelectedListener() {
                public void onItemSelected(View v, int position, boolean isSelected, View parent) {
                    log.add("grid sel " + position + " " + isSelected);
                }
            });
            list.requestFocus();
        }
    }

    private void press(Activity a, int code) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scratch() {
        A a = Robolectric.buildActivity(A.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("list focused " + a.list.hasFocus() + " children " + a.list.getChildCount() + " sel " + a.list.getSelectedItemPosition());
        for (int i = 0; i < 12; i++) press(a, KeyEvent.KEYCODE_DPAD_DOWN);
        System.out.println("after 12 down: sel " + a.list.getSelectedItemPosition() + " first " + a.list.getFirstVisiblePosition() + " last " + a.list.getLastVisiblePosition()
            + " selview " + ((TextView) a.list.getSelectedView()).getText() + " top " + a.list.getSelectedView().getTop());
        press(a, KeyEvent.KEYCODE_DPAD_CENTER);
        press(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        System.out.println("grid focused " + a.grid.hasFocus() + " sel " + a.grid.getSelectedItemPosition() + " children " + a.grid.getChildCount());
        press(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(a, KeyEvent.KEYCODE_DPAD_CENTER);
        a.mgr.draw(new Canvas(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)));
        press(a, KeyEvent.KEYCODE_DPAD_DOWN);
        press(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(a, KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 6; i++) press(a, KeyEvent.KEYCODE_DPAD_DOWN);
        View s = a.grid.getSelectedView();
        System.out.println("grid sel " + a.grid.getSelectedItemPosition() + " view " + ((TextView) s).getText() + " " + s.getLeft() + "," + s.getTop() + " first " + a.grid.getFirstVisiblePosition());
        for (int i = 0; i < 4; i++) press(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        System.out.println("flow focused " + a.flow.hasFocus() + " sel " + a.flow.getSelectedItemPosition() + " children " + a.flow.getChildCount() + " first " + a.flow.getFirstVisiblePosition());
        press(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        View fv = a.flow.getSelectedView();
        System.out.println("flow sel " + a.flow.getSelectedItemPosition() + " " + ((TextView) fv).getText() + " left " + fv.getLeft() + " children " + a.flow.getChildCount());
        Bitmap bm = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        a.mgr.draw(new Canvas(bm));
        System.out.println(a.log);
    }
}
