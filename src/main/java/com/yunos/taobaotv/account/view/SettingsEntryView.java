/*
 * A focusable settings row inflated from a layout with an icon, a title, a subtitle, and a status
 * text and status icon on the right. The icon, title and subtitle can come from XML attributes,
 * and setters change the texts and the status icon later. The row answers the focus framework's
 * queries with fixed values: no scaling, no animation, never scrolling, always finished, and a
 * focus rectangle equal to its own focused area. Enter and D-pad centre presses are claimed in
 * preOnKeyDown.
 */
package com.yunos.taobaotv.account.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yunos.taobaotv.account.R;
import com.yunos.tv.app.widget.focus.listener.FocusListener;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.app.widget.focus.params.Params;

public class SettingsEntryView extends RelativeLayout implements FocusListener, ItemListener {

    /**
     * Every call to getParams returns this same instance.
     */
    private Params mParams = new Params(1f, 1f, 0, null, true, 0, null);

    private ImageView mImageView;
    private TextView mTitleView;
    private TextView mSubTitleView;
    private TextView mStatusView;
    private ImageView mStatusIcon;

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setSubTitle(String title) {
        mSubTitleView.setText(title);
    }

    public void setStatus(int res) {
        // Resolves a string resource id through the view's context, then delegates to
        // setStatus(String).
        setStatus(getContext().getString(res));
    }

    public void setStatus(String status) {
        mStatusView.setText(status);
    }

    public void setStatusImage(Bitmap bitmap) {
        // A null bitmap hides the icon with GONE, so it takes no space in the layout.
        if (bitmap != null) {
            mStatusIcon.setVisibility(VISIBLE);
            mStatusIcon.setImageBitmap(bitmap);
        } else {
            mStatusIcon.setVisibility(GONE);
        }
    }

    public SettingsEntryView(Context context) {
        this(context, null);
    }

    public SettingsEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The children are inflated straight into this layout, so the findViewById lookups below
        // must come after this call.
        LayoutInflater.from(context).inflate(R.layout.bs_ac_v3_settings_entry, this);
        setFocusable(true);

        mImageView = (ImageView) findViewById(R.id.settings_entry_icon);
        mTitleView = (TextView) findViewById(R.id.settings_entry_title);
        mSubTitleView = (TextView) findViewById(R.id.settings_entry_sub_title);
        mStatusView = (TextView) findViewById(R.id.settings_entry_right_text);
        mStatusIcon = (ImageView) findViewById(R.id.settings_entry_right_icon);

        // Attributes are read only when the view comes from XML. The one-argument constructor
        // passes null and skips this block.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingsEntryView);
            // attribute indices: 0 = image, 1 = title, 2 = sub title
            Drawable image = array.getDrawable(0);
            // Without an image attribute the layout's own icon stays. The title and subtitle are
            // always set, so a missing attribute leaves them empty.
            if (image != null)
                mImageView.setImageDrawable(image);
            String title = array.getString(1);
            mTitleView.setText(title);
            String subTitle = array.getString(2);
            mSubTitleView.setText(subTitle);
            // After recycle the TypedArray must not be read again.
            array.recycle();
        }
    }

    @Override
    public boolean canDraw() {
        // The focus framework is told this item can always draw, has no item of its own and no
        // manual padding. The two draw hooks below do nothing.
        return true;
    }

    @Override
    public ItemListener getItem() {
        return null;
    }

    @Override
    public Rect getManualPadding() {
        return null;
    }

    @Override
    public void drawBeforeFocus(Canvas canvas) {
    }

    @Override
    public void drawAfterFocus(Canvas canvas) {
    }

    @Override
    public Params getParams() {
        return mParams;
    }

    @Override
    public int getItemWidth() {
        return getWidth();
    }

    @Override
    public int getItemHeight() {
        // The height given to the focus framework leaves out the top padding. For example, a
        // height of 100 with top padding 10 gives 90. The width is the full view width.
        return getHeight() - this.getPaddingTop();
    }

    /**
     * These fixed answers tell the focus framework that this row never animates, never scrolls and
     * is always finished. The focus start and finish hooks below do nothing.
     */
    @Override
    public boolean isAnimate() {
        return false;
    }

    @Override
    public boolean isScrolling() {
        return false;
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    public void onFocusStart() {
    }

    @Override
    public void onFocusFinished() {
    }

    @Override
    public boolean isScale() {
        return false;
    }

    @Override
    public boolean isFocusBackground() {
        return false;
    }

    @Override
    public FocusRectParams getFocusParams() {
        // getFocusedRect gives the rect in this view's own coordinates. With this view as its own
        // descendant the offset adds nothing, so the result is the focused area in local
        // coordinates.
        Rect r = new Rect();
        getFocusedRect(r);
        offsetDescendantRectToMyCoords(this, r);
        return new FocusRectParams(r, 0, 0);
    }
    
    @Override
    public boolean preOnKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for Enter and D-pad centre, which claims those keys. Every other key
        // returns false.
        boolean ret = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                ret = true;
                break;
            default:
        }
        return ret;
    }
}
