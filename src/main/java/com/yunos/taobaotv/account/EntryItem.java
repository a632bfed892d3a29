/*
 * Plain data for one settings row: icon, title, subtitle, an optional bitmap and status text.
 * IndexAdapter reads these package-private fields directly.
 */
package com.yunos.taobaotv.account;

import android.graphics.Bitmap;

public class EntryItem {
    Bitmap mBitmap;
    int mIconRes;
    String mTitle;
    String mSubTitle;
    String mStatus;

    public EntryItem(int iconRes, String title, String subTitle) {
        mIconRes = iconRes;
        mTitle = title;
        mSubTitle = subTitle;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
