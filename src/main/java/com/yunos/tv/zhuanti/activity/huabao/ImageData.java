/*
 * Holds one image's loading and saving state as public mutable fields, with no behaviour beyond a
 * debug string.
 */
package com.yunos.tv.zhuanti.activity.huabao;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageData {

    public int mIndex = 0;
    public String mImageUrl = null;
    public ImageView mImageView = null;
    /**
     * Empty rather than null by default.
     */
    public String mSavedName = "";
    public Bitmap mBitmap = null;
    /**
     * The display and JPEG-saving flags start true; the loaded and saving flags start false.
     */
    public boolean mAnimDisplay = true;
    public boolean mSaving = false;
    public boolean mSaveJpg = true;
    public boolean mLoaded = false;

    @Override
    public String toString() {
        return "ImageData:[mIndex = " + mIndex + ", mImageUrl = " + mImageUrl + ", mImageView="
                + mImageView + ", mSavedName=" + mSavedName + ", mBitmap=" + mBitmap
                + ", mAnimDisplay=" + mAnimDisplay + ", mSaving=" + mSaving + ", mSaveJpg="
                + mSaveJpg;
    }
}
