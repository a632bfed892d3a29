/*
 * A serializable comment holding the writer's nick and its text; subclasses such as ItemRate fill
 * both protected fields directly.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;

/**
 * 商品评论: who wrote it and what.
 */
public class ItemComment implements Serializable {

    private static final long serialVersionUID = -1946733394870683211L;

    protected String userNick;
    protected String content;

    public String getUserNick() { return userNick; }
    public String getContent() { return content; }
}
