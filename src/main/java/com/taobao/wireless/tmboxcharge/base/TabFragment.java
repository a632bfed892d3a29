/*
 * Abstract base for tab fragments: each holds a tab tag name, one tab-state listener and one
 * sub-tab callback. The host calls onSelect or onUnSelect with the tab's button view, and the call
 * reaches the registered listener only when both are non-null. Subclasses supply the tab's view
 * through getTableView, and pausing hides the soft keyboard.
 */
package com.taobao.wireless.tmboxcharge.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.wireless.tmboxcharge.utils.ChargeUtils;

/**
 * 选项卡Fragment 基类
 */
public abstract class TabFragment extends BaseFragment {

    public final String TAG = "Mytest.TabFragment";
    
    /**
     * 所属的TAB tagName
     */
    public String mFragmentTag;

    // tab状态变化监听器
    protected TabStateChangedListener mTabStateListener;
    /**
     * Holds the single sub-tab callback; a later registration replaces it.
     */
    protected TagCallbackForSubTabs mTagCallback;

   
    /**
     * tab 状态改变listener
     */
    public interface TabStateChangedListener{
        void onSelected(View tabBtn);
        void onUnSelected(View tabBtn);
    }
    
    /**
     * Tab页签下叶卡片页签回调接口
     */
    public interface TagCallbackForSubTabs{
        /**
         * 告诉父页签 子页签数据已经返回
         */
        void onDataComplete();
        /**
         * 子页签数据返回后调用时的回调函数
         * @param tagName 
         * @param isSuccess
         */
        void onUpdate(String tagName, boolean isSuccess);
    }
    
    /**
     * 获取Tab页签的View视图
     */
    public abstract View getTableView(Context ctx,LayoutInflater inflater,View view);

    public void onSelect(View tabBtn) {
        // A null view or no registered listener makes the selection a no-op.
        if(null != tabBtn && null != mTabStateListener){
            mTabStateListener.onSelected(tabBtn);
        }
    }
    
    public void onUnSelect(View tabBtn) {
        if(null != tabBtn && null != mTabStateListener){
            mTabStateListener.onUnSelected(tabBtn);
        }
    }

    /**
     * 
     * 添加Tab状态的监听器
     * 
     */
    public void regTabSelecedListener(TabStateChangedListener stateListener) {
        // Only one listener is kept; registering again replaces the previous one.
        mTabStateListener = stateListener;
    }

    /**
     * 移除Tab状态的监听器
     * 
     */
    public void unregTabSelecedListener(TabStateChangedListener stateListener) {
        // Clears whatever listener is registered; the argument is not compared.
        mTabStateListener = null;
    }
    
    //////////////////////////////////////下面是子TAB 页签的回调
    /**
     * 
     * 添加SubTab状态的监听器
     * 用于子TAB与父TAB的通信
     * 
     */ 
    public void regTabActivityUpdateListener(TagCallbackForSubTabs updateListener) {
        mTagCallback = updateListener;
    }
    
    /**
     * 
     * 去除子TAB状态的监听器
     * 用于子TAB与父TAB的通信
     * 
     */
    public void unregTabActivityUpdateListener(TagCallbackForSubTabs updateListener) {
        // As with the tab listener, the argument is ignored and the callback is simply cleared.
        mTagCallback = null;
    }
    /////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public String getFragmentTag() {
        return mFragmentTag;
    }

    public void setFragmentTag(String mFragmentTag) {
        this.mFragmentTag = mFragmentTag;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // 隐藏软键盘
        ChargeUtils.hideSoftKeyboard(null);
    }
}
