/*
 * Runs the home screen. It shows an endless cover flow of recommended items and a horizontal
 * category list whose header view holds a search entry and a user entry. Home data is shown at
 * once from a cache file when its MD5 matches the stored one, or else from a preset raw resource,
 * and an async request then replaces it. Video for the selected cover flow item is driven by one
 * handler message that checks scroll, focus and a per-position poster map filled by the adapter.
 * Login and logout broadcasts plus collect-count requests keep the user name, avatar and favorites
 * count current. On low-memory devices images are swapped for defaults on stop and reloaded on
 * start, and onDestroy ends by killing a named child process and its own process.
 */
package com.yunos.tvtaobao.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.weldedex.imageloader.core.DisplayImageOptions;
import com.weldedex.imageloader.core.assist.DrawableScaleType;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.taobaotv.updatesdk.UpdateClient;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.Interpolator.AccelerateDecelerateFrameInterpolator;
import com.yunos.tv.app.widget.focus.FocusPositionManager;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.app.widget.focus.listener.OnScrollListener;
import com.yunos.tv.app.widget.focus.params.Params;
import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.DataEncoder;
import com.yunos.tv.core.util.IntentDataUtil;
import com.yunos.tv.core.util.Utils;
import com.yunos.tvtaobao.AppHolder;
import com.yunos.tvtaobao.R;
import com.yunos.tvtaobao.base.activity.BaseActivity;
import com.yunos.tbsdk.bo.CollectList;
import com.yunos.tvtaobao.bo.HomeData;
import com.yunos.tvtaobao.bo.HomeItem;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.weldedex.imageloader.core.display.drawable.RoundedAndReviseSizeDrawable;
import com.yunos.tvtaobao.request.BusinessRequest;
import com.yunos.tvtaobao.util.FileUtil;
import com.yunos.tvtaobao.util.MD5Util;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tvtaobao.view.CategoryFocusHListView;
import com.yunos.tvtaobao.view.CoverFlowFrameLayout;
import com.yunos.tvtaobao.view.CoverFlowVideoContainerLayout;
import com.yunos.tvtaobao.view.FocusCoverFlow;
import com.yunos.tvtaobao.view.FocusNoDeepFrameLayout;
import com.yunos.tvtaobao.view.HomeCategoryItemLayout;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity {
	private static final String TAG = "HomeActivity";

	/**
	 * Appended by getScreenImageUrl only when initImageSuffix picks it, which happens for screen
	 * widths from 1280 up to but not including 1920 pixels.
	 */
	private final String IMAGE_720_SUFFIX = "_720";
	/**
	 * Both header URIs are opened through startActivityUri. Their host is "home", so "from_app" is
	 * only added when the uri carries an app parameter.
	 */
	private final String SEARCH_URL = "tvtaobao://home?module=search";
	private final String MY_TAOBAO_URL = "tvtaobao://home?app=taobaosdk&module=mytaobao";
	/**
	 * The same name is read from the files directory in loadLocalData and passed to getHomeData,
	 * so the cache check and the request share one file.
	 */
	private final String HOME_DATA_CACHE_FILE = "home_data_cache";
	private static final String LOGIN_BROADCAST_ACTION = "com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST";
	private static final String LOGOUT_BROADCAST_ACTION = "com.aliyun.xiaoyunmi.action.DELETE_ACCOUNT";
	/**
	 * The only message HomeHandler handles. sendRequestVideo removes pending copies before
	 * sending, so bursts of triggers collapse into one video check.
	 */
	private static final int MSG_REQUEST_START_VIDEO = 1;

	private HomeHandler mHomeHandler;
	private FocusPositionManager mLayout;
	private FocusCoverFlow mFocusCoverFlow;
	private CategoryFocusHListView mCategoryFocusHListView;
	private CategoryListAdapter mCategoryListAdapter;
	private CoverFlowAdapter mCoverFlowAdapter;
	private String mImageSuffix;
	private CoverFlowVideoContainerLayout mVideoContainerLayout;
	/**
	 * Last scroll state reported by the cover flow. Only 0, meaning idle, lets
	 * requestSelectedItemVideo start or pause video.
	 */
	private int mCoverFlowScrollState;
	private ImageLoaderManager mImageLoaderManager;
	/**
	 * Filled by Rect.set(left, top, right, bottom) with four padding sizes, so it holds focus
	 * offsets per side rather than coordinates.
	 */
	private Rect mCategoryHeaderItemRect;
	private BusinessRequest mBusinessRequest;
	private String mUserUrl;
	private ImageView mUserIcon;
	private TextView mUserNameTextView, mFavorTextView;
	/**
	 * Set by setUserName whenever it gets a non-empty name. onResume then only refreshes the
	 * count, while without a name it asks for a full account refresh.
	 */
	private boolean mHasValidUserName;
	private UpdateClient mUpdateClient;
	private DisplayImageOptions mUserIconImageOptions, mImageOptions;
	private int mUserIconSize;
	private Paint mMeasureUserNamePaint;
	/**
	 * Keyed by the absolute adapter position, not the data index, because requestSelectedItemVideo
	 * looks it up with getSelectedItemPosition. A video only starts once its position has an
	 * entry.
	 */
	private SparseArray<Drawable> mVideoDrawableMap;
	private Drawable mCategoryListDefaultDrawable;
	private Drawable mCoverFlowItemDefaultDrawable;
	/**
	 * Gates scroll-time image locking. While false, the two lock flags below change neither what
	 * getView shows nor the refresh on idle.
	 */
	private boolean mScrollingLockImageEnable = false;
	/**
	 * Set true while the matching view scrolls and false when it turns idle. getView then shows
	 * the default image instead of loading when locking is enabled.
	 */
	private boolean mCurrCoverFlowImageLoadLocked;
	private boolean mCurrCategoryListImageLoadLocked;
	private View mCategoryHeaderView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppDebug.i(TAG, "onCreate branch lowDevice=" + isLowMemDevice());
		// The handler holds only a weak reference, and handleMessage drops messages once the
		// activity is gone.
		mHomeHandler = new HomeHandler(new WeakReference<HomeActivity>(this));
		mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(this);
		mBusinessRequest = BusinessRequest.getBusinessRequest();
		mVideoDrawableMap = new SparseArray<Drawable>();
		mImageOptions = new DisplayImageOptions.Builder()
		.cacheOnDisc(true).cacheInMemory(true).build();

		if (Config.isDebug()) {
			printDisplayForDebug();
		}
		// Order matters: initView inflates the header that initAccount searches for user views.
		// loadData needs both adapters created, and the suffix must be set before any image url is
		// built.
		initImageSuffix();
		initView();
		initAccount();
		loadData();
		registerLoginListener(this);
		startUpdateApp();
	}

	@Override
	protected void onStart() {
		AppDebug.i(TAG, "onStart focused=" + mFocusCoverFlow.hasFocus());
		// onStop stopped the video, so a cover flow that still has focus asks for it again. On
		// low-memory devices the visible items get back the real images that onStop replaced.
		if (mFocusCoverFlow.hasFocus()) {
			sendRequestVideo();
		}
		if (isLowMemDevice()) {
			refreshCoverFlowItem(false);
			refreshCategoryListItem(false);
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		AppDebug.i(TAG, "onStop");
		// Video stops on every stop. Low-memory devices also drop the poster map and put default
		// images in the visible items, so no video can start until updateItemData registers
		// posters again.
		mVideoContainerLayout.stopVideo();
		if (isLowMemDevice()) {
			mVideoDrawableMap.clear();
			refreshCoverFlowItem(true);
			refreshCategoryListItem(true);
		}
		super.onStop();
	}

	@Override
	protected void onResume() {
		AppDebug.i(TAG, "onResume");
		// A known user name only needs the favorites count. Otherwise the full refresh may fill in
		// the name after a login that happened while the screen was hidden.
		if (NetWorkUtil.isNetWorkAvailable()) {
			if (mHasValidUserName) {
				requestCollectCount();
			} else {
				refreshAccountInfo();
			}
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// exit() runs after super.onDestroy and kills the process, so anything placed after it
		// would never run.
		mImageLoaderManager.clearMemoryCache();
		stopUpdateApp();
		mVideoDrawableMap.clear();
		unregisterLoginListener();
		mVideoContainerLayout.destroyVideo();
		super.onDestroy();
		exit();
	}

	@Override
	protected void changedNetworkStatus(boolean available) {
		super.changedNetworkStatus(available);
		// Once the network returns, images and account data that may have failed to load are
		// requested again, and the video check reruns if the cover flow has focus.
		if (available) {
			if (mFocusCoverFlow.hasFocus()) {
				sendRequestVideo();
			}
			refreshCoverFlowItem(false);
			refreshCategoryListItem(false);
			refreshAccountInfo();
		}
	}

	/**
	 * First finishes the app's open activities, then kills the named child process, then the
	 * current process.
	 */
	private void exit() {
		Log.i(TAG, "exit");
		clearAllOpenedActivity(this);
		exitChildProcess();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	private void printDisplayForDebug() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int w = dm.widthPixels;
		int h = dm.heightPixels;
		float density = dm.density;
		int dpi = dm.densityDpi;
		AppDebug.i(TAG, "initDisplayForDebug width=" + w + " height=" + h + " density=" + density + " dpi=" + dpi + ",MODEL = " + Build.MODEL);
	}

	private void exitChildProcess() {
		ActivityManager activityMgr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : activityMgr.getRunningAppProcesses()) {
			// Exact name match; compareTo returning 0 is the same as equals here.
			if (appProcess.processName.compareTo("com.yunos.tvtaobao:bs_webbroser") == 0) {
				AppDebug.i(TAG, "kill processName=" + appProcess.processName);
				android.os.Process.killProcess(appProcess.pid);
			}
		}
	}

	private void initImageSuffix() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int wScreen = dm.widthPixels;
		// Example: width 1280 gives ratio 1.0 and the "_720" suffix; 1920 gives 1.5 and no suffix;
		// 1024 gives 0.8 and no suffix.
		float ratio = wScreen / 1280f;
		AppDebug.i(TAG, "initImageSuffix wScreen=" + wScreen + " ratio=" + ratio);
		if (ratio >= 1f && ratio < 1.5f) {
			mImageSuffix = IMAGE_720_SUFFIX;
		} else {
			mImageSuffix = null;
		}
	}

	private void initView() {
		setContentView(R.layout.ytm_activity_home);

		mLayout = (FocusPositionManager) findViewById(R.id.home_layout);
		mLayout.setSelector(new StaticFocusDrawable(this.getResources().getDrawable(R.drawable.ytm_common_focus)));

		View homeContentLayout = findViewById(R.id.home_content_layout);
		int coverflowItemPaddingTop = getResources().getDimensionPixelSize(R.dimen.ytm_home_cover_flow_item_ver_padding);
		int top = getResources().getDimensionPixelSize(R.dimen.ytm_home_layout_margin_top);
		// Only non-low-memory cover flow items carry the vertical shadow padding set in
		// CoverFlowAdapter. Raising the content by that padding keeps the images where the
		// low-memory layout puts them.
		if (!isLowMemDevice()) {
			top -= coverflowItemPaddingTop;
		}
		setViewMargins(homeContentLayout, 0, top, 0, 0);

		// initCoverFlow calls getCenterIndex, which needs mCoverFlowAdapter. The adapter has no
		// data yet, so the first selection is Integer.MAX_VALUE / 2.
		initCoverFlow();
		initCategoryList();
		initVideoView();
		mLayout.requestFocus();
	}

	private void initCoverFlow() {
		mCoverFlowItemDefaultDrawable = getResources().getDrawable(R.drawable.ytm_home_cover_flow_item_default_image);
		mFocusCoverFlow = (FocusCoverFlow) findViewById(R.id.home_cover_flow);
		mCoverFlowAdapter = new CoverFlowAdapter();
		mFocusCoverFlow.setAdapter(mCoverFlowAdapter);

		// The offset places two items to the left of the centred one; see
		// getCoverFlowItemEdgeOffset.
		int edgeOffset = getCoverFlowItemEdgeOffset(2);
		mFocusCoverFlow.setEdgeOffset(edgeOffset);
		if (isLowMemDevice()) {
			// Low-memory devices scale the focused item by 1.1 and use fewer fling frames with a
			// stronger slow-down than the shadowed layout.
			mFocusCoverFlow.setParams(new Params(1.1f, 1.1f, 5, null, true, 10, new AccelerateDecelerateFrameInterpolator()));

			mFocusCoverFlow.setSpacing(getResources().getDimensionPixelSize(R.dimen.ytm_home_cover_flow_item_spacing));
			mFocusCoverFlow.setFlingScrollMaxStep(100f);
			mFocusCoverFlow.setFlingScrollFrameCount(9);
			mFocusCoverFlow.setFlingScrollSlowDownRatio(20f);
		} else {
			//为fiting shadow
			int coverflowItemHorPadding = getResources().getDimensionPixelSize(R.dimen.ytm_home_cover_flow_item_hor_padding);
			// Each shadowed item is widened by its horizontal padding on both sides, so the gap is
			// shrunk by twice that padding to keep the visible spacing the same.
			int spacing = getResources().getDimensionPixelSize(R.dimen.ytm_home_cover_flow_item_spacing) - coverflowItemHorPadding * 2;
			mFocusCoverFlow.setSpacing(spacing);

			mFocusCoverFlow.setFlingScrollMaxStep(100f);
			mFocusCoverFlow.setFlingScrollFrameCount(20);
			mFocusCoverFlow.setFlingScrollSlowDownRatio(10f);
		}

		mFocusCoverFlow.setItemGapRotateAngle(0f);
		mFocusCoverFlow.setItemGapScaleRatio(0.2f);

		mFocusCoverFlow.setSelection(getCenterIndex());

		mFocusCoverFlow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				AppDebug.i(TAG, "mFocusCoverFlow onFocusChange hasFocus=" + hasFocus);
				if (hasFocus) {
					sendRequestVideo();
				}
			}
		});

		mFocusCoverFlow.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(ViewGroup view, int scrollState) {
				AppDebug.i(TAG, "onScrollStateChanged scrollState=" + scrollState + " position=" + mFocusCoverFlow.getSelectedItemPosition());
				// At idle, image loading is unlocked and a video check is queued for the item the
				// scroll stopped on. Any non-zero state locks loading and blocks video start.
				mCoverFlowScrollState = scrollState;
				if (scrollState == 0) {
					mCurrCoverFlowImageLoadLocked = false;
					sendRequestVideo();
					if (mScrollingLockImageEnable && isLowMemDevice()) {
						refreshCoverFlowItem(false);
					}
				} else {
					mCurrCoverFlowImageLoadLocked = true;
				}
			}

			@Override
			public void onScroll(ViewGroup view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		mFocusCoverFlow.setOnItemSelectedListener(new ItemSelectedListener() {
			@Override
			public void onItemSelected(View v, int position, boolean isSelected, View view) {
				AppDebug.i(TAG, "mFocusCoverFlow onItemSelected=" + position + " isSelected=" + isSelected);
				// Leaving an item pauses its video at once, without waiting for the scroll to end.
				if (isSelected == false) {
					mVideoContainerLayout.pauseVideo();
				}
			}
		});

		mFocusCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
				// position is the large virtual adapter position. getRealPosition folds it back to
				// the data index so statistics record the index within the list.
				HomeItem item = mCoverFlowAdapter.getItem(position);
				if (item == null) {
					return;
				}
				Integer realPosition = mCoverFlowAdapter.getRealPosition(position);

				Properties p = Utils.getProperties();
				p.setProperty("name", item.getTitle());
				TBS.Adv.ctrlClicked(CT.ListItem, Utils.getControlName(getFullPageName(), "P_a", realPosition), Utils.getKvs(p));
				String uri = item.getUri();
				if (uri != null) {
					startActivityUri(uri);
				}
				AppDebug.i(TAG, "mFocusCoverFlow onItemClick position=" + realPosition + " uri=" + uri);
			}
		});
	}

	/**
	 * Picks a start near the middle of the endless range that maps to data index 0, so the user
	 * can scroll either way. Example: Integer.MAX_VALUE / 2 is 1073741823; with 5 items 1073741823
	 * % 5 is 3, giving 1073741820, which is index 0. With no items the middle value is returned
	 * unchanged.
	 */
	private int getCenterIndex() {
		int centerIndex = (Integer.MAX_VALUE / 2);
		int itemCount = mCoverFlowAdapter.getListItemDataCount();
		int selected = centerIndex;
		if (itemCount > 0) {
			selected -= centerIndex % itemCount;
		}
		AppDebug.i(TAG, "getCenterIndex itemCount=" + itemCount + " selected=" + selected);
		return selected;
	}

	@SuppressLint("InflateParams")
	private void initCategoryList() {
		AppDebug.i(TAG, "initCategoryList");
		mCategoryListDefaultDrawable = getResources().getDrawable(R.drawable.ytm_home_category_item_default_image);
		mCategoryHeaderItemRect = new Rect();
		int left = getResources().getDimensionPixelSize(R.dimen.ytm_home_list_header_item_image_padding_left);
		int right = getResources().getDimensionPixelSize(R.dimen.ytm_home_list_header_item_image_padding_right);
		int top = getResources().getDimensionPixelSize(R.dimen.ytm_home_list_header_item_image_padding_top);
		int bottom = getResources().getDimensionPixelSize(R.dimen.ytm_home_list_header_item_image_padding_bottom);
		mCategoryHeaderItemRect.set(left, top, right, bottom);
		mCategoryFocusHListView = (CategoryFocusHListView) findViewById(R.id.home_category_list);
		int topMargin;
		// Only the shadowed layout raises the list by the vertical item padding, matching the same
		// adjustment in initView.
		if (isLowMemDevice()) {
			mCategoryFocusHListView.setFocusScaleParam(new Params(1.1f, 1.1f, 5, null, true, 10, new AccelerateDecelerateFrameInterpolator()));
			mCategoryFocusHListView.setFlipScrollFrameCount(5);
			mCategoryFocusHListView.setFlingSlowDownRatio(20f);
			topMargin = getResources().getDimensionPixelSize(R.dimen.ytm_home_list_view_margin_top);
		} else {
			mCategoryFocusHListView.setFlipScrollFrameCount(10);
			mCategoryFocusHListView.setFlingSlowDownRatio(8f);
			topMargin = getResources().getDimensionPixelSize(R.dimen.ytm_home_list_view_margin_top);
			topMargin -= getResources().getDimensionPixelSize(R.dimen.ytm_home_cover_flow_item_ver_padding);
		}
		setViewMargins(mCategoryFocusHListView, 0, topMargin, 0, 0);

		// The header is built here and kept in mCategoryHeaderView because initUserView later
		// finds the user icon, name and favorites views in it.
		mCategoryHeaderView = LayoutInflater.from(this).inflate(R.layout.ytm_home_list_header_view, null);
		FocusNoDeepFrameLayout searchLayout = (FocusNoDeepFrameLayout) mCategoryHeaderView.findViewById(R.id.home_search);
		searchLayout.setFocuseOffsetRect(mCategoryHeaderItemRect);
		searchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String searchUri = SEARCH_URL;
				AppDebug.i(TAG, "searchLayout onClick searchUri=" + searchUri);

				TBS.Adv.ctrlClicked(getFullPageName(), CT.Button, Utils.getControlName(getFullPageName(), "Search", null),
						Utils.getKvs(Utils.getProperties()));

				startActivityUri(searchUri);
			}
		});
		mCategoryFocusHListView.addHeaderView(mCategoryHeaderView);

		mCategoryListAdapter = new CategoryListAdapter();
		mCategoryFocusHListView.setAdapter(mCategoryListAdapter);

		mCategoryFocusHListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Adapter positions count the header views first, so the header count is
				// subtracted to get the category index.
				int listPosition = position - mCategoryFocusHListView.getHeaderViewsCount();
				HomeItem item = mCategoryListAdapter.getItem(listPosition);
				if (item != null) {
					Properties p = Utils.getProperties();
					p.setProperty("name", item.getTitle());
					TBS.Adv.ctrlClicked(CT.ListItem, Utils.getControlName(getFullPageName(), "P_b", listPosition), Utils.getKvs(p));
					String uri = item.getUri();
					if (uri != null) {
						startActivityUri(uri);
					}
					AppDebug.i(TAG, "mCategoryFocusHListView onItemClick position=" + position + " listPosition=" + listPosition + " uri=" + uri);
				}
			}
		});

		mCategoryFocusHListView.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(ViewGroup view, int scrollState) {
				AppDebug.i(TAG, "mCategoryFocusHListView onScrollStateChanged scrollState=" + scrollState);
				if (scrollState == 0) {
					mCurrCategoryListImageLoadLocked = false;
					if (mScrollingLockImageEnable && isLowMemDevice()) {
						refreshCategoryListItem(false);
					}
				} else {
					mCurrCategoryListImageLoadLocked = true;
				}
			}

			@Override
			public void onScroll(ViewGroup view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	private void initVideoView() {
		mVideoContainerLayout = (CoverFlowVideoContainerLayout) findViewById(R.id.home_video_layout);
		int topMargin = getResources().getDimensionPixelSize(R.dimen.ytm_home_layout_margin_top);
		setViewMargins(mVideoContainerLayout, 0, topMargin, 0, 0);
	}

	/**
	 * With no network, an error dialog is shown and nothing is started. A parse problem, a uri
	 * without a host, or a missing target activity all end in the catch and show the error toast.
	 */
	private void startActivityUri(String url) {
		AppDebug.i(TAG, "startActivityUrl url=" + url);
		if (!NetWorkUtil.isNetWorkAvailable()) {
			showNetworkErrorDialog(false);
			return;
		}
		if (url != null) {
			try {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);
				// For "home" uris, "from_app" is added only when the app parameter is present.
				// Every other host always gets it.
				if (uri.getHost().equals("home")) {
					String app = IntentDataUtil.getString(intent, "app", null);
					if (!TextUtils.isEmpty(app)) {
						intent.putExtra("from_app", AppHolder.getAppName());
					}
				} else {
					intent.putExtra("from_app", AppHolder.getAppName());
				}
				Utils.setInnerActivityIntent(intent);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, getResources().getString(R.string.ytm_home_start_activity_error), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, getResources().getString(R.string.ytm_home_start_activity_error), Toast.LENGTH_SHORT).show();
		}
	}

	private void requestSelectedItemVideo() {
		AppDebug.i(TAG, "requestSelectedItemVideo mCoverFlowScrollState=" + mCoverFlowScrollState + " isFocused=" + mFocusCoverFlow.isFocused());
		// Runs only when the cover flow is idle and itself focused; otherwise the request is
		// silently dropped until the next trigger.
		if (mCoverFlowScrollState == 0 && mFocusCoverFlow.isFocused()) {
			int selectedPos = mFocusCoverFlow.getSelectedItemPosition();
			HomeItem itemData = mCoverFlowAdapter.getItem(selectedPos);
			if (itemData != null && itemData.isVideoType()) {
				String preUrl = mVideoContainerLayout.getVideoUrl();
				Drawable drawable = mVideoDrawableMap.get(selectedPos);
				// No poster drawable means the item's image path has not reached
				// setVideoImageDrawable yet. When it does, it queues this check again.
				if (drawable != null) {
					AppDebug.i(TAG, "requestSelectedItemVideo selectedPos=" + selectedPos + " imageUrl=" + itemData.getImgUrl() + " videoUrl="
							+ itemData.getVideoUrl() + " preUrl=" + preUrl + " drawable=" + drawable + " title=" + itemData.getTitle());
					mVideoContainerLayout.setVideoImageDrawable(drawable);
					mVideoContainerLayout.setVideoName(itemData.getTitle());
					// A different url stops the old video before switching. With no previous url
					// the video starts directly, and with the same url startVideo resumes the
					// current one.
					if (preUrl != null && !preUrl.equals(itemData.getVideoUrl())) {
						mVideoContainerLayout.stopVideo();
						mVideoContainerLayout.setVideoUrl(itemData.getVideoUrl());
						mVideoContainerLayout.requestStartVideo();
					} else if (preUrl == null) {
						mVideoContainerLayout.setVideoUrl(itemData.getVideoUrl());
						mVideoContainerLayout.startVideo();
					} else {
						mVideoContainerLayout.startVideo();
					}
				}
			} else {
				AppDebug.i(TAG, "requestSelectedItemVideo stopVideo selectedPos=" + selectedPos);
				mVideoContainerLayout.pauseVideo();
			}
		}
	}

	private void loadData() {
		// Cached or preset data is shown at once. The async request later replaces it through the
		// UPDATE_HOME_DATA listener.
		HomeData homeData = loadLocalData();
		updateHomeDataView(homeData);
		mBusinessRequest.getHomeData(HOME_DATA_CACHE_FILE, new HomeBusinessRequestListener(
				new WeakReference<HomeActivity>(this), HomeBusinessRequestListener.UPDATE_HOME_DATA));
	}

	private HomeData loadLocalData() {
		try {
			HomeData homeData = null;
			String cacheFilePath = CoreApplication.getContext().getFilesDir() + File.separator + HOME_DATA_CACHE_FILE;
			String fileMd5 = MD5Util.getFileMD5(new File(cacheFilePath));
			String shareMd5 = HomeDataShare.getCacheFileMd5();
			AppDebug.i(TAG, "loadLocalData fileMd5=" + fileMd5 + " shareMd5=" + shareMd5);
			// The cache is trusted only when its file MD5 equals the value kept by HomeDataShare;
			// a missing file or a mismatch skips it.
			if (fileMd5 != null && fileMd5.equals(shareMd5)) {
				String cacheHomeDataString = FileUtil.read(this, HOME_DATA_CACHE_FILE);
				if (!TextUtils.isEmpty(cacheHomeDataString)) {
					try {
						AppDebug.i(TAG, "loadLocalData get cache data");
						JSONObject obj = new JSONObject(cacheHomeDataString);
						homeData = HomeData.fromMTOP(obj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			// Reached when the cache was skipped, empty or unparsable. The preset raw resource is
			// the fallback, and any exception makes the method return null, which
			// updateHomeDataView ignores.
			if (homeData == null) {
				AppDebug.i(TAG, "loadLocalData get preset data");
				homeData = HomeData.getPresetHomeData(this, R.raw.home_data);
			}
			return homeData;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private void updateHomeDataView(HomeData homeData) {
		if (homeData != null) {
			List<HomeItem> recommendList = homeData.getRecommend();
			// An empty or null list leaves the adapter's previous contents in place. The selection
			// is reset before notifying so the new list starts at data index 0 in the middle of
			// the range.
			if (recommendList != null && recommendList.size() > 0) {
				mCoverFlowAdapter.setIsLocalData(homeData.getIsLocalData());
				mCoverFlowAdapter.setCoverFlowItemData(homeData.getRecommend());
				mFocusCoverFlow.setSelection(getCenterIndex());
				mCoverFlowAdapter.notifyDataSetChanged();
			}

			List<HomeItem> categoryList = homeData.getCategory();
			if (categoryList != null && categoryList.size() > 0) {
				mCategoryListAdapter.setIsLocalData(homeData.getIsLocalData());
				mCategoryListAdapter.setItemData(homeData.getCategory());
				mCategoryListAdapter.notifyDataSetChanged();
			}

			mLayout.requestFocus();
		}
	}

	private void initAccount() {
		// The avatar is neither disc- nor memory-cached, so every updateAccount fetches it again.
		mUserIconImageOptions = new DisplayImageOptions.Builder().cacheOnDisc(false).cacheInMemory(false).build();

		initUserView(mCategoryHeaderView);

		// The favorites count shows 0 until a collect request answers.
		updateAccount(clipUserName(User.getNick()));
		setFavorCount("0");
	}

	private void initUserView(View headerView) {
		AppDebug.i(TAG, "initUserView");
		// Must run before clipUserName, which measures with the paint created at the end of this
		// method.
		mUserIconSize = getResources().getDimensionPixelSize(R.dimen.ytm_home_user_icon_size);
		mUserIcon = (ImageView) headerView.findViewById(R.id.home_user_icon);
		mUserNameTextView = (TextView) headerView.findViewById(R.id.home_user_name);
		mFavorTextView = (TextView) headerView.findViewById(R.id.home_user_favor);
		mUserUrl = MY_TAOBAO_URL;

		FocusNoDeepFrameLayout userLayout = (FocusNoDeepFrameLayout) headerView.findViewById(R.id.home_user);
		userLayout.setFocuseOffsetRect(mCategoryHeaderItemRect);
		userLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppDebug.i(TAG, "userLayout onClick userUrl=" + mUserUrl);

				TBS.Adv.ctrlClicked(getFullPageName(), CT.Button, Utils.getControlName(getFullPageName(), "Login", null),
						Utils.getKvs(Utils.getProperties()));

				// mUserUrl is always the user-page uri set above.
				if (mUserUrl != null) {
					startActivityUri(mUserUrl);
				}
			}
		});
		mMeasureUserNamePaint = new Paint();
		mMeasureUserNamePaint.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.ytm_home_list_header_item_text_size));
	}

	private void updateAccount(String userName) {
		AppDebug.i(TAG, "updateAccount userName=" + userName);
		if (mUserIcon != null) {
			setUserName(userName);
			// The default icon is set first so that logout, or a failed load, shows it. The avatar
			// url is built from the raw nick, not the clipped display name.
			mUserIcon.setImageResource(R.drawable.ytm_home_user_defalut_icon);
			if (userName != null) {
				mImageLoaderManager.displayImage("http://wwc.taobaocdn.com/wangwang/headshow.htm?longId=" + DataEncoder.urlEncode(User.getNick(), "GBK"),
						mUserIcon, mUserIconImageOptions, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String arg0, View arg1) {
					}

					@Override
					public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
					}

					@Override
					public void onLoadingComplete(String arg0, View arg1, Bitmap bitmap) {
						// The radius is half the icon size, which draws the avatar as a circle.
						if (bitmap != null) {
							RoundedAndReviseSizeDrawable circleDrawable = new RoundedAndReviseSizeDrawable(bitmap, mUserIconSize / 2, 0, DrawableScaleType.FIT_SUITABLE, false);
							mUserIcon.setImageDrawable(circleDrawable);
						}
					}

					@Override
					public void onLoadingCancelled(String arg0, View arg1) {
					}
				});
			}
		}
	}

	private void setUserName(String name) {
		if (mUserNameTextView != null) {
			String nickName;
			if (!TextUtils.isEmpty(name)) {
				mHasValidUserName = true;
				nickName = name;
			} else {
				mHasValidUserName = false;
				nickName = getResources().getString(R.string.ytm_home_user_nick_default_name);
			}
			mUserNameTextView.setText(nickName);
		}
	}

	/**
	 * Drops one character at a time from the end until the text fits the maximum width, then adds
	 * "..." whose own width is not measured. Example: a 10-character name at 12 px each is 120 px
	 * against a maximum of 100; 9 characters give 108 and 8 give 96, so the result is the first 8
	 * characters plus "...". If nothing shorter fits, one character remains.
	 */
	private String clipUserName(String name) {
		String clipName;
		if (name == null) {
			clipName = null;
		} else {
			clipName = name;
			int maxWidth = getResources().getDimensionPixelSize(R.dimen.ytm_home_user_name_max_width);
			int length = clipName.length();
			boolean clipped = false;
			float width = mMeasureUserNamePaint.measureText(clipName);
			if (width > maxWidth) {
				clipped = true;
				for (int i = 1; i < length; i++) {
					clipName = name.substring(0, length - i);
					width = mMeasureUserNamePaint.measureText(clipName);
					if (width <= maxWidth) {
						break;
					}
				}
			}
			if (clipped) {
				clipName = clipName + "...";
			}
		}
		return clipName;
	}

	private void setFavorCount(String count) {
		if (mFavorTextView != null) {
			// The count string is put into the resource format text as given, without any parsing.
			String favorString = String.format(getResources().getString(R.string.ytm_home_user_favor_count), count);
			mFavorTextView.setText(favorString);
		}
	}

	/**
	 * Sends the same request as refreshAccountInfo. Only the listener type differs, and this type
	 * updates the count alone, leaving the name and avatar as they are.
	 */
	private void requestCollectCount() {
		AppDebug.i(TAG, "requestCollects");
		mBusinessRequest.getCollects(1, 1, new HomeBusinessRequestListener(new WeakReference<HomeActivity>(this),
				HomeBusinessRequestListener.GET_COLLECT_COUNT));
	}

	private void refreshAccountInfo() {
		AppDebug.i(TAG, "refreshAccountInfo");
		mBusinessRequest.getCollects(1, 1, new HomeBusinessRequestListener(new WeakReference<HomeActivity>(this),
				HomeBusinessRequestListener.REFRESH_ACCOUNT_INFO));
	}

	private BroadcastReceiver mLoginListenerReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Login triggers a server refresh. Logout resets the display locally, without any
			// request.
			if (intent.getAction().equals(LOGIN_BROADCAST_ACTION)) {
				AppDebug.i(TAG, "LOGIN_BROADCAST_ACTION");
				refreshAccountInfo();
			} else if (intent.getAction().equals(LOGOUT_BROADCAST_ACTION)) {
				AppDebug.i(TAG, "LOGOUT_BROADCAST_ACTION");
				updateAccount(null);
				setFavorCount("0");
			}
		}
	};

	/**
	 * Holds the activity only weakly and ignores results that arrive after it is gone. The type
	 * fixed at construction chooses what the result updates.
	 */
	private static class HomeBusinessRequestListener implements BusinessRequest.BusinessRequestListener {
		private WeakReference<HomeActivity> mHomeActivityRef;
		static final int UPDATE_HOME_DATA = 1;
		static final int GET_COLLECT_COUNT = 2;
		static final int REFRESH_ACCOUNT_INFO = 3;
		private int mType;

		HomeBusinessRequestListener(WeakReference<HomeActivity> ref, int type) {
			mHomeActivityRef = ref;
			mType = type;
		}

		@Override
		public boolean onRequestDone(Object data, int resultCode, String msg) {
			AppDebug.i(TAG, "mHomeActivityRef=" + mHomeActivityRef + " get=" + mHomeActivityRef.get());
			if (mHomeActivityRef != null && mHomeActivityRef.get() != null) {
				if (mType == UPDATE_HOME_DATA) {
					AppDebug.i(TAG, "getHomeData done");
					if (data instanceof HomeData) {
						mHomeActivityRef.get().updateHomeDataView((HomeData) data);
					}
				} else if (mType == REFRESH_ACCOUNT_INFO) {
					AppDebug.i(TAG, "refresh account onRequestDone=" + resultCode);
					CollectList collectList = null;
					// Success needs both the OK service code and non-null data. Any other result
					// resets the header to the logged-out name, icon and a count of 0.
					if (resultCode == ServiceCode.SERVICE_OK.getCode() && data != null) {
						collectList = (CollectList) data;
					}
					if (collectList == null) {
						AppDebug.i(TAG, "refresh account onRequestDone error reset default account");
						mHomeActivityRef.get().updateAccount(null);
						mHomeActivityRef.get().setFavorCount("0");
					} else {
						mHomeActivityRef.get().updateAccount(mHomeActivityRef.get().clipUserName(User.getNick()));
						mHomeActivityRef.get().setFavorCount(collectList.getTotalResults());
					}
				} else if (mType == GET_COLLECT_COUNT) {
					AppDebug.i(TAG, "collect count onRequestDone=" + resultCode);
					CollectList collectList = null;
					if (resultCode == ServiceCode.SERVICE_OK.getCode() && data != null) {
						collectList = (CollectList) data;
					}
					if (collectList == null) {
						AppDebug.i(TAG, "collect count onRequestDone error reset default account");
						mHomeActivityRef.get().updateAccount(null);
						mHomeActivityRef.get().setFavorCount("0");
					} else {
						mHomeActivityRef.get().setFavorCount(collectList.getTotalResults());
					}
				}
			}
			// true is returned for every result, whichever branch ran.
			return true;
		}

		@Override
		public void onClickDialogButton(DialogInterface dialog) {
		}
	}

	private void registerLoginListener(Context context) {
		AppDebug.i(TAG, "registerLoginListener");
		IntentFilter intentFilter = new IntentFilter(LOGIN_BROADCAST_ACTION);
		intentFilter.addAction(LOGOUT_BROADCAST_ACTION);
		// Unregistered in onDestroy; both actions share this one receiver.
		registerReceiver(mLoginListenerReceiver, intentFilter);
	}

	private void unregisterLoginListener() {
		AppDebug.i(TAG, "unregisterLoginListener");
		unregisterReceiver(mLoginListenerReceiver);
	}

	private void setVideoImageDrawable(int position, HomeItem itemData, Drawable drawable) {
		AppDebug.i(TAG, "setVideoImageDrawable position=" + position + " videoType=" + itemData.isVideoType());
		// Only video items register a poster. The first send is removed again by sendRequestVideo,
		// so one check stays queued.
		if (itemData.isVideoType()) {
			mVideoDrawableMap.put(position, drawable);
			mHomeHandler.sendEmptyMessage(MSG_REQUEST_START_VIDEO);
			sendRequestVideo();
		}
	}

	private void sendRequestVideo() {
		mHomeHandler.removeMessages(MSG_REQUEST_START_VIDEO);
		mHomeHandler.sendEmptyMessage(MSG_REQUEST_START_VIDEO);
	}

	private static class HomeHandler extends Handler {
		private WeakReference<HomeActivity> mHomeActivityRef;

		HomeHandler(WeakReference<HomeActivity> ref) {
			mHomeActivityRef = ref;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Messages arriving after the activity is collected are dropped.
			if (mHomeActivityRef != null && mHomeActivityRef.get() != null) {
				switch (msg.what) {
				case MSG_REQUEST_START_VIDEO:
					mHomeActivityRef.get().requestSelectedItemVideo();
					break;
				}
			}
		}
	}

	private void startUpdateApp() {
		try {
			PackageInfo packInfo;
			// The app's own version name and code go to the update client together with the
			// channel and device id. Any failure is only printed, and stopUpdateApp later does
			// nothing if the client was never set.
			packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			String versionName = packInfo.versionName;
			int versionCode = packInfo.versionCode;
			String channelId = Config.getChannel();
			String deviceId = CoreApplication.getDeviceId_2();
			mUpdateClient = UpdateClient.getInstance(getApplicationContext());
			mUpdateClient.startDownload("tvtaobao", versionName, versionCode, deviceId, channelId, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void stopUpdateApp() {
		if (mUpdateClient != null) {
			mUpdateClient.stopDownload();
		}
	}

	/**
	 * Makes a finite list look endless: getCount reports Integer.MAX_VALUE - 1 whenever data
	 * exists, and every position is folded onto the list with a modulo.
	 */
	private class CoverFlowAdapter extends BaseAdapter {
		private List<HomeItem> mCoverFlowItemDataList;
		private boolean mIsLocalData;
		private Rect mItemPaddingRect;
		private Drawable mItemBg;
		/**
		 * Indexed by data index and used only while the adapter shows preset local data.
		 */
		private int[] mLocalImageId = new int[] { R.drawable.ytm_home_cover_flow_item0, R.drawable.ytm_home_cover_flow_item1,
				R.drawable.ytm_home_cover_flow_item2, R.drawable.ytm_home_cover_flow_item3, R.drawable.ytm_home_cover_flow_item4 };

		CoverFlowAdapter() {
			// Only the shadowed layout gets the shadow background and padding. On low-memory
			// devices both stay null and getView never reads them.
			if (!isLowMemDevice()) {
				mItemBg = getResources().getDrawable(R.drawable.ytm_home_cover_flow_item_shadow);
				int left = getResources().getDimensionPixelSize(R.dimen.ytm_home_cover_flow_item_hor_padding);
				int top = getResources().getDimensionPixelSize(R.dimen.ytm_home_cover_flow_item_ver_padding);
				//为fiting shadow
				mItemPaddingRect = new Rect(left + 1, top + 1, left + 1, top + 1);
			}
		}

		public void setCoverFlowItemData(List<HomeItem> dataList) {
			mCoverFlowItemDataList = dataList;
		}

		public void setIsLocalData(boolean islocal) {
			mIsLocalData = islocal;
		}

		public int getListItemDataCount() {
			return (mCoverFlowItemDataList != null && mCoverFlowItemDataList.size() > 0) ? mCoverFlowItemDataList.size() : 0;
		}

		@Override
		public int getCount() {
			// With no data the count is 0, so no view asks getItem or updateItemData for an index.
			return (mCoverFlowItemDataList != null && mCoverFlowItemDataList.size() > 0) ? Integer.MAX_VALUE - 1 : 0;
		}

		@Override
		public HomeItem getItem(int position) {
			HomeItem item;
			if (mCoverFlowItemDataList != null) {
				int dataIndex = position % mCoverFlowItemDataList.size();
				item = mCoverFlowItemDataList.get(dataIndex);
			} else {
				item = null;
			}
			return item;
		}

		public Integer getRealPosition(int position) {
			Integer integer;
			if (mCoverFlowItemDataList != null) {
				int dataIndex = position % mCoverFlowItemDataList.size();
				integer = dataIndex;
			} else {
				integer = null;
			}
			return integer;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.ytm_home_cover_flow_item, null);
			}
			CoverFlowFrameLayout layout = ((CoverFlowFrameLayout) convertView);
			// A recycled view may still show another item's image, so it is marked invalid before
			// deciding whether to load.
			layout.setValidImage(false);
			if (isLowMemDevice()) {
				// While scrolling is locked, only the default image is set and the view stays
				// invalid, so a later refresh loads the real image.
				if (mScrollingLockImageEnable && mCurrCoverFlowImageLoadLocked) {
					ImageView imageView = (ImageView) convertView.findViewById(R.id.image_item);
					imageView.setImageDrawable(mCoverFlowItemDefaultDrawable);
				} else {
					updateItemData(layout, position);
				}
			} else {
				CoverFlowFrameLayout itemLayout = (CoverFlowFrameLayout) convertView.findViewById(R.id.home_cover_flow_item_layout);
				itemLayout.setCustomerPadding(mItemPaddingRect);
				itemLayout.setBackgroundDrawable(mItemBg);
				updateItemData(layout, position);
			}
			return convertView;
		}

		public void updateItemData(final CoverFlowFrameLayout itemView, final int position) {
			// Valid views keep their image; this is what lets the refresh methods call it on every
			// visible view.
			if (!itemView.isValidImage()) {
				int dataIndex = position % mCoverFlowItemDataList.size();
				final HomeItem itemData = mCoverFlowItemDataList.get(dataIndex);
				final ImageView imageView = (ImageView) itemView.findViewById(R.id.image_item);
				// Local images come straight from resources and are marked valid at once, with the
				// same drawable used as the video poster.
				if (mIsLocalData) {
					Drawable localDrawable = getResources().getDrawable(mLocalImageId[dataIndex]);
					setVideoImageDrawable(position, itemData, localDrawable);
					imageView.setImageDrawable(localDrawable);
					itemView.setValidImage(true);
				} else {
					// The default image is registered as the poster before loading, so a video can
					// start with a placeholder. The real bitmap replaces it when loading
					// completes.
					imageView.setImageDrawable(mCoverFlowItemDefaultDrawable);
					setVideoImageDrawable(position, itemData, mCoverFlowItemDefaultDrawable);

					String imageUrl = getScreenImageUrl(itemData.getImgUrl());
					AppDebug.i(TAG, "CoverFlowAdapter updateItemData imageUrl=" + imageUrl);
					if (!TextUtils.isEmpty(imageUrl)) {
						mImageLoaderManager.displayImage(imageUrl, imageView, mImageOptions, new ImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
							}

							@Override
							public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							}

							@Override
							public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
								// The view is marked valid on completion even for a null bitmap;
								// only a non-null bitmap updates the poster.
								itemView.setValidImage(true);
								imageView.setImageBitmap(loadedImage);
								if (loadedImage != null) {
									setVideoImageDrawable(position, itemData, new BitmapDrawable(null, loadedImage));
								}
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
							}
						});
					}
				}
			}
		}
	}

	private class CategoryListAdapter extends BaseAdapter {
		private List<HomeItem> mCategoryItemDataList;
		private boolean mIsLocalData;
		private int[] mLocalImageId = new int[] { R.drawable.ytm_home_category_item_icon0, R.drawable.ytm_home_category_item_icon1,
				R.drawable.ytm_home_category_item_icon2, R.drawable.ytm_home_category_item_icon3, R.drawable.ytm_home_category_item_icon4,
				R.drawable.ytm_home_category_item_icon5, R.drawable.ytm_home_category_item_icon6, };

		CategoryListAdapter() {
		}

		public void setItemData(List<HomeItem> dataItem) {
			mCategoryItemDataList = dataItem;
		}

		public void setIsLocalData(boolean islocal) {
			mIsLocalData = islocal;
		}

		@Override
		public int getCount() {
			return mCategoryItemDataList == null ? 0 : mCategoryItemDataList.size();
		}

		@Override
		public HomeItem getItem(int position) {
			// Takes a plain category index; callers subtract the header count first.
			return mCategoryItemDataList != null ? mCategoryItemDataList.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.ytm_home_list_item, null);
			}
			HomeCategoryItemLayout layout = ((HomeCategoryItemLayout) convertView);
			layout.setValidImage(false);
			// Same locking rule as the cover flow, driven by the category list's own lock flag.
			if (isLowMemDevice()) {
				if (mScrollingLockImageEnable && mCurrCategoryListImageLoadLocked) {
					ImageView imageView = (ImageView) convertView.findViewById(R.id.home_list_item_image);
					imageView.setImageDrawable(mCategoryListDefaultDrawable);
				} else {
					updateItemData(layout, position);
				}
			} else {
				updateItemData(layout, position);
			}
			return convertView;
		}

		public void updateItemData(final HomeCategoryItemLayout itemView, final int position) {
			if (!itemView.isValidImage()) {
				final HomeItem itemData = mCategoryItemDataList.get(position);
				final ImageView imageView = (ImageView) itemView.findViewById(R.id.home_list_item_image);
				if (imageView != null) {
					if (mIsLocalData) {
						// Local icons are indexed by the category position itself, since this list
						// is not endless.
						imageView.setImageDrawable(getResources().getDrawable(mLocalImageId[position]));
						itemView.setValidImage(true);
					} else {
						imageView.setImageDrawable(mCategoryListDefaultDrawable);

						String imageUrl = getScreenImageUrl(itemData.getImgUrl());
						AppDebug.i(TAG, "CategoryListAdapter updateItemData imageUrl=" + imageUrl);
						if (!TextUtils.isEmpty(imageUrl)) {
							mImageLoaderManager.displayImage(imageUrl, imageView, mImageOptions, new ImageLoadingListener() {
								@Override
								public void onLoadingStarted(String arg0, View arg1) {
								}

								@Override
								public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
								}

								@Override
								public void onLoadingCancelled(String arg0, View arg1) {
								}

								@Override
								public void onLoadingComplete(String imageUri, View arg1, Bitmap loadedImage) {
									// The view becomes valid only after loading completes. A
									// failed or cancelled load leaves it invalid, so the next
									// refresh retries.
									imageView.setImageBitmap(loadedImage);

									itemView.setValidImage(true);
								}
							});
						}
					}
				}
			}
		}
	}

	private String getScreenImageUrl(String originalUrl) {
		if (mImageSuffix != null) {
			// Appends the size suffix to the url and repeats the file extension after it
			String imageSuffix = originalUrl + mImageSuffix;
			// Example: "a.jpg" with "_720" becomes "a.jpg_720.jpg"; a url with no dot just gets
			// "_720" appended.
			String[] token = originalUrl.split("\\.");
			if (token != null && token.length > 1) {
				String pf = token[token.length - 1];
				imageSuffix = imageSuffix + "." + pf;
			}
			originalUrl = imageSuffix;
		}
		return originalUrl;
	}

	private boolean isLowMemDevice() {
		return DeviceJudge.isLowDevice();
	}

	private void setViewMargins(View v, int l, int t, int r, int b) {
		// Views whose layout params are not margin params are left untouched.
		if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			p.setMargins(l, t, r, b);
			v.requestLayout();
		}
	}

	private void refreshCoverFlowItem(boolean defaultImage) {
		// Visible positions are turned into child indexes by subtracting the first visible
		// position. With true the views are invalidated and set to defaults, and with false
		// updateItemData reloads only those still invalid.
		if (mFocusCoverFlow != null && mFocusCoverFlow.getChildCount() > 0) {
			int start = mFocusCoverFlow.getFirstVisiblePosition();
			int end = mFocusCoverFlow.getLastVisiblePosition();
			AppDebug.i(TAG, "refreshCoverFlowItem start=" + start + " end=" + end + " defaultImage=" + defaultImage);
			for (int i = start; i <= end; i++) {
				CoverFlowFrameLayout itemView = (CoverFlowFrameLayout) mFocusCoverFlow.getChildAt(i - start);
				if (defaultImage) {
					itemView.setValidImage(false);
					ImageView imageView = (ImageView) itemView.findViewById(R.id.image_item);
					imageView.setImageDrawable(mCoverFlowItemDefaultDrawable);
				} else {
					mCoverFlowAdapter.updateItemData(itemView, i);
				}
			}
		}
	}

	private void refreshCategoryListItem(boolean defaultImage) {
		if (mCategoryFocusHListView != null && mCategoryFocusHListView.getChildCount() > 0) {
			int headerCount = mCategoryFocusHListView.getHeaderViewsCount();
			int start = mCategoryFocusHListView.getFirstVisiblePosition();
			int end = mCategoryFocusHListView.getLastVisiblePosition();
			AppDebug.i(TAG, "refreshCategoryListItem start=" + start + " end=" + end + " headerCount=" + headerCount + " defaultImage=" + defaultImage);
			for (int i = start; i <= end; i++) {
				// Header positions are skipped, and the adapter index is the list position minus
				// the header count.
				if (i >= headerCount) {
					HomeCategoryItemLayout itemView = (HomeCategoryItemLayout) mCategoryFocusHListView.getChildAt(i - start);
					if (defaultImage) {
						itemView.setValidImage(false);
						ImageView imageView = (ImageView) itemView.findViewById(R.id.home_list_item_image);
						imageView.setImageDrawable(mCategoryListDefaultDrawable);
					} else {
						mCategoryListAdapter.updateItemData(itemView, i - headerCount);
					}
				}
			}
		}
	}

	private int getCoverFlowItemEdgeOffset(int leftItemCount) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int itemSize = getResources().getDimensionPixelSize(R.dimen.ytm_home_recommend_item_width);
		int itemSpacing = getResources().getDimensionPixelSize(R.dimen.ytm_home_cover_flow_item_spacing);
		//为fiting shadow开启并时，itemSize和itemSpacing需要调整
		if (!isLowMemDevice()) {
			int coverflowItemHorPadding = getResources().getDimensionPixelSize(R.dimen.ytm_home_cover_flow_item_hor_padding);
			// With shadows, each item grows by its padding on both sides and the spacing shrinks
			// by the same amount, as in initCoverFlow.
			itemSize += coverflowItemHorPadding * 2;
			itemSpacing -= coverflowItemHorPadding * 2;
		}
		// Centres one item on screen, then moves left past leftItemCount items and one more
		// spacing, plus a 5 px adjustment. Example: width 1280, item 400, spacing 40, two items:
		// 640 - 200 = 440, then 440 - (880 + 40 - 5) = -475.
		int position = (dm.widthPixels / 2) - (itemSize / 2);
		position -= (itemSize + itemSpacing) * leftItemCount + itemSpacing - 5;
		AppDebug.i("test", "getCoverFlowItemEdgeOffset leftItemCount=" + leftItemCount + " itemSize=" + itemSize + " itemSpacing=" + itemSpacing
				+ " dm.widthPixels=" + dm.widthPixels + " position=" + position);
		return position;
	}

}
