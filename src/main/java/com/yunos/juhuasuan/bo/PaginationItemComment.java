/*
 * A serializable holder for one page of comments; the list starts empty and is handed out
 * directly, so callers fill it through the getter.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of an item's comments.
 */
public class PaginationItemComment implements Serializable {

    private static final long serialVersionUID = 5171405866358829315L;

    private List<ItemComment> comments = new ArrayList<ItemComment>();

    public List<ItemComment> getComments() { return comments; }
}
