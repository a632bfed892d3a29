package com.yunos.juhuasuan.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * The group-buy part's start: opens its home (clearing the screens above it) and ends.
 */
public class PreloadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
