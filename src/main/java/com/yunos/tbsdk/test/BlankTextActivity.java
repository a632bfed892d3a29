/*
 * Activity that only shows the ytsdk_activity_second layout and keeps no state.
 */
package com.yunos.tbsdk.test;

import android.app.Activity;
import android.os.Bundle;

import com.yunos.tbsdk.R;

public class BlankTextActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytsdk_activity_second);
    }
}
