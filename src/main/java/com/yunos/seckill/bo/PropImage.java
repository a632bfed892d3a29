/*
 * An immutable pairing of a property id with an item image string, both set once in the
 * constructor and exposed only through getters.
 */
package com.yunos.seckill.bo;

import java.io.Serializable;

/**
 * 描述:属性图
 */
public class PropImage implements Serializable {

	private static final long serialVersionUID = 3718608175947206234L;

	private String itemImage;

    private Long pid;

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
