/*
 * Read-only after construction: a property id and an image string, both passed to the constructor,
 * with no setters; pid is a boxed Long and may be null.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

/**
 * 商品图片信息实体类
 *
 */
public class PropImage implements Serializable {
    private static final long serialVersionUID = 3718608175947206234L;

    private Long              pid;
    private String             itemImage;

    public PropImage(Long pid, String itemImage) {
        this.pid = pid;
        this.itemImage = itemImage;
    }

    public String getItemImage() {
        return itemImage;
    }

    public Long getPid() {
        return pid;
    }

}
