/*
 * Reacts to two account broadcasts. For the login action it reads the success flag from the
 * extras. For the delete-account action it calls UserAccount logout on a new thread, so onReceive
 * returns without waiting for the account data to be cleared.
 */
package com.taobao.wireless.tmboxcharge.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taobao.wireless.tmboxcharge.account.UserAccount;

public class TmboxLoginBroadcastReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context arg0, Intent arg1) {
        if("com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST".equals(arg1.getAction())){ //登录成功之后会广播该action
            Bundle bundle = arg1.getExtras();
            // The extra is read only when the key is present, and is then cast to Boolean.
            if (bundle.containsKey("aliyun_account_login_success")) {
                Boolean isLoginSuccess = (Boolean) bundle.get("aliyun_account_login_success");
                if (isLoginSuccess.booleanValue()) {
                }
            }
        }
        
        if("com.aliyun.xiaoyunmi.action.DELETE_ACCOUNT".equals(arg1.getAction())){ //注销的时候会广播该action
            new Thread(new Runnable() {
                @Override
                public void run() {
                   UserAccount.getInstance().logout(); //相关账号数据的清除逻辑
                }
            }).start();
            
        }
    }


}
