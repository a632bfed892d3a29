/*
 * Pairs an activity class with a flag telling whether opening it needs login; both are fixed at
 * construction.
 */
package com.yunos.seckill.bo;

public class ActivityInfoHolder {

    private Class<?> mClass;
    private boolean mNeedLogin;

    public ActivityInfoHolder(boolean needLogin, Class<?> c) {
        mClass = c;
        mNeedLogin = needLogin;
    }

    public Class<?> getActivityClass() {
        return mClass;
    }

    public boolean isNeedLogin() {
        return mNeedLogin;
    }

}
