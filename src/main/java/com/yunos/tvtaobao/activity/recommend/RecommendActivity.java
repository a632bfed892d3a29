/*
 * Shows a five-column focusable grid of recommendation tiles for the category passed in the
 * intent, which defaults to "0". The tiles are fetched once, when the activity is created.
 * onCreate reads the category and builds the grid in initViews, then requestRecommend installs an
 * empty adapter, shows the wait dialog and starts the request. The static listener fills the
 * adapter's list when the reply arrives. The position last selected with animation decides whether
 * the top shadow image shows after the grid leaves its first row, and clicking a tile logs a click
 * event and starts an activity from the tile's URI.
 */
package com.yunos.tvtaobao.activity.recommend;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.IntentDataUtil;
import com.yunos.tv.core.util.Utils;
import com.yunos.tv.core.view.GridViewFocusPositionManager;
import com.yunos.tvtaobao.R;
import com.yunos.tvtaobao.base.activity.BaseActivity;
import com.yunos.tvtaobao.bo.Recommend;
import com.yunos.tvtaobao.request.BusinessRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RecommendActivity extends BaseActivity {
	private FocusFlipGridView mGridView;
	private RecommendGridViewAdapter mAdapter;
	/**
	 * Tiles per row; any position below this value is in the first row, which is what hides the
	 * top shadow.
	 */
	private final int COLUMNS_COUNT = 5;
	private GridViewFocusPositionManager mFocusPositionManager;
	/**
	 * Starts true so the first onLayoutDone resets the selection to item 0; it is cleared there
	 * and never set back to true in this class.
	 */
	private boolean mRefreshData = true;
	/**
	 * Position of the last animated selection, -1 until one happens; read when a flip scroll
	 * finishes.
	 */
	private int mSelPosition = -1;
	private ArrayList<Recommend> mRecommendList;
	private ImageView mTopShadowArea;
	private BusinessRequest mBusinessRequest;
	/**
	 * Also selects the title text and is appended to the page name.
	 */
	private String mCategory = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ytm_recommend_activity);
		// If the resulting category is empty, initViews shows an error toast and finishes the
		// activity.
		mCategory = IntentDataUtil.getString(getIntent(), "category", "0");
		initViews();
		mBusinessRequest = BusinessRequest.getBusinessRequest();
		// When initViews returned early, mGridView is still null and requestRecommend sends no
		// request.
		requestRecommend();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected String getPageName() {
		// For example, category "3" gives the base page name followed by "_3".
		String str = super.getPageName();
		str += "_" + mCategory;
		return str;
	}

	private void initViews() {
		// finish() does not stop this method, so the return keeps the grid uninitialised;
		// requestRecommend then skips the request because mGridView is null.
		if (TextUtils.isEmpty(mCategory)) {
			AppDebug.v(TAG, TAG + ". onCreate " + getString(R.string.ytm_home_start_activity_error));
			Toast.makeText(RecommendActivity.this, getString(R.string.ytm_home_start_activity_error), Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		mFocusPositionManager = (GridViewFocusPositionManager) findViewById(R.id.focus_flip_gridView);
		mFocusPositionManager.requestFocus();

		mTopShadowArea = (ImageView) findViewById(R.id.top_shadow_area);
		mGridView = (FocusFlipGridView) findViewById(R.id.gridview);
		mFocusPositionManager.setGridView(mGridView);

		mGridView.setClipToPadding(false);

		TextView title = (TextView) findViewById(R.id.recommend_title);
		// Category "0" gets the generic recommend title; every other category gets the second
		// title string.
		if (mCategory.equals("0")) {
			title.setText(getResources().getString(R.string.ytm_recommend_title));
		} else {
			title.setText(getResources().getString(R.string.ytm_recommend_app_title));
		}

		onInitFocusFlipGridView();
	}

	private void onInitFocusFlipGridView() {
		mFocusPositionManager.setSelector(new StaticFocusDrawable(getResources().getDrawable(R.drawable.ytm_common_focus )));
		mGridView.setAnimateWhenGainFocus(false, false, false, false);
		mGridView.setNumColumns(COLUMNS_COUNT);
		int VerticalSpacing = getResources().getDimensionPixelSize(R.dimen.dp_13);
		int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.dp_6_66);
		mGridView.setVerticalSpacing(VerticalSpacing);
		mGridView.setHorizontalSpacing(horizontalSpacing);

		mGridView.setOnFocusFlipGridViewListener(new FocusFlipGridView.OnFocusFlipGridViewListener() {

			@Override
			public void onReachGridViewBottom() {
			}

			@Override
			public void onReachGridViewTop() {
			}

			@Override
			public void onLayoutDone(boolean isRowFull) {
				AppDebug.v(TAG, TAG + ".onInitFocusFlipGridView.onLayoutDone first = " + isRowFull + ", mRefreshData = " + mRefreshData );

				// A full row makes the focus frame reset and the grid redraw, so the selector
				// matches the new layout.
				if (isRowFull) {
					mFocusPositionManager.resetFocused();
					mGridView.invalidate();
				}

				// Only on the first layout pass: selection returns to position 0, and the top
				// shadow is hidden because the first row is in view.
				if (mRefreshData) {
					mRefreshData = false;
					mFocusPositionManager.reset();
					mGridView.setSelection(0);
					// 刷新后回到第一项，隐藏上阴影层
					if (mTopShadowArea.isShown()) {
						mTopShadowArea.setVisibility(View.INVISIBLE);
					}
				}
			}

			@Override
			public void onOutAnimationDone() {
			}
		});

		mGridView.setOnItemSelectedListener(mItemSelectedListener);
		mGridView.setOnItemClickListener(mOnItemClickListener);

		mGridView.setOnFlipGridViewRunnableListener(new FlipGridView.OnFlipRunnableListener() {

			@Override
			public void onStart() {

			}

			@Override
			public void onFlipItemRunnable(float fraction, View view,
					int position) {

			}

			@Override
			public void onFinished() {
				AppDebug.i(TAG, "mGridView.getLastVisiblePosition():" + mGridView.getLastVisiblePosition());
				// mSelPosition 在 onItemSelected 中获得焦点时更新
				if (mSelPosition < COLUMNS_COUNT && mTopShadowArea.isShown()) {
					mTopShadowArea.setVisibility(View.INVISIBLE);
				} else if (mSelPosition >= COLUMNS_COUNT) {
						mTopShadowArea.setVisibility(View.VISIBLE);
				}
			}

		});

	}

	ItemSelectedListener mItemSelectedListener = new ItemSelectedListener() {

		@Override
		public void onItemSelected(View itemView, int position, boolean isAnimation, View parent) {
			AppDebug.i(TAG, "onItemSelected:view=" + itemView + ",position=" + position + ",selected=" + isAnimation + ",mAdapter=" + mAdapter);
			if (mAdapter != null) {
				// Only animated selections update mSelPosition. A selection without animation, or
				// any first-row position, hides the shadow; for example, animated position 5 shows
				// it and position 4 hides it.
				if (isAnimation) {
					mSelPosition = position;
				}
				if (isAnimation && position >= COLUMNS_COUNT) {
					mTopShadowArea.setVisibility(View.VISIBLE);
				} else {
					mTopShadowArea.setVisibility(View.INVISIBLE);
				}
			}
		}
	};

	AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (mAdapter != null) {
				// getItem gives null when the list is unset or empty, and a tile without a URI
				// gets the same error toast.
				Recommend c = mAdapter.getItem(position);

				if (c != null && !TextUtils.isEmpty(c.getUri())) {
					try {
						// The click statistic is sent before the intent starts. The catch covers
						// failures such as no activity matching the URI, and shows the error toast
						// instead of crashing.
						String controlName = Utils.getControlName(getFullPageName(),"P", position, c.getName());
						TBS.Adv.ctrlClicked(CT.ListItem, controlName, Utils.getKvs(Utils.getProperties()));
						AppDebug.v(TAG, TAG + ".mOnItemClickListener.uri = " + c.getUri());
						Intent intent = new Intent();
						intent.setData(Uri.parse(c.getUri()));
						Utils.setInnerActivityIntent(intent);
						startActivity(intent);
					} catch (Exception e) {
						AppDebug.v(TAG, TAG + ". mOnItemClickListener." + getString(R.string.ytm_home_start_activity_error));
						Toast.makeText(RecommendActivity.this, getString(R.string.ytm_home_start_activity_error), Toast.LENGTH_SHORT)
								.show();
						e.printStackTrace();
					}
				} else {
					AppDebug.v(TAG, TAG + ". mOnItemClickListener." + getString(R.string.ytm_home_start_activity_error) + ", recommend == null");
					Toast.makeText(RecommendActivity.this, getString(R.string.ytm_home_start_activity_error), Toast.LENGTH_SHORT).show();
				}
			}
		}

	};

	/**
	 * Each call replaces the adapter with an empty one, so old tiles disappear while loading, and
	 * drops the previous list. The reply listener holds the activity only through a weak
	 * reference, so a slow request does not keep a closed activity reachable.
	 */
	private void requestRecommend() {
		if (mGridView != null) {
			mAdapter = new RecommendGridViewAdapter(this);
			mGridView.setAdapter(mAdapter);

			if (mRecommendList != null) {
				mRecommendList.clear();
				mRecommendList = null;
			}
			OnWaitProgressDialog(true);
			mBusinessRequest.getRecommendCateData(this, mCategory, new GetSearchResultRequestListener(new WeakReference<RecommendActivity>(this)));
		}
	}

	@Override
	protected void onDestroy() {
		// The activity and adapter share the same list object after a successful reply, so both
		// clear it. The adapter is detached before the grid's views are removed.
		if (mRecommendList != null) {
			mRecommendList.clear();
			mRecommendList = null;
		}
		if (mAdapter != null) {
			mAdapter.onDestroy();
			mAdapter = null;
			mGridView.setAdapter(null);
		}

		if (mGridView != null) {
			mGridView.removeAllViewsInLayout();
		}
		mGridView = null;
		mFocusPositionManager = null;
		mBusinessRequest = null;
		super.onDestroy();
	}

	/**
	 * Static, so it carries no implicit reference to the activity, only the weak one.
	 */
	private static class GetSearchResultRequestListener implements BusinessRequest.BusinessRequestListener {

		private WeakReference<RecommendActivity> ref;

		public GetSearchResultRequestListener(WeakReference<RecommendActivity> activity) {
			this.ref = activity;
		}

		@Override
		public boolean onRequestDone(Object response, int retCode, String msg) {
			RecommendActivity activity = ref.get();
			// A collected or destroyed activity is left untouched, including its wait dialog;
			// returning true is the same as in the live case.
			if (activity == null || activity.isHasDestroyActivity()) {
				return true;
			}

			activity.OnWaitProgressDialog(false);

			AppDebug.i(activity.TAG,
					activity.TAG + ".requestRecommend data = " + response + ", resultCode = " + retCode + ", msg = " + msg);
			// On success the response must be an ArrayList of Recommend, because it is cast and
			// handed to the adapter before the grid is refreshed.
			if (retCode == ServiceCode.SERVICE_OK.getCode()) {
				if (activity.mGridView != null) {
					activity.mGridView.setVisibility(View.VISIBLE);
				}

				activity.mRecommendList = (ArrayList<Recommend>) response;
				activity.mAdapter.setRecommendList(activity.mRecommendList);
				activity.mAdapter.notifyDataSetChanged();
			} else {
				// Failures go to the base class error dialog with the return code and message.
				activity.generalRequestErrorDialog(retCode, msg);
			}

			return true;
		}

		@Override
		public void onClickDialogButton(DialogInterface dialog) {

		}

	}

}
