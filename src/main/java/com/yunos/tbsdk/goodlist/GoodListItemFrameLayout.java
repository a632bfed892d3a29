/*
 * Holds one cell of a goods grid: the goods picture, an info strip image and a title, filled by
 * the caller as the cell is reused for new positions. Pictures arrive later from image loads. So
 * the caller first sets the cell's position with onSetPosition, and onSetGoodsListDrawable and
 * onSetInfoListDrawable drop any drawable tagged with another position. The cell also answers the
 * focus framework through ItemListener, offering its area inside the padding as the focus
 * rectangle.
 */
package com.yunos.tbsdk.goodlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.view.LifeUiBaseAdapter;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit;

/**
 * One goods of a goods grid: its picture, its info strip and its title. The pictures load
 * asynchronously, so each is set only when it is for the position the view shows now.
 */
public class GoodListItemFrameLayout extends FrameLayout implements ItemListener {

    /** The ids of the picture, the info strip and the title in the item's layout. */
    protected int mGoodsImageId = R.id.goodlist_grid_goods_imageview;
    protected int mInfoImageId = R.id.goodlist_grid_item_imageview;
    protected int mTitleId = R.id.goodlist_grid_item_text;

    private GoodListImageHandle mGoodListImageHandle;
    private GoodListFocuseUnit.onVerticalItemHandleListener mVerticalItemHandleListener;
    private LifeUiBaseAdapter mAdapter;
    private Goods mGoods;
    private String mOrderby;
    /**
     * -1 matches no real position, so drawables that arrive before onSetPosition are dropped.
     */
    private int mPosition = -1;

    public GoodListItemFrameLayout(Context context) {
        super(context);
    }

    public GoodListItemFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodListItemFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Forgets the goods shown before and hides the title (the view is being reused). */
    public void onInitVariableValue() {
        // mPosition is kept; the next one comes through onSetPosition.
        mGoods = null;
        View title = findViewById(mTitleId);
        if (title != null) {
            title.setVisibility(GONE);
        }
    }

    public void setOnVerticalItemHandleListener(GoodListFocuseUnit.onVerticalItemHandleListener l) {
        mVerticalItemHandleListener = l;
    }

    public void setGoodListImageHandle(GoodListImageHandle goodListImageHandle) {
        mGoodListImageHandle = goodListImageHandle;
    }

    public void onSetGirdViewAdapter(LifeUiBaseAdapter adapter) {
        mAdapter = adapter;
    }

    public void onSetOrderby(String orderby) {
        mOrderby = orderby;
    }

    public void onSetPosition(int position) {
        mPosition = position;
    }

    public int onGetPosition() {
        return mPosition;
    }

    public void onSetItemGoods(Goods goods) {
        mGoods = goods;
        TextView title = (TextView) findViewById(mTitleId);
        // A null goods leaves the title's text as it was.
        if (title != null && goods != null) {
            title.setText(goods.getTitle());
        }
    }

    public Goods onGetItemGoods() {
        return mGoods;
    }

    public void onSetGoodsListDrawable(Drawable drawable, int position) {
        ImageView image = (ImageView) findViewById(mGoodsImageId);
        // A late load for a position this cell no longer shows is dropped, e.g. a load for
        // position 3 after the cell moved to position 15.
        if (position == mPosition && image != null) {
            image.setImageDrawable(drawable);
        }
    }

    public void onSetInfoListDrawable(Drawable drawable, int position) {
        ImageView info = (ImageView) findViewById(mInfoImageId);
        if (position == mPosition && info != null) {
            info.setImageDrawable(drawable);
            // The strip is made visible here, undoing onHideInfoImageView.
            info.setVisibility(VISIBLE);
        }
    }

    public void onHideInfoImageView() {
        View info = findViewById(mInfoImageId);
        if (info != null) {
            info.setVisibility(GONE);
        }
    }

    /** Shows the default picture until the goods' own has loaded. */
    public void onSetDefault() {
        // Without a handle there is no default picture, and the old picture stays.
        if (mGoodListImageHandle != null) {
            onSetGoodsListDrawable(mGoodListImageHandle.getDefultDrawable(), mPosition);
        }
    }

    /** Lets go of the pictures (the view is no longer shown). */
    public void onDestroyAndClear() {
        ImageView info = (ImageView) findViewById(mInfoImageId);
        if (info != null) {
            info.setImageDrawable(null);
        }
        // The default is set with the current position, so it passes the position check.
        onSetDefault();
    }

    @Override
    public int getItemWidth() {
        return getWidth();
    }

    @Override
    public int getItemHeight() {
        return getHeight();
    }

    @Override
    public Rect getManualPadding() {
        return null;
    }

    @Override
    public FocusRectParams getFocusParams() {
        Rect r = new Rect();
        // getFocusedRect gives the whole view in its own coordinates; the padding is cut off so
        // the focus frames the content only.
        getFocusedRect(r);
        r.left += getPaddingLeft();
        r.top += getPaddingTop();
        r.right -= getPaddingRight();
        r.bottom -= getPaddingBottom();
        return new FocusRectParams(r, 0.5f, 0.5f);
    }

    @Override
    public void drawBeforeFocus(Canvas canvas) {
    }

    @Override
    public void drawAfterFocus(Canvas canvas) {
    }

    @Override
    public boolean isFinished() {
        return true;
    }
}
