package com.yunos.juhuasuan.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page of the group-buy home: its layout, the container it is shown in and its tag. The home
 * shows one page at a time through onShow/onHide on one transaction, and gives it the focus with
 * requestFocus.
 */
public class BaseFragment extends Fragment {

    private int mLayoutId;
    private int mContainerViewId;
    private String mTag;
    private Context mContext;

    public BaseFragment() {
    }

    public BaseFragment(int layoutId, int containerViewId, String tag, Context context) {
        mLayoutId = layoutId;
        mContainerViewId = containerViewId;
        mTag = tag;
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(mLayoutId, container, false);
    }

    /** Adds the page (first time) or shows it. */
    public void onShow(FragmentTransaction ft) {
        if (isAdded()) {
            ft.show(this);
        } else {
            ft.add(mContainerViewId, this, mTag);
        }
    }

    public void onHide(FragmentTransaction ft) {
        ft.hide(this);
    }

    /** Gives the page's main view the focus. */
    public void requestFocus() {
        if (getView() != null) {
            getView().requestFocus();
        }
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        return context != null ? context : mContext;
    }

    public String getFragmentTag() {
        return mTag;
    }
}
