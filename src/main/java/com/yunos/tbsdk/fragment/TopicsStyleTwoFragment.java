/*
 * Lays out one topic as a fixed block of up to six pictures over the background instead of a
 * gallery. It reuses TopicsStyleOneFragment's creation and background loading and swaps in its own
 * layout and showItems. Each picture slot takes the entry with the same index, and a click opens
 * its item through openItem. Once the slots are filled, the block gets a focus frame and the
 * focus.
 */
package com.yunos.tbsdk.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.weldedex.imageloader.core.DisplayImageOptions;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.topics.TopicsEntity;
import com.yunos.tbsdk.bo.topics.TopicsEntityItem;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.view.TopicsFocusedRelativeLayout;
import com.yunos.tvlife.app.widget.FocusedBasePositionManager;

import java.util.List;

/**
 * A topic page of style 2: up to six entries' pictures in a fixed block (id_frl_container) over the
 * page's background; OK on a picture opens its item.
 */
public class TopicsStyleTwoFragment extends TopicsStyleOneFragment {

    /**
     * Slot order: entry i goes into PICTURES[i], and entries past the sixth are not shown.
     */
    private static final int[] PICTURES = {R.id.id_niv_01, R.id.id_niv_02, R.id.id_niv_03, R.id.id_niv_04, R.id.id_niv_05,
            R.id.id_niv_06};

    public static TopicsStyleTwoFragment getInstance(DisplayImageOptions itemOptions, DisplayImageOptions bgOptions,
            ImageLoaderManager imageLoader, TopicsEntity topicsEntity) {
        return (TopicsStyleTwoFragment) new TopicsStyleTwoFragment().set(itemOptions, bgOptions, imageLoader, topicsEntity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ytsdk_fragment_topics_style_two;
    }

    /** The entries take the pictures in order; the pictures left over are hidden. */
    @Override
    protected void showItems(View root) {
        List<TopicsEntityItem> items = mTopicsEntity.getItems();
        for (int i = 0; i < PICTURES.length; i++) {
            ImageView picture = (ImageView) root.findViewById(PICTURES[i]);
            // With fewer entries than slots, the last slots get null; e.g. 4 entries hide slots 5
            // and 6.
            final TopicsEntityItem item = i < items.size() ? items.get(i) : null;
            if (item == null) {
                picture.setVisibility(View.GONE);
                continue;
            }
            // An entry without a picture URL shows the bundled default picture but can still be
            // clicked.
            if (TextUtils.isEmpty(item.getImg())) {
                picture.setImageResource(R.drawable.ytsdk_topics_default);
            } else {
                mImageLoader.displayImage(item.getImg(), picture, mItemOptions);
            }
            // item is final per pass, so each listener opens the entry of its own slot.
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openItem(item);
                }
            });
        }
        // the selected picture gets the topic pages' focus frame
        FocusedBasePositionManager.FocusParams params = new FocusedBasePositionManager.FocusParams();
        params.setFocusDrawable(getResources().getDrawable(R.drawable.ytsdk_topics_item_focus));
        TopicsFocusedRelativeLayout block = (TopicsFocusedRelativeLayout) root.findViewById(R.id.id_frl_container);
        // The block gets its frame drawable before it asks for focus.
        block.createPositionManager(params);
        block.requestFocus();
    }
}
