/*
 * Entry activity that reads a module name from the intent extras or, failing that, from the data
 * URI's query. It then starts the activity mapped to that module in AppHolder and finishes itself.
 * A non-empty "from" value in the resolved bundle overrides mFROM. A module with no mapping starts
 * nothing and leaves this activity open.
 */
package com.yunos.seckill.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.yunos.seckill.AppHolder;
import com.yunos.seckill.bo.ActivityInfoHolder;
import com.yunos.seckill.common.UrlParserFactory;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.seckill.util.StringUtil;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.tv.core.common.AppDebug;

import java.util.HashMap;

/**
 * 首页。
 * 
 */
public class HomeActivity extends BaseActivity {

	public final String TAG = "AppHome";
	private String module;
	private Bundle bundle;
	private boolean mFirstStartReceiver = true;
	private SdkBroadcastReceiver mSdkBroadcastReceiver;
	private final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tag must be set before super.onCreate, which throws when it is missing.
		super.onSetTag(TAG);
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		bundle = intent.getExtras();
		if (bundle != null) {
			module = bundle.getString("module");
		}
		AppDebug.i(TAG, "intent bundle = " + bundle);
		// The URI is parsed only when the extras carry no module; if parsing yields a bundle, that
		// bundle replaces the extras entirely.
		if (bundle == null || module == null) {
			Uri uri = getIntent().getData();
			Bundle uriBundle = decodeUri(uri);
			if (uriBundle != null) {
				bundle = uriBundle;
				module = bundle.getString("module");
			}
		}

		// 如果外界呼起指定了的话。那么需要记录一下。
		if (bundle != null
				&& !StringUtil.isEmpty(bundle.getString("from"))) {
			mFROM = bundle.getString("from");
		}

		gotoModuleActivity(module);
	}

	private void gotoModuleActivity(String module) {

		// An empty or null module falls back to "list", and a null bundle becomes an empty one
		// because startMyActivity passes it to putExtras.
		if (StringUtil.isEmpty(module)) {
			// 默认入口
			module = "list";
		}
		if (bundle == null) {
			// 保证bundle不为空。
			bundle = new Bundle();
		}
		AppDebug.i("module", module);
		startMyActivity(module);

	}

	private Bundle decodeUri(Uri uri) {
		Bundle bundle = null;
		if (uri != null) {
			String query = uri.getEncodedQuery();
			if (query != null) {
				bundle = UrlParserFactory.onGetParserResult(query);
			}
		}
		return bundle;
	}

	public class SdkBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Acts only on the first connectivity broadcast that finds the network available, then
			// retries routing once; later broadcasts are ignored.
			if (mFirstStartReceiver) { // 如果没有网络，第一次启动receiver时也会收到广播
				if (TextUtils.equals(intent.getAction(), CONNECTIVITY_CHANGE_ACTION)) {
					if (NetWorkUtil.isNetWorkAvailable()) {
						mFirstStartReceiver = false;
						gotoModuleActivity(module);
					}
				}
			}
		}
	}

	protected void startMyActivity(String Module) {
		HashMap<String, ActivityInfoHolder> mActivitiesMapping = AppHolder
				.getActiviesMapping();
		if (mActivitiesMapping != null
				&& mActivitiesMapping.containsKey(Module)
				&& (mActivitiesMapping.get(Module) != null)) {
			boolean isNeedLogin = mActivitiesMapping.get(Module)
					.isNeedLogin();
			// When a module needs login and TYIDManager reports a state other than 200 or throws,
			// the login dialog is shown with isFinishActivity true, so back closes this activity
			// without routing.
			if (isNeedLogin) {
				try {
					TYIDManager mTYIDManager = TYIDManager
							.get(AppHolder.getContext());
					if (mTYIDManager.yunosGetLoginState() != 200) {
						showNeedLoginDialog(true, false);
						return;
					}
				} catch (Exception e) {
					AppDebug.e(TAG, "get login state exception:" + e);
					showNeedLoginDialog(true, false);
					return;
				}
			}
			// Example: module "detail" starts DetailActivity with the resolved bundle as extras,
			// then finish removes this activity from the back stack.
			Intent intent = new Intent(HomeActivity.this,
					mActivitiesMapping.get(Module).getActivityClass());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Unregisters its own receiver before super.onDestroy runs the base cleanup.
		if (mSdkBroadcastReceiver != null) {
			unregisterReceiver(mSdkBroadcastReceiver);
		}
		super.onDestroy();
	}
}
