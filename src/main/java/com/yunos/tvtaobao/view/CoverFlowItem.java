/*
 * Lets a caller set and read an item's rotation angle and set its camera zoom ratio.
 */
package com.yunos.tvtaobao.view;

public interface CoverFlowItem {
    public void setCameraZoomRatio(float ratio);
    public void setRotationAngle(float angle);
    public float getRotationAngle();
}
