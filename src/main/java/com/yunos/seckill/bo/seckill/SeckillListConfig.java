/*
 * Page configuration for a seckill list: layout margins, a background image and date, a start and
 * end time, and a clock flag. The setters store values as given. Only the two time getters filter,
 * returning null unless StringUtil.isTimeString accepts the stored string, so callers must handle
 * null for a missing or malformed time.
 */
package com.yunos.seckill.bo.seckill;

import com.yunos.seckill.util.StringUtil;

/**
 * 频道页信息，包括背景图，顶部/左侧留空区域高度等信息
 * 
 */
public class SeckillListConfig {

    private String marginTop;// 顶部留空高度

    private String marginLeft;// 左部右空区域高度

    private String bgImage;// 背景图的URL

    private String bgDate;

    private String startTime;// 频道开始时间

    private String endTime;// 频道结束时间

    private boolean showClock;// 是否显示本地时钟

    public String getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(String marginTop) {
        this.marginTop = marginTop;
    }

    public boolean isShowClock() {
        return showClock;
    }

    public String getMarginLeft() {
        return marginLeft;
    }

    public void setShowClock(boolean showClock) {
        this.showClock = showClock;
    }

    public void setMarginLeft(String marginLeft) {
        this.marginLeft = marginLeft;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getBgDate() {
        return bgDate;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setBgDate(String bgDate) {
        this.bgDate = bgDate;
    }

    public String getStartTime() {
        // The check runs on each read, not on write, so a rejected value stays stored and is only
        // hidden when read.
        return StringUtil.isTimeString(startTime) ? startTime : null;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return StringUtil.isTimeString(endTime) ? endTime : null;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
