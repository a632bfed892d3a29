/*
 * Displays a topic page built from data fetched from the URL passed in the launching intent under
 * "url". initUI builds the image options, shows the wait dialog and starts a TopicsNetworkTask,
 * which reports back through networkDone. networkDone hides the dialog and, when a TopicsEntity
 * with a layout arrives, puts one of two fragments into fragment_container, chosen by the layout
 * style. A null result, which includes the case where no URL was given, shows a network error
 * dialog instead.
 */
package com.yunos.tbsdk.activity;

import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.weldedex.imageloader.core.DisplayImageOptions;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.topics.TopicsEntity;
import com.yunos.tbsdk.bo.topics.TopicsEntityLayout;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.common.TopicsNetworkTask;
import com.yunos.tbsdk.fragment.TopicsStyleOneFragment;
import com.yunos.tbsdk.fragment.TopicsStyleTwoFragment;
import com.yunos.tbsdk.util.StringUtil;

public class TopicsActivity extends SDKBaseActivity implements
        TopicsNetworkTask.OnNetworkDone {
    private String TAG = "Topics";
    private String httpUrl;
    private Context mContext;
    private ImageLoaderManager imageLoader;
    /*背景 方式*/
    private DisplayImageOptions bgOptions;
    /*图片 设置*/
    private DisplayImageOptions itemOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mContext = TopicsActivity.this;
        System.gc();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the URL and shows the wait dialog before the request, so the dialog is already visible
     * when networkDone hides it.
     */
    private void initUI() {
        /* 等待对话框正在显示时不重复初始化 */
        if (mWaitProgressDialog != null && mWaitProgressDialog.isShowing()) {
            return;
        }
        httpUrl = this.getIntent().getStringExtra("url");
        // Must run before startNetwork, because networkDone passes imageLoader, itemOptions and
        // bgOptions to whichever fragment it creates.
        initImageload();
        setContentView(R.layout.ytsdk_activity_topics);
        OnWaitProgressDialog(true);
        startNetwork();
    }

    /**
     * The two option sets differ only in placeholder: backgrounds fall back to a transparent
     * drawable and items to the default topics drawable; both skip the memory cache, cache on disk
     * and decode as RGB_565.
     */
    private void initImageload() {
        //加载图片 默认图片加载方式
        imageLoader = ImageLoaderManager.getImageLoaderManager(mContext);
        //背景 设置
        bgOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.ytsdk_touming).showImageForEmptyUri(
                R.drawable.ytsdk_touming).showImageOnFail(R.drawable.ytsdk_touming).cacheInMemory(false)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        /*图片 设置方式*/
        itemOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.ytsdk_topics_default)//占位图片
                .showImageForEmptyUri(R.drawable.ytsdk_topics_default)//地址为空
                .showImageOnFail(R.drawable.ytsdk_topics_default)//加载失败
                .cacheInMemory(false)//不使用内存缓存
                .cacheOnDisc(true)//使用SD卡缓存
                .bitmapConfig(Bitmap.Config.RGB_565)//RGB565
                .build();
    }

    private void startNetwork() {
        if (!StringUtil.isEmpty(httpUrl)) {
            //TypeToken是用来封装json字符串和对象之间的转换的！
            TypeToken<TopicsEntity> typeToken = new TypeToken<TopicsEntity>() {
            };
            TopicsNetworkTask<TopicsEntity> task = new TopicsNetworkTask<TopicsEntity>(
                    httpUrl, mContext, typeToken, this);
            task.execute();
        } else {
            // With an empty or missing URL no task is started; calling networkDone(null) directly
            // hides the dialog and shows the error dialog synchronously.
            networkDone(null);
        }

    }

    @Override
    public void networkDone(Object result) {
        OnWaitProgressDialog(false);
        if (result != null) {
            TopicsEntity topicsEntity = (TopicsEntity) result;

            TopicsEntityLayout layout = topicsEntity.getLayout();
            // If the entity has no layout, the dialog is hidden and nothing is shown, with no
            // error dialog.
            if (layout != null) {
                FragmentTransaction fTransaction = getFragmentManager()
                        .beginTransaction();
                // Only style 2 selects the second fragment; any other value, such as 0 or 3, falls
                // back to style one.
                if (layout.getStyle() == 2) {
                    TopicsStyleTwoFragment mFragment = TopicsStyleTwoFragment
                            .getInstance(
                                    itemOptions,
                                    bgOptions, imageLoader, topicsEntity
                                    );
                    fTransaction.replace(R.id.fragment_container, mFragment);
                } else {
                    /* 默认使用 样式1*/
                    TopicsStyleOneFragment mFragment = TopicsStyleOneFragment
                            .getInstance(
                                    itemOptions, bgOptions
                                    , imageLoader, topicsEntity);
                    fTransaction.replace(R.id.fragment_container, mFragment);
                }
                // The result can arrive after the activity has saved its state, where a plain
                // commit would throw IllegalStateException; this variant avoids that at the cost
                // of possibly losing the change.
                fTransaction.commitAllowingStateLoss();
            }
        } else {
            showErrorDialog(mContext.getString(R.string.ytsdk_network_connect_err), true);
        }
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    protected void refreshData() {

    }


}
