/*
 * Supplies the views for a ViewSwitcher that shows comments: each makeView call inflates a fresh
 * copy of the comment layout from the application context, with no parent view.
 */
package com.yunos.tv.zhuanti.activity.tvshopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;

/**
 * 评论转场动画转场辅助类
 *
 */
public class CommentSwitcherFactory implements ViewSwitcher.ViewFactory {
    public CommentSwitcherFactory() {}

    @Override
    public View makeView() {
        LayoutInflater inflater = (LayoutInflater) AppHolder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cytz_tvshopping_textswitcher_comment, null);
        return view;
    }
}
