/*
 * Obtains the device id on a worker thread while a progress bar and wait text show. On success it
 * opens HomeActivity and finishes. On failure it swaps in the fail text and a retry button, whose
 * click runs loadUUID again, so the same path repeats until an id is obtained.
 */
package com.yunos.tvtaobao.activity.loading;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.yunos.tvtaobao.R;
import com.yunos.tvtaobao.activity.HomeActivity;
import com.yunos.tvtaobao.uuid.CloudUUID;
import com.yunos.tvtaobao.uuid.IUUIDListener;

/**
 * The first screen: obtains the device id, with a wait text meanwhile and a retry button when it fails.
 */
public class LoadingActivity extends Activity {
    private final Handler mHandler = new Handler();
    private View mProgressBar;
    private View mWaitText;
    private View mFailText;
    private View mFailButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytm_activity_loading);
        mProgressBar = findViewById(R.id.loading_progressbar);
        mWaitText = findViewById(R.id.loading_wait_text);
        mFailText = findViewById(R.id.loading_fail_text);
        mFailButton = findViewById(R.id.loading_fail_button);
        // The version shown is the installed package's versionName with a "v" in front. The lookup
        // is for this app's own package, and its NameNotFoundException is ignored, leaving the
        // text as the layout has it.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.loading_app_version)).setText("v" + version);
        } catch (PackageManager.NameNotFoundException e) {
        }
        mFailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUUID();
            }
        });
        // Each call, here or from the retry button, starts a new worker thread.
        loadUUID();
    }

    /**
     * The wait pair and the fail pair are always shown opposite to each other. Focus goes to the
     * retry button so that the remote's OK can press it at once.
     */
    private void showWaiting(boolean waiting) {
        mProgressBar.setVisibility(waiting ? View.VISIBLE : View.GONE);
        mWaitText.setVisibility(waiting ? View.VISIBLE : View.GONE);
        mFailText.setVisibility(waiting ? View.GONE : View.VISIBLE);
        mFailButton.setVisibility(waiting ? View.GONE : View.VISIBLE);
        if (!waiting) {
            mFailButton.requestFocus();
        }
    }

    private void loadUUID() {
        showWaiting(true);
        // CloudUUID.init and generateUUIDAsyn both read or write preferences, and generateUUIDAsyn
        // calls its listener on the calling thread. This thread keeps that disk work off the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CloudUUID.init(getApplicationContext());
                CloudUUID.generateUUIDAsyn(new IUUIDListener() {
                    @Override
                    public void onCompleted(final int errorCode, float time) {
                        // The listener runs on the worker thread, but views may only be touched on
                        // the UI thread. The result is therefore posted to mHandler, which was
                        // created on the UI thread together with the activity.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Success needs both NO_ERROR and a kept id that isn't null.
                                // ERROR_NO_DEVICE, or a null id, leads to the retry state.
                                if (errorCode == CloudUUID.NO_ERROR && CloudUUID.getCloudUUID() != null) {
                                    onUUIDReady();
                                } else {
                                    showWaiting(false);
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /** The device id is there: the start goes on. */
    protected void onUUIDReady() {
        mProgressBar.setVisibility(View.GONE);
        mWaitText.setVisibility(View.GONE);
        // Finishing removes this screen from the back stack, so Back from the home screen does not
        // return here.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
