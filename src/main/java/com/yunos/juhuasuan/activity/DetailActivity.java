/*
 * Shows one discounted item's detail screen, driven by remote-control keys: price, status and
 * countdown, image or video, an HTML description, a property table, seller ratings and buyer
 * comments. The item data either comes in the launching intent's bundle or is fetched by two
 * chained requests (item by id, then full detail), after which refreshAll resets the six section
 * flags in viewMap. showAll posts a Handler message for each section whose flag is still false,
 * and each ViewHolder.showX method draws its section once and sets its flag, so repeated showAll
 * calls only fill gaps. Later sections wait on views that the description WebView's progress
 * callback and the down-key scroll listener make visible. Long-pressing left or right walks the
 * category's cached item list and requests a further page when the end is passed; every position
 * shown is reported back through setResult.
 */
package com.yunos.juhuasuan.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.adapter.ItemStatusEnum;
import com.yunos.juhuasuan.bo.CategoryMO;
import com.yunos.juhuasuan.bo.EvaluateInfo;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.ItemRate;
import com.yunos.juhuasuan.bo.PaginationItemRate;
import com.yunos.tbsdk.bo.Prop;
import com.yunos.juhuasuan.bo.Seller;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.clickcommon.ToItemSureJoin;
import com.yunos.juhuasuan.common.AppCallBack;
import com.yunos.seckill.common.AppHandler;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.common.NetWorkCheck;
import com.yunos.juhuasuan.common.PriceFormator;
import com.yunos.juhuasuan.component.dialog.CustomDialog;
import com.yunos.juhuasuan.component.dialog.WaitProgressDialog;
import com.yunos.juhuasuan.config.SystemConfig;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.time.ServerTimeSynchronizer;
import com.yunos.juhuasuan.util.ImageUtil;
import com.yunos.juhuasuan.util.IntentDataUtil;
import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.juhuasuan.util.TimeUtil;
import com.yunos.juhuasuan.util.VideoUtil;
import com.yunos.juhuasuan.view.ImageView;
import com.yunos.juhuasuan.view.MediaController;
import com.yunos.juhuasuan.view.VideoView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.NetWork;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * 商品详情页面
 *
 */
public class DetailActivity extends BaseActivity {

	/**
	 * Log tag; an instance field that the static nested listeners read through their activity
	 * reference.
	 */
	private String TAG = "DetailActivity";
	
    /**
     * Page name returned by getPageName for the statistics page calls.
     */
    private static final String TBS_PAGE_TAG = "Detail";
	
	/**
	 * Duration in milliseconds of the slide-in animation that showDetail runs on the divider view.
	 */
	public static final long animationTime = 500;
	
	/**
	 * 详情首次展示尚未完成
	 */
	private boolean initView = true;
	/**
	 * 商品购买
	 */
	private boolean canBuy = false;
	
	/** 返回要开启首页，针对分享链接和推送 */
	private boolean whenDestroyOpenHomeActivity = false;
	
	/** 点击返回退出0元聚应用 */
	private boolean exitClose = false;
	
	/**
	 * Cleared when the launcher passes isLoadFinished, or when a category page comes back with
	 * fewer than 31 items or with no data. Once false, loadDetail stops requesting pages past the
	 * end and clamps to the last item instead.
	 */
	private boolean haveNextPage = true;
    
	/** 请求列表位置集合     */
	private List<Integer> mRequestPositions = new ArrayList<Integer>();
	
	/** 各展示区块是否已显示，key为对应的Handler消息号 */
	@SuppressLint("UseSparseArrays")
	public Map<Integer, Boolean> viewMap = new HashMap<Integer, Boolean>();
	
	/**
	 * 商品数据
	 */
	private TbItemDetail mItemDetail;
	/**
	 * Summary item for the current detail. It is replaced together with mItemDetail, and only
	 * after both chained requests succeed, so once loaded the two describe the same item.
	 */
	private ItemMO mItem;

	/**
	 * Index of the shown item within the category's cached list. It stays null when no bundle came
	 * with the intent; that disables long-press navigation and leaves the activity result unset.
	 */
	private Integer currentPosition;
	
    /**
     * Taken from mCate; null when no category was passed. loadDetail never requests a next page
     * for the value "0".
     */
    private String mCategoryId;
    
    /**
     * Category passed by the launcher; reused as the argument of the next-page request.
     */
    private CategoryMO mCate;
    
    /**
     * Decoded from the bundle's detailImage bytes and shown at once while the network image loads.
     * It is recycled and cleared when that load completes, or recycled in onDestroy.
     */
    private Bitmap mDetailImageBitmap;
    
    /**
     * Last page of buyer ratings received; ViewHolder.notifyDataSetChanged reads it to build the
     * comment rows.
     */
    private PaginationItemRate commentPagination;
    
	/**
	 * 用来在主线程进行数据展现更新
	 */
	@SuppressLint("HandlerLeak")
	private AppHandler<DetailActivity> mHandler = new DetailAppHandle(this);

	/**
	 * Shared request object; its getCategoryItemList returns the items cached per category id.
	 */
	private BusinessRequest mBusinessRequest;
	private JuImageLoader mJuImageLoader;
	/**
	 * Shown while buy() hands the item to ToItemSureJoin; ToItemSureJoinCallBack dismisses it.
	 */
	private WaitProgressDialog waitProgressDialog;
	
	/**
	 * Root layout inflated in onCreate; ViewHolder looks activityPriceView up in it, and onDestroy
	 * detaches the WebView from it.
	 */
	private ViewGroup viewGroup;
	
	/**
	 * URL of the image whose load started most recently. onLoadingComplete applies a bitmap only
	 * when its URI equals this, and onDestroy evicts this URL from the loader cache.
	 */
	private String currentImageUrl;

	/**
	 * Attached to the video view only while the video is in full screen.
	 */
	private MediaController mediaController;

	/**
	 * Set by initVideoView; play() does nothing while it is null or empty.
	 */
	private String videoUrl;

	private Boolean isPlaying;

	/**
	 * Countdown writing into detailLeftTimeTextView; cancelTask stops it before showNormal redraws
	 * and when the activity is destroyed.
	 */
	private TimeCount leftTimeCount;
	
	private ViewHolder viewHolder;

	/**
	 * Runs the section drawing on the main thread. Message 0 scrolls the left ScrollView by one
	 * pixel, 1 to 6 call the matching ViewHolder.showX method (the same numbers as the viewMap
	 * keys), and 7 pauses the video. Messages are dropped when getT() yields no activity or its
	 * ViewHolder is not built yet.
	 */
	private final static class DetailAppHandle extends AppHandler<DetailActivity>{

		private DetailAppHandle(DetailActivity t) {
			super(t);
		}
		
		@Override
		public void handleMessage(Message msg) {
            DetailActivity t = getT();
            if(t != null) {
            	ViewHolder viewHolder = t.getViewHolder();
                if (viewHolder != null) {
                    switch (msg.what) {
                        case 0:
        					viewHolder.detailLayoutLeftScrollView.scrollBy(0, 1);
                        	break;
                    	case 1:
                            viewHolder.showNormal();
                            break;
                        case 2:
                            viewHolder.showImageVideo();
                            break;
                        case 3:
                            viewHolder.showDetail();
                            break;
                        case 4:
                            viewHolder.showGuige();
                            break;
                        case 5:
                            viewHolder.showShop();
                            break;
                        case 6:
                            viewHolder.showComments();
                            break;
                        case 7:
                        	t.videoPause();
                        	break;
                        
                    }
                    super.handleMessage(msg);
                }
            }
        }
	}

    /**
     * Tells whether the video view sits in videoFrame; it turns repeated videoFullScreen or
     * videoUnFullScreen calls into no-ops.
     */
    private boolean isVideoFullScreen = false;
    /**
     * Playback position in milliseconds saved by onPause. play(false) seeks to it once and resets
     * it to 0, so 0 means resume wherever the player is.
     */
    private int currentMsc = 0;
    
	/**
	 * 初始化 加载数据 显示数据
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppDebug.i(TAG, TAG + ".onCreate is running");
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, so the window flags are set
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Inflated without a parent. The detail area and its right panel start hidden, and
		// showNormal reveals them once data is drawn.
		viewGroup = (ViewGroup)getLayoutInflater().inflate(R.layout.jhs_detail_activity_juhuasuan, null);
				
		//初始隐藏详情区域，数据展示时再显示
		viewGroup.findViewById(R.id.detail_view).setVisibility(View.INVISIBLE);
		viewGroup.findViewById(R.id.detail_right).setVisibility(View.GONE);
		// ViewHolder's field initializers call findViewById, so the holder can only be built after
		// the content view is set.
		setContentView(viewGroup);
		//初始化
		viewHolder = new ViewHolder();
		waitProgressDialog = (new WaitProgressDialog(this));
		// When init() has to fetch the item it returns false; drawing and the activity result then
		// wait for ItemDetailBusinessRequestListener.
		if (init()) {
			showAll();
			setGoodsListResult();
		}
	}
	
	/**
	 * onResume
	 */
	@Override
	protected void onResume() {
		AppDebug.i(TAG, TAG + ".onResume is running");
		super.onResume();
		// Any non-empty default category id in AppHolder closes this screen as soon as it returns
		// to the foreground.
		if(!StringUtil.isEmpty(AppHolder.defaultCateId)) {
			finish();
		}
	}
	
	@Override
	protected void onPause() {
		AppDebug.i(TAG, TAG + ".onPause is running");
		super.onPause();
			// Remembers the video position so that play(false) can resume from it.
			if(viewHolder.detailVideoView != null){
				currentMsc = viewHolder.detailVideoView.getCurrentPosition();
			}
	}

	@Override
	public void onBackPressed() {
		AppDebug.i(TAG, TAG + ".onBackPressed is running");
		// Set when the screen was opened by id from outside without exitClose. The launch activity
		// is started with CLEAR_TOP before the normal back handling finishes this one.
		if(whenDestroyOpenHomeActivity) {
			Intent intent = new Intent(this, PreloadActivity.class);
			intent.setAction(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		super.onBackPressed();
	}

	@Override
	public void onStop() {
		AppDebug.i(TAG, TAG + ".onStop is running");
		// Stopping also moves a full-screen video back into its inline parent.
		videoStop();
		super.onStop();
	}

	/**
	 * 释放资源
	 */
	@Override
	protected void onDestroy() {
		AppDebug.i(TAG, TAG + ".onDestroy is running");
		// Stops the countdown and the pending image load before the views they write to are torn
		// down.
		cancelTask();
        if(mHandler != null){
            // Clearing and nulling the handler drops queued section and pause messages; showAll
            // checks for null and logs instead of posting.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
		if (waitProgressDialog.isShowing()) {
			waitProgressDialog.dismiss();
		}
		super.onDestroy();
		// The WebView is detached from both its parent layout and the root before its cache is
		// cleared and destroy is called.
		if (viewHolder.detailDescWebView != null) {

			viewHolder.detailDescParentLinearLayout.removeView(viewHolder.detailDescWebView);
			
			viewHolder.detailDescWebView.clearCache(true);
			viewGroup.removeView(viewHolder.detailDescWebView);
			viewHolder.detailDescWebView.removeAllViews();
			
			viewHolder.detailDescWebView.destroy();
			
			viewHolder.detailDescWebView = null;
		}
		
		if(mDetailImageBitmap != null) {
			mDetailImageBitmap.recycle();
		}
		// Evicts the detail image from the loader cache using the URL recorded in
		// onLoadingStarted.
		mJuImageLoader.removeCache(currentImageUrl);
		viewHolder.detailImageView.release();
		// The surface is force-released only on API level 17.
		if(SystemUtil.getAndroidSDKVersion() == 17) {
			VideoUtil.forceReleaseSurface(viewHolder.detailVideoView);
		}
		
	}

	/**
	 * Used by showNormal and onDestroy: stops the running countdown and cancels any pending load
	 * aimed at the detail image view.
	 */
	protected void cancelTask() {
		if (leftTimeCount != null) {
			leftTimeCount.cancel();
		}
		mJuImageLoader.cancelTask(viewHolder.detailImageView);
	}
	
	/**
	 * 初始化
	 * 
	 * @return true 初始化成功 false 初始化失败
	 */
	public boolean init() {
		// Returns true only when the bundle supplied both ItemMO and TbItemDetail, so the screen
		// can draw at once. Every section flag starts false, so the first showAll posts all six
		// messages.
		boolean initOK = true;
	    viewMap.put(1, false);
        viewMap.put(2, false);
        viewMap.put(3, false);
        viewMap.put(4, false);
        viewMap.put(5, false);
        viewMap.put(6, false);

		// The goodsItem bundle carries the item objects, the list position (default 0), the
		// category, and an optional copy of the image as bytes.
		Bundle bundle = getIntent().getBundleExtra("goodsItem");
		if (bundle != null) {
			mItemDetail = (TbItemDetail) bundle.getSerializable("TbItemDetail");
            mItem =  (ItemMO) bundle.getSerializable("ItemMO");

            currentPosition = bundle.getInt("position", 0);
            AppDebug.i(TAG, TAG + ".init currentPosition=" + currentPosition);
			mCate = (CategoryMO)bundle.getParcelable("cate");
			if(mCate != null)
				mCategoryId = mCate.getCid();
			
			byte[] imageDataArray = bundle.getByteArray("detailImage");
            if(imageDataArray != null && imageDataArray.length > 0)
            	mDetailImageBitmap = ImageUtil.Bytes2Bimap(imageDataArray);
		}
		
		mBusinessRequest = BusinessRequest.getBusinessRequest();
		mJuImageLoader = JuImageLoader.getJuImageLoader();
		// isLoadFinished tells that the caller's list has no further pages.
		boolean isLoadFinished = getIntent().getBooleanExtra("isLoadFinished", false);
		if(isLoadFinished)
			haveNextPage = false;

		mediaController = new MediaController(this);
		
		// Without both objects the item is fetched by id. initOK becomes false either way: a
		// request starts, or the activity finishes for lack of an id.
		if (mItem == null || mItemDetail == null) {//需要从服务端获取数据
			// The id is looked up under "id", then "juId", then "itemId". The next key is tried
			// only when the previous lookup yields null or no positive id.
			Long juId = IntentDataUtil.getLong(getIntent(), "id", 0L);
			if(juId == null || juId <= 0) {
				juId =IntentDataUtil.getLong(getIntent(), "juId", 0L);
			}
			
			if(juId == null || juId <= 0) {
				juId =IntentDataUtil.getLong(getIntent(), "itemId", 0L);
			}
			
			// exitClose keeps whenDestroyOpenHomeActivity false, so back does not reopen the
			// launch activity and ItemByIdBusinessRequestListener drops failures without a dialog.
			exitClose = IntentDataUtil.getBoolean(getIntent(), "exitClose", false);
			AppDebug.i(TAG, TAG + ".init juId=" + juId + ", exitClose=" + exitClose);
			if (juId != null && juId > 0) {
				//从外部点击链接打开应用详情
				if(!exitClose)
					whenDestroyOpenHomeActivity = true;
				// The spinner stays until showNormal hides it after the data arrives.
				viewHolder.loadingDetailProcessBar.setVisibility(View.VISIBLE);
				requestLoadDetail(juId, null);
			} else {
				this.finish();
			}
			initOK = false;
		}
		return initOK;
	}

	/**
	 * Posts one message per section flag that is still false. Each handler call checks its flag
	 * again, so duplicates do no harm. Example: after a pass that left flags 1, 2 and 3 true, a
	 * call posts only 4, 5 and 6.
	 */
	public void showAll() {
        AppDebug.i(TAG, TAG + ".showAll");
        if(mHandler == null)
            AppDebug.i(TAG, TAG + ".showAll mHandler is null");
        else {
            Map<Integer, Boolean> data = viewMap;
            Iterator itr = data.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<Integer, Boolean> element = (Map.Entry<Integer, Boolean>)itr.next();
                if(!element.getValue()) {
                    AppDebug.i(TAG, TAG + ".showAll msg=" + String.valueOf(element.getKey()));
                    mHandler.sendEmptyMessage(element.getKey());
                }
            }
        }
	}

	/**
	 * Marks all six sections undrawn and posts them again; used after a new item is loaded and
	 * when the network comes back.
	 */
	public void refreshAll() {
        viewMap.put(1, false);
        viewMap.put(2, false);
        viewMap.put(3, false);
        viewMap.put(4, false);
        viewMap.put(5, false);
        viewMap.put(6, false);
        showAll();
	}
	public ViewHolder getViewHolder() {
        return viewHolder;
    }

	/**
	 * 初始化左边显示
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		AppDebug.i(TAG, TAG + ".onWindowFocusChanged is running");
		super.onWindowFocusChanged(hasFocus);
		// Only items with a non-empty video URL run showAll here, and only while the network is
		// up.
		if(mItem != null && mItem.getVideoUrl().length() > 0) {
		    if(viewHolder.detailDescWebView != null)
		        viewHolder.detailDescWebView.setVisibility(View.VISIBLE);
		    if(NetWork.isAvailable()) {
		        showAll();
		    }
		}
		// buy() does nothing until the window has received its first focus change.
		canBuy = true;
	}

	public boolean isInitView() {
		return initView;
	}

	public void setInitView(boolean initView) {
		this.initView = initView;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Enter and D-pad center buy only when the item is buyable; the key still goes on to the
		// default handling.
		if(keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			if(mItem != null && mItem.isAbleBuy()) {
				buy();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
	    AppDebug.i(TAG, "onKeyLongPress keycode = " + keyCode + ", event = " + event);
	    boolean consumed = true;
        // Left and right long presses step the position and load that item, and loadDetail checks
        // the bounds. Example: at position 0, a left press makes it -1, so loadDetail shows the
        // first-item toast and sets it back to 0.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && currentPosition != null) {
            // Cleared first so that loadDetail's guard lets the load through.
            setInitView(false);
            currentPosition--;
            loadDetail(currentPosition);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && currentPosition != null) {
            setInitView(false);
            currentPosition++;
            loadDetail(currentPosition);
        } else {
            // all other keys & touches are not our responsibility
            consumed = super.onKeyLongPress(keyCode, event);
        }
        return consumed;
    }

	/**
	 * 购买
	 */
	public boolean buy() {
		// The click is logged with the item id and the short name (the long name when the short
		// one is empty) before the purchase flow starts.
		if(canBuy) {
			if (mItem != null) {
				
			    String bId = Utils.getControlName(getFullPageName(), "Buy", null);
                Properties p = Utils.getProperties();
                
                if (mItem.getItemId() != null) {
                    p.setProperty("item_id", mItem.getItemId().toString());
                }
                
                String name = mItem.getShortName();
                if (StringUtil.isEmpty(name)) {
                    name = mItem.getLongName();
                }
                if (!StringUtil.isEmpty(name)) {
                    p.setProperty("name", name);
                }
                TBS.Adv.ctrlClicked(CT.Button, bId, Utils.getKvs(p));
                
				// The dialog stays up until ToItemSureJoinCallBack dismisses it.
				if (waitProgressDialog == null) {
					waitProgressDialog = new WaitProgressDialog(this);
				}
				waitProgressDialog.show();
	            ToItemSureJoin.sureJoin(this, mItem, mItemDetail, getmFrom(), new ToItemSureJoinCallBack(this));
			}
		}
		// Returns true whether or not a purchase was started.
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppDebug.i(TAG, TAG + ".onActivityResult is running");
		super.onActivityResult(requestCode, resultCode, data);
		AppDebug.i(TAG, "DetailActivity" + " resultCode=" + resultCode + " requestCode=" + requestCode);
		// Only a successful result for request code 1 whose pay_result extra is true closes the
		// detail screen.
		if(resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
			boolean payResult = data.getBooleanExtra("pay_result", false);
			if(payResult) {
				finish();
			}
		}
	}
	/**
	 * Callback passed to ToItemSureJoin. Message codes 1 to 4 and 6 to 8 dismiss the wait dialog;
	 * 5 and any other code leave it showing. It returns false whenever the activity is still
	 * present.
	 */
	private static final class ToItemSureJoinCallBack extends AppCallBack<DetailActivity> {

		private ToItemSureJoinCallBack(DetailActivity t) {
			super(t);
		}

		@Override
		public boolean handleMessage(Message msg) {
			DetailActivity t = getT();
			if(t == null)
				return true;
			boolean consumed = false;
			switch (msg.what) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 6:
			case 7:
			case 8:
				t.waitProgressDialog.dismiss();
				break;
			default:
				break;
			}
			return consumed;
		}
		
	}
    /**
     * 1.-1.负责上下滑动时更换数据
     * 2.下滑时，最后一条时，进行下一页数据请求
     * 2.1.请求成功，继续请求该位置数据
     * 2.2.请求失败，是否有更多处理
     * 2.2.1.还有更多 弹出已新的请求失败
     * 2.2.2.没有更多 弹出已是最新数据
     * 3.上滑时，第一条，弹出提示，已是第一条
     * 3.1.0元聚打开时不请求数据，接口成功后再请求
     * @param position
     */
	private void loadDetail(int position) {
		// Does nothing while the first display is still pending.
		if(isInitView()) {
			AppDebug.i(TAG, "loadDetail isInitView = " + isInitView());
			return;
		}
        if(position < 0) {
            AppHolder.toast(getString(R.string.jhs_is_first_goods));
            currentPosition = 0;
        	return;
        }
	    // Reads the list already cached for the category; with no cached list nothing loads.
	    List<ItemMO> itemList = mBusinessRequest.getCategoryItemList(mCategoryId);
		if(itemList == null || itemList.size() <= 0) {
		    AppDebug.e(TAG, "loadDetail loadDetail is null categoryId=" + mCategoryId);
		    return;
		}
		AppDebug.i(TAG, "loadDetail position=" + position + " categoryId=" + mCategoryId + ", haveNextPage=" + haveNextPage);
		// Past the end of the list, a category other than "0" that may have more pages requests
		// the next 31 items and continues in the listener. Otherwise the position is clamped to
		// the last index and a no-more toast shows. Example: with 31 cached items and haveNextPage
		// false, position 31 becomes 30.
		if(position >= itemList.size()) {//请求是否有下一页数据
		    if(!"0".equals(mCategoryId) && haveNextPage) {
                mBusinessRequest.requestGetCategoryItemList(this, mCate, 31, 
                        new CategoryItemListBusinessRequestListener(this, position));
		    }else {
		        currentPosition = itemList.size() - 1;
                AppHolder.toast(getString(R.string.jhs_no_more_goods));
		    }
		} else {
		    // Within range, the item at this position is fetched again by its juId.
		    requestLoadDetail(itemList.get(position).getJuId(), mCategoryId);
		}
	}

	/**
	 * Keeps the requested position so the load can go on once the next page is cached.
	 */
	private static final class CategoryItemListBusinessRequestListener extends JuBusinessRequestListener<DetailActivity> {
		private final int position;
		private CategoryItemListBusinessRequestListener(DetailActivity detailActivity, int position) {
			super(detailActivity);
			this.position = position;
		}

		@Override
		public boolean onRequestDone(Object data,int resultCode, String msg) {
			boolean consumed = false;
			DetailActivity t = getT();
			if(t == null) {
				return true;
			}
			// A page shorter than the 31 requested, or no data at all, marks the category as
			// exhausted. Example: 12 items back sets haveNextPage to false.
			if(data instanceof List) {
				List<ItemMO> list = (List<ItemMO>) data;
				if(list.size() < 31) {
					t.haveNextPage = false;
				}
			} else if(data == null) {
				t.haveNextPage = false;
			}
            // On success the list is read again from the request's cache. The requested position
            // loads if it exists; otherwise the last item loads and currentPosition moves there.
            // Example: position 35 with 40 cached items loads index 35, while with 33 cached it
            // loads index 32.
            if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                List<ItemMO> newItemList = BusinessRequest.getBusinessRequest().getCategoryItemList(t.mCategoryId);
                if (newItemList.size() > position){
                	t.requestLoadDetail(newItemList.get(position).getJuId(), t.mCategoryId);
                } else {
                	t.currentPosition = newItemList.size()-1;
                    t.requestLoadDetail(newItemList.get(t.currentPosition).getJuId(), t.mCategoryId);
                }
            }

            return consumed;
        }

    }

    /**
     * Ignores null or non-positive ids. Starts the first of two chained requests;
     * ItemByIdBusinessRequestListener issues the second.
     */
    private void requestLoadDetail(Long juId, String categoryId) {
        if (juId != null && juId > 0) {
        	AppDebug.i(TAG, "mBusinessRequest = " + mBusinessRequest);
            mBusinessRequest.requestGetItemById(this, categoryId, juId, new ItemByIdBusinessRequestListener(this));
        }
    }
    /**
     * First step of loading an item: when an ItemMO comes back, the full detail is requested by
     * its item id.
     */
    private final static class ItemByIdBusinessRequestListener extends JuBusinessRequestListener<DetailActivity> {

        private ItemByIdBusinessRequestListener(DetailActivity t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            boolean consumed = true;
            DetailActivity t = getT();
            if(t == null)
                return consumed;
            AppDebug.i(t.TAG, t.TAG + ".ItemByIdBusinessRequestListener.onRequestDone resultCode = " + resultCode + ", msg = " + msg + ", data = " + data);
            // Failures show a dialog only when the screen was opened from outside. A network error
            // offers the settings page, and other errors show the server message. Otherwise the
            // failure is dropped and the current item stays.
            if(resultCode != ServiceCode.SERVICE_OK.getCode()) {
            	if(t.whenDestroyOpenHomeActivity) {
	            	if(resultCode == ServiceCode.NET_WORK_ERROR.getCode())
		        		t.netWorkError();
		        	else
		        		t.normalBusinessError(msg);
	            	return consumed;
            	}
            	return false;
            }else if(resultCode == ServiceCode.SERVICE_OK.getCode() && data == null && msg == null ) {
                t.errorToHome(t.getString(R.string.jhs_no_item_data));
                return false;
            }
            
            // Data of any other type ends the chain with no change.
            if (data instanceof ItemMO) {
                ItemMO juItem = (ItemMO) data;
                BusinessRequest.getBusinessRequest().requestGetItemDetail(t, juItem.getItemId(),
                        new ItemDetailBusinessRequestListener(t, juItem));
            }
            return false;
        }
    }
    /**
     * Second step: holds the ItemMO from the first step and commits both objects together only
     * when a TbItemDetail comes back.
     */
    private static final class ItemDetailBusinessRequestListener extends JuBusinessRequestListener<DetailActivity> {
        private final ItemMO juItem;
        private ItemDetailBusinessRequestListener(DetailActivity t, ItemMO item) {
            super(t);
            juItem = item;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            boolean consumed = false;
            DetailActivity t = getT();
            if(t == null) {
                consumed = true;
            }else {
                if (resultCode == ServiceCode.SERVICE_OK.getCode())
                    if (data instanceof TbItemDetail){
                    	t.mItemDetail = (TbItemDetail) data;
                        t.mItem = juItem;
                    	//更改详情打开方式 在请求到数据后才replace掉列表数据
                    	t.setGoodsListResult();
                        // refreshAll redraws every section from the new data; the page's statistic
                        // properties then get the new item id and name.
                        t.refreshAll();
            			Properties p = t.getPageProperties();
            			TBS.Page.updatePageProperties(t.getFullPageName(), p);
                    }
            }
            return consumed;
        }
    }
    /**
     * Each call appends currentPosition to the visited list, duplicates included, and rewrites the
     * result intent. Example: opened at 3, then two right long presses give positions [3, 4, 5]
     * and position 5. Nothing is set while the position is null.
     */
    private void setGoodsListResult() {
    	AppDebug.i(TAG, TAG + ".setGoodsListResult currentPosition=" + currentPosition + ", mCategoryId=" + mCategoryId);
    	if (currentPosition != null) {
    		mRequestPositions.add(currentPosition);
    		Intent resultIntent = new Intent();
    		if(mCategoryId != null)
    			resultIntent.putExtra("categoryId", mCategoryId);
    		resultIntent.putExtra("position", currentPosition);
    		resultIntent.putExtra("ItemMO", mItem);
    		int positions[] = new int[mRequestPositions.size()];
    		for (int i = 0; i < mRequestPositions.size(); i++) {
    			positions[i] = mRequestPositions.get(i);
    		}
    		resultIntent.putExtra("positions", positions);
    		setResult(Activity.RESULT_OK, resultIntent);
    	}
    }

    /**
     * Shown when an item opened from outside fails on the network. Either button finishes the
     * screen; the settings button first launches the network settings.
     */
    private void netWorkError() {
    	final Context activity = this;
    	// 网络未连接
		
		new CustomDialog.Builder(this)
		.setMessage(getString(R.string.jhs_network_error_goto_set))
		.setPositiveButton(getString(R.string.jhs_setting),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						Utils.startNetWorkSettingActivity(activity, getString(R.string.jhs_open_setting_activity_error));
						finish();
					}
				})
		.setNegativeButton(getString(R.string.jhs_cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						finish();
					}
				}).create().show();
    }
    
    /**
     * A null message shows no dialog and leaves the screen open.
     */
    private void normalBusinessError(String msg) {
        if(msg != null){
            CustomDialog dlg = new CustomDialog.Builder(this)
            .setMessage(msg)
                .setPositiveButton(getString(R.string.jhs_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int which) {
                            	finish();
                            }
                        }).create();
            if(dlg != null)
            dlg.show();
        }
    }
    
    /**
     * Confirm runs onBackPressed rather than finish, so the launch activity is reopened when
     * whenDestroyOpenHomeActivity is set.
     */
    private void errorToHome(String msg) {
        if(msg != null){
            CustomDialog dlg = new CustomDialog.Builder(this)
            .setMessage(msg)
                .setPositiveButton(getString(R.string.jhs_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int which) {
                            	onBackPressed();
                            }
                        }).create();
            if(dlg != null)
            dlg.show();
        }
    }
    //BusinessRequest方法结束
    
	//视频开始
    /**视频初始化*/
	private void initVideoView(String url) {
			// Stores the URL for later replays and wires the prepared, completion and error
			// listeners.
			this.videoUrl = url;
			viewHolder.detailVideoView.clearFocus();
				viewHolder.detailVideoView.setSaveEnabled(true);
			
			viewHolder.detailVideoView.setVideoURI(Uri.parse(videoUrl));
			viewHolder.detailVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				
				@Override
				public void onPrepared(MediaPlayer mp) {
					if (viewHolder.detailImageLoadingBarView.getVisibility() != View.GONE) {
						viewHolder.detailImageLoadingBarView
								.setVisibility(View.GONE);
					}
					viewHolder.detailVideoView.setVisibility(View.VISIBLE);
					viewHolder.detailVideoParent.setVisibility(View.VISIBLE);
					viewHolder.detailVideoLayoutFrameLayout.setVisibility(View.VISIBLE);
					viewHolder.detailVideoLoadingBarImageView.setVisibility(View.GONE);
					// Once the player is ready, the loading image is hidden and the video layers
					// shown. Message 0 is posted one second later to scroll the left pane by one
					// pixel.
					mHandler.sendEmptyMessageDelayed(0, 1000);
				}
			});
			viewHolder.detailVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
					// Playback loops: on completion, play(true) restarts the video from the
					// beginning.
					play();
				}
			});
			viewHolder.detailVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					AppDebug.e(TAG, "Play Video error!");
					// Without network, a retry dialog replays the video on reconnect; otherwise a
					// toast reports the error.
					if(!NetWork.isAvailable())
						videoNetWorkError();
					else
						AppHolder.toast(R.string.jhs_video_error);
					viewHolder.detailVideoLoadingBarImageView.setVisibility(View.GONE);
					// Returning true marks the error as handled, so MediaPlayer does not also call
					// the completion listener, which would replay.
					return true;
				}
			});
	}
	
	/**
	 * Replays from the start.
	 */
	private void play() {
		play(true);
	}
	
	/**
	 * With rePlay true, any playback is stopped and the URI set again, so the video restarts. With
	 * false it resumes: it returns if already playing, and otherwise seeks once to the position
	 * saved in onPause. Example: paused at 4200 ms, play(false) seeks to 4200 and resets
	 * currentMsc to 0.
	 */
	private void play(boolean rePlay) {
		if (videoUrl != null && videoUrl.length() != 0) {
			if(viewHolder.detailVideoLoadingBarImageView.getVisibility() != View.VISIBLE) {
				viewHolder.detailVideoLoadingBarImageView.setVisibility(View.VISIBLE);
			}
			if (viewHolder.detailVideoView != null) {
				if(rePlay) {
					if(viewHolder.detailVideoView.isPlaying()) {
						viewHolder.detailVideoView.stopPlayback();
					}
					viewHolder.detailVideoView.setVideoURI(Uri.parse(videoUrl));
				} else {
					if (viewHolder.detailVideoView.isPlaying()) {
						return;
					}
					if (currentMsc != 0) {
						viewHolder.detailVideoView.seekTo(currentMsc);
						currentMsc = 0;
					}
				}
				start();
			}
		}
	}
	
	private void start() {
		viewHolder.detailVideoView.start();
	}
	
	/**
	 * Pauses only a visible video whose player allows pausing; videoDelayPause reaches this
	 * through message 7.
	 */
	private void videoPause() {
		AppDebug.i(TAG, TAG + ".VideoView.videoPause is running! viewHolder.detailVideoView=" + viewHolder.detailVideoView);
		if (viewHolder.detailVideoView != null) {
			AppDebug.i(TAG, TAG + ".VideoView.videoPause VideoView.canPause()=" + viewHolder.detailVideoView.canPause());
			if(viewHolder.detailVideoView.getVisibility() == View.VISIBLE && viewHolder.detailVideoView.canPause()) {
				AppDebug.i(TAG, TAG + ".VideoView.videoPause do pause!");
				viewHolder.detailVideoView.pause();
			}
		}
	}
	
	private void videoStop() {
		if (viewHolder.detailVideoView != null)
			viewHolder.detailVideoView.stopPlayback();
		videoUnFullScreen();
	}
	
	private void videoDelayPause() {
		AppDebug.i(TAG, TAG + ".VideoView.videoDelayPause is running");
		// Posts message 7, so the pause runs one second later on the main thread.
		mHandler.sendEmptyMessageDelayed(7, 1000);
	}
	
	/**
	 * Moves the video view from its inline parent into videoFrame, filling it, then gives it focus
	 * and attaches the media controller. The setIgnoreDestroy true/false pair brackets the removal
	 * and re-adding.
	 */
	private void videoFullScreen() {
		if (viewHolder.detailVideoView != null) {
		    if(isVideoFullScreen)
		        return;
			isVideoFullScreen = true;
				viewHolder.detailVideoView.setIgnoreDestroy(true);
				viewHolder.detailVideoParent.removeView(viewHolder.detailVideoView);
				viewHolder.videoFrame.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT, 17.0f);
				viewHolder.videoFrame.addView(viewHolder.detailVideoView, lp);
				viewHolder.detailVideoView.setFocusable(true);
				viewHolder.detailVideoView.requestFocus();
				viewHolder.detailVideoView.setMediaController(mediaController);
				viewHolder.detailVideoView.setIgnoreDestroy(false);
		}
	}
	
	/**
	 * Reverse of videoFullScreen: hides videoFrame, puts the view back at index 0 of
	 * detailVideoParent and detaches the controller.
	 */
	private void videoUnFullScreen() {
		if (viewHolder.detailVideoView != null) {
		    if(!isVideoFullScreen)
		        return;
			isVideoFullScreen = false;
			viewHolder.detailVideoView.setIgnoreDestroy(true);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1, 17);

			viewHolder.videoFrame.setVisibility(View.GONE);
			viewHolder.videoFrame.removeView(viewHolder.detailVideoView);
			viewHolder.detailVideoParent.addView(viewHolder.detailVideoView, 0, lp);
			viewHolder.detailVideoView.setMediaController((MediaController) null);
			viewHolder.detailVideoView.setIgnoreDestroy(false);
		}
	}
	
	/**
	 * On reconnect the video replays from the start.
	 */
	private void videoNetWorkError() {
    	// 网络未连接
    	NetWorkCheck.netWorkError(this, R.string.jhs_cancel, null, new NetWorkCheck.NetWorkConnectedCallBack() {
			@Override
			public void connected() {
				play();
			}
		});
		
    }
	
	/**
	 * Counts down and writes the remaining time as hours:mm:ss. It holds the mItem present at
	 * construction, so onFinish updates that item even if the screen has moved on.
	 */
	class TimeCount extends CountDownTimer {
		private TextView textView;
		private ItemMO item;

		public TimeCount(TextView textView, long millisInFuture,
				long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.textView = textView;
			this.item = mItem;
		}

		@Override
		public void onFinish() {
			// Shows zero time first, then moves the item to its next state.
			onTick(0);
			if (mItemDetail != null) {
				String detailSold;
				// A not-started item becomes buyable, a new countdown to its end time starts with
				// one-second ticks, and the text switches back to the sold count.
				if(item.isNotStart()) {
					item.setItemStatus(ItemStatusEnum.AVAIL_BUY.getValue());
					long leftTime = item.getOnlineEndTime()
							- TimeUtil.getCurrentTime(ServerTimeSynchronizer
									.getCurrentTime());
						leftTimeCount = new TimeCount(viewHolder.detailLeftTimeTextView, leftTime,
								1000);
					leftTimeCount.start();
					detailSold = getString(R.string.jhs_detail_sold_desc) + " " + item.getSoldCount();
					viewHolder.detailSoldTextView.setText(detailSold);
					viewHolder.detailSoldTextView.setTextColor(getResources()
							.getColor(R.color.jhs_detail_sold));
				}else if(item.isAbleBuy()) {
					item.setItemStatus(ItemStatusEnum.OUT_OF_TIME.getValue());
				}
				// Refreshes the price background and the buy button for the new state, with the
				// same checks as showNormal: over or no stock first, then not started, then
				// normal.
				if(item.isOver() || item.isNoStock())
					viewHolder.activityPriceView.setBackgroundResource(R.drawable.jhs_detail_discount3);
				else if(item.isNotStart())
					viewHolder.activityPriceView.setBackgroundResource(R.drawable.jhs_detail_discount2);
				else
					viewHolder.activityPriceView.setBackgroundResource(R.drawable.jhs_detail_discount1);
				viewHolder.showStatus();
			}
		}

		@SuppressLint("SimpleDateFormat")
		@Override
		public void onTick(long millisUntilFinished) {
			// Hours come from integer division and can go past 23; minutes and seconds come from
			// the formatter. Example: 3,725,000 ms gives 1 plus ":02:05", so "1:02:05" shows when
			// the default time zone's offset is a whole number of hours.
			SimpleDateFormat dateFormat = new SimpleDateFormat(":mm:ss");

			StringBuffer sb = new StringBuffer();

			sb.append(millisUntilFinished / (3600 * 1000));
			sb.append(dateFormat.format(millisUntilFinished));

			textView.setText(sb.toString());
		}
	}
	//视频结束
	
	//TBS开始
	@Override
    protected String getPageName() {
        return TBS_PAGE_TAG;
    }

	@Override
	public Properties getPageProperties() {
		// Adds item id and name to the base properties, with the same short-then-long name
		// fallback as buy().
		Properties p = super.getPageProperties();
		if(mItem != null) {
			Long itemId = mItem.getItemId();
			if(itemId != null)
				p.setProperty("item_id", String.valueOf(itemId));
			String name = mItem.getShortName();
			if(StringUtil.isEmpty(name))
				name = mItem.getLongName();
			if(!StringUtil.isEmpty(name))
				p.setProperty("name", name);
		}
		return p;
	}
	//TBS结束

	private static final class ItemratesBusinessListener extends JuBusinessRequestListener<DetailActivity> {
        private ItemratesBusinessListener(DetailActivity t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            // A successful reply stores the rating page, redraws the comments and marks section 6
            // drawn. An offline failure shows the network dialog, whose reconnect runs refreshAll,
            // and leaves section 6 undrawn. Other failures still redraw: the page held before
            // stays, or the no-comment row shows when there is none.
            DetailActivity t = getT();
            if(t != null) {
                AppDebug.i(t.TAG, t.TAG + ".showComments.requestItemRates.onRequestDone  resultCode=" + resultCode + ", msg=" + msg + ", data=" + data);
                if (resultCode == ServiceCode.SERVICE_OK.getCode()&& data != null
                        && data instanceof PaginationItemRate) {
                	t.commentPagination = (PaginationItemRate)data;
                } else if(!NetWork.isAvailable()) {
                    // 网络未连接
                    
                    NetWorkCheck.netWorkError(t, new NetWorkCheck.NetWorkConnectedCallBack() {
                        @Override
                        public void connected() {
                            t.refreshAll();
                        }
                    });
                    return true;
                }
                t.getViewHolder().notifyDataSetChanged();
                t.viewMap.put(6, true);
            }
			return true;
        }
    }
	
	/**
	 * 各组件
	 *
	 */
	class ViewHolder {
		
		/**  总的布局  */
		View detailView = findViewById(R.id.detail_view);
		/**
		 * Holds the detail_right view, hidden in onCreate and made visible in showNormal.
		 */
		View detailLeftView = findViewById(R.id.detail_right);
		
		/** 详情的左侧滚动的scrollView  */
		ScrollView detailLayoutLeftScrollView = (ScrollView) findViewById(R.id.detail_layout_left_scroll);

    	/**  商品标题  */
	    TextView detailTitleTextView = (TextView)findViewById(R.id.detail_title);

	    /**
	     * Looked up on viewGroup, the root inflated in onCreate; its background drawable reflects
	     * the item state.
	     */
	    View activityPriceView = viewGroup.findViewById(R.id.detail_activityprice_background);
    	
	    TextView detailActivityPriceTextView1 = (TextView)findViewById(R.id.detail_acitvityprice_1);
	    TextView detailActivityPriceTextView2 = (TextView)findViewById(R.id.detail_acitvityprice_2);
	    TextView deilDiscountTextView = (TextView)findViewById(R.id.detial_discount);
	    /**  购买按钮  */
	    Button detailBuyButton = (Button)findViewById(R.id.detail_buy);
	    
	    /**  原价格  */
	    TextView detailOriginalPriceTextView = (TextView)findViewById(R.id.detail_originalprice);
	    
	    /**  节省      */
	    TextView detailEconomizationMoneyTextView = (TextView)findViewById(R.id.detail_economization_money);
	    
	    /** 已经出售       */
	    TextView detailSoldTextView = (TextView)findViewById(R.id.detail_sold);
	    
	    /** 剩余时间   */
	    TextView detailLeftTimeTextView = (TextView)findViewById(R.id.detail_lefttime);
	    
	    /** 图片加载条   */
	    View detailImageLoadingBarView = findViewById(R.id.detail_image_loading_bar_view);
	    
	    /** 图片父控件   */
	    LinearLayout detailImageViewLayout = (LinearLayout)findViewById(R.id.detail_image_view);
	    
	    /** 商详专属图片  */
	    ImageView detailImageView = (com.yunos.juhuasuan.view.ImageView)findViewById(R.id.detail_image);
	    
	    /**
	     * The full-screen methods move it between detailVideoParent and videoFrame.
	     */
	    VideoView detailVideoView = (com.yunos.juhuasuan.view.VideoView)findViewById(R.id.detail_video);
	    
	    LinearLayout detailVideoParent = (LinearLayout)findViewById(R.id.detail_video_parent);
	    
	    FrameLayout detailVideoLayoutFrameLayout = (FrameLayout)findViewById(R.id.detail_video_layout);
	    
	    /**
	     * Full-screen container, shown only while it holds the video view.
	     */
	    LinearLayout videoFrame = (LinearLayout)findViewById(R.id.video_frame);
	    
	    ImageView detailVideoLoadingBarImageView = (ImageView)findViewById(R.id.detail_video_loadgin_bar);
	    
	    /**   商详信息 扩展部分  */
	    View detailExtendInfoView = findViewById(R.id.detail_extend_info);
	    
	    /** 卖家信息 */
	    View detailShopView = findViewById(R.id.detail_shop_view);
	    
	    /** 商家好评率  */
	    View goodRatePercentView = findViewById(R.id.detail_goodRatePercent_view);
	    TextView goodRatePercentTextView = (TextView)findViewById(R.id.detail_goodRatePercent);
	    
	    TextView detailGoodRatePerceenterDescTextView = (TextView)findViewById(R.id.detail_goodRatePerceenter_desc);
	    
	    /** 店名  */
	    TextView detailSellerNameTextView = (TextView)findViewById(R.id.detail_shop_name);

	    LinearLayout evaluateInfosLinearLayout = (LinearLayout)findViewById(R.id.detail_evaluateInfos);
	    
	    /** 商品desc  */
	    WebView detailDescWebView = (WebView)findViewById(R.id.detail_desc);
	    
	    LinearLayout detailDescParentLinearLayout = (LinearLayout)findViewById(R.id.detail_des_parent);
	    
	    /**  商品详情和属性的横线  */
	    View detailAnView = findViewById(R.id.detail_an_view);

	    /**  分割线  */
	    View detailBeforePorpsLineView = findViewById(R.id.detail_before_props_line);
	    
	    View detailGuigeView = findViewById(R.id.detail_guige_view);
	    
	    /** 属性   */
	    TableLayout propsLinearLayout = (TableLayout)findViewById(R.id.detail_props);

	    /** 分割线  */
	    View detailBeforeCommentsLineView = findViewById(R.id.detail_before_comments_line);
	    
	    /**  评论  */
	    LinearLayout commentsLinearLayout = (LinearLayout)findViewById(R.id.detail_comments);
	    
	    /** 评论加载中    */
	    View detailCommentLoading = findViewById(R.id.detail_comment_loading);
	    
	    /** 底部显示更多*/
	    View detailShowBeforeView = findViewById(R.id.detail_show_before);
	    
	    /**
	     * Shown by init while a fetched item loads; hidden in showNormal.
	     */
	    ProgressBar loadingDetailProcessBar = (ProgressBar)findViewById(R.id.loading_detail_process);
	    
	    View videoFocusView = findViewById(R.id.video_focus);
		
		/**
		 * Configures the description WebView and the left scroll view's key handling. The field
		 * initializers run before this body, so every view reference is already set.
		 */
		public ViewHolder() {
			// Images are allowed in the description HTML, and JavaScript and password saving are
			// turned off.
			detailDescWebView.getSettings().setBlockNetworkImage(false);
			detailDescWebView.setFocusable(false);
			detailDescWebView.setPadding(0, 0, 0, 0);
			detailDescWebView.getSettings().setSavePassword(false);
			detailDescWebView.getSettings().setJavaScriptEnabled(false);
			int scale = getResources().getDimensionPixelSize(R.dimen.dp_100);
			if(scale == 150)
				scale = 145;
		    AppDebug.i(TAG, TAG + ".ViewHolder detailDescWebView.setInitialScale(" + scale + ")");
			detailDescWebView.setInitialScale(scale);//WebView 缩放比例   为100  则根据图片的实际大小进行缩放（100%）  针对150%的道时仍然显示100%大小
			detailDescWebView.setSaveEnabled(true);
			// Returning true stops link clicks inside the description from navigating the WebView.
			detailDescWebView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					return true;
				}
			});
			
			detailDescWebView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int progress) {
					AppDebug.i(TAG, "WebView progress = " + progress);
					// At 80 percent or more, the property block is revealed. The shop block is
					// also revealed when properties are drawn but the shop is not, and the comment
					// divider when the shop is drawn but comments are not. Section 3 is then
					// marked drawn and showAll draws whatever became reachable. The callback can
					// fire several times, but the flags keep each section to one drawing.
					if (progress >= 80) {
						detailExtendInfoView.setVisibility(View.VISIBLE);
						detailBeforePorpsLineView.setVisibility(View.VISIBLE);
						detailGuigeView.setVisibility(View.VISIBLE);
						propsLinearLayout.setVisibility(View.VISIBLE);
						if(!viewMap.get(5) && viewMap.get(4)) {
							detailExtendInfoView.setVisibility(View.VISIBLE);
							detailBeforePorpsLineView.setVisibility(View.VISIBLE);
							detailShopView.setVisibility(View.VISIBLE);
						}
						if(!viewMap.get(6) && viewMap.get(5)) {
							detailBeforeCommentsLineView.setVisibility(View.VISIBLE);
						}
						viewMap.put(3, true);
						showAll();
					}
				}
			});
			// Down scrolls by dp_150 and opens the next blocks of the chain description,
			// properties, shop, comments; each check opens a block only when the one before it is
			// drawn and it is not. Up scrolls by dp_f550. Only ACTION_DOWN of these two keys is
			// consumed, so key-ups and other keys go on to the default handling.
			detailLayoutLeftScrollView.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                	boolean consumed = false;
                    if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {//下
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        	detailLayoutLeftScrollView.smoothScrollBy(0, getResources().getDimensionPixelSize(R.dimen.dp_150));
                        	if(!viewMap.get(4) && viewMap.get(3)) {
        						detailExtendInfoView.setVisibility(View.VISIBLE);
        						detailBeforePorpsLineView.setVisibility(View.VISIBLE);
        						detailGuigeView.setVisibility(View.VISIBLE);
        						propsLinearLayout.setVisibility(View.VISIBLE);
        					}
        					if(!viewMap.get(5) && viewMap.get(4)) {
        						detailExtendInfoView.setVisibility(View.VISIBLE);
        						detailBeforePorpsLineView.setVisibility(View.VISIBLE);
        						detailShopView.setVisibility(View.VISIBLE);
        					}
        					if(!viewMap.get(6) && viewMap.get(5)) {
        						detailBeforeCommentsLineView.setVisibility(View.VISIBLE);
        					}
        					showAll();
                            consumed = true;
                        }
                    }else if(keyCode == KeyEvent.KEYCODE_DPAD_UP) {//上
                        if (event.getAction() == KeyEvent.ACTION_DOWN){
                        	detailLayoutLeftScrollView.smoothScrollBy(0, getResources().getDimensionPixelSize(R.dimen.dp_f550));
                            consumed = true;
                        }
                    }
                    return consumed;
                }
            });
		}
		
		/**  商品状态信息 */
		public void showNormal() {
            // Draws once per item. It cancels the old countdown and image load first so they
            // cannot write into the new item's views. While mItem is null nothing happens and the
            // flag stays false for the next showAll.
            if (!viewMap.get(1)) {
                cancelTask();
                ItemMO item = mItem;
                if (item != null) {
                	loadingDetailProcessBar.setVisibility(View.GONE);

					// Focus goes to the left pane so its key listener receives D-pad presses, and
					// the pane returns to the top for the new item.
					detailLayoutLeftScrollView.requestFocus();
					detailLayoutLeftScrollView.scrollTo(0, 0);
                    
					detailTitleTextView.setText(item.getShortName());//设置商品标题

	    			if(item.isOver() || item.isNoStock())
	    				activityPriceView.setBackgroundResource(R.drawable.jhs_detail_discount3);
	    			else if(item.isNotStart())
	    				activityPriceView.setBackgroundResource(R.drawable.jhs_detail_discount2);
	    			else
	    				activityPriceView.setBackgroundResource(R.drawable.jhs_detail_discount1);
					// The activity price is split at the decimal point: the integer digits go in
					// the large view and the fraction after a dot in the small one.
					String[] activityprices = getPrice(item.getActivityPrice());
					detailActivityPriceTextView1.setText(activityprices[0]);
					detailActivityPriceTextView2.setText("." + activityprices[1]);
					deilDiscountTextView.setText(item.getDiscount() + getString(R.string.jhs_discount_unit));
					showStatus();
					String originalPrice = PriceFormator.formatNoSymbolLong(item.getOriginalPrice());
					// The formatted original price loses its final character before display.
					originalPrice = originalPrice.substring(0, originalPrice.length() - 1);
					detailOriginalPriceTextView.setText(originalPrice);//设置原价
					detailOriginalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
					detailOriginalPriceTextView.getPaint().setAntiAlias(true);//（抗锯齿）设置中划线并加清晰

					// 节省的金额 = 原价 - 活动价
					SpannableString economizationMoneySStr = PriceFormator.formatDoublePrice(SystemUtil
							.bigSub(item.getOriginalPrice().longValue() / 100.0, item
									.getActivityPrice().longValue() / 100.0), true);
					// The saving is the original price minus the activity price, each held in
					// hundredths and divided by 100. Example: 12900 and 9900 give 129.0 - 99.0 =
					// 30.0 for the formatter, whose output also loses its last character.
					CharSequence economizationMoneyStr = economizationMoneySStr.subSequence(0, economizationMoneySStr.length() - 1);

					detailEconomizationMoneyTextView.setText(economizationMoneyStr);
					String detailSold;
					// A not-started item shows the available quantity from the detail; any other
					// item shows the sold count. Each uses its own color.
					if(item.isNotStart()) {
						detailSold = getString(R.string.jhs_detail_itemnum_desc) + " " + mItemDetail.getItem().getQuantity();
						detailSoldTextView.setTextColor(getResources().getColor(R.color.jhs_detail_itemnum));
					}else {
						detailSold = getString(R.string.jhs_detail_sold_desc) + " " + item.getSoldCount();
						detailSoldTextView.setTextColor(getResources().getColor(R.color.jhs_detail_sold));
					}
					detailSoldTextView.setText(detailSold);
					AppDebug.i(TAG, TAG + ". detailSoldTextView.textSize=" + detailSoldTextView.getPaint().getTextSize());
					
					showTime();
					
					detailView.setVisibility(View.VISIBLE);
					detailLeftView.setVisibility(View.VISIBLE);
                    
					// First display is done, which lets loadDetail run.
					setInitView(false);

					viewMap.put(1, true);
                }
            }
        }
		
		/**  商品图片 */
		public void showImageVideo() {
		    // Uses the wide picture when present, else the normal one, sized for 760. The flag is
		    // set as soon as the load is queued, so showAll does not retry a failed load.
		    if(!viewMap.get(2)) {
                String itemImageUrl;
                if (mItem.getPicWideUrl() != null && mItem.getPicWideUrl().length() > 0)
                    itemImageUrl = SystemUtil.mergeImageUrl(mItem.getPicWideUrl())
                            + ImageUtil.getImageUrlExtraBySize(760);
                else
                    itemImageUrl = SystemUtil.mergeImageUrl(mItem.getPicUrl())
                            + ImageUtil.getImageUrlExtraBySize(760);
                mJuImageLoader.loadImage(itemImageUrl,
                        new ImageLoadingListener() {

                            @Override
                            public void onLoadingCancelled(String imageUri,
                                    View view) {
                                // Cancel and failure both hide the bar, show the description and
                                // run showAll, so later sections are not held up by the image.
                                detailImageLoadingBarView
                                        .setVisibility(View.GONE);
                                if(viewHolder.detailDescWebView != null)
                                    viewHolder.detailDescWebView.setVisibility(View.VISIBLE);
                                showAll();
                            }

                            @Override
                            public void onLoadingComplete(String imageUri,
                                    View view, Bitmap loadedImage) {
                            	// Ignores results for any URL other than the one started last, so
                            	// a slow earlier load cannot overwrite the current image. The
                            	// bundle bitmap is recycled only after the network image has
                            	// replaced it.
                            	if(currentImageUrl.equals(imageUri)) {
	                                detailImageLoadingBarView.setVisibility(View.GONE);
	            					detailImageView.setImageBitmap(loadedImage);
	                                detailImageView.setVisibility(View.VISIBLE);
	                                if(viewHolder.detailDescWebView != null)
	                                    viewHolder.detailDescWebView.setVisibility(View.VISIBLE);
	                    			showAll();
	                    			if(mDetailImageBitmap != null) {
	                                	mDetailImageBitmap.recycle();
	                                	mDetailImageBitmap = null;
	                    			}
	                        		
                            	}
                            }

                            @Override
                            public void onLoadingFailed(String imageUri,
                                    View view, FailReason failReason) {
                                // Same handling as a cancelled load.
                                detailImageLoadingBarView
                                        .setVisibility(View.GONE);
                                if(viewHolder.detailDescWebView != null)
                                    viewHolder.detailDescWebView.setVisibility(View.VISIBLE);
                                showAll();
                            }

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            	// When the launcher supplied an image, it shows straight away
                            	// instead of the loading bar.
                            	currentImageUrl = imageUri;
                            	//有截图时应优先使用截图绘制完成后再使用网络缓存图片
                            	if(mDetailImageBitmap != null) {
            						detailImageView.setImageBitmap(mDetailImageBitmap);
                            		
                                	detailImageLoadingBarView.setVisibility(View.GONE);
                    				detailImageView.setVisibility(View.VISIBLE);
                            	} else {
                                	detailImageLoadingBarView.setVisibility(View.VISIBLE);
                                    detailImageView.setVisibility(View.GONE);
                            	}
                            }
                        });
                viewMap.put(2, true);
            }
		}

		public void showShop() {

            // Runs only once both the extended info view and the shop view are visible; the
            // WebView progress callback or the down key makes them so.
            if(!viewMap.get(5)) {
    			if(detailExtendInfoView.getVisibility() == View.VISIBLE
    					&& detailShopView.getVisibility() == View.VISIBLE) {
    				Seller seller = mItemDetail.getSeller();
    				if(seller != null)
    					detailSellerNameTextView.setText(seller.getNick().trim());
    				
    				// A seller of type B, compared case-insensitively, shows the fixed B-shop
    				// label instead of a rating. Other sellers show their good-rate percent, or
    				// the rating is hidden when that value is null or empty.
    				if(seller != null && seller.getType().toUpperCase(Locale.getDefault()).equals("B")){
    					detailGoodRatePerceenterDescTextView.setVisibility(View.GONE);
    					goodRatePercentTextView.setText(R.string.jhs_b_shop);
    					goodRatePercentView.setVisibility(View.VISIBLE);
    				} else {
    					if(seller != null && seller.getGoodRatePercent() != null && seller.getGoodRatePercent().length() > 0) {
    						goodRatePercentTextView.setText(seller.getGoodRatePercent());
    						goodRatePercentView.setVisibility(View.VISIBLE);
    						detailGoodRatePerceenterDescTextView.setVisibility(View.VISIBLE);
    					} else {
    						goodRatePercentView.setVisibility(View.GONE);
    					}
    				}
    				//动态生成卖家评分信息
    				evaluateInfosLinearLayout.removeAllViews();
    				// Rating rows are rebuilt from scratch, one per EvaluateInfo; a missing seller
    				// leaves the list empty.
    				EvaluateInfo[] evaluateInfos = seller != null ? seller.getEvaluateInfos() : null;
    				if(evaluateInfos != null && evaluateInfos.length > 0) {
    					for (int i = 0; i < evaluateInfos.length; i++) {
    						View evaluateInfoView = getEvaluateInfoTextView(evaluateInfos[i]);
    						evaluateInfosLinearLayout.addView(evaluateInfoView);
    					}
    				}
    				
    				viewMap.put(5, true);
    			}
            }
		}

		/**  商品详情 */
		public void showDetail() {
		    AppDebug.i(TAG, TAG + ".showDetail ");
			// Needs the WebView to be visible; the image callbacks and onWindowFocusChanged make
			// it so. Offline, a retry dialog is shown, its reconnect runs refreshAll, and the flag
			// stays false.
			if (!viewMap.get(3)) {
				if (detailDescWebView != null && detailDescWebView.getVisibility() == View.VISIBLE) {
	                if(!NetWork.isAvailable()) {
	                    // 网络未连接
	                    
	                    NetWorkCheck.netWorkError(DetailActivity.this, new NetWorkCheck.NetWorkConnectedCallBack() {
	                        @Override
	                        public void connected() {
	                            refreshAll();
	                        }
	                    });
	                    
	                }else{
    					if(detailDescWebView != null) {
        					// The item's HTML description is loaded as UTF-8 with about:blank as
        					// its base.
        					detailDescWebView.loadDataWithBaseURL(
        							"about:blank", mItem.getItemDesc(), "text/html",
                                            "UTF-8", "");
        					// The divider's slide-in is skipped when SystemConfig.DIPEI_BOX is
        					// set.
        					if(!SystemConfig.DIPEI_BOX) {
	        					TranslateAnimation detailAnViewTranslateAnimation = new TranslateAnimation(0, 0, 300, 0);
	        					detailAnViewTranslateAnimation.setDuration(DetailActivity.animationTime);
	        					detailAnView.startAnimation(detailAnViewTranslateAnimation);
        					}
        					detailShowBeforeView.setVisibility(View.GONE);
        					viewMap.put(3, true);
    					}
	                }
				}
			}
		}

		/**  商品规格 */
		public void showGuige() {
		    
            // Runs only after the extended info view and the spec view have been made visible.
            if(!viewMap.get(4) && detailExtendInfoView.getVisibility() == View.VISIBLE
                    && detailGuigeView.getVisibility() == View.VISIBLE) {
                detailBeforePorpsLineView.setVisibility(View.VISIBLE);
                propsLinearLayout.removeAllViews();
                Prop props[] = mItemDetail.getProps();
                if(props.length > 0) {
                    // Two properties per table row. Example: five properties give the rows (0,1),
                    // (2,3) and (4, none), and the last row's second cell is invisible.
                    for (int i = 0; i < props.length; i+=2) {
                    	Prop prop2 = null;
                    	if(i + 1 < props.length)
                    		prop2 = props[i+1];
						View propView = getPropView(props[i], prop2);
						propsLinearLayout.addView(propView);
                    }
                }
				viewMap.put(4, true);
            }
		}

		/**  商品评论 */
		public void showComments() {
		    AppDebug.i(TAG, TAG + ".showComments");
		    // The flag is set by ItemratesBusinessListener when the reply arrives; this method
		    // only requests page 1 with 30 ratings.
		    if(!viewMap.get(6) && detailExtendInfoView.getVisibility() == View.VISIBLE
                    && commentsLinearLayout.getVisibility() == View.VISIBLE) {
		        detailBeforeCommentsLineView.setVisibility(View.VISIBLE);
	            mBusinessRequest.requestItemRates(DetailActivity.this, mItem.getItemId(), 1, 30, new ItemratesBusinessListener(DetailActivity.this));
		    }
		}
		
		/**
		 * Hides the loading indicator and rebuilds the comment rows. With no page or an empty rate
		 * list, a single row shows the no-comment text with time and user hidden.
		 */
		private void notifyDataSetChanged() {
			detailCommentLoading.setVisibility(View.GONE);
			commentsLinearLayout.removeAllViews();
			if(commentPagination == null || commentPagination.getRateList() == null || commentPagination.getRateList().size() <= 0) {
				View commentView = LayoutInflater.from(DetailActivity.this).inflate(R.layout.jhs_detail_activity_comments, null);
		        TextView commentContentTextView = (TextView)commentView.findViewById(R.id.comment_content);
		        commentContentTextView.setText(R.string.jhs_no_comment);
		        TextView commentTimeTextView = (TextView)commentView.findViewById(R.id.comment_time);
		        commentTimeTextView.setVisibility(View.GONE);
		        TextView commentUserTextView = (TextView)commentView.findViewById(R.id.comment_user);
		        commentUserTextView.setVisibility(View.GONE);
				commentsLinearLayout.addView(commentView);
			} else {
				for (ItemRate comment : commentPagination.getRateList()) {
					View commentView = getCommentView(comment);
					commentsLinearLayout.addView(commentView);
		        }
			}
		}
				
		/**
		 * Checks run in the order no stock, over, not started, so an item that is both out of
		 * stock and over shows the no-stock label. The button is never made focusable; Enter and
		 * center go through onKeyDown instead.
		 */
		public void showStatus() {
			if (mItem.isNoStock()) {
				detailBuyButton.setBackgroundDrawable(null);
				detailBuyButton.setText(getString(R.string.jhs_detail_status_no_stock));
				detailBuyButton.setFocusable(false);
				detailBuyButton.setTextColor(0xFFFFFFFF);
			}else if (mItem.isOver()) {
				detailBuyButton.setBackgroundDrawable(null);
				detailBuyButton.setText(getString(R.string.jhs_detail_status_over));
				detailBuyButton.setFocusable(false);
				detailBuyButton.setTextColor(0xFFFFFFFF);
			} else if(mItem.isNotStart()){
				detailBuyButton.setBackgroundDrawable(null);
				detailBuyButton.setText(getString(R.string.jhs_detail_status_not_start));
				detailBuyButton.setFocusable(false);
				detailBuyButton.setTextColor(0xFFFFFFFF);
			} else {
				detailBuyButton.setBackgroundResource(R.drawable.jhs_buy_h);
				detailBuyButton.setText(getString(R.string.jhs_buy_desc));
				detailBuyButton.setFocusable(false);
				detailBuyButton.setTextColor(0xFFC6223F);
			}
			// The click listener is set only for a buyable item and removed otherwise, so the
			// button cannot buy once the state changes.
			if(mItem.isAbleBuy()){
				detailBuyButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						buy();
					}
				});
			} else {
				detailBuyButton.setOnClickListener(null);
			}
		}
		
		/**
		 * An item that is over hides the time. A not-started item shows its start date and time in
		 * the smaller size, with no countdown. Otherwise a countdown to the end, measured against
		 * server time, ticks every 100 ms in the larger size.
		 */
		public void showTime() {
			if (mItem.isOver()) {
				detailLeftTimeTextView.setVisibility(View.GONE);
			} else {
				detailLeftTimeTextView.setVisibility(View.VISIBLE);
				AppDebug.i(TAG, TAG + ".showTime detailLeftTimeTextView.textSize=" + detailLeftTimeTextView.getTextSize() + ", " + detailLeftTimeTextView.getPaint().getTextSize());
				String timeStr;
				if (mItem.isNotStart()) {
					timeStr = DateFormat.format("yyyy-MM-dd kk:mm:ss", mItem.getOnlineStartTime()).toString();
					detailLeftTimeTextView.setText(timeStr);
					detailLeftTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_28));
					AppDebug.i(TAG, TAG + ".showTime detailLeftTimeTextView.textSize="
							+ detailLeftTimeTextView.getTextSize() + ", "
							+ detailLeftTimeTextView.getPaint().getTextSize() + ", sp_28=" + getResources().getDimension(R.dimen.sp_28));
				} else {
					detailLeftTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_32));
					AppDebug.i(TAG, TAG + ".showTime detailLeftTimeTextView.textSize="
							+ detailLeftTimeTextView.getTextSize() + ", "
							+ detailLeftTimeTextView.getPaint().getTextSize() + ", sp_32=" + getResources().getDimension(R.dimen.sp_32));
					// Remaining time is the end time minus the synchronized server time. Example:
					// end 10,000,000 and now 6,400,000 give 3,600,000 ms, shown as 1:00:00.
					long leftTime = mItem.getOnlineEndTime()
							- TimeUtil.getCurrentTime(ServerTimeSynchronizer
									.getCurrentTime());

					AppDebug.i(TAG, TAG + ".showTime mItem.getOnlineEndTime()=" + mItem.getOnlineEndTime()
							+ ", leftTime=" + leftTime);
						leftTimeCount = new TimeCount(detailLeftTimeTextView, leftTime,
								100);
					leftTimeCount.start();
				}
			}
		}
		
		/**
		 * 2个产品属性放入
		 *
		 * @param prop1 属性1
		 * @param prop2 属性2
		 * @return 新的view 将属性1和属性2的属性名（AttributeName）属性值（AttributeValues）放入进去
		 */
		private View getPropView(Prop prop1, Prop prop2) {
			View view = LayoutInflater.from(DetailActivity.this).inflate(R.layout.jhs_detail_activity_props, null);
	        TextView prop1TextView = (TextView)view.findViewById(R.id.prop_1);
	        prop1TextView.setText(getPropStinBuffer(prop1).toString());
	        TextView prop2TextView = (TextView)view.findViewById(R.id.prop_2);
			if(prop2 != null)
				prop2TextView.setText(getPropStinBuffer(prop2).toString());
			else
				prop2TextView.setVisibility(View.INVISIBLE);


			return view;
		}
		
		/**
		 * Builds "name:" followed by the values, joined with the separator string resource.
		 * Example: name Color with values Red and Blue gives Color:, then Red, separator, Blue. A
		 * null value array leaves just "name:".
		 */
		private StringBuffer getPropStinBuffer(Prop prop) {
			StringBuffer sb = new StringBuffer();
            sb.append(prop.getPropName()).append(":");
            if (prop.getValues() != null) {
                StringBuffer valueString = new StringBuffer();
                for (int k = 0; k < prop.getValues().length; k++) {
                    if (valueString.length() > 0)
                    	valueString.append(getString(R.string.jhs_prop_split_char));
                    valueString.append(prop.getValues()[k].getContent());
                }
                sb.append(valueString);
            }
			return sb;
		}
		
		
		/**
		 * 获取评论的显示view 即评论列表中的每一条
		 *
		 * @param comment
		 *            评论信息
		 * @return 评论列表中每一条的view
		 */
		private View getCommentView(ItemRate comment) {
			View commentView = LayoutInflater.from(DetailActivity.this).inflate(R.layout.jhs_detail_activity_comments, null);
	        
	        TextView commentContentTextView = (TextView)commentView.findViewById(R.id.comment_content);
	        // Feedback is parsed as HTML before display.
	        commentContentTextView.setText(Html.fromHtml(comment.getFeedback()));
	        
	        TextView commentTimeTextView = (TextView)commentView.findViewById(R.id.comment_time);
	        commentTimeTextView.setText(comment.getFeedbackDate());
	        
	        TextView commentUserTextView = (TextView)commentView.findViewById(R.id.comment_user);
	        commentUserTextView.setText(comment.getUserNick());
	        
	        return commentView;
		}
		
		private View getEvaluateInfoTextView(EvaluateInfo evaluateInfo) {
			View view = LayoutInflater.from(DetailActivity.this).inflate(R.layout.jhs_detail_activity_evaluateinfo, null);
			
			TextView evaluateInfoNameTextView = (TextView)view.findViewById(R.id.evaluateinfo_name);
			evaluateInfoNameTextView.setText(evaluateInfo.getTitle());
			TextView evaluateInfoScoreTextView = (TextView)view.findViewById(R.id.evaluateinfo_score);
			evaluateInfoScoreTextView.setText(evaluateInfo.getScore().toString());
			
			TextView gaodiTextView = (TextView)view.findViewById(R.id.evaluateinfo_gaodi);
			String gaodiString;
			int colorId;
			// A positive gap uses the higher label and color, a negative one the lower label and
			// color, and zero the equal label with the higher color. The number shown is the
			// absolute gap with a percent sign: -3 becomes 3%.
			if(evaluateInfo.getHighGap() > 0) {
				gaodiString = getString(R.string.jhs_detail_seller_gap_gaoyu_desc);
				colorId = R.color.jhs_detail_seller_gap_gaoyu;
			}else if(evaluateInfo.getHighGap() < 0) {
				gaodiString = getString(R.string.jhs_detail_seller_gap_diyu_desc);
				colorId = R.color.jhs_detail_seller_gap_diyu;
			}else{
				gaodiString = getString(R.string.jhs_detail_seller_gap_chiping_desc);
				colorId = R.color.jhs_detail_seller_gap_gaoyu;
			}
			gaodiTextView.setText(gaodiString);
			gaodiTextView.setBackgroundColor(getResources().getColor(colorId));
			
			TextView gapTextView = (TextView)view.findViewById(R.id.evaluateinfo_gap);
			gapTextView.setText((Math.abs(evaluateInfo.getHighGap()))+"%");
			gapTextView.setTextColor(getResources().getColor(colorId));
			
			return view;
		}
		
		/**
		 * 获取价格 分成2部分 整数部分和小数部分
		 *
		 * @param price
		 *            要分割的价格
		 * @return 分割后的数据 [整数部分，小数部分]
		 */
		private String[] getPrice(Long price) {
			// A null price is formatted as 0. The string is split at every dot, and showNormal
			// reads index 0 and index 1 as the integer and fraction parts.
			if (price == null)
				price = 0L;
			String tmpPrice = PriceFormator.formatNoSymbolLong(price);
			String[] tmpPrices = tmpPrice.split("\\.");
			return tmpPrices;
		}
	}

}
