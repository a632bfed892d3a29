package com.yunos.juhuasuan.activity.ctiyset.wheel;

/**
 * Told when the wheel's current item is clicked (OK on the remote).
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
