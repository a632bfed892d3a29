/*
 * Holds bitmaps for a list of image entries, loads each one from saved files or asks the caller to
 * fetch it over the network, and writes fetched bitmaps to disk on a background worker. loadImage
 * checks memory first, then the shared saved-file map, and then reports through ImageLoadStatus
 * with either onImageLoadComplete or onImageLoadFromNetwork. downLoadImage starts a fetch, and
 * onImageLoadFinish names the result and hands it to saveBitmap's queue. deleteOtherImage and
 * loadOtherImage keep only the current item and its wrap-around neighbours in memory, using a
 * view-to-position map that the caller maintains. setImageDataList and setCurPos must come before
 * loading, and onDestroy stops saving and releases every bitmap.
 */
package com.yunos.tv.zhuanti.activity.huabao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.weldedex.imageloader.core.DisplayImageOptions;
import com.weldedex.imageloader.core.listener.SimpleImageLoadingListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.config.SystemConfig;
import com.yunos.tv.core.request.AsyncDataLoader;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.zhuanti.util.FileUtil;
import com.yunos.tv.zhuanti.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

public class ImageLoad {
    /**
     * setLogTagExt appends its suffix here, so each call makes the tag longer.
     */
    private String TAG = "ImageLoad";
    private Context mContext = null;

    /**
     * A static lock shared by all instances, used only as a monitor. It guards reads and writes of
     * mLocalItemImageMap and the teardown of mImageDataList in onDestroy.
     */
    public static byte[] mapSync = new byte[0];
    /**
     * Maps saved file names to true. saveBitmap adds a name after each successful write, and
     * getLocalBitmap scans the keys. While it is null, loadImage skips the disk lookup and goes
     * straight to the network callback.
     */
    public static HashMap<String, Boolean> mLocalItemImageMap = null;// 本地图片集合
    private List<ImageData> mImageDataList = null;
    private ImageLoadStatus mImageLoadStatusImp = null;
    /**
     * A FIFO of entries waiting to be written. It is created lazily in saveBitmap, drained by at
     * most one worker at a time, and cleared and nulled by onDestroy.
     */
    private Queue<ImageData> mSaveFileDataQueue = null;
    /**
     * Raw position, always taken modulo the list size where it is used; for example, 7 with 5
     * items means item 2.
     */
    private int mCurPos = -1;// 当前展示项
    /**
     * Set only by onDestroy; the save worker checks it on every pass and stops when it is true.
     */
    private boolean mSaveFinish = false;// 保存结束标识
    /**
     * True while a save worker runs. It is read and cleared under the instance monitor, so
     * saveBitmap queues new items instead of starting a second worker.
     */
    private boolean mbSaving = false;// 正在保存文件标识
    /**
     * Suffix set by setLogTagExt and added after an underscore to every saved file name, so the
     * same URL gets a separate file per suffix.
     */
    private String mImageExt = null;

    /**
     * Both callbacks receive ImageData.mIndex, not the list position. They may run synchronously
     * on the caller's thread (memory hit) or later on the loader's worker thread.
     */
    public interface ImageLoadStatus {
        void onImageLoadComplete(int index);

        void onImageLoadFromNetwork(int index);
    }

    /**
     * 构造函数
     * 
     * @param context
     *            上下文
     */
    public ImageLoad(Context context) {
        mContext = context;
    }

    public void setImageDataList(List<ImageData> imageDataList) {
        mImageDataList = imageDataList;
    }

    /**
     * 设置当前展示项
     * 
     * @param curPos
     *            当前展示项
     */
    public void setCurPos(int curPos) {
        mCurPos = curPos;
    }

    /**
     * Also sets the file-name suffix; if this is never called before onImageLoadFinish, saved
     * names end in "_null" through string concatenation.
     */
    public void setLogTagExt(String tag) {
        TAG += tag;
        mImageExt = tag;
    }

    /**
     * 图片加载
     * 
     * @param position
     *            index
     * @param imageLoadStatus
     *            图片加载状态接口
     */
    public void loadImage(final int position, ImageLoadStatus imageLoadStatus) {
        // The listener is stored even when the list is empty; loadOtherImage reuses it for
        // neighbour loads.
        mImageLoadStatusImp = imageLoadStatus;
        if (mImageDataList == null || mImageDataList.size() == 0) {
            AppDebug.e(TAG, TAG + ".loadImage mImageDataList == null");
            return;
        }
        if (position >= 0) {
            // Positions wrap: with 5 items, position 7 loads item 2. Negative positions do nothing
            // at all.
            final int pos = position % mImageDataList.size();
            AppDebug.v(TAG, TAG + ".loadImage In position = " + pos);
            final ImageData imageData = mImageDataList.get(pos);
            if (imageData == null) {
                return;
            }
            //先对当前pos图片做内存判断
            if (imageData.mBitmap != null && !imageData.mBitmap.isRecycled()) {
                AppDebug.v(TAG, TAG + ".loadImage from memory index = " + pos);
                if (mImageLoadStatusImp != null) {
                    mImageLoadStatusImp.onImageLoadComplete(imageData.mIndex);
                    return;
                }
            }
            //1、从本地加载 2、可能通过网络load
            AsyncDataLoader.executeProcess(new Runnable() {
                public void run() {
                    // onDestroy may clear or null the list before this task runs.
                    synchronized (mapSync) {
                        if (mImageDataList == null || pos >= mImageDataList.size()
                                || mImageDataList.get(pos) == null) {
                            return;
                        }
                    }
                    // 从本地加载图片，需要做一下同步锁
                    Bitmap bitmap = null;
                    // The disk lookup happens only when the shared map exists; otherwise bitmap
                    // stays null and the network callback is chosen.
                    if (mLocalItemImageMap != null) {
                        AppDebug.v(TAG, TAG + ".loadImage.synchronized mLocalItemImageMap (mapSync) in");
                        synchronized (mapSync) {
                            if (imageData != null && mImageDataList != null
                                    && pos < mImageDataList.size()) {
                                // Overwrites the captured entry's bitmap with the disk result,
                                // including null when no saved file matches.
                                imageData.mBitmap = getLocalBitmap(pos);
                            }
                        }
                        AppDebug.v(TAG, TAG + ".loadImage.synchronized mLocalItemImageMap (mapSync) out");
                        if ((imageData != null && imageData.mBitmap != null)
                                && !imageData.mBitmap.isRecycled()) {
                            AppDebug
                                    .v(TAG, TAG + ".loadImage from local disk index = " + pos);
                            bitmap = imageData.mBitmap;
                        }
                    }
                    //判断从本地还是网络获得图片
                    if (bitmap != null) {// 本地加载到图片
                        if (mImageLoadStatusImp != null && imageData != null) {
                            mImageLoadStatusImp.onImageLoadComplete(imageData.mIndex);
                        }

                    } else {// 从网络加载
                        if (mImageLoadStatusImp != null && imageData != null) {
                            AppDebug.v(TAG, TAG + ".loadImage from network index = " + pos);
                            mImageLoadStatusImp.onImageLoadFromNetwork(imageData.mIndex);
                        }
                    }
                }
            });
        }
    }

    /**
     * 网络下载图片
     * 
     * @param imageData
     *            图片封装对象
     * @param imageLoadingListener
     *            图片加载监听事件
     * @return 检查参数是否合法
     */
    public boolean downLoadImage(final ImageData imageData,
            SimpleImageLoadingListener imageLoadingListener) {
        // A URL and a target view are required; false means no fetch was started.
        if (imageData == null || TextUtils.isEmpty(imageData.mImageUrl)
                || imageData.mImageView == null) {
            return false;
        }
        AppDebug.v(TAG, TAG + ".downLoadImage.start processDownload index = " + imageData.mIndex
                + ", url = " + imageData.mImageUrl);

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // On low-memory devices, decoding uses RGB_565 at 2 bytes per pixel instead of the default
        // 4, with dithering turned off.
        if (SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.LowMemoryDevice) {
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inDither = false;
        }

        ImageLoaderManager imageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
        // Loader-side disk and memory caching are off; the only persistent copy is the file that
        // saveBitmap writes.
        DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheOnDisc(false)
                .cacheInMemory(false).setDisplayShow(false).decodingOptions(opt).build();
        // The listener receives the decoded bitmap; onImageLoadFinish takes that bitmap and the
        // entry's index to cache and save it.
        imageLoaderManager.displayImage(imageData.mImageUrl, imageData.mImageView, imageOptions,
                imageLoadingListener);
        return true;
    }

    /**
     * 删除不可见项的图片，快速滑动时
     * 
     * @param viewMap
     *            当前可展示的view到pos之间的映射, 显示的view更改时必须维护这一个viewMap
     */
    public void deleteOtherImage(HashMap<View, Integer> viewMap) {
        // A one-item list has nothing to free, because its single item is always the current one.
        if (mImageDataList == null || viewMap == null || mImageDataList.size() == 0
                || mImageDataList.size() == 1) {
            return;
        }
        AppDebug.v(TAG, TAG + ".deleteOtherImage");
        int size = mImageDataList.size();
        int position = mCurPos % size;
        for (int i = 0; i < size; i++) {
            ImageData imageData = mImageDataList.get(i);
            // A null entry ends the whole pass early, leaving later entries untouched.
            if (imageData == null) {
                AppDebug.e(TAG, TAG + ".deleteOtherImage index = " + i + ", imageData == null");
                return;
            }
            // Entries being written to disk are skipped, so their bitmap stays valid while the
            // save worker uses it.
            if (imageData.mSaving) {
                AppDebug.v(TAG, TAG + ".deleteOtherImage index = " + i + ", mSaving = true");
                continue;
            }
            // An entry is kept only if some view maps to it and it sits in the window. With 5
            // items: position 0 keeps 0, 1 and 4; position 4 keeps 3, 4 and 0; position 2 keeps 1,
            // 2 and 3. Adjacent entries with no mapped view are still freed.
            boolean bDelete = true;
            if (viewMap != null) {
                Iterator<Map.Entry<View, Integer>> items = viewMap.entrySet().iterator();
                while (items.hasNext()) {
                    Map.Entry<View, Integer> entry = items.next();
                    Integer it = entry.getValue();
                    if (it != null && it == i) {
                        if (i == position) {// 当前展示项不需要删除
                            bDelete = false;
                            break;
                        }
                        if (position == 0 || position == mImageDataList.size() - 1) {// 首项或末项
                            if (position == 0 && (i == 1 || i == mImageDataList.size() - 1)
                                    || position == mImageDataList.size() - 1
                                    && (i == position - 1 || i == 0)) {
                                bDelete = false;
                                break;
                            }
                        } else {
                            if ((Math.abs(position - i)) <= 1) {// 前后各一张
                                bDelete = false;
                                break;
                            }
                        }
                    }
                }
            }

            // Never recycles a bitmap or view that is the same object as the current item's,
            // because entries can share them.
            if (bDelete
                    && (imageData.mBitmap != null
                            && imageData.mBitmap != mImageDataList.get(mCurPos % size).mBitmap && imageData.mImageView != mImageDataList
                            .get(mCurPos % size).mImageView)) {
                AppDebug.v(TAG, TAG + ".deleteOtherImage start recycle index = " + i
                        + ", bitmap = " + imageData.mBitmap);
                if (imageData.mImageView != null) {
                    imageData.mImageView.setImageBitmap(null);
                    imageData.mImageView = null;
                }
                // mLoaded is reset only when this call does the recycling.
                if (!imageData.mBitmap.isRecycled()) {
                    imageData.mBitmap.recycle();
                    imageData.mLoaded = false;
                }

                imageData.mBitmap = null;
            }
        }
    }

    /**
     * 删除所有图片imageView和bitmap
     * 
     * @param bWait
     *            是否等待处理，退出时是true，其他情况时false
     */
    public void deteteAllImage(boolean bWait) {
        // With bWait true, each entry that is being saved is waited on, then freed regardless;
        // with false, such entries are skipped and keep their bitmaps.
        if (mImageDataList == null) {
            return;
        }
        int size = mImageDataList.size();
        for (int i = 0; i < size; i++) {
            if (mImageDataList.get(i) == null) {
                continue;
            }
            ImageData imageData = mImageDataList.get(i);
            if (bWait) {
                if (imageData.mSaving) {
                    AppDebug.v(TAG, TAG + ".deteteAllImage index = " + mCurPos % size
                            + ", mSaving =" + imageData.mSaving + ", in");
                    int count = 0;
                    // 最多等待4秒，直到保存结束
                    while (imageData.mSaving && count < 40) {
                        count++;
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    AppDebug.v(TAG, TAG + ".deteteAllImage index = " + mCurPos % size
                            + ", mSaving =" + imageData.mSaving + ", out, count = " + count);
                }
            } else {
                if (imageData.mSaving) {
                    AppDebug.v(TAG, TAG + ".deteteAllImage index = " + mCurPos % size
                            + ", mSaving = true");
                    continue;
                }

            }
            AppDebug.v(TAG, TAG + ".deteteAllImage, index = " + imageData.mIndex + ","
                    + "imageView = " + imageData.mImageView + ", " + "bitmap = " + imageData.mBitmap);
            if (imageData.mImageView != null) {
                imageData.mImageView.setImageBitmap(null);
                imageData.mImageView = null;
            }

            if (imageData.mBitmap != null && !imageData.mBitmap.isRecycled()) {
                imageData.mBitmap.recycle();
                imageData.mLoaded = false;
            }
            imageData.mBitmap = null;
        }

        // Requests a collection after the batch of recycles.
        System.gc();
    }

    /**
     * 清空所有图片
     * 
     * @param viewMap
     *            当前可展示的view到pos之间的映射, 显示的view更改时必须维护这一个viewMap
     */
    public void clearAllImage(HashMap<View, Integer> viewMap) {
        // Only detaches bitmaps from the views; the bitmaps stay in the entries, so loadImage can
        // still report memory hits.
        if (mImageDataList == null) {
            return;
        }
        for (int i = 0; i < mImageDataList.size(); i++) {
            if (mImageDataList.get(i) == null) {
                continue;
            }
            if (mImageDataList.get(i).mImageView != null) {
                mImageDataList.get(i).mImageView.setImageBitmap(null);
                mImageDataList.get(i).mImageView = null;
            }
        }
    }

    /**
     * 加载其他图片
     * 
     * @param viewMap
     *            当前可展示的view到pos之间的映射, 显示的view更改时必须维护这一个viewMap
     */
    public void loadOtherImage(HashMap<View, Integer> viewMap) {
        // First frees everything outside the window, then calls loadImage for each mapped
        // neighbour. For example, with 5 items and current item 0, items 1 and 4 are loaded if
        // views map to them.
        if (mImageDataList == null || mImageDataList.size() <= 1) {
            return;
        }
        if (viewMap == null) {
            return;
        }
        deleteOtherImage(viewMap);

        int position = mCurPos % mImageDataList.size();
        Iterator<Map.Entry<View, Integer>> it = viewMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<View, Integer> entry = it.next();
            Integer pos = entry.getValue();
            // The current item is skipped here; it is loaded through a direct loadImage call.
            if (pos == null || pos == position) {
                continue;
            }
            AppDebug.v(TAG, TAG + ", , loadOtherImage.position = " + pos);
            if (position != 0 && position != mImageDataList.size() - 1) {// 中间项
                if (Math.abs(position - pos) == 1) {// 前后各一张
                    loadImage(pos, mImageLoadStatusImp);
                }
            } else {
                if (position == 0 && (pos == 1 || pos == mImageDataList.size() - 1)) {// 首项
                    loadImage(pos, mImageLoadStatusImp);
                }
                if (position == mImageDataList.size() - 1
                        && (pos == position - 1 || pos == 0)) {// 末项
                    loadImage(pos, mImageLoadStatusImp);
                }
            }
        }
    }

    /**
     * 当加载完成后做的一些处理
     * 
     * @param index
     *            index
     * @param loadedImage
     *            bitmap
     * @param addToSaveListWhenSaving
     *            addToSaveListWhenSaving
     */
    public void onImageLoadFinish(int index, Bitmap loadedImage, boolean addToSaveListWhenSaving) {
        // index is used as given with no modulo, so it must be a valid list index.
        if (mImageDataList == null || mImageDataList.get(index) == null) {
            return;
        }
        int nIndex = index;
        mImageDataList.get(nIndex).mBitmap = loadedImage;
        // File name is stringToMD5(url) + "_" + mImageExt. getLocalBitmap later finds the file by
        // checking whether a saved name contains the URL's stringToMD5 value.
        mImageDataList.get(nIndex).mSavedName = StringUtil
                .stringToMD5(mImageDataList.get(nIndex).mImageUrl) + "_" + mImageExt;
        saveBitmap(mImageDataList.get(nIndex), addToSaveListWhenSaving);
    }

    /**
     * 保存bitmap到本地
     * 
     * @param imageData
     *            imageData
     * @param addToSaveListWhenSaving
     *            addToSaveListWhenSaving
     */
    public synchronized void saveBitmap(final ImageData imageData, boolean addToSaveListWhenSaving) {
        // Synchronized on the same monitor the worker uses for its exit check, so a new item is
        // either picked up by the running worker or starts a new one after mbSaving is cleared.
        if (imageData == null) {
            AppDebug.e(TAG, TAG + ".saveBitmap imageData == null");
            return;
        }
        AppDebug.v(TAG, TAG + ".saveBitmap index = " + imageData.mIndex + ", bitmap = "
                + imageData.mBitmap + ", imageData = " + imageData + ", addToSaveListWhenSaving = "
                + addToSaveListWhenSaving);
        // While a worker runs, the item is queued only if addToSaveListWhenSaving is true;
        // otherwise it is not saved at all.
        if (mbSaving) {// 保存文件标识
            if (addToSaveListWhenSaving) {
                if (mSaveFileDataQueue == null) {
                    mSaveFileDataQueue = new LinkedBlockingDeque<ImageData>();
                }
                try {
                    mSaveFileDataQueue.offer(imageData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppDebug.v(TAG, TAG + ".saveBitmap mbSaving = true");
            return;
        }

        if (mSaveFileDataQueue == null) {
            mSaveFileDataQueue = new LinkedBlockingDeque<ImageData>();
        }
        try {
            mSaveFileDataQueue.offer(imageData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before the task starts, so callers arriving meanwhile queue their items instead of
        // launching another worker.
        mbSaving = true;
        AsyncDataLoader.executeProcess(new Runnable() {
            public void run() {
                if (mSaveFileDataQueue != null) {
                    AppDebug.v(TAG, TAG + ".saveBitmap mSaveFileDataQueue.size() = "
                            + mSaveFileDataQueue.size() + ", mSaveFinish = " + mSaveFinish);

                    // Ends when the queue is null or empty, or when onDestroy has set mSaveFinish;
                    // mbSaving is cleared under the lock as the loop exits.
                    while (true) {
                        synchronized (ImageLoad.this) {
                            if (mSaveFileDataQueue == null || mSaveFileDataQueue.size() == 0
                                    || mSaveFinish) {
                                mbSaving = false;
                                break;
                            }
                        }
                        ImageData saveFileData = null;
                        if (mSaveFileDataQueue != null && mSaveFileDataQueue.size() > 0) {
                            saveFileData = mSaveFileDataQueue.poll();
                        }
                        // The poll happens outside the lock; a null result just loops back to the
                        // exit check.
                        if (saveFileData == null) {
                            continue;
                        }
                        // Entries whose bitmap was freed while they were waiting are dropped
                        // unsaved.
                        if (saveFileData.mBitmap == null || saveFileData.mBitmap.isRecycled()) {
                            AppDebug.v(TAG, TAG
                                    + ".saveBitmap.saveFileData.mBitmap == null, saveFileData = "
                                    + saveFileData);
                            continue;
                        }
                        // The flag makes deleteOtherImage skip this entry, and makes
                        // deteteAllImage wait on it or skip it, until the write ends.
                        saveFileData.mSaving = true;
                        AppDebug.v(TAG, TAG + ".saveBitmap begin save  mName = "
                                + saveFileData.mSavedName + ", index = " + saveFileData.mIndex);
                        boolean bSave = false;
                        // mSaveJpg selects JPEG output; otherwise the bitmap is written as PNG
                        // under the same name.
                        if (saveFileData.mSaveJpg) {
                            bSave = FileUtil.saveBitmapToJpg(AppHolder.getContext(),
                                    saveFileData.mSavedName, saveFileData.mBitmap);
                        } else {
                            bSave = FileUtil.saveBitmapToPng(AppHolder.getContext(),
                                    saveFileData.mSavedName, saveFileData.mBitmap);
                        }

                        if (bSave) {
                            // Records the name under mapSync so lookups in loadImage see a
                            // consistent map; the name is recorded only if the map exists.
                            synchronized (mapSync) {
                                if (mLocalItemImageMap != null) {
                                    mLocalItemImageMap.put(saveFileData.mSavedName, true);
                                }
                            }
                        }
                        AppDebug.v(TAG, TAG + ".saveBitmap end save  mName = "
                                + saveFileData.mSavedName + ", index = " + saveFileData.mIndex
                                + ", bSave = " + bSave);
                        saveFileData.mSaving = false;
                    }
                } else {
                    AppDebug.e(TAG, TAG + ".saveBitmap mSaveFileDataQueue = null, mSaveFinish = "
                            + mSaveFinish);
                }
            }
        });
    }

    /**
     * 从本地获得图片
     * 
     * @param position
     *            position
     * @return 图片的位图
     */
    private Bitmap getLocalBitmap(int position) {
        // Called from loadImage while mapSync is held, with a position already checked against the
        // list size.
        Bitmap bitmap = null;
        AppDebug.v(TAG, TAG + ". getLocalBitmap position = " + position);
        if (mLocalItemImageMap == null || mLocalItemImageMap.size() == 0) {
            return bitmap;
        }
        AppDebug.v(TAG, TAG + ". getLocalBitmap mLocalItemImageMap.size() = "
                + mLocalItemImageMap.size());
        Iterator<Map.Entry<String, Boolean>> iterator = mLocalItemImageMap.entrySet().iterator();
        // The first key containing the value wins, and HashMap order is unspecified, so when
        // several suffix variants exist, which file loads is not fixed. The loop stops at the
        // first match even if decoding returns null.
        String md5 = StringUtil.stringToMD5(mImageDataList.get(position).mImageUrl);
        if (md5 == null) {
            return bitmap;
        }
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> entry = iterator.next();
            String key = entry.getKey();
            if (key.contains(md5)) {
                bitmap = FileUtil.getBitmapFromLocal(mContext, key);
                if (bitmap != null) {
                    // Every map value written in this class is true.
                    mLocalItemImageMap.put(key, true);
                }
                break;
            }
        }
        return bitmap;
    }

    /**
     * 取消图片加载或下载
     * @param index
     *            index
     */
    public void stopLoadImage(int index) {
        if (mImageDataList == null || mImageDataList.size() == 0) {
            AppDebug.e(TAG, TAG + ".showImage mImageDataList == null");
            return;
        }
        if (index >= 0) {
            // The index wraps like in loadImage, and the fetch is cancelled by its URL.
            int nIndex = index % mImageDataList.size();
            ImageLoaderManager.getImageLoaderManager(mContext).cancelLoadTask(
                    mImageDataList.get(nIndex).mImageUrl);
        }
    }
      
    public static void stopAllLoadImage(Context context) {
        // Cancels every task in the shared loader for this context, not only the tasks this
        // instance started.
        ImageLoaderManager.getImageLoaderManager(context).cancelLoadAllTaskFor();
    }

    /**
     * 退出时调用
     */
    public void onDestroy() {
        AppDebug.v(TAG, TAG + ".onDestroy in");
        // The order matters: stop the worker, drop the queue, wait for writes in progress through
        // deteteAllImage(true) before recycling, then empty the list under mapSync so pending
        // loadImage tasks see null and return.
        mSaveFinish = true;
        if (mSaveFileDataQueue != null) {
            mSaveFileDataQueue.clear();
            mSaveFileDataQueue = null;
        }
        deteteAllImage(true);
        synchronized (mapSync) {
            if (mImageDataList != null) {
                // This is the same list object passed to setImageDataList, so the caller's list is
                // emptied too.
                mImageDataList.clear();
                mImageDataList = null;
            }
        }
        AppDebug.v(TAG, TAG + ".onDestroy out");
    }
}
