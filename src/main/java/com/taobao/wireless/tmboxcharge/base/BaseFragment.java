/*
 * Base fragment with an empty clearData hook; checkOnScreen is true only while the fragment is
 * added to an activity.
 */
package com.taobao.wireless.tmboxcharge.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    public final String TAG = "Mytest.BaseFragment";

    /**
     * 
     * 清除当前页面所有数据信息
     * 
     */
    protected void clearData() {
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    protected boolean checkOnScreen() {
        return isAdded(); 
    }
}
