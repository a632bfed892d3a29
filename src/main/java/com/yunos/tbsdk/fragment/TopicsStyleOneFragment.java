/*
 * Shows one topic as a page: a background picture and the topic's entries in a TopicsGallery,
 * where a click on an entry opens the detail page of its item. getInstance hands the image
 * options, loader and topic in through set. onCreateView then inflates the layout named by
 * getLayoutId, loads the background and calls showItems. TopicsStyleTwoFragment reuses this flow
 * and overrides only the layout and showItems.
 */
package com.yunos.tbsdk.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.weldedex.imageloader.core.DisplayImageOptions;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.adapter.TopicsGalleryAdapter;
import com.yunos.tbsdk.bo.topics.TopicsEntity;
import com.yunos.tbsdk.bo.topics.TopicsEntityItem;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.view.TopicsGallery;

/**
 * A topic page of style 1: its entries' pictures in a gallery over the page's background; OK on a
 * picture opens its item.
 */
public class TopicsStyleOneFragment extends Fragment {

    protected DisplayImageOptions mItemOptions;
    protected DisplayImageOptions mBgOptions;
    protected ImageLoaderManager mImageLoader;
    protected TopicsEntity mTopicsEntity;

    /**
     * The fields live on the instance, not in the fragment's arguments, so set must run before the
     * view is created, as getInstance does.
     */
    public static TopicsStyleOneFragment getInstance(DisplayImageOptions itemOptions, DisplayImageOptions bgOptions,
            ImageLoaderManager imageLoader, TopicsEntity topicsEntity) {
        return (TopicsStyleOneFragment) new TopicsStyleOneFragment().set(itemOptions, bgOptions, imageLoader, topicsEntity);
    }

    /**
     * Returns Fragment so each subclass's getInstance can reuse it and cast the result back to its
     * own type.
     */
    protected Fragment set(DisplayImageOptions itemOptions, DisplayImageOptions bgOptions, ImageLoaderManager imageLoader,
            TopicsEntity topicsEntity) {
        mItemOptions = itemOptions;
        mBgOptions = bgOptions;
        mImageLoader = imageLoader;
        mTopicsEntity = topicsEntity;
        return this;
    }

    protected int getLayoutId() {
        return R.layout.ytsdk_fragment_topics_style_one;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // A null or empty background URL loads nothing into id_bg.
        String bg = mTopicsEntity.getLayout().getBgImg();
        if (!TextUtils.isEmpty(bg)) {
            mImageLoader.displayImage(bg, (ImageView) root.findViewById(R.id.id_bg), mBgOptions);
        }
        // showItems runs only with a non-null entry list, so overrides may read getItems() without
        // a null check.
        if (mTopicsEntity.getItems() != null) {
            showItems(root);
        }
        return root;
    }

    /** Fills the gallery; with more than five entries it goes round, so it starts in the middle. */
    protected void showItems(View root) {
        TopicsGallery gallery = (TopicsGallery) root.findViewById(R.id.id_gallery_container);
        gallery.setShadeColor(mTopicsEntity.getLayout().getShadeColor());
        gallery.setAdapter(new TopicsGalleryAdapter(getActivity(), mImageLoader, mTopicsEntity.getItems(), mItemOptions));
        int size = mTopicsEntity.getItems().size();
        // An adapter count above the entry count is treated as a list that repeats. Starting at a
        // multiple of the entry count near Integer.MAX_VALUE / 2 leaves room to scroll both ways,
        // e.g. with 6 entries: 1073741823 - 3 = 1073741820.
        if (gallery.getAdapter().getCount() > size) {
            int middle = Integer.MAX_VALUE / 2;
            gallery.setSelection(middle - middle % size);
        }
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The object at the clicked position is cast to TopicsEntityItem; openItem ignores
                // a null entry.
                openItem((TopicsEntityItem) parent.getItemAtPosition(position));
            }
        });
        // Focus goes to the gallery so the remote's keys move through the entries straight away.
        gallery.requestFocus();
    }

    /** Opens the entry's item in the item detail; an entry without an item opens nothing. */
    protected void openItem(TopicsEntityItem item) {
        // getActivity() is null once the fragment is detached, and an entry with an empty item id
        // has nothing to open.
        if (item != null && !TextUtils.isEmpty(item.getItemId()) && getActivity() != null) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("itemId", item.getItemId());
            intent.putExtra("module", "detail");
            startActivity(intent);
        }
    }
}
