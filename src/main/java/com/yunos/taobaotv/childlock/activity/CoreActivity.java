package com.yunos.taobaotv.childlock.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.aliyun.base.WorkAsyncTask;
import com.aliyun.base.net.NetworkManager;

/**
 * The child-lock screens' base: the app's screen base, the network state followed from the first screen on (the
 * retrieve screen listens to it), background work started with runTask, short messages.
 */
public class CoreActivity extends com.yunos.tv.core.activity.CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkManager.instance().init(this);
    }

    /** Starts the task: its work runs in the background, its result comes back on the main thread. */
    protected void runTask(WorkAsyncTask<?> task) {
        task.execute();
    }

    /** Shows the text for a moment. */
    protected void showToast(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** Closes the soft keyboard that the view has opened. */
    protected void hideSoftKeyBoard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
