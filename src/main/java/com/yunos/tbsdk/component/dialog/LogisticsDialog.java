/*
 * A full-screen logistics detail dialog: the caller sets the carrier name, logo and tracking
 * number, then either binds a list of transit entries or switches to the no-logistics message.
 * While the dialog is shown, D-pad up and down presses are taken by the dialog and turned into
 * smooth scrolls of the entry list instead of focus moves. show and dismiss both clear the root
 * layout background, and dismiss also recycles any bitmap held in mBitmap.
 */
package com.yunos.tbsdk.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.adapter.LogisticListViewAdapter;
import com.yunos.tbsdk.bo.OrderLogisticInfoMo;
import com.yunos.tbsdk.util.LogisticsUtil;
import com.yunos.tbsdk.util.SnapshotUtil;
import com.yunos.tbsdk.util.StringUtil;

import java.util.List;

public class LogisticsDialog extends Dialog {

    private ViewGroup dialogLayout;
    private View viewOne;
    private ImageView viewLine, logisticsLogo;
    private TextView logisticsName, logisticsNum, noLogistics;
    private ListView detail;

    private Context mContext;

    /**
     * Background bitmap set from the screenshot callback; dismiss recycles it and drops the
     * reference.
     */
    private Bitmap mBitmap;

    public LogisticsDialog(Context context) {
        super(context, R.style.ytsdk_CustomDialog);
        this.mContext = context;
        // The content view is set in the constructor, not in onCreate, so the view lookups below
        // succeed and the setters can be called before the dialog is first shown.
        this.setContentView(R.layout.ytsdk_logistics_detail);
        this.dialogLayout = (ViewGroup) this.findViewById(R.id.dialog_layout);
        this.viewOne = this.findViewById(R.id.view_one);
        this.viewLine = (ImageView) this.findViewById(R.id.view_line);
        this.logisticsLogo = (ImageView) this.findViewById(R.id.logistics_logo);
        this.logisticsName = (TextView) this.findViewById(R.id.logistics_name);
        this.logisticsNum = (TextView) this.findViewById(R.id.logistics_num);
        this.noLogistics = (TextView) this.findViewById(R.id.no_logistics);
        this.detail = (ListView) this.findViewById(R.id.detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName.setText(logisticsName);
    }

    /**
     * An empty or null number, as StringUtil.isEmpty judges it, hides the number row and its
     * divider, and the old text in logisticsNum is left as it was.
     */
    public void setLogisticsNum(String logisticsNum) {
        if (StringUtil.isEmpty(logisticsNum)) {
            this.viewOne.setVisibility(View.GONE);
            this.viewLine.setVisibility(View.GONE);
        } else {
            this.viewOne.setVisibility(View.VISIBLE);
            this.viewLine.setVisibility(View.VISIBLE);
            // The number is inserted into the ytsdk_logistics_num format string resource as its
            // argument.
            this.logisticsNum.setText(mContext.getResources().getString(R.string.ytsdk_logistics_num, logisticsNum));
        }
    }

    public void setLogisticsLogo(String logisticsName) {
        int logo = LogisticsUtil.getLogisticsLogo(logisticsName);
        // A zero result means no logo is mapped for this carrier name, so the generic car drawable
        // is used.
        if (logo != 0) {
            this.logisticsLogo.setBackgroundResource(logo);
        } else {
            this.logisticsLogo.setBackgroundResource(R.drawable.ytsdk_ui2_logistics_car);
        }
    }

    /**
     * This method and setAdapter toggle the same two views, so whichever is called last decides
     * whether the message or the list is visible.
     */
    public void setNoLogistics() {
        this.noLogistics.setVisibility(View.VISIBLE);
        this.detail.setVisibility(View.GONE);
    }

    public void setAdapter(List<OrderLogisticInfoMo> transitList) {
        this.noLogistics.setVisibility(View.GONE);
        this.detail.setVisibility(View.VISIBLE);
        LogisticListViewAdapter adapter = new LogisticListViewAdapter(mContext, transitList);
        this.detail.setAdapter(adapter);
        // Focus goes to the list so that it holds focus once entries are shown.
        this.detail.requestFocus();
    }

    public void listScroll(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up scrolls by the dp_f130 dimension and down by dp_130, each animated over 500
                // ms; other key codes do nothing.
                this.detail.smoothScrollBy((int) mContext.getResources().getDimension(R.dimen.dp_f130), 500);
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                this.detail.smoothScrollBy((int) mContext.getResources().getDimension(R.dimen.dp_130), 500);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();

        // Only key-down events for up and down are consumed, so the default focus movement does
        // not run for them; their key-up events and every other key still go through normal
        // dispatch.
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    listScroll(keyCode);
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    listScroll(keyCode);
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void show() {
        if (dialogLayout != null) {
            // Clearing first means a background left from an earlier showing is not drawn.
            dialogLayout.setBackgroundDrawable(null);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The background is removed before the bitmap is recycled, so the layout never keeps a
        // drawable that wraps a recycled bitmap.
        if (dialogLayout != null) {
            dialogLayout.setBackgroundDrawable(null);
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    private SnapshotUtil.OnFronstedGlassSreenDoneListener screenShotListener = new SnapshotUtil.OnFronstedGlassSreenDoneListener() {
        @Override
        public void onFronstedGlassSreenDone(Bitmap bmp) {
            mBitmap = bmp;
            if (dialogLayout != null && mBitmap != null && !mBitmap.isRecycled()) {
                dialogLayout.setBackgroundDrawable(new BitmapDrawable(mBitmap));
            }

        }
    };


}
