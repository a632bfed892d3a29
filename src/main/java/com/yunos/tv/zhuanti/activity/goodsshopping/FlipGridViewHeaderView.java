/*
 * Serves a flip grid as its header of three goods, mapping three child views to indices 0 to 2 so
 * the grid can move focus among them. onFinishInflate builds that index map.
 * setGoodListImageHandle should come before setHeaderViewData, which fills each child with goods
 * data and, through the handle, with an info drawable and a rounded picture that is loaded
 * asynchronously. onItemSelected passes the selection on to the selected child, and dispatchDraw
 * paints a background bitmap beneath the children. onDestory clears the children and drops the
 * map, after which getView returns null and getViewIndex returns -1.
 */
package com.yunos.tv.zhuanti.activity.goodsshopping;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.display.drawable.RoundedAndReviseSizeDrawable;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.GridView;
import com.yunos.tv.app.widget.focus.FocusRelativeLayout;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.zhuanti.R;

import java.util.ArrayList;

/**
 * The goods page's grid header: the first three goods, side by side over the page's background
 * picture.
 */
public class FlipGridViewHeaderView extends FocusRelativeLayout implements GridView.GridViewHeaderViewExpandDistance,
        FlipGridView.FlipGridViewHeaderOrFooterInterface {

    /**
     * Keys 0, 1 and 2 come from the three layout ids in onFinishInflate; null before inflation and
     * after onDestory.
     */
    private SparseArray<View> mChildViewMap;
    /**
     * When null, setHeaderViewData still sets each item's goods and default state but skips info
     * drawables and pictures.
     */
    private GoodListImageHandle mGoodListImageHandle;
    private Bitmap mHeaderBitmap;
    /**
     * -1 marks "not read yet": the first call to the getter reads the dimension and caches it, and
     * both distances use the same dimension.
     */
    private int upExDistance = -1;
    private int downDistance = -1;

    public FlipGridViewHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public FlipGridViewHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mChildViewMap = new SparseArray<View>();
        mChildViewMap.put(0, findViewById(R.id.thememarket_top_img1));
        mChildViewMap.put(1, findViewById(R.id.thememarket_top_lay2));
        mChildViewMap.put(2, findViewById(R.id.thememarket_top_lay3));
    }

    @Override
    public int getUpExpandDistance() {
        if (upExDistance < 0) {
            upExDistance = getContext().getResources().getDimensionPixelSize(R.dimen.cytz_dp_12);
        }
        return upExDistance;
    }

    @Override
    public int getDownExpandDistance() {
        if (downDistance < 0) {
            downDistance = getContext().getResources().getDimensionPixelSize(R.dimen.cytz_dp_12);
        }
        return downDistance;
    }

    @Override
    public int getHorCount() {
        return 1;
    }

    /** The header's three goods. */
    @Override
    public int getVerticalCount() {
        return 3;
    }

    @Override
    public View getView(int index) {
        // Null for any index other than 0 to 2, and for every index once the map is gone.
        return mChildViewMap == null ? null : mChildViewMap.get(index);
    }

    /** The index of the header's child view, -1 for another view (or after onDestory). */
    @Override
    public int getViewIndex(View view) {
        if (view == null || mChildViewMap == null) {
            return -1;
        }
        // A linear search over the three entries; it returns the map key, not the loop position,
        // and -1 when nothing matches.
        for (int i = 0; i < mChildViewMap.size(); i++) {
            if (view.equals(mChildViewMap.valueAt(i))) {
                return mChildViewMap.keyAt(i);
            }
        }
        return -1;
    }

    public void setGoodListImageHandle(GoodListImageHandle goodListImageHandle) {
        mGoodListImageHandle = goodListImageHandle;
    }

    public GoodListItemFrameLayout onGetGoodListItemFrameLayoutFormHeadViewList(int position) {
        View view = getView(position);
        // Null when the slot is not a goods item, for example index -1 or a layout id that was not
        // found.
        return view instanceof GoodListItemFrameLayout ? (GoodListItemFrameLayout) view : null;
    }

    /** Shows the goods (at most three) in the header's children, each with its info and picture. */
    public void setHeaderViewData(ArrayList<GoodsShoppingItem> goods) {
        // At most three goods are shown: with five goods only the first three are used, and with
        // one good only slot 0 is filled while the other slots keep what they had. goods must not
        // be null.
        int count = Math.min(goods.size(), getVerticalCount());
        for (int index = 0; index < count; index++) {
            final GoodListItemFrameLayout item = onGetGoodListItemFrameLayoutFormHeadViewList(index);
            GoodsShoppingItem goodsItem = goods.get(index);
            // A missing child or a null goods entry skips that slot and leaves it as it was.
            if (item == null || goodsItem == null) {
                continue;
            }
            // Copied into a final local so that the asynchronous callback sets the picture on the
            // slot that made the request.
            final int position = index;
            // The item is reset and given its handle, index and goods before onSetDefault; only
            // after that does it get drawables.
            item.onInitVariableValue();
            item.setGoodListImageHandle(mGoodListImageHandle);
            item.onSetPosition(index);
            item.onSetItemGoods(goodsItem);
            item.onSetDefault();
            if (mGoodListImageHandle == null) {
                continue;
            }
            item.onSetInfoListDrawable(mGoodListImageHandle.onGetInfoDiaplayDrawable(goodsItem), index);
            String picUrl = goodsItem.getPicUrl();
            // A null or empty URL requests no picture.
            if (picUrl != null && picUrl.length() > 0) {
                final int cornerRadius = getResources().getDimensionPixelSize(R.dimen.cytz_dp_12);
                // The handle's size suffix is appended to the URL; the callback comes later and
                // sets the picture on the item captured here.
                ImageLoaderManager.getImageLoaderManager(getContext()).loadImage(
                        picUrl + mGoodListImageHandle.onGetGoodsPicSize(), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                // The corner radius is cytz_dp_12 and the debug flag comes from
                                // Config. Failed or cancelled loads leave the item unchanged.
                                item.onSetGoodsListDrawable(new RoundedAndReviseSizeDrawable(loadedImage, cornerRadius,
                                        0, Config.isDebug()), position);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });
            }
        }
    }

    /**
     * After a flip: when the grid's selected view is this header, its selected child shows as
     * selected (isSelected) or not.
     */
    public void onItemSelected(View selectView, int position, boolean isSelected, View fatherView) {
        // Selections of any other view are ignored.
        if (selectView != this) {
            return;
        }
        // If the selected child is not one of the three, the index is -1, no item is found and
        // nothing happens.
        int index = getViewIndex(getSelectedView());
        GoodListItemFrameLayout item = onGetGoodListItemFrameLayoutFormHeadViewList(index);
        if (item != null) {
            item.onItemSelected(index, isSelected, this);
        }
    }

    /** A null bitmap keeps the picture drawn before. */
    public void setHeaderBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            mHeaderBitmap = bitmap;
            invalidate();
        }
    }

    public void onDestory() {
        // Each goods child is cleared first, then the map is emptied and set to null, so a later
        // setHeaderViewData fills nothing.
        if (mChildViewMap != null) {
            for (int i = 0; i < mChildViewMap.size(); i++) {
                View view = mChildViewMap.valueAt(i);
                if (view instanceof GoodListItemFrameLayout) {
                    ((GoodListItemFrameLayout) view).onDestroyAndClear();
                }
            }
            mChildViewMap.clear();
            mChildViewMap = null;
        }
        // The reference is dropped but the bitmap is not recycled here.
        mHeaderBitmap = null;
    }

    /** The background picture is drawn under the children. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A recycled bitmap is skipped because drawing it would throw; otherwise it is drawn
        // unscaled at the top-left corner, before super draws the children.
        if (mHeaderBitmap != null && !mHeaderBitmap.isRecycled()) {
            canvas.drawBitmap(mHeaderBitmap, 0, 0, null);
        }
        super.dispatchDraw(canvas);
    }
}
