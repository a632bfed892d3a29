/*
 * Pairs a target class with a login-required flag; both are set once in the constructor and only
 * read afterwards.
 */
package com.yunos.tbsdk.bo;

/**
 * Activity相关信息持有类
 */
public class ActivityInfoHolder {
    private Class mClass;
    private boolean mNeedLogin;
    
    public ActivityInfoHolder(boolean isNeedLogin, Class targetClass){
        mClass = targetClass;
        mNeedLogin = isNeedLogin;
    }
    
    public Class getActivityClass(){
        return mClass;
    }
    
    public boolean isNeedLogin(){
        return mNeedLogin;
    }
    
}
