/*
 * Supplies cover bitmaps to a GLCoverFlow carousel of recommended goods and opens a goods detail
 * screen when the top cover is clicked. setItemList wraps each ItemMO in a RecommendItemData with
 * a 600x600 image URL, reusing the previous carousel's bitmap when the same URL sits at the same
 * index. Images load through JuImageLoader with at most three loads at once; extra positions wait
 * in a queue that is drained nearest to the current selection first. Each finished download is
 * composited on a worker thread by createCoverBitmap into a cover with product info and a
 * reflection, then the carousel is asked to redraw. A click chains two business requests (item by
 * id, then item detail) before starting DetailActivity.
 */
package com.yunos.juhuasuan.adapter;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.activity.Category.GoodsRecommendItemView;
import com.yunos.juhuasuan.activity.DetailActivity;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.component.dialog.WaitProgressDialog;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.util.CanvasUtil;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.juhuasuan.view.GLCoverFlow;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class RecommendDataAdapter implements GLCoverFlow.GLCoverFlowAdapter {
    public static final String TAG = "RecommendDataAdapter";

    /**
     * Cap on loads in flight, counted by mLoadingCount; tryLoadImage queues positions beyond it.
     */
    private static final int MAX_LOADING_COUNT = 3;

    /**
     * Shared by every GoodsRecommendItemView that drawProductInfo builds to paint product info
     * into a cover.
     */
    private static ViewGroup.LayoutParams mItemViewLayout = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Cached default cover, built lazily by getDefaultCoverBitmap unless injected through
     * setDefaultCoverBitmap; static, so shared by all adapters.
     */
    private static Bitmap mDefaultBitmap;
    /**
     * Covers from the previous carousel keyed by image URL; read together with
     * mRecommendListPosition by setItemList and then cleared.
     */
    private static LinkedHashMap<String, Bitmap> mRecommendListBitmap;
    /**
     * Index each URL held in the previous carousel; a bitmap is reused only when the URL comes
     * back at the same index.
     */
    private static LinkedHashMap<String, Integer> mRecommendListPosition;

    private Context mContext = null;
    private Fragment mFragment = null;

    private List<RecommendItemData> mItemList = null;
    /**
     * Guards mItemList and the fields of its RecommendItemData entries.
     */
    private Object mDataLock = new Object();
    /**
     * Guards mLoadingCount and mToLoadPositionQueue. When both locks are needed, updateImage takes
     * mDataLock first and then tryLoadImage takes this one.
     */
    private Object mDataLock2 = new Object();
    private Paint mPaint = new Paint();
    /**
     * Bound to the looper of the thread that constructs the adapter; queue draining, delayed
     * refreshes and reloads from getCoverBitmap all run there.
     */
    private Handler mHandler = new Handler();
    /**
     * Positions refused by tryLoadImage because the load cap was reached, stored without
     * duplicates.
     */
    private LinkedList<Integer> mToLoadPositionQueue = new LinkedList<Integer>();
    /**
     * Loads started and not yet finished. tryLoadImage increments it, and each finish, failure or
     * cancel decrements it through updateImageByQueue.
     */
    private int mLoadingCount = 0;

    private JuImageLoader mJuImageLoader;
    /**
     * A fade-in duration of zero, so loaded images are shown without animation.
     */
    private DisplayImageOptions mImageLoadOption = new DisplayImageOptions.Builder() //
            .displayer(new FadeInBitmapDisplayer(0)) //
            .build();
    /**
     * Only a completed load builds a cover. Failure and cancel events only free the load's slot.
     * Start events are ignored.
     */
    private ImageLoadingListener mImageLoadingListener = new ImageLoadingListener() {

        @Override
        public void onLoadingStarted(String arg0, View arg1) {
        }

        @Override
        public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
            updateImageByQueue();
        }

        @Override
        public void onLoadingComplete(String arg0, View arg1,
                Bitmap arg2) {
            logD("onLoadingComplete, Stringarg0=" + arg0 + ", Viewarg1=" + arg1 + ", Bitmaparg2=" + arg2);
            setItemBitmap(arg0, arg2, true);
        }

        @Override
        public void onLoadingCancelled(String arg0, View arg1) {
            updateImageByQueue();
        }
    };

    private GLCoverFlow mCoverFlow;

    /**
     * Sets mCoverFlow before setItemList so later queue work can read the selection. The list is
     * built here and is never null afterwards.
     */
    public RecommendDataAdapter(Context context, Fragment fragment, List<ItemMO> itemList,
            GLCoverFlow coverFlow) {
        mContext = context;
        mFragment = fragment;
        mItemList = new ArrayList<RecommendItemData>();
        mJuImageLoader = JuImageLoader.getJuImageLoader();
        mCoverFlow = coverFlow;
        setItemList(itemList);
    }

    /**
     * Must be called together with setRecommendListPosition before the next adapter is built;
     * setItemList dereferences this map whenever the position map is set.
     */
    public static void setRecommendListBitmap(LinkedHashMap<String, Bitmap> bms) {
        mRecommendListBitmap = bms;
    }

    public static void setRecommendListPosition(LinkedHashMap<String, Integer> positions) {
        mRecommendListPosition = positions;
    }

    public static void setDefaultCoverBitmap(Bitmap bm) {
        mDefaultBitmap = bm;
    }

    private RecommendItemData createItem(ItemMO item) {
        return new RecommendItemData(item);
    }

    /**
     * Replaces the whole list under mDataLock. A null input leaves the current list untouched.
     * Entries that get no reused bitmap are marked needUpdate, so the next getCoverBitmap or
     * notifyDataSetChanged loads them.
     */
    public void setItemList(List<ItemMO> itemList) {
        if (null == mItemList || null == itemList) {
            return;
        }

        final int size = itemList.size();
        synchronized (mDataLock) {
            mItemList.clear();

            for (int i = 0; i < size; i++) {
                RecommendItemData itemData = createItem(itemList.get(i));
                setupItemDataImageUrl(itemData);

                // 使用前一次轮播图对应位置的图片
                if (null != mRecommendListPosition) {
                    // Example: a URL that was at index 2 and is again at index 2 reuses its
                    // bitmap; the same URL now at index 3 is reloaded.
                    Integer position = mRecommendListPosition.get(itemData.imgUrl);
                    if (null != position && position.intValue() == i) {
                        Bitmap coverBitmap = mRecommendListBitmap.get(itemData.imgUrl);
                        if (null != coverBitmap && !coverBitmap.isRecycled()) {
                            itemData.coverBitmap = coverBitmap;
                            logD("setItemList, coverBitmap:" + itemData.coverBitmap + ", position=" + i);
                        } else {
                            itemData.needUpdate = true;
                        }
                    } else {
                        itemData.needUpdate = true;
                    }

                } else {
                    itemData.needUpdate = true;
                }

                mItemList.add(itemData);
            }

            // Clears the shared static maps so a previous carousel's bitmaps are reused by only
            // one rebuild.
            mRecommendListPosition = null;
            mRecommendListBitmap = null;
        }
    }

    /**
     * Ignores an out-of-range position or a null item. The new entry always reloads its image,
     * because a fresh item may have a new picture.
     */
    public void updateItemOfList(int position, ItemMO item) {
        synchronized (mDataLock) {
            if (null != mItemList && position >= 0 && position < mItemList.size() && null != item) {
                RecommendItemData itemData = createItem(item);
                if (null != itemData) {
                    mItemList.remove(position);

                    itemData.needUpdate = true;
                    setupItemDataImageUrl(itemData);
                    mItemList.add(position, itemData);
                }
            }
        }
    }

    /**
     * Matches image URLs case-insensitively and returns the first match, so when two items share a
     * URL only the lower index gets the bitmap. Returns -1 when nothing matches. Callers hold
     * mDataLock.
     */
    private int getItemPositionByUrl(String imgUrl) {
        final int size = mItemList.size();
        for (int i = 0; i < size; i++) {
            RecommendItemData itemData = mItemList.get(i);
            if (null != itemData && null != itemData.imgUrl
                    && itemData.imgUrl.equalsIgnoreCase(imgUrl)) {

                return i;
            }
        }
        return -1;
    }

    /**
     * Frees one load slot, then starts at most one queued load, picking the position closest to
     * the selection. Example: with 7 items side is 3, so it checks offset, then offset-1 and
     * offset+1, up to offset-3 and offset+3, and stops at the first updateImage that starts a
     * load.
     */
    private void updateImageByQueue() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mDataLock2) {
                    // Decremented on the handler thread whether the load ended by completion,
                    // failure or cancel, so every started load gives its slot back exactly once.
                    --mLoadingCount;
                }
                logD("setItemBitmap, mLoadingCount=" + mLoadingCount);

                final int offset = mCoverFlow.getSelection();
                final int side = mItemList.size() >> 1;
                int p;
                boolean ret;

                synchronized (mDataLock2) {
                    // Always maps positions with checkValidForRepeat, even though updateImages
                    // picks checkValid when repeat play is off.
                    p = (int) mCoverFlow.checkValidForRepeat(offset);
                    ret = mToLoadPositionQueue.contains(p);
                }

                if (ret) {
                    // updateImage returns false when the entry no longer needs an update or the
                    // cap is full again; the scan then tries the next candidate.
                    if (updateImage(p)) {
                        return;
                    }
                }

                for (int i = 1; i <= side; i++) {

                    synchronized (mDataLock2) {
                        p = (int) mCoverFlow.checkValidForRepeat(offset - i);
                        ret = mToLoadPositionQueue.contains(p);
                    }
                    if (ret) {
                        if (updateImage(p)) {
                            return;
                        }
                    }

                    synchronized (mDataLock2) {
                        p = (int) mCoverFlow.checkValidForRepeat(offset + i);
                        ret = mToLoadPositionQueue.contains(p);
                    }

                    if (ret) {
                        if (updateImage(p)) {
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs the compositing on a new thread, because createCoverBitmap allocates and draws a
     * full-size bitmap. needUpdate decides whether the carousel is told to redraw.
     */
    private void setItemBitmap(final String imgUrl, final Bitmap bm,
            final boolean needUpdate) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Releases the finished load's slot before any early return below, so a null or
                // recycled bitmap cannot hold a slot forever.
                updateImageByQueue();

                if (null == imgUrl || null == bm) {
                    return;
                }

                int position;
                RecommendItemData itemData = null;
                synchronized (mDataLock) {
                    // Looks the entry up by URL rather than by the position that asked for it,
                    // because updateItemOfList or setItemList may have moved or replaced items
                    // during the download.
                    position = getItemPositionByUrl(imgUrl);
                    if (position >= 0) {
                        itemData = mItemList.get(position);
                    }
                }
                logD("setItemBitmap, position:" + position);
                if (position >= 0) {
                    if (null != bm && bm.isRecycled()) {
                        logD("setItemBitmap, bitmap is recycled, position:" + position);
                        // A recycled bitmap cannot be drawn, so the entry is marked for another
                        // load on a later request.
                        itemData.needUpdate = true;
                        return;
                    }

                    Bitmap coverBitmap = createCoverBitmap(mContext, itemData.item, bm);
                    synchronized (mDataLock) {
                        if (null == coverBitmap) {
                            itemData.needUpdate = true;
                            return;
                        }

                        itemData.coverBitmap = coverBitmap;
                    }

                    if (needUpdate) {
                        // A visible position is redrawn at once; otherwise notifyNeedUpdate is
                        // called with a value of 50.
                        if (mCoverFlow.checkVisiblePosition(position)) {
                            mCoverFlow.requestUpdate(position);
                        } else {
                            mCoverFlow.notifyNeedUpdate(position, 50);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Prefers getPicUrl and falls back to getPicWideUrl when it is null or empty. The suffix asks
     * for the 600x600 size that tryLoadImage requests from the loader.
     */
    private void setupItemDataImageUrl(RecommendItemData itemData) {
        ItemMO item = itemData.item;
        String itemImageUrl = "";
        if (item.getPicUrl() != null && item.getPicUrl().length() > 0) {
            itemImageUrl = SystemUtil.mergeImageUrl(item.getPicUrl())
                    + "_600x600.jpg";
        } else {
            itemImageUrl = SystemUtil.mergeImageUrl(item.getPicWideUrl())
                    + "_600x600.jpg";
        }

        itemData.imgUrl = itemImageUrl;
    }

    /**
     * Called with mDataLock held by updateImage. Returns true only when a load was actually
     * started. When the cap is reached the position is queued, and later draining happens in
     * updateImageByQueue.
     */
    private boolean tryLoadImage(RecommendItemData itemData, int position) {
        boolean ret = false;

        synchronized (mDataLock2) {
            logD("tryLoadImage, position:" + position + ", mLoadingCount=" + mLoadingCount);

            if (mLoadingCount >= MAX_LOADING_COUNT) {
                if (!mToLoadPositionQueue.contains(position)) {
                    mToLoadPositionQueue.add(position);
                }

                logD("tryLoadImage, add to queue, position:" + position);
            } else {
                ++mLoadingCount;
                mJuImageLoader.loadImage(itemData.imgUrl, new ImageSize(600, 600),
                        mImageLoadOption, mImageLoadingListener);
                logD("tryLoadImage, position:" + position + ", url: " + itemData.imgUrl);
                ret = true;
            }

            return ret;
        }
    }

    /**
     * Starts a load only for entries flagged needUpdate, and clears the flag only when the load
     * really started, so a queued position keeps its flag and can be retried. Throws for a
     * position outside the list, because callers pass carousel-mapped indices.
     */
    private boolean updateImage(int position) {
        final boolean ret;
        synchronized (mDataLock) {
            logD("updateImage, position:" + position);

            RecommendItemData itemData = mItemList.get(position);
            if (itemData.needUpdate) {
                logD("updateImage, needUpdate, 1, position:" + position);
                ret = tryLoadImage(mItemList.get(position), position);
                logD("updateImage, needUpdate, 2, position:" + position);
                if (ret) {
                    itemData.needUpdate = false;
                }
            } else {
                ret = false;
            }
            return ret;
        }
    }

    /**
     * Requests images outward from the selection, left then right at each distance, so the nearest
     * covers claim the three load slots first and the rest are queued. begin equal to 1 includes
     * the selected position itself.
     */
    private void updateImages(int begin, int side) {
        final int offset = mCoverFlow.getSelection();
        if (mCoverFlow.getIsRepeatPlay()) {
            int p;
            if (begin == 1) {
                p = (int) mCoverFlow.checkValidForRepeat(offset);
                updateImage(p);
            }

            for (int i = begin; i <= side; i++) {
                p = (int) mCoverFlow.checkValidForRepeat(offset - i);
                updateImage(p);

                p = (int) mCoverFlow.checkValidForRepeat(offset + i);
                updateImage(p);
            }
        } else {
            int p;
            if (begin == 1) {
                p = (int) mCoverFlow.checkValid(offset);
                updateImage(p);
            }

            for (int i = begin; i <= side; i++) {
                p = (int) mCoverFlow.checkValid(offset - i);
                updateImage(p);

                p = (int) mCoverFlow.checkValid(offset + i);
                updateImage(p);
            }
        }
    }

    /**
     * Waits 200 ms on the handler, then requests images for half the item count on each side of
     * the selection.
     */
    public void notifyDataSetChanged() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                int count = mItemList.size();
                int side = count >> 1;
                updateImages(1, side);
            }
        }, 200);
    }

    private RecommendItemData getItem(int position) {
        synchronized (mDataLock) {
            RecommendItemData data = null;
            if (null != mItemList && position >= 0 && position < mItemList.size()) {
                data = mItemList.get(position);
            }
            return data;
        }
    }

    @Override
    public int getCount(GLCoverFlow view) {
        synchronized (mDataLock) {
            return null != mItemList ? mItemList.size() : 0;
        }
    }

    /**
     * Returns the composed cover when it exists and is not recycled, marking it as handed out.
     * Otherwise it returns null and schedules updateImage on the handler, because any entry
     * without a usable cover ends up with needUpdate true. The size and reflection arguments are
     * ignored; covers are always built at 600x471.
     */
    @Override
    public Bitmap getCoverBitmap(GLCoverFlow view, int position, int width, int height,
            boolean needReflection, int reflectionGap, int reflectionHeight) {
        logD("getCoverBitmap, begin, position=" + position);

        synchronized (mDataLock) {
            final RecommendItemData itemData = getItem(position);
            if (null != itemData) {
                boolean isRecycled = false;

                if (null != itemData.coverBitmap) {
                    logD("getCoverBitmap, use coverBitmap, position="
                            + position
                            + ", coverBitmap=" + itemData.coverBitmap);
                    if (!itemData.coverBitmap.isRecycled()) {
                        // 标记该bitmap已被提供给CoverFlow使用
                        itemData.coverBitmapBeUsed = true;
                        return itemData.coverBitmap;
                    } else {
                        // Drops the recycled cover so the reload below replaces it.
                        itemData.coverBitmap = null;
                        itemData.coverBitmapBeUsed = false;
                        isRecycled = true;
                    }
                }

                if (!isRecycled && !itemData.needUpdate) {
                    itemData.needUpdate = true;
                }

                logD("getCoverBitmap, isRecycled=" + isRecycled + ", needUpdate="
                        + itemData.needUpdate);
                if (isRecycled || itemData.needUpdate) {
                    final int itemPosition = position;
                    mHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            logD("getCoverBitmap, isRecycled, run, position=" + itemPosition);
                            updateImage(itemPosition);
                        }
                    });
                }

                logD("getCoverBitmap, end, position=" + position);
            }
            return null;
        }
    }

    /**
     * Built once and cached in the static field for every adapter, with the first caller's width,
     * height and reflection values; needReflection is not used.
     */
    @Override
    public Bitmap getDefaultCoverBitmap(GLCoverFlow view, int width, int height,
            boolean needReflection, int reflectionGap, int reflectionHeight) {
        if (null == mDefaultBitmap) {
            Drawable defaultImg = mContext.getResources().getDrawable(
                    R.drawable.jhs_item_default_image);
            mDefaultBitmap = createCoverBitmap(mContext, null, null, null, defaultImg,
                    width, height, mPaint, null, reflectionGap,
                    reflectionHeight, true);
        }
        return mDefaultBitmap;
    }

    /**
     * Recycles a cover only after getCoverBitmap has handed it out. The next getCoverBitmap for
     * that position then sees no cover, marks it needUpdate and loads it again. getItem returns
     * null for a position outside the list.
     */
    @Override
    public void couldRecycleBitmap(GLCoverFlow view, int position) {
        synchronized (mDataLock) {
            final RecommendItemData itemData = getItem(position);
            if (null != itemData.coverBitmap && itemData.coverBitmapBeUsed) {
                logD("couldRecycleBitmap, coverBitmap != null, position=" + position);
                itemData.coverBitmap.recycle();
                itemData.coverBitmap = null;
                itemData.coverBitmapBeUsed = false;
            }
        }
    }

    @Override
    public void coverOnTop(GLCoverFlow view, int position) {
        logD("coverOnTop, position=" + position);
    }

    @Override
    public void topCoverClicked(GLCoverFlow view, int position) {
        onClickGoodsItem(getItem(position).item, position);
    }

    /**
     * Shows a wait dialog, then asks for the item by its Ju id with category "0". The listener
     * chain dismisses the dialog when either request fails and when the detail arrives.
     */
    private void onClickGoodsItem(ItemMO item, int position) {
        WaitProgressDialog waitDialog = new WaitProgressDialog(mContext);
        waitDialog.show();
        BusinessRequest.getBusinessRequest().requestGetItemById(mContext,
                "0",
                item.getJuId(), new ItemByIdBusinessRequestListener(this, position,
                        waitDialog));
    }

    /**
     * Fixed 600x471 cover with no gap and a reflection of (int)(0.18*471) = 84 pixels, so the
     * picture and info occupy the top 387 rows.
     */
    public static Bitmap createCoverBitmap(Context context,
            ItemMO item, Bitmap imgBitmap) {
        Drawable defaultImg = context.getResources().getDrawable(R.drawable.jhs_item_default_image);
        int retW = 600;
        int retH = 471;
        int reflectionHeight = (int) (0.18f * retH);
        Paint paint = new Paint();
        paint.reset();
        return createCoverBitmap(context, item,
                null, imgBitmap, defaultImg,
                retW, retH, paint, null, 0,
                reflectionHeight,
                true);
    }

    /**
     * Returns null when it has no image source or the size is not positive. The image comes from
     * the file path first, then the passed bitmap, then the default drawable. The image area is
     * retH minus the gap and reflection heights; the reflection band fills the remaining rows
     * below it.
     */
    public static Bitmap createCoverBitmap(Context context,
            ItemMO item, String imgFilePath, Bitmap imgBitmap,
            Drawable defaultImg, int retW, int retH, Paint paint,
            Drawable reflectionImg, int reflectionGap,
            int reflectionHeight, boolean reflectInfo) {
        Bitmap retBitmap = null;

        if ((null == imgFilePath && null == defaultImg && null == imgBitmap) || retW <= 0
                || retH <= 0) {
            return retBitmap;
        }

        logD("createCoverBitmap, imgBitmap=" + imgBitmap);

        retBitmap = Bitmap.createBitmap(retW, retH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(retBitmap);
        Matrix matrix = new Matrix();

        // 图片处理
        Drawable drawable = null;
        Bitmap bitmap = null;
        int dstW = retW;
        int dstH = retH - reflectionGap - reflectionHeight;
        boolean ret;

        if (null != imgFilePath) {
            bitmap = BitmapFactory.decodeFile(imgFilePath);
        } else if (null != imgBitmap) {
            bitmap = imgBitmap;
        } else if (defaultImg instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) defaultImg).getBitmap();
        } else if (defaultImg instanceof NinePatchDrawable) {
            // A nine-patch default is drawn straight onto the canvas, so bitmap stays null and the
            // scaleBitmap step below is skipped.
            CanvasUtil.scaleDrawable(canvas, paint, defaultImg, 0, 0, dstW, dstH);
        }

        if (null != bitmap) {
            ret = CanvasUtil.scaleBitmap(canvas, paint, bitmap, 0, 0, dstW, dstH);
            logD("createCoverBitmap, scaleBitmap, ret=" + ret);
        }

        if (null != item) {
            drawProductInfoBg(context, canvas, paint, item, dstW, dstH);
        }

        // 倒影
        if (reflectionHeight > 0) {
            if (reflectionImg == null) {
                if (reflectInfo) {
                    // Copies the finished image area, including the info background, so the
                    // reflection mirrors it. The copy is recycled right after drawing.
                    Bitmap reflectionSource = Bitmap.createBitmap(retBitmap, 0, 0, dstW, dstH);
                    canvas.save();
                    matrix.reset();
                    matrix.preScale(1f, -1f);
                    // The flip maps row y to 2*dstH - y. With dstH = 387 source row 386 lands on
                    // 388, and the clip keeps only rows from dstH + gap to retH, so the lowest
                    // rows of the image appear mirrored underneath it.
                    matrix.postTranslate(0, dstH * 2);
                    canvas.clipRect(0, dstH + reflectionGap, dstW, retH);
                    canvas.drawBitmap(reflectionSource, matrix, paint);
                    canvas.restore();
                    reflectionSource.recycle();
                }

                // 绘制倒影
                int reflectColor1 = 0xB0FFFFFF;
                int reflectColor2 = 0x00FFFFFF;
                // Multiplies the reflection band by a vertical gradient between the two colors,
                // from the top of the band to its bottom.
                CanvasUtil
                        .drawGradientShader(canvas, paint, PorterDuff.Mode.MULTIPLY, reflectColor1, reflectColor2,
                                0, dstH + reflectionGap, dstW, retH);
            } else {
                drawable = reflectionImg;
                CanvasUtil.scaleDrawable(canvas, paint, drawable, 0, dstH + reflectionGap, dstW,
                        retH);
            }
        }

        // item信息
        if (null != item) {
            // Drawn after the reflection, so the product text is not mirrored; only its background
            // from drawProductInfoBg is.
            drawProductInfo(context, canvas, item, dstW, dstH);
        }

        // 上下阴影
        int shaderHeight = 2;
        // A 2-pixel multiply gradient along the top edge. The matching strip at the bottom of the
        // image area is drawn only when reflectionGap is positive, so the fixed-size overload gets
        // only the top strip.
        CanvasUtil.drawGradientShader(canvas, paint, PorterDuff.Mode.MULTIPLY, 0xFFFFFF, 0xA0FFFFFF, 0, 0,
                dstW, shaderHeight);
        if (reflectionGap > 0) {
            CanvasUtil.drawGradientShader(canvas, paint, PorterDuff.Mode.MULTIPLY, 0xA0FFFFFF, 0xFFFFFF, 0,
                    dstH - shaderHeight, dstW, dstH);
        }

        return retBitmap;
    }

    /**
     * Returns null for a null drawable or a non-positive size. Drawables other than a bitmap or
     * nine-patch leave the bitmap transparent.
     */
    public Bitmap createFocusBitmap(Drawable focusDrawable, int retW, int retH, Paint paint) {
        Bitmap retBitmap = null;

        if (null != focusDrawable && retW > 0 && retH > 0) {
            retBitmap = Bitmap.createBitmap(retW, retH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(retBitmap);

            if (focusDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) focusDrawable).getBitmap();
                if (null != bitmap) {
                    CanvasUtil.scaleBitmap(canvas, paint, bitmap, 0, 0, retW, retH);
                }
            } else if (focusDrawable instanceof NinePatchDrawable) {
                CanvasUtil.scaleDrawable(canvas, paint, focusDrawable, 0, 0, retW, retH);
            }
        }

        return retBitmap;
    }

    /**
     * Picks the background by state: focus1 when the item can be bought, focus2 when it has not
     * started yet and still has stock, otherwise focus3. It stretches across the bottom 74 dip of
     * the image area.
     */
    private static void drawProductInfoBg(Context context, Canvas canvas, Paint paint,
            ItemMO item, int right, int bottom) {
        int imgId = R.drawable.jhs_recommend_focus1;
        if (item.isAbleBuy()) {
            imgId = R.drawable.jhs_recommend_focus1;
        } else if (item.isNotStart() && !item.isNoStock() && !item.isAbleBuy()) {
            imgId = R.drawable.jhs_recommend_focus2;
        } else {
            imgId = R.drawable.jhs_recommend_focus3;
        }

        if (imgId >= 0) {
            Drawable drawable = context.getResources().getDrawable(imgId);
            CanvasUtil.scaleDrawable(canvas, paint, drawable, 0, bottom
                    - (int) CanvasUtil.complexToDimension(context, TypedValue.COMPLEX_UNIT_DIP, 74),
                    right,
                    bottom);
        }
    }

    /**
     * Lays out a GoodsRecommendItemView off-screen at exactly right by bottom and draws it into
     * the cover canvas. Layout starts at top 100, which pushes its content down within the image
     * area.
     */
    private static void drawProductInfo(Context context, Canvas canvas, ItemMO item,
            int right, int bottom) {
        GoodsRecommendItemView itemView = new GoodsRecommendItemView(context, null);
        itemView.setGoodsItemData(item, 0);

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(right, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(bottom, View.MeasureSpec.EXACTLY);
        itemView.setLayoutParams(mItemViewLayout);
        itemView.measure(widthMeasureSpec, heightMeasureSpec);
        itemView.layout(0, 100, right, bottom);

        itemView.draw(canvas);
    }

    /**
     * First step of the click flow. A success carrying an ItemMO requests that item's detail and
     * passes the dialog on to the next listener. Any other outcome dismisses the dialog. Returns
     * true only when getT yields no adapter.
     */
    private static final class ItemByIdBusinessRequestListener extends
            JuBusinessRequestListener<RecommendDataAdapter> {

        private final int position;
        private WaitProgressDialog waitDialog;

        private ItemByIdBusinessRequestListener(RecommendDataAdapter t, int position,
                WaitProgressDialog waitDialog) {
            super(t);
            this.position = position;
            this.waitDialog = waitDialog;
        }

        @Override
        public boolean onRequestDone(final Object data, final int resultCode, final String msg) {
            boolean isFinish = false;
            RecommendDataAdapter t = getT();
            if (null == t) {
                isFinish = true;
            } else {
                if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    if (null != waitDialog) {
                        waitDialog.dismiss();
                    }
                } else {
                    if (data instanceof ItemMO) {
                        ItemMO item = (ItemMO) data;
                        BusinessRequest.getBusinessRequest().requestGetItemDetail(t.mContext,
                                item.getItemId(),
                                new ItemDetailBusinessRequestListener(t, position, item,
                                        waitDialog));
                    } else {
                        if (null != waitDialog) {
                            waitDialog.dismiss();
                        }
                    }
                }
            }

            return isFinish;
        }
    }

    /**
     * Second step of the click flow: dismisses the dialog whatever the outcome, then on success
     * with a TbItemDetail starts DetailActivity from the fragment with request code 2. Nothing is
     * started when the adapter has no fragment.
     */
    private static final class ItemDetailBusinessRequestListener extends
            JuBusinessRequestListener<RecommendDataAdapter> {
        private final ItemMO juItem;
        private final int position;
        private final WaitProgressDialog waitDialog;

        private ItemDetailBusinessRequestListener(RecommendDataAdapter t, int position,
                ItemMO juItem, WaitProgressDialog waitDialog) {
            super(t);
            this.position = position;
            this.juItem = juItem;
            this.waitDialog = waitDialog;
        }

        @Override
        public boolean onRequestDone(final Object data, final int resultCode, final String msg) {
            boolean isFinish = false;
            RecommendDataAdapter t = getT();
            if (t == null) {
                isFinish = true;
            } else {
                if (null != waitDialog) {
                    waitDialog.dismiss();
                }

                if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                    if (data instanceof TbItemDetail) {
                        TbItemDetail detailItem = (TbItemDetail) data;
                        Bundle bundle = new Bundle();
                        Intent itemIntent = new Intent(t.mContext, DetailActivity.class);

                        bundle.putSerializable("TbItemDetail", detailItem);
                        bundle.putSerializable("ItemMO", juItem);
                        bundle.putInt("position", position);
                        bundle.putString("categoryId", "0");
                        // The detail, the item, its carousel position and category "0" travel
                        // together in one bundle under the goodsItem extra.
                        itemIntent.putExtra("goodsItem", bundle);
                        itemIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        if (t.mFragment != null) {
                            t.mFragment.startActivityForResult(itemIntent, 2);
                        }
                    }
                }
            }

            return isFinish;
        }
    }

    /**
     * Per-position state. needUpdate marks an entry whose image must be loaded; coverBitmapBeUsed
     * marks a cover handed to the carousel that couldRecycleBitmap may recycle. All fields are
     * read and written under mDataLock, except needUpdate in setItemBitmap's recycled-bitmap
     * branch.
     */
    public class RecommendItemData {
        public ItemMO item = null;
        public String imgUrl = null;
        public Bitmap coverBitmap = null;
        public boolean coverBitmapBeUsed = false;
        public boolean needUpdate = false;

        public RecommendItemData() {
        }

        public RecommendItemData(ItemMO item) {
            this.item = item;
        }
    }

    private static void logD(String msg) {
        AppDebug.d(TAG, msg);
    }
}
