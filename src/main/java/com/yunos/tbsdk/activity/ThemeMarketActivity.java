/*
 * Shows a TV theme-market page for the "tid" passed in the launching intent. One request fetches
 * the market description, whose subcategories become a left menu and whose colors, logo, focus
 * style and recommended activities style the page. Each menu name gets its own lazily built
 * four-column goods grid, stored with its paging state in a MenuView_Info keyed by that name, and
 * filled page by page through search requests. Request callbacks and delayed work run on the main
 * thread through MarketHandler, which also waits 500 ms after menu key presses before switching
 * grids. The focus highlight switches between a menu drawable and a goods drawable through the
 * focus position manager, and onDestroy tears down every grid, list and handler.
 */
package com.yunos.tbsdk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.tbsdk.bo.thememarket.ThememarketRecommend;
import com.yunos.tbsdk.bo.thememarket.ThememarketResult;
import com.yunos.tbsdk.bo.thememarket.ThememarketSubcategory;
import com.yunos.tbsdk.common.GoodsDataHandle;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.goodlist.GoodListImageHandle;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tbsdk.request.BusinessRequest.BusinessRequestListener;
import com.yunos.tbsdk.thememarket.FlipGridViewHeaderView;
import com.yunos.tbsdk.thememarket.ItemFocusRelativeLayout;
import com.yunos.tbsdk.thememarket.ItemLayoutForThememarket;
import com.yunos.tbsdk.thememarket.ThememarketFocusPositionManager;
import com.yunos.tbsdk.thememarket.ThememarketGoodsAdapter;
import com.yunos.tbsdk.thememarket.ThememarketGoodsGridView;
import com.yunos.tbsdk.thememarket.ThememarketItemView;
import com.yunos.tbsdk.thememarket.ThememarketMenuAdapter;
import com.yunos.tbsdk.thememarket.ThememartetMenuView;
import com.yunos.tbsdk.util.PicNameUtil;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.AdapterView.OnItemClickListener;
import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.FocusRelativeLayout;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tv.core.util.Utils;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit.MenuView_Info;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

/**
 * 说明：专题市场tv版实现的代码
 **/
public class ThemeMarketActivity extends SDKBaseActivity {
	/** 日志标识 */
	private static final String TAG = "Market";
	/** 处理切换菜单消息 */
	private static final int WHAT_SHOP_CHANGE_CLASSIFY = 1001;
	/** 处理左边菜单视图布局 */
	private static final int WHAT_SHOP_CLASSIFY_LAYOUT_END = 1002;
	/** 处理按键 */
	private static final int WHAT_SHOP_KEYUPEVENT = 1003;
	/** 按键延迟 */
	private final long KEY_DELAY = 500;
	/** 接口请求类 */
	private BusinessRequest mBusinessRequest;
	/** 专题市场tid */
	private String mTId = null;
	/** 专题市场焦点drawable资源id */
	private int mSelect_Focus_Drawable = 0;
	/** 菜单类信息和商品列表信息映射表 */
	private HashMap<String, MenuView_Info> mGoodsMenuViewInfoMap = null;
	/** 商品列表显示队列数据 */
	private Map<String, ArrayList<Goods>> mGoodsArrayList = null;
	/** 当前选中的菜单位置 */
	private int mCurrentClassifyPosition = -1;
	/** 商品显示视图padding属性 */
	private Rect mGirdViewPadding = null;
	/** 商品显示视图的margin属性 */
	private Rect mGirdViewMargin = null;
	/** 商品显示视图宽度属性 */
	private int mGirdViewWidth = 0;
	/** 商品显示视图高度属性 */
	private int mGirdViewHeight = 0;
	/** 菜单适配器 */
	private ThememarketMenuAdapter mThememarketMenuAdapter = null;
	/** 焦点位置管理类 */
	private ThememarketFocusPositionManager mFocusPositionManager = null;
	/** 商品焦点动画资源类 */
	private StaticFocusDrawable mGoodsFocusDrawable = null;
	/** 菜单焦点动画资源类 */
	private StaticFocusDrawable mClassifyFocusDrawable = null;
	/** 专题市场菜单视图 */
	private ThememartetMenuView mThememartetMenuView;
	/** 活动推荐区域显示视图 */
	private FlipGridViewHeaderView mFlipGridViewHeaderView = null;
	/** 存在商品列表显示使用 */
	private FrameLayout mGoodsListDisplayContainer = null;
	/** 用于生成菜单对应的商品列表信息 */
	private GoodListFocuseUnit mGoodListFocuseUnit = new GoodListFocuseUnit();
	/** 商品图片处理类 */
	private GoodListImageHandle mGoodListImageHandle;
	/** 推荐商品id数据处理类 */
	private GoodsDataHandle mGoodsDataHandle;
	/** 专题市场请求结果 */
	private ThememarketResult mThememarketResult;
	/** 第一次获得焦点 */
	private boolean mClassifyFirstGain = true;
	/** 推荐活动数据显示 */
	private List<ThememarketRecommend> mRecommendList = null;
	/** 第一次请求菜单数据 */
	private boolean mFirstRequestClassify = true;
	/** 第一次请求商品数据 */
	private boolean mFirstRequestGoodsData = true;
	/** 当前选中项 */
	private ItemInfo mSelectItemInfo = null;
	/**
	 * Records a pending menu move. oldPostion is the menu row whose grid was last activated, and
	 * newPostion is the row the selection listener has reported since then. A newPostion of -1
	 * means no switch is waiting for onHandleKeyUpEvent.
	 */
	public class ItemInfo {
		/** 上一次焦点位置 */
		public int oldPostion = -1;
		/** 新焦点位置 */
		public int newPostion = -1;
	}

	/** 菜单获得焦点 */
	private boolean mMenuFocusGain = true;
	/** 菜单失去焦点颜色 */
	private int mMenuLoseFocusColor = Color.WHITE;
	/** 阴影最上方视图 */
	private ImageView mShadowTop = null;
	/** 阴影最下方视图 */
	private ImageView mShadowBottom = null;
	/** 空数据提示视图 */
	private View mEmptyView = null;
	/**
	 * MarketHandler is created in onInitVariableValue, and request callbacks post their UI work to
	 * it. onClearAndDestroy sets it to null, which is why every caller that posts to it checks for
	 * null first.
	 */
	private Handler mHandler = null;
	/** gridview 第一个显示位置 */
	private int mFirstPosition = 0;
	/** gridview 最后显示一个位置 */
	private int mLastPosition = 0;
	/**
	 * True while a goods search is in flight. showThemeMarketItemList sets it, and
	 * onHandlerRequestResult and onBackPressed clear it. The adapter's onGetview callback checks
	 * it so that scrolling does not start a second page request.
	 */
	private boolean mIsRequest = false;
	/** 是否可以移动 */
	private boolean mCanMoveRight = true;
	/**
	 * Holds the menu entries actually shown, at most 11. When the result enables recommendation, a
	 * synthetic recommend entry sits at index 0. Menu positions are indexes into this list.
	 */
	private ArrayList<ThememarketSubcategory> mSubcategoryList = null;
	/** 推荐视图是否获取焦点 */
	private boolean mRecommendGainFocus = true;
	/** 当前焦点菜单所处的位置 */
	private int mCurrentSelectTabNumBer = 0;
	/**
	 * Five menu focus drawables, chosen by the result's 1-based focus type: a focus type of 3
	 * selects index 2. mTopShadow and mBottomShadow below use the same index for the scroll masks.
	 */
	private int mFocus_Array[] = { R.drawable.ytsdk_ui2_thememarket_classify_foucs_1, R.drawable.ytsdk_ui2_thememarket_classify_foucs_2,
			R.drawable.ytsdk_ui2_thememarket_classify_foucs_3, R.drawable.ytsdk_ui2_thememarket_classify_foucs_4,
			R.drawable.ytsdk_ui2_thememarket_classify_foucs_5 };
	private int mTopShadow[] = { R.drawable.ytsdk_ui2_thememarket_up_1, R.drawable.ytsdk_ui2_thememarket_up_2, R.drawable.ytsdk_ui2_thememarket_up_3,
			R.drawable.ytsdk_ui2_thememarket_up_4, R.drawable.ytsdk_ui2_thememarket_up_5 };
	private int mBottomShadow[] = { R.drawable.ytsdk_ui2_thememarket_down_1, R.drawable.ytsdk_ui2_thememarket_down_2, R.drawable.ytsdk_ui2_thememarket_down_3,
			R.drawable.ytsdk_ui2_thememarket_down_4, R.drawable.ytsdk_ui2_thememarket_down_5 };

	/**
	 * Without a non-empty tid, only an error dialog is shown and nothing else is initialised.
	 * Otherwise the order matters: layout values and fields, including mHandler and
	 * mBusinessRequest, must exist before the views are wired and before the request whose
	 * callback uses them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ytsdk_thememarket_activity);
		Intent intent = getIntent();
		if (intent != null) {
			mSelect_Focus_Drawable = mFocus_Array[0];
			mTId = intent.getStringExtra("tid");
			AppDebug.i(TAG, "onCreate --> mTId = " + mTId);
			if (TextUtils.isEmpty(mTId)) {
				showErrorDialog(getString(R.string.ytsdk_empty_param), true);
			} else {
				onReadLayoutValue();
				onInitVariableValue();
				onInitView();
				getCatInfoInThemeMarket(mTId);
			}
		}
	}

	/**
	 * Resets every flag to its starting state and builds the helpers. mGoodsArrayList gets no
	 * entries here; HandleThemeMarketMenu adds them per menu name.
	 */
	private void onInitVariableValue() {
		mClassifyFirstGain = true;
		mFirstRequestClassify = true;
		mCurrentClassifyPosition = -1;
		mIsRequest = false;
		mFirstRequestGoodsData = true;
		mMenuFocusGain = true;
		mFirstPosition = 0;
		mLastPosition = 0;
		mCanMoveRight = true;
		mRecommendGainFocus = true;
		mCurrentSelectTabNumBer = 0;
		// The unfocused menu text color is white at alpha 0x7d. It is passed together with plain
		// white to changeTextColor, to tell focused rows from the others.
		int r_color = Color.red(Color.WHITE);
		int g_color = Color.green(Color.WHITE);
		int b_color = Color.red(Color.WHITE);
		mMenuLoseFocusColor = Color.argb(0x7d, r_color, g_color, b_color);
		mHandler = new MarketHandler(new WeakReference<ThemeMarketActivity>(this));
		mSelectItemInfo = new ItemInfo();
		mGoodsDataHandle = new GoodsDataHandle(this);
		mGoodsDataHandle.resetIdsArrayPosition();
		mGoodListImageHandle = new GoodListImageHandle(this);
		mGoodListImageHandle.onInitPaint();
		mGoodsArrayList = new HashMap<String, ArrayList<Goods>>();
		mGoodsArrayList.clear();
		mBusinessRequest = BusinessRequest.getBusinessRequest();
	}

	/**
	 * 功能描述:读取layout界面值
	 */
	public void onReadLayoutValue() {
		// Padding stays empty here and is filled for each grid in onCreatGoodsListGridView. Each
		// grid is later added at MATCH_PARENT size with the dp_0 margins read below.
		mGirdViewPadding = new Rect();
		mGirdViewPadding.setEmpty();
		mGirdViewMargin = new Rect();
		mGirdViewMargin.setEmpty();
		mGirdViewMargin.left = getResources().getDimensionPixelSize(R.dimen.dp_0);
		mGirdViewMargin.top = getResources().getDimensionPixelSize(R.dimen.dp_0);
		mGirdViewWidth = LayoutParams.MATCH_PARENT;
		mGirdViewHeight = LayoutParams.MATCH_PARENT;
	}

	/**
	 * 功能描述:初始化布局视图
	 */
	private void onInitView() {
		// Maps a menu name to the state of that menu's grid. Entries are created in
		// onCreatGoodsListGridView, and an existing key is never rebuilt, so two menu entries with
		// the same name share one grid and one state.
		mGoodsMenuViewInfoMap = new HashMap<String, MenuView_Info>();
		mGoodsMenuViewInfoMap.clear();
		mGoodsListDisplayContainer = (FrameLayout) this.findViewById(R.id.thememarket_gridview_container);
		mShadowTop = (ImageView) findViewById(R.id.thememarket_top_shadow_area);
		mShadowBottom = (ImageView) findViewById(R.id.thememarket_bottom_shadow_area);
		mEmptyView = findViewById(R.id.empty_view);
		// The top mask starts hidden. onHandleTopMask shows it once the selection moves beyond the
		// first row of the grid.
		mShadowTop.setVisibility(View.INVISIBLE);
		mFocusPositionManager = (ThememarketFocusPositionManager) this.findViewById(R.id.thememarket_mainLayout);
		// Sets the default page color, used until handleThemeMarketInfo applies the color from the
		// theme result.
		onHandleCommonBackgroudColor("#0d0222", null, false);
		mThememartetMenuView = (ThememartetMenuView) this.findViewById(R.id.thememarket_classify_container);
		mThememarketMenuAdapter = new ThememarketMenuAdapter(this);
		mThememartetMenuView.setAdapter(mThememarketMenuAdapter);
		mThememartetMenuView.setAnimateWhenGainFocus(false, false, false, false);
		// When the menu gains focus, the menu highlight drawable is installed. The first gain also
		// seeds the pending move (old row 0, no new row) and builds and activates the grid for row
		// 0. When the menu loses focus, the selected entry's name is sent as a statistics event,
		// but only for positions from 1 up to the list size minus one.
		mThememartetMenuView.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				AppDebug.i(TAG, "onInitView --> setOnFocusChangeListener --> onFocusChange --> v = " + v + "; hasFocus = " + hasFocus);
				if (hasFocus) {
					mMenuFocusGain = true;
					if (mFocusPositionManager != null) {
						mFocusPositionManager.setSelector(mClassifyFocusDrawable);
					}
					if (mClassifyFirstGain) {
						mClassifyFirstGain = false;
						if (mSelectItemInfo != null) {
							mSelectItemInfo.oldPostion = 0;
							mSelectItemInfo.newPostion = -1;
						}
						mThememartetMenuView.changeTextColor(Color.WHITE, mMenuLoseFocusColor);
						HandleClassifyFoucus(0, true);
					}
					if (mThememartetMenuView != null) {
						mThememartetMenuView.setFocusItemLayoutForShopBackgroudState(View.INVISIBLE);
						mThememartetMenuView.setTextViewEllipsize(TruncateAt.END);
					}
				} else {
					if (mThememartetMenuView != null) {
						mThememartetMenuView.setFocusItemLayoutForShopBackgroudState(View.VISIBLE);
					}
					int position = mThememartetMenuView.getSelectedItemPosition();
					if (mSubcategoryList != null && mSubcategoryList.size() > 0) {
						if (position < mSubcategoryList.size() && position > 0) {
							ThememarketSubcategory cateSubcategory = mSubcategoryList.get(position);
							String controlName = Utils.getControlName(getFullPageName(), "Rank", null);
							Properties p = Utils.getProperties();
							p.setProperty("cate_name", cateSubcategory.getName());
							TBS.Ext.commitEvent(controlName, p);
						}
					}
				}
				AppDebug.i(TAG, "onInitView --> setOnFocusChangeListener --> onFocusChange --> v = " + v + "; hasFocus = " + hasFocus + "; Focused =  "
						+ mThememartetMenuView.getSelectedView());
			}
		});
		// Selection only records the target row in mSelectItemInfo. The grid switch itself waits
		// for the key-up delay handled in dispatchKeyEvent.
		mThememartetMenuView.setOnItemSelectedListener(new ItemSelectedListener() {
			@Override
			public void onItemSelected(View select, int position, boolean isSelect, View fatherView) {
				ItemLayoutForThememarket itemLayoutForShop = (ItemLayoutForThememarket) select;
				if (itemLayoutForShop != null) {
					itemLayoutForShop.setTextViewFocusable(isSelect);
				}
				if (isSelect) {
					AppDebug.i(TAG, "onInitView --> setOnItemSelectedListener --> onItemSelected --> itemLayoutForShop = " + itemLayoutForShop
							+ "; position = " + position);
					if (mSelectItemInfo != null) {
						mSelectItemInfo.newPostion = position;
					}
					mThememartetMenuView.changeTextColor(Color.WHITE, mMenuLoseFocusColor);
				}
			}
		});
	}

	/**
	 * Runs on the main thread after the theme request succeeds. It applies the background and menu
	 * colors, loads the logo asynchronously, builds the menu, and then puts the title into the
	 * page statistics properties.
	 */
	private void handleThemeMarketInfo() {
		AppDebug.i(TAG, "handleThemeMarketInfo -->  mThememarketResult = " + mThememarketResult);
		if (mThememarketResult != null) {
			String bgcolor = mThememarketResult.getBgColor();
			String menucolor = mThememarketResult.getCategoryColor();
			onHandleCommonBackgroudColor(bgcolor, menucolor, true);
			String logourl = mThememarketResult.getLogo();
			// On screens whose scale is below 1.2, PicNameUtil.reNamePicture rewrites the URL.
			// onInitFlipGridViewHeaderView applies the same rule to header images.
			if (DeviceUtil.getScreenScaleFromDevice(this) < 1.2f) {
				logourl = PicNameUtil.reNamePicture(logourl);
			}
			AppDebug.i(TAG, "handleThemeMarketInfo -->  logourl = " + logourl);
			if (!TextUtils.isEmpty(logourl)) {
				ImageLoaderManager.getImageLoaderManager(this).loadImage(logourl, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String arg0, View arg1) {
					}

					@Override
					public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

					}

					@Override
					public void onLoadingComplete(String arg0, View arg1, Bitmap bm) {
						onHandleCommonBackgroudLog(bm);
					}

					@Override
					public void onLoadingCancelled(String arg0, View arg1) {
					}
				});
			}
			HandleThemeMarketMenu();
			if (!StringUtil.isEmpty(mThememarketResult.getTitle())) {
				Properties p = getPageProperties();
				p.setProperty("name", mThememarketResult.getTitle());
				TBS.Page.updatePageProperties(getFullPageName(), p);
			}
		}
	}

	/**
	 * A null subcategory list ends the page with an error dialog. When recommendShow is set, an
	 * entry titled with the menu title and with null content and type is inserted at the front.
	 * Menu row 0 then becomes the recommend grid, which onCreatGoodsListGridView and
	 * showThemeMarketItemList treat specially.
	 */
	private void HandleThemeMarketMenu() {
		AppDebug.i(TAG, "HandleThemeMarketMenu -->  mThememarketMenuAdapter = " + mThememarketMenuAdapter);
		mSelect_Focus_Drawable = mFocus_Array[0];
		ArrayList<ThememarketSubcategory> subcategoryList = null;
		if (mThememarketResult != null) {
			subcategoryList = (ArrayList<ThememarketSubcategory>) mThememarketResult.getSubCategorys();
			if (subcategoryList == null) {
				showErrorDialog(getString(R.string.ytsdk_empty_param), true);
				return;
			}
			if (subcategoryList != null) {
				boolean recommendShow = mThememarketResult.isRecommendShow();
				if (recommendShow) {
					ThememarketSubcategory thememarketSubcategory = new ThememarketSubcategory();
					thememarketSubcategory.setName(mThememarketResult.getMenuTitle());
					thememarketSubcategory.setContent(null);
					thememarketSubcategory.setType(null);
					subcategoryList.add(0, thememarketSubcategory);
				}
			}
			// The focus type defaults to 1 and is decremented to an array index. An index outside
			// 0..4 keeps mFocus_Array[0] and leaves the shadow images unchanged.
			String focus = mThememarketResult.getFocusType();
			int select_Focus = 1;
			if (!TextUtils.isEmpty(focus)) {
				Integer focus_int = Integer.parseInt(focus);
				if (focus_int != null) {
					select_Focus = focus_int;
				}
			}
			select_Focus--;
			int focusSize = mFocus_Array.length;
			if (select_Focus < focusSize && select_Focus >= 0) {
				mSelect_Focus_Drawable = mFocus_Array[select_Focus];
			}
			onHandleMaskShadow(select_Focus);
		}
		// The drawables must be created after mSelect_Focus_Drawable is chosen, because the menu
		// highlight is built from it.
		onCreatSelectDrawable();
		if (mGoodsArrayList != null && subcategoryList != null) {
			int len = subcategoryList.size();
			// Only the first 11 entries are kept. Each one gets an empty goods list keyed by its
			// name, which the row's adapter later receives and the search results fill. An entry
			// whose name is null is still shown but gets no list.
			if (len > 11) {
				len = 11;
			}
			mSubcategoryList = new ArrayList<ThememarketSubcategory>();
			mSubcategoryList.clear();
			for (int i = 0; i < len; i++) {
				ArrayList<Goods> array = new ArrayList<Goods>();
				array.clear();
				ThememarketSubcategory sub = subcategoryList.get(i);
				if (sub != null && sub.getName() != null) {
					mGoodsArrayList.put(sub.getName(), array);
				}
				mSubcategoryList.add(sub);
			}
		}
		if (mThememarketMenuAdapter != null && mSubcategoryList != null) {
			mThememarketMenuAdapter.setClassify(mSubcategoryList);
			if (mFirstRequestClassify && mThememartetMenuView != null) {
				mFirstRequestClassify = false;
				mThememartetMenuView.setVisibility(View.VISIBLE);
			}
			mThememarketMenuAdapter.onNotifyDataSetChanged();
		}
		// Selects row 0 and schedules the initial focus, but only on the first call.
		HandleFirstRequestGoodsData();
	}

	/**
	 * 功能描述:创建商品列表视图焦点 创建菜单焦点
	 */
	private void onCreatSelectDrawable() {
		// The goods highlight is fixed, while the menu highlight uses the themed drawable. The
		// menu highlight is installed first because the menu receives the initial focus.
		mGoodsFocusDrawable = new StaticFocusDrawable(getResources().getDrawable(R.drawable.ytsdk_ui2_goods_item_selector));
		mClassifyFocusDrawable = new StaticFocusDrawable(getResources().getDrawable(mSelect_Focus_Drawable));
		if (mFocusPositionManager != null) {
			mFocusPositionManager.setSelector(mClassifyFocusDrawable);
		}
	}

	/**
	 * 功能描述:查询专题市场的商品菜单和推荐信息并填充对应View列表
	 */
	private void getCatInfoInThemeMarket(final String tid) {
		// The progress dialog stays up until the listener's onRequestDone runs. The listener holds
		// the activity only through a weak reference.
		if (mBusinessRequest != null) {
			OnWaitProgressDialog(true);
			mBusinessRequest.requestThememarket(this, tid, new MyWeakRefBusinessRequestListener(
					new WeakReference<ThemeMarketActivity>(this)));
		}
	}

	/**
	 * Receives the theme-market response while keeping only a weak reference to the activity. It
	 * returns true only when the activity is already destroyed. On success it posts
	 * handleThemeMarketInfo to mHandler instead of touching views directly. A non-OK code or any
	 * other data type does nothing here beyond closing the progress dialog.
	 */
	private static class MyWeakRefBusinessRequestListener implements BusinessRequestListener {

		private final WeakReference<ThemeMarketActivity> refActivity;

		public MyWeakRefBusinessRequestListener(WeakReference<ThemeMarketActivity> refActivity) {
			this.refActivity = refActivity;
		}

		@Override
		public boolean onRequestDone(Object data, int resultCode, final String msg) {
			boolean handled = false;
			final ThemeMarketActivity that = refActivity.get();
			if (that != null) {
				that.OnWaitProgressDialog(false);
				if (that.isHasDestroyActivity()) {
					handled = true;
				} else {
					if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
						if (data instanceof ThememarketResult) {
							that.mThememarketResult = (ThememarketResult) data;
							if (that.mHandler != null) {
								that.mHandler.post(new Runnable() {

									@Override
									public void run() {
										that.handleThemeMarketInfo();
									}
								});
							}
						}
					}
				}
			}
			return handled;
		}

		/**
		 * Finishes the activity when the button of this request's dialog is clicked.
		 */
		@Override
		public void onClickDialogButton(DialogInterface dialog) {
			final ThemeMarketActivity that = refActivity.get();
			if (that != null) {
				that.finish();
			}
		}
	}

	/**
	 * Fetches the next page of 40 goods for a menu row. It acts only while the row is still
	 * mCurrentClassifyPosition, so a delayed switch message for a row the user has already left
	 * does nothing. It also requires the row's state to have haveGoods set. The page number is
	 * CurReqPageCount, which starts at 1 and grows after each non-empty page.
	 */
	protected void showThemeMarketItemList(final int position) {
		AppDebug.i(TAG, "showShopItemList  ---> position =  " + position + "; mIsRequest = " + mIsRequest + "; mCurrentClassifyPosition  = "
				+ mCurrentClassifyPosition);
		if (mCurrentClassifyPosition == position && mSubcategoryList != null) {
			ThememarketSubcategory cat = mSubcategoryList.get(position);
			if (cat != null) {
				String menuName = cat.getName();
				if (mGoodsMenuViewInfoMap != null) {
					MenuView_Info menuView_Info = mGoodsMenuViewInfoMap.get(menuName);
					if (menuView_Info != null && menuView_Info.haveGoods) {
						final int mRequestPageSize = 40;
						final int currReqPageCount = menuView_Info.CurReqPageCount;
						String catmap = null;
						String nid = null;
						String tab = null;
						String keywords = null;
						// The recommend row searches by item ids: the result's items string is
						// parsed, and up to 40 ids are moved into the nid list from the start.
						// Other rows search by their domain plus either a category map (type "id")
						// or keywords, both taken from the entry's content.
						if (menuView_Info.haveRecommend) {
							if (mThememarketResult != null) {
								nid = mThememarketResult.getItems();
								if (mGoodsDataHandle != null) {
									mGoodsDataHandle.stringToListLong(nid);
									mGoodsDataHandle.resetIdsArrayPosition();
									mGoodsDataHandle.moveIdsToNidsArray(mRequestPageSize);
								}
							}
						} else {
							tab = cat.getSearchDomain();
							String type = cat.getType();
							if (!TextUtils.isEmpty(type)) {
								if (type.equals("id")) {
									catmap = cat.getContent();
								} else {
									keywords = cat.getContent();
								}
							}
						}
						// Marks a request as in flight and makes the progress dialog
						// non-cancelable until onHandlerRequestResult restores it.
						mIsRequest = true;
						setProgressCancelable(false);
						OnWaitProgressDialog(true);
						mBusinessRequest.requestSearch(this, Integer.valueOf(mRequestPageSize), Integer.valueOf(currReqPageCount), keywords, null, nid, catmap,
								tab, new RequestSearchBusinessRequestListener(new WeakReference<ThemeMarketActivity>(this), menuView_Info, cat));
					}
				}
			}
		}
	}

	/**
	 * 
	 * @ClassName: RequestSearchBusinessRequestListener
	 * @Description: 请求商品搜索接口回调监听器
	 */
	private static class RequestSearchBusinessRequestListener implements BusinessRequestListener {
		/**
		 * Carries the row state and category of the request, so the result is applied to the grid
		 * that asked for it even if the user has moved to another row since.
		 */
		private final WeakReference<ThemeMarketActivity> reference;
		private final MenuView_Info menuView_Info;
		private final ThememarketSubcategory cat;

		public RequestSearchBusinessRequestListener(WeakReference<ThemeMarketActivity> reference, MenuView_Info menuView_Info, ThememarketSubcategory cat) {
			this.reference = reference;
			this.menuView_Info = menuView_Info;
			this.cat = cat;
		}

		/**
		 * If the activity has been collected, returns true without handling the result.
		 */
		@Override
		public boolean onRequestDone(Object data, int resultCode, String msg) {
			AppDebug.i(TAG, "showShopItemList ---> onRequestDone:  resultCode = " + resultCode + "  data = " + data);
			ThemeMarketActivity themeMarketActivity = reference.get();
			return themeMarketActivity != null ? themeMarketActivity.onHandlerRequestResult(data, resultCode, msg, menuView_Info, cat) : true;
		}

		@Override
		public void onClickDialogButton(DialogInterface dialog) {

		}

	}

	/**
	 * 功能描述:处理请求搜索商品请求回调
	 * 
	 * @param data
	 * @param resultCode
	 * @param msg
	 * @param menuView_Info
	 * @param cat
	 * @return boolean
	 */
	public boolean onHandlerRequestResult(Object data, int resultCode, String msg, final MenuView_Info menuView_Info, final ThememarketSubcategory cat) {
		// Returns false for a non-OK code or an empty page, and true otherwise, including when the
		// activity is already destroyed. The request flag and the progress dialog are reset first,
		// whatever the outcome.
		boolean result = true;
		mIsRequest = false;
		setProgressCancelable(true);
		OnWaitProgressDialog(false);
		if (!isHasDestroyActivity()) {
			if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
				if (data instanceof GoodsSearchMO) {
					GoodsSearchMO goodsList = (GoodsSearchMO) data;
					int mResultsTotalCounts = 0;
					if (goodsList != null) {
						Goods[] businessgoods = goodsList.getGoodsList();
						if (businessgoods != null) {
							mResultsTotalCounts = businessgoods.length;
							// On the first page, fewer than 4 goods count as none. So 3 results on
							// the first page make the row empty, while 3 results on a later page
							// are kept.
							if (mResultsTotalCounts < 4) {
								if (menuView_Info.firstStartRequestData) {
									mResultsTotalCounts = 0;// 首次请求数据小于4条 报空提示
								}
							}
						}
					}
					// An empty first page on a row without the activity header marks the row as
					// having no goods and shows the empty view. With the header, the row still
					// counts as having goods, and the grid is refreshed so the header appears. An
					// empty later page just ends paging.
					if (mResultsTotalCounts == 0) {// 没有内容
						if (menuView_Info.firstStartRequestData) {// 是第一次请求
							if (!menuView_Info.haveActivityShow) {// 没有推荐信息
								menuView_Info.haveGoods = false;
								if (mHandler != null) {
									mHandler.post(new Runnable() {

										@Override
										public void run() {
											if (mEmptyView != null) {
												mEmptyView.setVisibility(View.VISIBLE);// 显示为空
											}
										}
									});
								}
							} else {// 有推荐信息
								menuView_Info.haveGoods = true;
								if (mHandler != null) {
									mHandler.post(new Runnable() {

										@Override
										public void run() {
											upDateView(menuView_Info);
										}
									});
								}
							}
						} else {
							menuView_Info.End_Request = true;// 表示已经到最后了
						}
						result = false;
					} else {// 有内容
						menuView_Info.firstStartRequestData = false;// 表示开始请求过数据
						Goods[] businessgoods = goodsList.getGoodsList();
						if (businessgoods != null && businessgoods.length > 0) {
							int goodsTotalLines = mResultsTotalCounts;
							// Paging stops once 200 goods have arrived in total, for example after
							// five pages of 40.
							menuView_Info.ReturnTotalResults += goodsTotalLines;
							if (menuView_Info.ReturnTotalResults >= 200) {
								menuView_Info.End_Request = true;
							}
							ArrayList<Goods> msortIndexMap = null;
							if (mGoodsArrayList != null) {
								msortIndexMap = mGoodsArrayList.get(cat.getName());
							}
							if (businessgoods != null && msortIndexMap != null) {
								List<Goods> goodsList_temp = Arrays.asList(businessgoods);
								// Results for the recommend row go through
								// GoodsDataHandle.onHandleResultOfIds with the row's list instead
								// of being appended directly.
								if (!menuView_Info.haveRecommend) {
									msortIndexMap.addAll(goodsList_temp);
								} else {
									if (mGoodsDataHandle != null) {
										mGoodsDataHandle.onHandleResultOfIds(goodsList_temp, msortIndexMap);
									} else {
										msortIndexMap.addAll(goodsList_temp);
									}
								}
							}
							// 更新商品内容
							menuView_Info.HasRequestData_ChangeMenu = true;
							// Together with HasRequestData_ChangeMenu set just above, this makes
							// later visits to the row reuse its grid instead of requesting again.
							// The page counter advances for the next request.
							menuView_Info.haveGoods = true;
							menuView_Info.CurReqPageCount++;
							if (mHandler != null) {
								mHandler.post(new Runnable() {

									@Override
									public void run() {
										upDateView(menuView_Info);
									}
								});
							}
						}
					}
				}
			} else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * 功能描述:在主线程更新显示结果内容
	 */
	private void upDateView(MenuView_Info menuView_Info) {
		// Only the grid of the currently selected row is made visible, so a late page for a row
		// the user has left is stored without being shown. On low devices, header views are laid
		// out again before the adapter refresh.
		ThememarketGoodsGridView goodListLifeUiGridView = (ThememarketGoodsGridView) menuView_Info.lifeUiGridView;
		ThememarketGoodsAdapter goodListGirdViewAdapter = (ThememarketGoodsAdapter) menuView_Info.goodListGirdViewAdapter;
		int tabnumber = menuView_Info.Index;
		AppDebug.i(TAG, "upDateView --> goodListLifeUiGridView = " + goodListLifeUiGridView + ";  goodListGirdViewAdapter = " + goodListGirdViewAdapter
				+ "; tabnumber = " + tabnumber + "; mCurrentSelectTabNumBer = " + mCurrentSelectTabNumBer);
		if (goodListLifeUiGridView != null) {
			if (mCurrentSelectTabNumBer == tabnumber) {
				goodListLifeUiGridView.setVisibility(View.VISIBLE);
			}
		}
		if (goodListGirdViewAdapter != null) {
			mFirstPosition = menuView_Info.lifeUiGridView.getFirstVisiblePosition();
			// mFirstPosition and mLastPosition record a 12-item window starting at the first
			// visible position. For example, a first visible position of 8 gives the window 8 to
			// 20.
			mLastPosition = mFirstPosition + 12;
			if (DeviceJudge.isLowDevice()) {
				int headerViewCount = menuView_Info.lifeUiGridView.getHeaderViewsCount();
				if (headerViewCount > 0) {
					for (int i = 0; i < headerViewCount; i++) {
						View headerChildView = menuView_Info.lifeUiGridView.getHeaderView(i);
						headerChildView.requestLayout();
					}
				}

			}
			goodListGirdViewAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 功能描述:第一次请求商品数据
	 */
	private void HandleFirstRequestGoodsData() {
		// Selects row 0, and 500 ms later the LAYOUT_END message moves focus to the menu. The
		// menu's first focus gain then builds grid 0.
		if (mFirstRequestGoodsData) {
			mFirstRequestGoodsData = false;
			mThememartetMenuView.setSelection(0);
			if (mHandler != null) {
				mHandler.sendEmptyMessageDelayed(WHAT_SHOP_CLASSIFY_LAYOUT_END, KEY_DELAY);
			}
		}
	}

	/**
	 * 功能描述:处理选中View
	 * 
	 * @param selectview
	 * @param fatherView
	 * @param position
	 * @param isSelect
	 * @param save_viewpager_Info
	 * @return void
	 */
	private void HandleSelectView(View selectview, final ThememarketGoodsGridView fatherView, final int position, final boolean isSelect,
			MenuView_Info save_viewpager_Info) {
		AppDebug.i(TAG, "HandleSelectView  -->  fatherView = " + fatherView + ";   position = " + position + "; isSelect  = " + isSelect + "; selectview = "
				+ selectview);
		// Only ThememarketItemView cells react; header views and null selections are ignored.
		if (selectview != null && selectview instanceof ThememarketItemView) {
			ThememarketItemView itemView = (ThememarketItemView) selectview;
			itemView.onItemSelected(isSelect, null);
		}
	}

	/**
	 * 功能描述:根据当前选中位置显示或隐藏顶部蒙层
	 * 
	 * @param position
	 */
	private void onHandleTopMask(int position, MenuView_Info save_viewpager_Info) {
		// Turns the selected index into a row of a 4-column grid. With the activity header, a
		// non-zero index is first shifted by 4. Without the header, index 3 gives row 0 and hides
		// the mask, while index 4 gives row 1 and shows it. With the header, index 1 gives (1+4)/4
		// = 1 and shows the mask. Mask_display keeps this state so HandleClassifyFoucus can
		// restore it when the user returns to the row.
		if (mShadowTop != null && save_viewpager_Info != null) {
			int currentSelectTabNumBer = position;
			if (save_viewpager_Info.haveActivityShow && currentSelectTabNumBer > 0) {
				currentSelectTabNumBer = position + 4;
			}
			currentSelectTabNumBer = currentSelectTabNumBer / 4;

			if (currentSelectTabNumBer <= 0) {
				mShadowTop.setVisibility(View.INVISIBLE);
				save_viewpager_Info.Mask_display = false;
			} else {
				mShadowTop.setVisibility(View.VISIBLE);
				save_viewpager_Info.Mask_display = true;
			}
		}
	}

	/**
	 * Asks for another page when the row has not ended and either has no list, or holds fewer than
	 * 200 goods with the cell being built within three rows of the stored end. With 40 goods (10
	 * rows), position 28 needs row 7+3 = 10 and triggers a request; position 24 needs row 9 and
	 * does not.
	 */
	private boolean onNeedRequestData(String menuText, int position) {
		boolean needRequest = false;
		if (menuText != null) {
			MenuView_Info save_viewpager_Info = null;
			if (mGoodsMenuViewInfoMap != null) {
				save_viewpager_Info = mGoodsMenuViewInfoMap.get(menuText);
			}
			if (save_viewpager_Info != null) {
				AppDebug.i(TAG, "needRequestData,--->  save_viewpager_Info.End_Request = " + save_viewpager_Info.End_Request + "; position = " + position);
				if (!save_viewpager_Info.End_Request) {
					ArrayList<Goods> arrayList = null;
					if (mGoodsArrayList != null) {
						arrayList = mGoodsArrayList.get(menuText);
					}
					if (arrayList == null) {
						needRequest = true;
					} else {
						int arrayListSize = arrayList.size();
						if (arrayListSize < 200) {
							int currSaveRowSize = arrayListSize / 4;
							int needRowSize = position / 4 + 3;
							AppDebug.i(TAG, "needRequestData,--->  currSaveRowSize = " + currSaveRowSize);
							AppDebug.i(TAG, "needRequestData,--->  needRowSize = " + needRowSize);
							if (needRowSize >= currSaveRowSize) {
								needRequest = true;
							}
						}
					}
				}
			}
		}
		return needRequest;
	}

	/**
	 * Runs the three delayed actions on the main thread while holding the activity only weakly;
	 * once the activity has been collected, messages are ignored. CHANGE_CLASSIFY carries the menu
	 * row in arg1.
	 */
	private static final class MarketHandler extends Handler {
		private final WeakReference<ThemeMarketActivity> weakReference;

		public MarketHandler(WeakReference<ThemeMarketActivity> weakReference) {
			this.weakReference = weakReference;
		}

		@Override
		public void handleMessage(Message msg) {
			ThemeMarketActivity themeMarketActivity = weakReference.get();
			if (themeMarketActivity != null) {
				switch (msg.what) {
				case WHAT_SHOP_CHANGE_CLASSIFY:
					themeMarketActivity.showThemeMarketItemList(msg.arg1);
					break;
				case WHAT_SHOP_CLASSIFY_LAYOUT_END:
					themeMarketActivity.focusPositionManagerrequestFocus();
					break;
				case WHAT_SHOP_KEYUPEVENT:
					themeMarketActivity.onHandleKeyUpEvent();
					break;
				}
			}
		}
	}

	/**
	 * 功能描述:处理菜单等切换选中焦点项
	 * 
	 * @param postion
	 * @param hasFocus
	 *            ,设置对应postion所指向的位置的type状态
	 * @return void
	 */
	private void HandleClassifyFoucus(final int postion, final boolean hasFocus) {
		AppDebug.i(TAG, "HandleClassifyFoucusRunnable --> hasFocus = " + hasFocus + "; mCurrentClassifyPosition = " + mCurrentClassifyPosition);
		// Builds the row's grid on first use, whatever hasFocus is; everything else happens only
		// when hasFocus is true. A row other than the current one is then activated in one of two
		// ways. If it has no data, its first page is queued for 300 ms later, and the previous
		// grid is hidden (destroyed on low devices). If its grid is already filled, that grid is
		// brought in with animations while the old one animates out.
		if (mGoodsMenuViewInfoMap != null && mSubcategoryList != null) {
			int size = mSubcategoryList.size();
			int postion_size = postion + 1;
			if (postion_size <= size) {
				ThememarketSubcategory cat = mSubcategoryList.get(postion);
				onCreatGoodsListGridView(cat, postion);
				if (cat != null) {
					String menuText = cat.getName();
					MenuView_Info save_viewpager_Info = mGoodsMenuViewInfoMap.get(menuText);
					if (save_viewpager_Info != null) {
						AppDebug.i(TAG, "HandleClassifyFoucusRunnable -->   mCurrentClassifyPosition   = " + mCurrentClassifyPosition + ";  menuText  = "
								+ menuText + "; hasFocus = " + hasFocus + "; postion = " + postion);
						// 当前为选中状态
						if (hasFocus) {
							save_viewpager_Info.gridViewGainFocus = false;
							// Reselecting the current row skips all switching and only updates the
							// current-tab fields below.
							if (mCurrentClassifyPosition != postion) {
								int oldClassifyPosition = mCurrentClassifyPosition;
								final int mCurrentClassifyPosition_temp = postion;
								TBS.Adv.ctrlClicked(CT.Button, save_viewpager_Info.tbs_p, save_viewpager_Info.tbs_name, "uuid=" + CloudUUID.getCloudUUID(),
										"from_channel=" + getmFrom());
								// A false HasRequestData_ChangeMenu means the row has never
								// received goods, or onDestroyGridView has reset it.
								if (!save_viewpager_Info.HasRequestData_ChangeMenu) {
									if (!DeviceJudge.isLowDevice()) {
										if (mCurrentClassifyPosition >= 0) {
											ThememarketSubcategory oldCat = mSubcategoryList.get(mCurrentClassifyPosition);
											String oldmenuText = oldCat.getName();
											MenuView_Info save_viewpager_Info_Old = mGoodsMenuViewInfoMap.get(oldmenuText);
											if (save_viewpager_Info != null) {
												ThememarketGoodsGridView view = ((ThememarketGoodsGridView) save_viewpager_Info_Old.lifeUiGridView);
												if (view != null) {
													view.setVisibility(View.GONE);
												}
											}
										}
									} else {
										onDestroyGridView(oldClassifyPosition);
									}
									// Without a network connection, an error dialog is shown
									// instead and no request is queued. The current position still
									// moves to the new row.
									if (NetWorkUtil.isNetWorkAvailable()) {
										if (mHandler != null) {
											Message message = mHandler.obtainMessage(WHAT_SHOP_CHANGE_CLASSIFY);
											message.arg1 = mCurrentClassifyPosition_temp;
											mHandler.sendMessageDelayed(message, 300L);
										}
									} else {
										showNetworkErrorDialog(false);
									}
								} else {
									ThememarketGoodsGridView goodListLifeUiGridView = ((ThememarketGoodsGridView) save_viewpager_Info.lifeUiGridView);
									if (goodListLifeUiGridView != null) {
										int count = 0;
										ListAdapter listAdapter = goodListLifeUiGridView.getAdapter();
										if (listAdapter != null) {
											count = listAdapter.getCount();
										}
										// A row with the activity header is shown even when it has
										// no goods; the value 3 only serves to make count
										// non-zero.
										if (save_viewpager_Info.haveActivityShow) {
											count = 3;
										}
										if (count != 0) {
											goodListLifeUiGridView.bringToFront();
											goodListLifeUiGridView.stopOutAnimation();
											goodListLifeUiGridView.setVisibility(View.VISIBLE);
											goodListLifeUiGridView.startInAnimation();
											if (mFocusPositionManager != null) {
												mFocusPositionManager.setGridView(goodListLifeUiGridView);
											}
										}
									}
									if (!DeviceJudge.isLowDevice()) {
										if (mCurrentClassifyPosition >= 0) {
											ThememarketSubcategory oldCat = mSubcategoryList.get(mCurrentClassifyPosition);
											String oldmenuText = oldCat.getName();
											MenuView_Info save_viewpager_Info_Old = mGoodsMenuViewInfoMap.get(oldmenuText);
											if (save_viewpager_Info != null) {
												int count = 0;
												ThememarketGoodsGridView oldview = ((ThememarketGoodsGridView) save_viewpager_Info_Old.lifeUiGridView);
												if (oldview != null) {

													ListAdapter listAdapter = oldview.getAdapter();
													if (listAdapter != null) {
														count = listAdapter.getCount();
													}
													if (count != 0) {
														oldview.stopFlip();
														oldview.startOutAnimation();
													}
												}
											}
										}
									} else {
										onDestroyGridView(oldClassifyPosition);
									}

								}
								// Restores this row's saved top-mask and empty-view state.
								if (save_viewpager_Info.Mask_display) {
									mShadowTop.setVisibility(View.VISIBLE);
								} else {
									mShadowTop.setVisibility(View.GONE);
								}
								if (save_viewpager_Info.haveGoods) {
									mEmptyView.setVisibility(View.GONE);
								} else {
									mEmptyView.setVisibility(View.VISIBLE);
								}
							}
							// These lines run for every focused call. Setting mCanMoveRight
							// re-enables DPAD_RIGHT, which dispatchKeyEvent blocked while the move
							// was pending.
							mCurrentSelectTabNumBer = postion;
							mCanMoveRight = true;
							mCurrentClassifyPosition = postion;
						}
					}
				}
			}
		}
	}

	/**
	 * 功能描述:设置背景背景颜色
	 * 
	 * @param backgroudcolor
	 * @return void
	 */
	private void onHandleCommonBackgroudColor(String backgroudcolor, String menucolor, boolean setgradient) {
		// Colors are parsed with Color.parseColor, and an empty string leaves that color
		// unchanged.
		if (mFocusPositionManager != null) {
			if (!TextUtils.isEmpty(backgroudcolor)) {
				mFocusPositionManager.setThememarketBackgroudColor(Color.parseColor(backgroudcolor));
			}
			if (!TextUtils.isEmpty(menucolor)) {
				mFocusPositionManager.setThememarketMenuColor(Color.parseColor(menucolor));
			}
		}
	}

	/**
	 * 功能描述:处理蒙层
	 * 
	 * @param pos
	 * @return void
	 */
	private void onHandleMaskShadow(int pos) {
		// pos is the same 0-based focus index used for mFocus_Array. Values out of range leave
		// both mask backgrounds as they are.
		if (mShadowBottom != null && mBottomShadow != null) {
			int size = mBottomShadow.length;
			if (pos >= 0 && pos < size) {
				mShadowBottom.setBackgroundResource(mBottomShadow[pos]);
			}
		}
		if (mShadowTop != null && mTopShadow != null) {
			int size = mTopShadow.length;
			if (pos >= 0 && pos < size) {
				mShadowTop.setBackgroundResource(mTopShadow[pos]);
			}
		}
	}

	private void onHandleCommonBackgroudLog(Bitmap bm) {
		// Called from the logo load listener once the bitmap has loaded.
		if (mFocusPositionManager != null) {
			mFocusPositionManager.setThememarketLogo(bm);
		}
	}

	/**
	 * 功能描述:动态创建推荐信息区域显示
	 * 
	 */
	private void onInitFlipGridViewHeaderView(ThememarketGoodsGridView goodListLifeUiGridView) {
		// Builds the recommended-activities header for the first grid. Clicking a cell opens its
		// URI, each cell's image loads asynchronously, and the header is added to the grid last.
		if (mThememarketResult != null) {
			mRecommendList = mThememarketResult.getActivitys();
		}
		if (goodListLifeUiGridView != null) {
			mFlipGridViewHeaderView = (FlipGridViewHeaderView) LayoutInflater.from(this).inflate(R.layout.ytsdk_thememarket_header_gridview, null);
			mFlipGridViewHeaderView.setOnItemClickListener(new FocusRelativeLayout.OnItemClickListener() {

				@Override
				public void onItemClick(ViewGroup parent, View view) {
					if (mRecommendList != null && mFlipGridViewHeaderView != null) {
						// A cell's view index is used as its index into mRecommendList, so cells
						// and list entries must be in the same order. A URI that cannot be started
						// shows a toast instead of failing.
						int location = mFlipGridViewHeaderView.getViewIndex(view);
						if (location >= 0) {
							ThememarketRecommend thememarketRecommend = mRecommendList.get(location);
							if (thememarketRecommend != null) {
								String uriString = thememarketRecommend.getUri();
								if (!TextUtils.isEmpty(uriString)) {
									String uri = uriString;
									try {
										Intent intent = new Intent();
										intent.setData(Uri.parse(uri));
										Utils.setInnerActivityIntent(intent);
										startActivity(intent);
									} catch (Exception e) {
										String name = getResources().getString(R.string.ytsdk_themeMarket_not_open);
										Toast.makeText(ThemeMarketActivity.this, name, Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					}
				}
			});
			if (mRecommendList != null) {
				int lenth = mRecommendList.size();
				for (int index = 0; index < lenth; index++) {
					ThememarketRecommend thememarketRecommend = mRecommendList.get(index);
					if (thememarketRecommend != null) {
						if (!TextUtils.isEmpty(thememarketRecommend.getImgUrl())) {

							// Uses the cell at the same index as the entry. Entries without an
							// image URL leave their cell as inflated.
							ItemFocusRelativeLayout view = (ItemFocusRelativeLayout) mFlipGridViewHeaderView.getView(index);
							String picUrl = thememarketRecommend.getImgUrl();
							if (DeviceUtil.getScreenScaleFromDevice(this) < 1.2f) {
								picUrl = PicNameUtil.reNamePicture(picUrl);
							}
							AppDebug.i(TAG, "onInitFlipGridViewHeaderView -->  picUrl = " + picUrl);
							ImageLoaderManager.getImageLoaderManager(this).loadImage(picUrl, new HeaderViewImageLoadingListener(view));
						}
					}
				}
			}
			goodListLifeUiGridView.addHeaderView(mFlipGridViewHeaderView);
		}
	}

	/**
	 * @Title: HeaderViewImageLoadingListener
	 * @Package com.yunos.tbsdk.activity
	 * @Description: FlipGridViewHeaderView GirdView上的图片下载监听器
	 */
	private class HeaderViewImageLoadingListener implements ImageLoadingListener {
		/**
		 * The cell that receives the bitmap. Only completion is handled; failures and
		 * cancellations leave the cell unchanged.
		 */
		private ItemFocusRelativeLayout mItemFocusRelativeLayout;

		public HeaderViewImageLoadingListener(ItemFocusRelativeLayout itemFocusRelativeLayout) {
			mItemFocusRelativeLayout = itemFocusRelativeLayout;
		}

		@Override
		public void onLoadingStarted(String arg0, View arg1) {
		}

		@Override
		public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
		}

		@Override
		public void onLoadingComplete(String arg0, View arg1, Bitmap bm) {
			if (mItemFocusRelativeLayout != null) {
				mItemFocusRelativeLayout.setImage(bm);
			}
		}

		@Override
		public void onLoadingCancelled(String arg0, View arg1) {
		}
	}

	/**
	 * 功能描述:根据当前选中的菜单创建对应的商品列表
	 * 
	 * @param position
	 * @return void
	 */
	private void onCreatGoodsListGridView(final ThememarketSubcategory menuCat, final int position) {
		AppDebug.i(TAG, "onCreatGoodsListGridView -->    position  = " + position);
		// Creates one grid per menu name, once; later calls for a name already in
		// mGoodsMenuViewInfoMap do nothing. The grid stays hidden until data or a row switch shows
		// it. It is added to the shared container and registered in the map last, and
		// HandleClassifyFoucus reads its state from that map.
		if (mGoodsMenuViewInfoMap != null && mGoodsArrayList != null) {
			if (mGirdViewPadding != null && menuCat != null) {
				final String menuText = menuCat.getName();
				if (menuText != null) {
					if (mGoodsMenuViewInfoMap.containsKey(menuText)) {
						AppDebug.i(TAG, "onCreatGoodsListGridView -->   GoodListLifeUiGridView  is contains ");
					} else {
						final MenuView_Info save_viewpager_Info = mGoodListFocuseUnit.getViewPagerInfo();
						final ThememarketGoodsGridView goodListLifeUiGridView = new ThememarketGoodsGridView(this);
						goodListLifeUiGridView.setNumColumns(4);// 设置显示列
						goodListLifeUiGridView.setFlipScrollFrameCount(5);
						goodListLifeUiGridView.setNeedAutoSearchFocused(false);
						goodListLifeUiGridView.setAnimateWhenGainFocus(false, true, true, true);
						int VerticalSpacing = getResources().getDimensionPixelSize(R.dimen.dp_20);
						goodListLifeUiGridView.setVerticalSpacing(VerticalSpacing);
						int HorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.dp_16);
						goodListLifeUiGridView.setHorizontalSpacing(HorizontalSpacing);
						goodListLifeUiGridView.setStretchMode(0);
						// mGirdViewPadding is shared and rewritten for every new grid. The
						// recommend grid narrows the left, right and top padding but keeps the
						// dp_90 bottom.
						mGirdViewPadding.left = getResources().getDimensionPixelSize(R.dimen.dp_52);
						mGirdViewPadding.right = getResources().getDimensionPixelSize(R.dimen.dp_52);
						mGirdViewPadding.top = getResources().getDimensionPixelSize(R.dimen.dp_65);
						mGirdViewPadding.bottom = getResources().getDimensionPixelSize(R.dimen.dp_90);
						AppDebug.i(TAG, "onCreatGoodsListGridView --> mGirdViewPadding = " + mGirdViewPadding);
						goodListLifeUiGridView.setPadding(mGirdViewPadding.left, mGirdViewPadding.top, mGirdViewPadding.right, mGirdViewPadding.bottom);
						save_viewpager_Info.haveActivityShow = false;
						save_viewpager_Info.haveRecommend = false;
						// 第一个菜单切换视图处理
						if (position == 0) {
							// Only row 0 can be the recommend row. haveRecommend switches its
							// paging to item ids. haveActivityShow also adds the header and makes
							// later code shift indexes by one cell or one row.
							if (mThememarketResult.isRecommendShow() && mThememarketResult != null) {
								if (mThememarketResult.isActivityShow()) {
									// 找出第一列视图显示位置
									goodListLifeUiGridView.setFirstColumnMarginleft(getResources().getDimensionPixelSize(R.dimen.dp_18));
									mGirdViewPadding.top = getResources().getDimensionPixelSize(R.dimen.dp_40);
									mGirdViewPadding.right = getResources().getDimensionPixelSize(R.dimen.dp_34);
									mGirdViewPadding.left = getResources().getDimensionPixelSize(R.dimen.dp_34);
									goodListLifeUiGridView.setPadding(mGirdViewPadding.left, mGirdViewPadding.top, mGirdViewPadding.right,
											mGirdViewPadding.bottom);
									onInitFlipGridViewHeaderView(goodListLifeUiGridView);
									save_viewpager_Info.haveActivityShow = true;
								}
								save_viewpager_Info.haveRecommend = true;
							}
						}
						final ThememarketGoodsAdapter adapter = new ThememarketGoodsAdapter(this);
						adapter.setMenuViewInfo(save_viewpager_Info);
						adapter.setGoodListImageHandle(mGoodListImageHandle);
						adapter.onSetGoodListLifeUiGridView(goodListLifeUiGridView);
						adapter.onSetMainHandler(mHandler);
						adapter.onSetFirstGirdViewAdapter(false);
						// Paging state starts at page 1 with nothing received. onCleanMenuViewInfo
						// restores the same values when a grid is destroyed.
						save_viewpager_Info.CurrentRows = 1;
						save_viewpager_Info.TotalRows = 50;
						save_viewpager_Info.CurReqPageCount = 1;
						save_viewpager_Info.menuText = menuText;
						save_viewpager_Info.mInLayout = true;
						save_viewpager_Info.HasRequestData_ChangeMenu = false;
						save_viewpager_Info.Mask_display = false;
						save_viewpager_Info.CommonState = save_viewpager_Info.Mask_display;
						if (position == 0) {
							adapter.onSetFirstGirdViewAdapter(true);
						}
						save_viewpager_Info.Index = position;
						save_viewpager_Info.lifeUiGridView = goodListLifeUiGridView;
						save_viewpager_Info.goodListGirdViewAdapter = adapter;
						save_viewpager_Info.tbs_p = "Market_P_ThemeMarket_CaiDan";
						save_viewpager_Info.tbs_name = "name=" + mTId + "_" + menuText;
						save_viewpager_Info.ReturnTotalResults = 0;
						save_viewpager_Info.End_Request = false;
						// When the grid takes focus, the goods highlight replaces the menu
						// highlight and mMenuFocusGain turns false. This stops the key-up delay in
						// dispatchKeyEvent until the menu is focused again.
						goodListLifeUiGridView.setOnFocusChangeListener(new OnFocusChangeListener() {
							@Override
							public void onFocusChange(View v, boolean hasFocus) {
								AppDebug.i(TAG, "Market.goodListLifeUiGridView.onFocusChange --->" + " v = " + v + "; hasFocus = " + hasFocus);
								if (hasFocus) {
									mMenuFocusGain = false;
									if (mFocusPositionManager != null) {
										mFocusPositionManager.setSelector(mGoodsFocusDrawable);
									}
									if (mThememartetMenuView != null) {
										mThememartetMenuView.setFocusItemLayoutForShopBackgroudState(View.VISIBLE);
										mThememartetMenuView.setTextViewEllipsize(TruncateAt.END);
									}
									save_viewpager_Info.gridViewGainFocus = true;
								}
							}
						});
						goodListLifeUiGridView.setOnFocusFlipGridViewListener(new FocusFlipGridView.OnFocusFlipGridViewListener() {
							@Override
							public void onReachGridViewTop() {
							}

							@Override
							public void onReachGridViewBottom() {

							}

							@Override
							public void onOutAnimationDone() {
								goodListLifeUiGridView.onSetVisibility(View.GONE);
							}

							// Each layout pass hides every other row's grid, and the first pass
							// also resets focus. On low devices, bitmap loading for visible items
							// starts once per row, guarded by checkVisibleItemOfLayoutDone.
							@Override
							public void onLayoutDone(boolean isFirst) {
								ThemeMarketActivity.this.checkVisible(position);
								if (isFirst) {
									mFocusPositionManager.resetFocused();
									goodListLifeUiGridView.invalidate();
								}
								save_viewpager_Info.onLayoutDoneOfIsFirst = isFirst;
								AppDebug.i(TAG, "goodListLifeUiGridView--> onLayoutDone -->  isFirst  = " + isFirst + ";  goodListLifeUiGridView = "
										+ goodListLifeUiGridView);
								if (DeviceJudge.isLowDevice()) {
									if (!save_viewpager_Info.checkVisibleItemOfLayoutDone) {
										onSetCheckVisibleItemOfAdapter(goodListLifeUiGridView, adapter);
										save_viewpager_Info.checkVisibleItemOfLayoutDone = true;
									}
								}
							}
						});
						goodListLifeUiGridView.setOnItemSelectedListener(new ItemSelectedListener() {
							@Override
							public void onItemSelected(View selectview, int position, boolean isSelect, View parent) {
								AppDebug.i(TAG, "goodListLifeUiGridView--> onItemSelected -->  selectview = " + selectview + "; position = " + position
										+ ";  isSelect = " + isSelect);
								if (isSelect) {
									// The current and previous selections are kept so onFinished
									// can restore the highlight after a flip scroll.
									save_viewpager_Info.OldSelectedItem = save_viewpager_Info.CurrentSelectedItem;
									save_viewpager_Info.CurrentSelectedItem = position;
									save_viewpager_Info.OldSelectView = save_viewpager_Info.Selectview;
									save_viewpager_Info.Selectview = selectview;
									ThemeMarketActivity.this.onHandleTopMask(position, save_viewpager_Info);
								}
								HandleSelectView(selectview, goodListLifeUiGridView, position, isSelect, save_viewpager_Info);
							}
						});
						adapter.setOnVerticalItemHandleListener(new GoodListFocuseUnit.onVerticalItemHandleListener() {

							@Override
							public boolean onGetview(ViewGroup container, String ordey, int position) {
								// Called as the adapter builds a cell. If no request is running
								// and onNeedRequestData finds the stored list close to running
								// out, the next page for the current menu row is fetched.
								if (!mIsRequest && ThemeMarketActivity.this.onNeedRequestData(menuText, position)) {
									ThemeMarketActivity.this.showThemeMarketItemList(mCurrentClassifyPosition);
								}
								return true;
							}
						});
						goodListLifeUiGridView.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								if (adapter != null) {
									if (save_viewpager_Info.haveActivityShow) {
										// On the activity row, item positions include the header,
										// so one is subtracted before looking up goods. A position
										// of 0 becomes -1 and opens nothing.
										position--;
									}
									Goods goods = null;
									if (position >= 0) {
										goods = adapter.onGetGoods(position);
									}
									if (goods != null) {
										String itemID = goods.getItemId();
										enterDisplayDetail(itemID);
										TBS.Adv.ctrlClicked(CT.Button, "Market_P_Goods", "name=" + goods.getTitle(), "uuid="
												+ CloudUUID.getCloudUUID(), "from_channel=" + getmFrom());
									}
								}
							}
						});
						goodListLifeUiGridView.setOnFlipGridViewRunnableListener(new FlipGridView.OnFlipRunnableListener() {

							// Starting a flip scroll cancels every pending image load. onFinished
							// then reselects the current item and loads bitmaps only for the
							// visible range.
							@Override
							public void onStart() {
								AppDebug.i(TAG, "setOnFlipGridViewRunnableListener.onStart ... ");
								ImageLoaderManager.getImageLoaderManager(getApplicationContext()).cancelLoadAllTaskFor();
							}

							@Override
							public void onFlipItemRunnable(float value, View view, int index) {

							}

							@Override
							public void onFinished() {
								AppDebug.i(TAG, "setOnFlipGridViewRunnableListener   onFinished ... ");
								adapter.onItemSelected(save_viewpager_Info.Selectview, save_viewpager_Info.CurrentSelectedItem, true, goodListLifeUiGridView);
								ThemeMarketActivity.this.onSetCheckVisibleItemOfAdapter(goodListLifeUiGridView, adapter);
								if (save_viewpager_Info.gridViewGainFocus) {
									if (save_viewpager_Info.Selectview != null) {
										// If the header is selected, the previously selected goods
										// cell is shown unselected; otherwise the current cell is
										// redrawn as selected.
										if (save_viewpager_Info.Selectview instanceof FlipGridViewHeaderView) {
											HandleSelectView(save_viewpager_Info.OldSelectView, goodListLifeUiGridView, save_viewpager_Info.OldSelectedItem,
													false, save_viewpager_Info);
										} else {
											HandleSelectView(save_viewpager_Info.Selectview, goodListLifeUiGridView, save_viewpager_Info.CurrentSelectedItem,
													true, save_viewpager_Info);
										}
									}
									ThemeMarketActivity.this.onHandleTopMask(save_viewpager_Info.CurrentSelectedItem, save_viewpager_Info);
								}
							}
						});
						adapter.onSetOrderby(menuText);
						if (mGoodsArrayList != null) {
							// The adapter receives the row's list from mGoodsArrayList, which is
							// the list onHandlerRequestResult appends to.
							adapter.onSetGoodsArrayList(mGoodsArrayList.get(menuText));
						}
						goodListLifeUiGridView.setAdapter(adapter);
						goodListLifeUiGridView.onSetVisibility(View.GONE);
						if (mGoodsListDisplayContainer != null) {
							// Each grid is stacked in the container at MATCH_PARENT size with the
							// dp_0 margins and centred horizontally. The newest grid becomes the
							// focus manager's grid.
							LayoutParams contanerLp = new LayoutParams(mGirdViewWidth, mGirdViewHeight);// 设置高宽
							contanerLp.setMargins(mGirdViewMargin.left, mGirdViewMargin.top, 0, 0);
							contanerLp.gravity = Gravity.CENTER_HORIZONTAL;
							mGoodsListDisplayContainer.addView(goodListLifeUiGridView, contanerLp);
							if (mFocusPositionManager != null) {
								mFocusPositionManager.setGridView(goodListLifeUiGridView);
							}
						}
						mGoodsMenuViewInfoMap.put(menuText, save_viewpager_Info);
					}
				}
			}
		}
	}

	/**
	 * 功能描述:动态设置当前的位置，以便于数据显示处理
	 * 
	 * @param goodListLifeUiGridView
	 * @param adapter
	 * @return void
	 */
	private void onSetCheckVisibleItemOfAdapter(ThememarketGoodsGridView goodListLifeUiGridView, ThememarketGoodsAdapter adapter) {
		// Passes the grid's current first and last visible positions to the adapter and turns on
		// its visible-item check, then asks it to load bitmaps for that range.
		int firstVisibleItem = goodListLifeUiGridView.getFirstVisiblePosition();
		int lastVisibleItem = goodListLifeUiGridView.getLastVisiblePosition();
		adapter.onSaveVisibleItem(firstVisibleItem, lastVisibleItem);
		AppDebug.i(TAG, "onSetCheckVisibleItemOfAdapter  -->  firstVisibleItem  = " + firstVisibleItem + ";  lastVisibleItem = " + lastVisibleItem);
		adapter.onSetCheckVisibleItem(true);
		adapter.onCheckVisibleItemAndLoadBitmap();
	}

	/**
	 * 功能描述:按键弹起500毫秒后，处理新的菜单焦点位置。
	 * 
	 * @return void
	 */
	private void onHandleKeyUpEvent() {
		// Runs 500 ms after the last menu key-up. The old row is passed with false, which only
		// makes sure its grid exists. The new row is then activated and becomes the old row, and
		// resetting newPostion to -1 ends the pending move.
		if (mSelectItemInfo != null && mSelectItemInfo.newPostion != -1) {
			HandleClassifyFoucus(mSelectItemInfo.oldPostion, false);
			HandleClassifyFoucus(mSelectItemInfo.newPostion, true);
			mSelectItemInfo.oldPostion = mSelectItemInfo.newPostion;
			mSelectItemInfo.newPostion = -1;
		}
	}

	/**
	 * 功能描述:进入商品详情界面
	 * 
	 * @param mItemIDStr
	 * @return void
	 */
	private void enterDisplayDetail(String mItemIDStr) {
		AppDebug.i(TAG, "enterDisplayDetail getItemId = " + mItemIDStr);
		// An empty item id opens nothing. Otherwise the detail page receives the id, the module
		// "detail" and the current from channel.
		if (!TextUtils.isEmpty(mItemIDStr)) {
			Intent intent = new Intent(this, DetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("itemId", mItemIDStr);
			bundle.putString("module", "detail");
			bundle.putString("from", getmFrom());
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		// Clears the in-flight flag before the base class handles back.
		mIsRequest = false;
		super.onBackPressed();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// While the menu has focus and a row move is pending, DPAD_RIGHT is swallowed so focus
		// cannot enter a grid that is about to change. Each key-down cancels the pending switch,
		// and each key-up with a recorded selection reschedules it for 500 ms later. So tapping
		// down through rows 1, 2 and 3 quickly activates only row 3. A key-up with nothing pending
		// re-enables the right key.
		boolean result = false;
		final int keyAction = event.getAction();
		int keyCode = event.getKeyCode();
		AppDebug.i(TAG, "dispatchKeyEvent --> keyCode = " + keyCode + "; mCanMoveRight = " + mCanMoveRight + "; mMenuFocusGain = " + mMenuFocusGain);
		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !mCanMoveRight && mMenuFocusGain) {
			result = true;
		} else {
			result = super.dispatchKeyEvent(event);
			if (keyAction == KeyEvent.ACTION_UP) {
				if (mMenuFocusGain && mSelectItemInfo != null) {
					if (mSelectItemInfo.newPostion != -1) {
						if (mHandler != null) {
							mCanMoveRight = false;
							mHandler.sendEmptyMessageDelayed(WHAT_SHOP_KEYUPEVENT, KEY_DELAY);
						}
					} else {
						mCanMoveRight = true;
					}
				}
			} else if (keyAction == KeyEvent.ACTION_DOWN) {
				if (mHandler != null) {
					mHandler.removeMessages(WHAT_SHOP_KEYUPEVENT);
				}
			}
		}
		return result;
	}

	@Override
	protected void onDestroy() {
		// Teardown runs after the base class. Callbacks that arrive later find mHandler null or
		// the activity flagged as destroyed.
		super.onDestroy();
		onClearAndDestroy();
	}

	/**
	 * 功能描述:清除和销毁数据
	 * 
	 * @return void
	 */
	private void onClearAndDestroy() {
		// Removes all grids, cancels every queued message and runnable, and clears all lists and
		// helpers. The fields are set to null so that late callbacks find them missing.
		if (mGoodsListDisplayContainer != null) {
			mGoodsListDisplayContainer.removeAllViews();
			mGoodsListDisplayContainer = null;
		}
		if (mHandler != null) {
			mHandler.removeCallbacks(null);
			mHandler.removeMessages(WHAT_SHOP_CHANGE_CLASSIFY);
			mHandler.removeMessages(WHAT_SHOP_CLASSIFY_LAYOUT_END);
			mHandler.removeMessages(WHAT_SHOP_KEYUPEVENT);
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}
		if (mSubcategoryList != null) {
			mSubcategoryList.clear();
			mSubcategoryList = null;
		}
		if (mRecommendList != null) {
			mRecommendList.clear();
			mRecommendList = null;
		}
		if (mGoodsDataHandle != null) {
			mGoodsDataHandle.onClearDataAndDestroy();
			mGoodsDataHandle = null;
		}
		mThememarketResult = null;
		if (mGoodsArrayList != null) {
			// Each row's goods list is emptied before the map itself, since the adapters were
			// handed these lists.
			Iterator<Entry<String, ArrayList<Goods>>> iter = mGoodsArrayList.entrySet().iterator();
			while (iter.hasNext()) {
				Entry<String, ArrayList<Goods>> entry = iter.next();
				ArrayList<Goods> val = entry.getValue();
				val.clear();
			}
			mGoodsArrayList.clear();
			mGoodsArrayList = null;
		}
		if (mGoodsMenuViewInfoMap != null) {
			// Every row's adapter and grid children are released before the map is dropped.
			Iterator<Entry<String, MenuView_Info>> iter = mGoodsMenuViewInfoMap.entrySet().iterator();
			while (iter.hasNext()) {
				Entry<String, MenuView_Info> entry = iter.next();
				MenuView_Info val = entry.getValue();
				if (val != null) {
					ThememarketGoodsAdapter goodListGirdViewAdapter = ((ThememarketGoodsAdapter) val.goodListGirdViewAdapter);
					if (goodListGirdViewAdapter != null) {
						goodListGirdViewAdapter.onClearAndDestroy();
					}
					if (val.lifeUiGridView != null) {
						val.lifeUiGridView.removeAllViewsInLayout();
					}
				}
			}
			mGoodsMenuViewInfoMap.clear();
			mGoodsMenuViewInfoMap = null;
		}
		if (mGoodListImageHandle != null) {
			mGoodListImageHandle.onDestroyAndClear();
			mGoodListImageHandle = null;
		}
		if (mThememarketMenuAdapter != null) {
			mThememarketMenuAdapter.onDestroyAndClear();
			mThememarketMenuAdapter = null;
		}
		mFocusPositionManager = null;
		mGoodsFocusDrawable = null;
		mClassifyFocusDrawable = null;
		mThememartetMenuView = null;
	}

	/**
	 * 功能描述:清空存储菜单信息
	 * 
	 * @param menuView_Info
	 * @return void
	 */
	private void onCleanMenuViewInfo(MenuView_Info menuView_Info) {
		// Returns a row to the state it had when first built, and also sets firstStartRequestData
		// to true and checkVisibleItemOfLayoutDone to false, so the next visit requests page 1
		// again.
		if (menuView_Info != null) {
			menuView_Info.CurrentRows = 1;
			menuView_Info.CurReqPageCount = 1;
			menuView_Info.mInLayout = true;
			menuView_Info.HasRequestData_ChangeMenu = false;
			menuView_Info.Mask_display = false;
			menuView_Info.CommonState = menuView_Info.Mask_display;
			menuView_Info.ReturnTotalResults = 0;
			menuView_Info.End_Request = false;
			menuView_Info.firstStartRequestData = true;
			menuView_Info.checkVisibleItemOfLayoutDone = false;
		}
	}

	public void onDestroyGridView(int oldPosition) {
		// Used on low devices instead of hiding the previous grid. Only a valid index with an
		// existing row is handled, so -1 (no previous row) does nothing. The row's goods are
		// cleared, its adapter and grid children are released, the grid is hidden and its state is
		// reset. The grid stays in the map and the container for reuse.
		if (mSubcategoryList != null && mGoodsMenuViewInfoMap != null && oldPosition >= 0 && oldPosition <= (mSubcategoryList.size() - 1)) {
			ThememarketSubcategory oldCat = mSubcategoryList.get(oldPosition);
			String oldmenuText = oldCat.getName();
			MenuView_Info menuView_Info = null;
			if (oldmenuText != null) {
				if (mGoodsMenuViewInfoMap.containsKey(oldmenuText)) {
					menuView_Info = mGoodsMenuViewInfoMap.get(oldmenuText);
				}
			}
			if (menuView_Info != null) {
				if (mGoodsArrayList != null) {
					ArrayList<Goods> goodsList = mGoodsArrayList.get(oldmenuText);
					goodsList.clear();
				}
				ThememarketGoodsAdapter goodListGirdViewAdapter = ((ThememarketGoodsAdapter) (menuView_Info.goodListGirdViewAdapter));
				if (goodListGirdViewAdapter != null) {
					goodListGirdViewAdapter.onClearAndDestroyOfChange();
				}
				if (menuView_Info.lifeUiGridView != null) {
					menuView_Info.lifeUiGridView.removeAllViewsInLayout();
					menuView_Info.lifeUiGridView.setVisibility(View.GONE);
				}
				onCleanMenuViewInfo(menuView_Info);
			}
		}
	}

	/**
	 * Target of the delayed LAYOUT_END message; it resets focus and then moves it to the menu from
	 * the left.
	 */
	public void focusPositionManagerrequestFocus() {
		if (mFocusPositionManager != null) {
			mFocusPositionManager.resetFocused();
			mFocusPositionManager.requestFocus(mThememartetMenuView, View.FOCUS_LEFT);
		}

	}

	/**
	 * Hides every grid whose row index differs from currentIndex, and leaves the current grid's
	 * visibility as it is.
	 */
	public void checkVisible(int currentIndex) {
		if (mGoodsMenuViewInfoMap != null) {
			Iterator<Entry<String, MenuView_Info>> it = mGoodsMenuViewInfoMap.entrySet().iterator();
			while (it.hasNext()) { // 隐藏非当前菜单的商品列表
				Entry<String, MenuView_Info> entry = it.next();
				MenuView_Info menuView_Info = entry.getValue();
				if (menuView_Info != null) {
					if (menuView_Info.Index != currentIndex && menuView_Info.lifeUiGridView != null) {
						menuView_Info.lifeUiGridView.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	@Override
	protected void refreshData() {

	}

	@Override
	public String getPageName() {
		return "ZhuTiShiChang";
	}

	@Override
	public Properties getPageProperties() {
		// Adds the theme id to the base page properties when present. handleThemeMarketInfo later
		// adds the title under "name".
		Properties p = super.getPageProperties();
		if (!TextUtils.isEmpty(mTId)) {
			p.setProperty("id", mTId);
		}
		return p;
	}
}
