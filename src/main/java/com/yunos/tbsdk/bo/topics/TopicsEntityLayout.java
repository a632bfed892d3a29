package com.yunos.tbsdk.bo.topics;

import java.io.Serializable;

/** How a topic page looks: its style (2: a block of pictures, else a gallery), background picture and shade. */
public class TopicsEntityLayout implements Serializable {
    private static final long serialVersionUID = 1922373871305683514L;
    private int style;
    private String bgImg;
    private String shadeColor;

    public int getStyle() {
        return style;
    }

    public String getBgImg() {
        return bgImg;
    }

    /** The colour (#AARRGGBB) that shades the gallery's sides. */
    public String getShadeColor() {
        return shadeColor;
    }
}
