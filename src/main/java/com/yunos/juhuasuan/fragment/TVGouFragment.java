/*
 * A fragment hosted by the home activity lists the group-buy items of one category in a focusable
 * list and plays the selected item's video beside it, with a title, a sold or stock count, a
 * countdown and a status badge. getTVGouList fills mItemList, onDataRequestDone reorders it and
 * gives it to a TVGouDataAdapter, and each list selection calls Video.play, which refreshes the
 * info panel at once and starts the stream one second later. A click chains an item-by-id request
 * and an item-detail request behind a wait dialog, then opens DetailActivity with request code 2;
 * onActivityResult patches the rows that activity reports. The show, hide, start and pause
 * callbacks stop or restart the video, and the listeners share mPosition to keep the highlighted
 * row in step with focus.
 */
package com.yunos.juhuasuan.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.activity.DetailActivity;
import com.yunos.juhuasuan.activity.HomeActivity;
import com.yunos.juhuasuan.adapter.ItemStatusEnum;
import com.yunos.juhuasuan.adapter.TVGouDataAdapter;
import com.yunos.juhuasuan.bo.CategoryMO;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.seckill.common.AppHandler;
import com.yunos.juhuasuan.component.dialog.CustomDialog;
import com.yunos.juhuasuan.component.dialog.WaitProgressDialog;
import com.yunos.juhuasuan.config.SystemConfig;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.time.ServerTimeSynchronizer;
import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.juhuasuan.util.TimeUtil;
import com.yunos.juhuasuan.view.JuListView;
import com.yunos.juhuasuan.view.VideoView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.NetWork;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fragment has only a constructor that takes the host activity and no default constructor,
 * which Android lint flags for fragments; the annotation silences that check.
 */
@SuppressLint("ValidFragment")
public class TVGouFragment extends BaseFragment {

	public static final String TAG = "TVGouFragment";

	private HomeActivity mContext;

	/**
	 * Holds the views looked up once in onViewCreated; Video copies these references in its
	 * constructor, so the holder must be filled before Video is built.
	 */
	protected class TVGouViewHolder {
		LinearLayout tvgouCategoryLayout, contentLinearLayout;
		ProgressBar lodingProgressBar;
		VideoView itemVideoView;
		ImageView videoLoadingBarImageView;
		JuListView itemListView;
		TextView itemTitleTextView;
		TextView itemSoldNumTextView;
		TextView itemLeftTimeTextView;
		ImageView itemStatusImageView;
	}

	private TVGouViewHolder viewHolder;

	/**
	 * Backs the adapter; onDataRequestDone replaces it with the reordered copy, and reLoadData
	 * sets it to null when the data is stale, which makes the next onShow fetch it again.
	 */
	private List<ItemMO> mItemList;
	private CategoryMO mCatagory;
	/**
	 * The one running countdown; initUi and TimeCount.onFinish cancel it before replacing it, so
	 * only one timer writes the left-time view.
	 */
	private TimeCount mTimeCount;
	private TVGouDataAdapter mTvGouDataAdapter;

	/**
	 * The focus and selection listeners subtract getFirstVisiblePosition from this value to find
	 * the row's child view, e.g. mPosition 7 with firstVisible 5 gives child index 2.
	 */
	private int mPosition = -1; // 列表选中的位置
	private Video video;
	/**
	 * Set to true by onShow so that the selection made before the list has focus is not drawn as
	 * highlighted; the first selection or requestFocus clears it.
	 */
	private boolean switchTVGoufirst = true;
	private int mSelectionItemTop = 0; // 保存选中的Item的Top距离
	/**
	 * reLoadData measures the data's age from this time against SystemConfig.RElOADDATA_TIME.
	 */
	private Long dataLoadTime = System.currentTimeMillis(); // 数据的加载时间
	/**
	 * Lets onShow run its one-time setup only once between a show and the next hide or pause.
	 */
	private boolean onShow = false;
	/**
	 * Set by the ItemByIdBuinessRequestListener constructor and dismissed by whichever step ends
	 * the request chain, so both listeners can reach the same dialog.
	 */
	private WaitProgressDialog mWaitDialog;

	public TVGouFragment(int containerViewId, String tag, HomeActivity context) {
		super(R.layout.jhs_tvgou_fragment, containerViewId, tag, context);
		mContext = context;
	}

	/**
	 * The object must be a CategoryMO or the cast throws ClassCastException; the category is used
	 * later for reloading, for matching detail results and for the detail intent.
	 */
	public static TVGouFragment newInstance(Object object, int containerViewId, String tag, HomeActivity context) {
		TVGouFragment tvgouFragment = new TVGouFragment(containerViewId, tag, context);
		tvgouFragment.mCatagory = (CategoryMO) object;
		return tvgouFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewHolder = new TVGouViewHolder();
		viewHolder.tvgouCategoryLayout = (LinearLayout) view.findViewById(R.id.tvgou_category_layout);
		viewHolder.contentLinearLayout = (LinearLayout) view.findViewById(R.id.tvgou_content);
		viewHolder.lodingProgressBar = (ProgressBar) view.findViewById(R.id.tvgou_loading);
		viewHolder.itemVideoView = (VideoView) view.findViewById(R.id.item_video);
		viewHolder.videoLoadingBarImageView = (ImageView) view.findViewById(R.id.video_loading_bar);
		viewHolder.itemListView = (JuListView) view.findViewById(R.id.item_list);
		viewHolder.itemTitleTextView = (TextView) view.findViewById(R.id.item_title);
		viewHolder.itemSoldNumTextView = (TextView) view.findViewById(R.id.item_soldnum);
		viewHolder.itemLeftTimeTextView = (TextView) view.findViewById(R.id.item_leftTime);
		viewHolder.itemStatusImageView = (ImageView) view.findViewById(R.id.item_status);
		// Video has to exist before the data load that follows, because onDataRequestDone calls
		// video.play.
		video = new Video(mContext, viewHolder);
		
		//数据请求
		getTVGouList();
		
		// The video view never takes focus, so D-pad keys stay in the list; up goes to the
		// category bar, and left and right point back at the list so focus cannot leave sideways.
		viewHolder.itemVideoView.setFocusable(false);
		viewHolder.itemListView.setNextFocusUpId(R.id.category_List_bar);
		viewHolder.itemListView.setNextFocusRightId(R.id.item_list);
		viewHolder.itemListView.setNextFocusLeftId(R.id.item_list);
		
		// Losing focus removes the row highlight and saves its top offset for JuListView; gaining
		// focus draws the highlight again on the row at mPosition.
		viewHolder.itemListView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				AppDebug.i(TAG, TAG + ".itemListView.onFocusChange hasFocus=" + hasFocus);
				ListView parent = (ListView) v;
				if (!hasFocus) {
					int firstVisible = parent.getFirstVisiblePosition();
					// When mPosition is -1 or the row has scrolled off above, the index would be
					// negative, so the row is skipped.
					if (mPosition >= firstVisible) {
						View oldView = parent.getChildAt(mPosition - firstVisible);
						if (null != oldView) {
							oldView.findViewById(R.id.item_image_selection).setVisibility(View.GONE);
							oldView.findViewById(R.id.item_discount).setVisibility(View.GONE);
							TextView titleTextView = (TextView) oldView.findViewById(R.id.item_title);
							titleTextView.setEllipsize(TextUtils.TruncateAt.END);
						} else {
							AppDebug.i(TAG, TAG + ".onItemSelected oldView is null");
						}
						//记录当前选中项的Top值
						if (null != oldView) {
							mSelectionItemTop = oldView.getTop();
							viewHolder.itemListView.onSetItemPosition(mSelectionItemTop);
						}
					}
				} else {
					int firstVisible = parent.getFirstVisiblePosition();
					// No range check here; ViewGroup.getChildAt returns null for an index outside
					// its children, and the null check below covers that case.
					View firstview = parent.getChildAt(mPosition - firstVisible);
					AppDebug.i(TAG, TAG + ".itemListView.onFocusChange firstview=" + firstview + ", mPosition="
							+ mPosition + ", firstVisible=" + firstVisible);
					if (null != firstview) {
						firstview.findViewById(R.id.item_image_selection).setVisibility(View.VISIBLE);
						firstview.findViewById(R.id.item_discount).setVisibility(View.VISIBLE);
						TextView titleTextView = (TextView) firstview.findViewById(R.id.item_title);
						titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
					}
				}
			}
		});
		// Each selection removes the highlight from the previous row, highlights the new one
		// unless this is the first selection after a show, records the position and plays that
		// item's video.
		viewHolder.itemListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				AppDebug.i(TAG, TAG + ".itemListView.onItemSelected position=" + position + ", id=" + id + ", view="
						+ view);
				int firstVisible = parent.getFirstVisiblePosition();
				if (mPosition >= firstVisible) {
					View oldView = parent.getChildAt(mPosition - firstVisible);
					if (null != oldView) {
						oldView.findViewById(R.id.item_image_selection).setVisibility(View.GONE);
						oldView.findViewById(R.id.item_discount).setVisibility(View.GONE);

						TextView titleTextView = (TextView) oldView.findViewById(R.id.item_title);
						titleTextView.setEllipsize(TextUtils.TruncateAt.END);
					} else {
						AppDebug.i(TAG, TAG + ".onItemSelected oldView is null");
					}
				}
				if (null != view && !switchTVGoufirst) {
					view.findViewById(R.id.item_image_selection).setVisibility(View.VISIBLE);
					view.findViewById(R.id.item_discount).setVisibility(View.VISIBLE);
					
					TextView titleTextView = (TextView) view.findViewById(R.id.item_title);
					titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				}
				// This must run after the old row is cleared, because the clearing code above uses
				// the previous value.
				mPosition = position;
				switchTVGoufirst = false;
				ItemMO item = (ItemMO) parent.getItemAtPosition(position);
				video.play(item);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				int firstVisible = parent.getFirstVisiblePosition();
				if (mPosition >= firstVisible) {
					View oldView = parent.getChildAt(mPosition - firstVisible);
					if (null != oldView) {
						oldView.findViewById(R.id.item_image_selection).setVisibility(View.GONE);
						oldView.findViewById(R.id.item_discount).setVisibility(View.GONE);

						TextView titleTextView = (TextView) oldView.findViewById(R.id.item_title);
						titleTextView.setEllipsize(TextUtils.TruncateAt.END);
					} else {
						AppDebug.i(TAG, TAG + ".onItemSelected oldView is null");
					}
				}
			}

		});
		// The position travels with the request chain into the detail intent, so the detail screen
		// can report back which rows changed.
		viewHolder.itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				AppDebug.i(TAG, TAG + ".itemListView.onItemClick is running!");
				WaitProgressDialog waitDialog = new WaitProgressDialog(mContext);
				waitDialog.show();
				ItemMO item = (ItemMO) viewHolder.itemListView.getItemAtPosition(position);
				BusinessRequest.getBusinessRequest().requestGetItemById(TVGouFragment.this.mContext, "0", item.getJuId(),
						new ItemByIdBuinessRequestListener(TVGouFragment.this, waitDialog, position));
			}
		});
	}
	
	/**
	 * The video is restarted whatever the result is, because onPause stopped it when the detail
	 * screen opened.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		video.play();
		// Request code 2 matches the startActivityForResult call in
		// ItemDetailBusinessRequestListener.
		if (Activity.RESULT_OK == resultCode && 2 == requestCode && null != data) {
			String categoryId = data.getStringExtra("categoryId");
			if (categoryId.equals(mCatagory.getCid())) {
				// The list is read again from BusinessRequest's cache for this category, and each
				// returned position replaces its adapter row; e.g. positions {3} replaces row 3
				// with mItemList.get(3).
				mItemList = BusinessRequest.getBusinessRequest().getCategoryItemList(mCatagory.getCid());
				int[] positions = data.getIntArrayExtra("positions");
				if(null != positions && positions.length > 0){
					if(null != mTvGouDataAdapter){
						for(Integer pos:positions){
							mTvGouDataAdapter.updateItemOfList(pos, mItemList.get(pos));
						}
						mTvGouDataAdapter.notifyDataSetChanged();
					}
				}
			}
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		AppDebug.i(TAG, TAG + "-onHiddenChanged is running! hidden=" + hidden);
	}

	/**
	 * reLoadData runs first and may set mItemList to null, so the empty-list check below then
	 * refetches and shows the loading spinner.
	 */
	@Override
	public void onShow(FragmentTransaction ft) {
		AppDebug.i(TAG, TAG + "-onShow is running!");

		super.onShow(ft);
		reLoadData();
		switchTVGoufirst = true;
		if (!onShow) {
			onShow = true;
			if (viewHolder != null && viewHolder.tvgouCategoryLayout != null) {
				if (viewHolder.tvgouCategoryLayout.getVisibility() != View.VISIBLE) {
					viewHolder.tvgouCategoryLayout.setVisibility(View.VISIBLE);
				}
				if (mItemList == null || mItemList.size() <= 0) {
					viewHolder.contentLinearLayout.setVisibility(View.GONE);
					viewHolder.lodingProgressBar.setVisibility(View.VISIBLE);
					getTVGouList();
				}
			}
			if (viewHolder != null && viewHolder.itemVideoView != null) {
				if (viewHolder.itemVideoView.getVisibility() != View.VISIBLE) {
					viewHolder.itemVideoView.setVisibility(View.VISIBLE);
				}
			}
			if (null != video && !video.isPlaying()) {
				video.play();
			}
		}
	}

	/**
	 * Stopping the video also removes any pending delayed start; clearing onShow lets the next
	 * onShow run its setup again.
	 */
	@Override
	public void onHide(FragmentTransaction ft) {
		AppDebug.i(TAG, TAG + "-onHide is running!");
		if (null != video) {
			video.stop();
		}
		if (viewHolder != null && viewHolder.itemVideoView != null) {
			viewHolder.itemVideoView.setVisibility(View.GONE);
		}
		switchTVGoufirst = false;
		onShow = false;
		super.onHide(ft);
	}

	/**
	 * The video plays only while the fragment is not hidden; a hidden fragment starts it later in
	 * onShow.
	 */
	@Override
	public void onStart() {
		AppDebug.i(TAG, TAG + "-onStart is running!");
		if (!isHidden() && null != video) {
			video.play();
		}
		super.onStart();
	}

	/**
	 * Clearing onShow here makes the next onShow restart the video and check the list again.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (null != video) {
			video.stop();
		}
		if (viewHolder != null && viewHolder.itemVideoView != null) {
			viewHolder.itemVideoView.setVisibility(View.GONE);
		}
		onShow = false;
	}

	/**
	 * If the views do not exist yet, a handler retries after 500 ms and keeps retrying until the
	 * list view exists.
	 */
	@Override
	public void requestFocus() {
		AppDebug.i(TAG, TAG + ".requestFocus is running!");
		if (viewHolder != null && viewHolder.itemListView != null) {
			AppDebug.i(TAG, TAG + ".requestFocus viewHolder.itemListView.requestFocus()");
			viewHolder.itemListView.requestFocus();
			switchTVGoufirst = false;
		} else {
			RequestFocusHandle rfh = new RequestFocusHandle(TVGouFragment.this);
			rfh.sendEmptyMessageDelayed(0, 500);
		}
	}

	/**
	 * When getT gives null the retry chain ends, because no further message is posted.
	 */
	private static final class RequestFocusHandle extends AppHandler<TVGouFragment> {

		private RequestFocusHandle(TVGouFragment f) {
			super(f);
		}

		@Override
		public void handleMessage(Message msg) {
			TVGouFragment f = getT();
			if (null != f) {
				f.requestFocus();
			}
		}
	}

	/**
	 * Resets dataLoadTime and fills mItemList with a single item built from literal values, then
	 * hands it directly to onDataRequestDone without a network request.
	 */
	private void getTVGouList() {
		dataLoadTime = System.currentTimeMillis();
		
		// 构造固定的商品数据
		mItemList = new ArrayList<ItemMO>();
		ItemMO item1 = new ItemMO();
		item1.setItemId(36733507955l);
		item1.setPicUrl("http://img01.taobaocdn.com/imgextra/i1/771184756/T26Ox0XttXXXXXXXXX-771184756.jpg");
		item1.setVideoUrl("http://cloud.video.taobao.com/play/u/916927465/p/1/e/4/t/1/d//fv/10520505.m3u8");
		item1.setLongName("【Drstorage/收纳博士】全球人气NO.1 精品礼盒装压缩袋 高端大气上档次—韩国申智贤代言 豪华配置：2特大3大2中3小2手卷1高端电泵1专业手泵");
		item1.setShortName("[电视团]收纳博士超厚14件套压缩袋配高端电泵 精品礼盒套装");
		item1.setItemUrl("");
		item1.setItemCount(500);
		item1.setParentCategory(1L);
		item1.setChildCategory(2L);
		item1.setShopType(3);
		item1.setPayPostage(1);
		item1.setOriginalPrice(1L);
		item1.setPicWideUrl("");
		item1.setActivityPrice(50L);
		item1.setCity("杭州");
		item1.setItemDesc("");
		item1.setItemStatus(-1);
		item1.setItemGuarantee("a");
		item1.setDiscount(40.0);
		item1.setCheckComment("b");
		item1.setPlatformId(1L);
		item1.setGroupId(4L);
		item1.setSellerId(100L);
		item1.setSellerNick("aaa");
		item1.setSellerCredit(1);
		item1.setCategoryId(1L);
		item1.setSoldCount(600);
		item1.setLimitNum(1000);
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-hh");
		// If a date fails to parse, the stack trace is printed and the item keeps whatever online
		// start and end times ItemMO holds by default.
		try {
			Date d1 = df.parse("2014-01-01");
			Date d2 = df.parse("2014-02-09");
			item1.setOnlineStartTime(d1.getTime());
			item1.setOnlineEndTime(d2.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		item1.setKey("abc");
		item1.setImageLabel("abc");
		item1.setPreOnline(true);
		item1.setPushName("abc");
		mItemList.add(item1);
		onDataRequestDone();
	}

	/**
	 * Partitions the items by status while keeping their relative order: buyable first, then not
	 * started, then the rest; e.g. [notStart A, buy B, over C, buy D] becomes [B, D, A, C].
	 */
	private void onDataRequestDone() {
		if (mItemList != null && mItemList.size() > 0) {
			List<ItemMO> orderedList = new ArrayList<ItemMO>();
			List<ItemMO> isAbleBuyItems = new ArrayList<ItemMO>();
			List<ItemMO> isNotStartItems = new ArrayList<ItemMO>();
			List<ItemMO> otherStatusItems = new ArrayList<ItemMO>();

			for (ItemMO item : mItemList) {
				if (item.isAbleBuy()) {
					isAbleBuyItems.add(item);
				} else if (item.isNotStart()) {
					isNotStartItems.add(item);
				} else {
					otherStatusItems.add(item);
				}
			}

			orderedList.addAll(isAbleBuyItems);
			orderedList.addAll(isNotStartItems);
			orderedList.addAll(otherStatusItems);
			mItemList = orderedList;
			AppDebug.i(TAG, "onDataRequestDone2, mItemList.size(): " + mItemList.size());
			viewHolder.contentLinearLayout.setVisibility(View.VISIBLE);
			viewHolder.lodingProgressBar.setVisibility(View.GONE);
			mTvGouDataAdapter = new TVGouDataAdapter(mContext, mItemList);
			viewHolder.itemListView.setAdapter(mTvGouDataAdapter);
			// Right after setAdapter no row may be selected yet, so the first item is played
			// instead.
			ItemMO item = (ItemMO) viewHolder.itemListView.getSelectedItem();
			if (null == item) {
				item = mTvGouDataAdapter.getItem(0);
			}
			video.play(item);
		} else {
			// With no items only the spinner is hidden, and the content layout stays as it was.
			viewHolder.lodingProgressBar.setVisibility(View.GONE);
			AppDebug.i(TAG, "onDataRequestDone, mItemList is null or size <= 0");
		}
		AppDebug.i(TAG, "onDataRequestDone, end");
	}

	/**
	 * Once the data is at least RElOADDATA_TIME old, this drops the list and the cached category
	 * data and restarts the clock; the actual fetch happens in onShow.
	 */
	public void reLoadData() {
		// 超过重新加载间隔时清空已缓存的数据
		if (System.currentTimeMillis() - dataLoadTime >= SystemConfig.RElOADDATA_TIME) {
			AppDebug.i(TAG, TAG + ".reLoadData System.currentTimeMillis()=" + System.currentTimeMillis()
					+ ", dataLoadTime=" + dataLoadTime + ", time=" + (System.currentTimeMillis() - dataLoadTime)
					+ ", RElOADDATA_TIME=" + SystemConfig.RElOADDATA_TIME + ", categroy=" + mCatagory.getName());
			mItemList = null;
			BusinessRequest.getBusinessRequest().removeMCategoryItemData(mCatagory.getCid());
			dataLoadTime = System.currentTimeMillis();
		}
	}

	/**
	 * Counts down to the end of the current phase and, on finishing, moves the item from not
	 * started to buyable (starting a new countdown to its end time) or from buyable to out of
	 * time.
	 */
	class TimeCount extends CountDownTimer {
		private TextView mLeftTimeTextView;
		private TextView mSoldNumTextView;
		private ImageView mStatusImageView;
		private ItemMO mItem;

		public TimeCount(ItemMO item, TextView leftTimeTextView, TextView soldNumTextView, ImageView statusImageView,
				long millisInFuture) {
			// The 100 ms interval matches the tenths digit that onTick prints.
			super(millisInFuture, 100);// 分别为 总计时长 和 计时间隔
			mItem = item;
			mLeftTimeTextView = leftTimeTextView;
			mSoldNumTextView = soldNumTextView;
			mStatusImageView = statusImageView;
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Shows zero on the display before the status changes.
			onTick(0);
			// The remaining time is measured against server time, the same way initUi measures it;
			// the display also switches from the stock count to the sold count.
			if (mItem.isNotStart()) {
				mItem.setItemStatus(ItemStatusEnum.AVAIL_BUY.getValue());
				long leftTime = mItem.getOnlineEndTime()
						- TimeUtil.getCurrentTime(ServerTimeSynchronizer.getCurrentTime());
				Log.i("@@","leftTime : " + leftTime);
				if (null != mTimeCount) {
					mTimeCount.cancel();
				}
				mTimeCount = new TimeCount(mItem, mLeftTimeTextView, mSoldNumTextView,
						mStatusImageView, leftTime);
				mTimeCount.start();
				String detailSold = getString(R.string.jhs_detail_sold_desc) + " " + mItem.getSoldCount();
				mSoldNumTextView.setText(detailSold);
			} else if (mItem.isAbleBuy()) {
				mItem.setItemStatus(ItemStatusEnum.OUT_OF_TIME.getValue());
			}
			// The badge uses the same order of checks as initUi: no stock, over, not started, then
			// ongoing.
			if (mItem.isNoStock()) {
				mStatusImageView.setImageResource(R.drawable.jhs_no_stock);
			} else if (mItem.isOver()) {
				mStatusImageView.setImageResource(R.drawable.jhs_over);
			} else if (mItem.isNotStart()) {
				mStatusImageView.setImageResource(R.drawable.jhs_not_start);
			} else {
				mStatusImageView.setImageResource(R.drawable.jhs_jinxingzhong);
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			SimpleDateFormat dateFormat = new SimpleDateFormat(":mm:ss.");
			StringBuffer sb = new StringBuffer();
			sb.append(millisUntilFinished / (60 * 60 * 1000));
			sb.append(dateFormat.format(millisUntilFinished));
			sb.append((millisUntilFinished / 100) % 10);
			mLeftTimeTextView.setText(sb.toString());

		}
	}

	/**
	 * Holds the video view and the info panel for the current item: play stores the item, stops
	 * the old playback, fills the panel through initUi and posts a delayed start, while stop
	 * cancels that start and ends playback.
	 */
	public class Video {

		private Context mContext;
		private VideoView mVideoView;
		private ImageView mVideoLoadingBar;
		private ItemMO mItem;
		private ListView mListView;
		private TextView mItemTitleTextView;
		private TextView mItemSoldNumTextView;
		private TextView mItemLeftTimeTextView;
		private ImageView mItemStatusImageView;
		/**
		 * This one message code serves both the delayed start in playHandler and the separate
		 * handler in videoDelayPause.
		 */
		private final int MSG_PALY = 0;
		/**
		 * Every play call stops the pending start before posting a new one, so quick scrolling
		 * through the list starts only the stream of the row it settles on.
		 */
		private int delayTime = 1000;

		public Video(Context context, TVGouViewHolder holder) {
			mContext = context;
			mVideoView = holder.itemVideoView;
			mVideoLoadingBar = holder.videoLoadingBarImageView;
			mListView = holder.itemListView;
			mItemTitleTextView = holder.itemTitleTextView;
			mItemSoldNumTextView = holder.itemSoldNumTextView;
			mItemLeftTimeTextView = holder.itemLeftTimeTextView;
			mItemStatusImageView = holder.itemStatusImageView;
			if (null != mVideoView) {
				mVideoView.clearFocus();
				mVideoView.setSaveEnabled(true);
			}
			// The loading bar, shown by initUi, stays visible until the stream is prepared.
			mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mVideoLoadingBar.setVisibility(View.GONE);
				}
			});

			// When a video ends, the selection moves to the next row and wraps to the first after
			// the last; e.g. with 5 rows, row 4 goes to 0 and row 2 goes to 3.
			mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					if ((mListView.getAdapter().getCount() - 1) <= mListView.getSelectedItemPosition()) {
						mListView.setSelection(0);
					} else {
						mListView.setSelection(mListView.getSelectedItemPosition() + 1);
					}
					ItemMO item = (ItemMO) mListView.getSelectedItem();
					video.play(item);
					AppDebug.i(TAG, "onCompletion position = " + mListView.getSelectedItemPosition());
					return;
				}
			});
			// With no network, a dialog opens that polls for reconnection; otherwise a toast is
			// shown. Returning true marks the error as handled, so MediaPlayer does not call the
			// completion listener and the list does not advance.
			mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					AppDebug.i(TAG, TAG + ".Video.mVideoView.setOnErrorListener.onError what=" + what + ", extra="
							+ extra + ", mp=" + mp);
					if (!NetWork.isAvailable()) {
						netWorkError(mContext);
					} else {
						AppHolder.toast(R.string.jhs_video_error);
					}
					mVideoLoadingBar.setVisibility(View.GONE);
					return true;
				}
			});
		}

		public void play(ItemMO item) {
			mItem = item;
			play();
		}

		/**
		 * With no item or an empty video URL this returns with no changes, so the panel and any
		 * current playback stay as they were.
		 */
		public void play() {
			AppDebug.i(TAG, "Video-play is running! mItem = " + mItem);

			if (null == mItem || null == mItem.getVideoUrl() || mItem.getVideoUrl().length() == 0) {
				return;
			}
			stop();
			initUi();
			playHandler.sendEmptyMessageDelayed(MSG_PALY, delayTime);
		}

		/**
		 * Does nothing while the view is hidden or the player cannot pause.
		 */
		public void pause() {
			if (null == mVideoView || mVideoView.getVisibility() != View.VISIBLE) {
				return;
			}
			if (mVideoView.canPause()) {
				AppDebug.i(TAG, "video pause is run");
				mVideoView.pause();
			}
		}

		public void stop() {
			AppDebug.i(TAG, TAG + ".Video.stop is running!");
			if (playHandler.hasMessages(MSG_PALY)) {
				playHandler.removeMessages(MSG_PALY);
			}

			if (null != mVideoView && mVideoView.isPlaying()) {
				mVideoView.stopPlayback();
			}
		}

		/**
		 * Uses its own handler, so stop does not cancel this pause.
		 */
		public void videoDelayPause() {// 延迟500毫秒后暂停播放
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					pause();
				}
			}.sendEmptyMessageDelayed(MSG_PALY, 500);
		}

		public boolean isPlaying() {
			return mVideoView.isPlaying();
		}

		/**
		 * Makes the view visible again before starting, since onHide and onPause set it to GONE.
		 */
		private Handler playHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_PALY:
					AppDebug.i(TAG, TAG + ".Video.playHandler.handleMessage is running!");
					if (null != mVideoView) {
						if (mVideoView.getVisibility() != View.VISIBLE) {
							mVideoView.setVisibility(View.VISIBLE);
						}
						mVideoView.setVideoURI(Uri.parse(mItem.getVideoUrl()));
						mVideoView.start();
					}
					break;
				}
			}

		};

		/**
		 * A not-started item shows its stock count and formatted start time; any other item that
		 * is not over shows its sold count and a countdown to its end time, and an item that is
		 * over hides the time view.
		 */
		private void initUi() {
			if (mVideoLoadingBar.getVisibility() != View.VISIBLE) {
				mVideoLoadingBar.setVisibility(View.VISIBLE);
			}
			mItemTitleTextView.setText(mItem.getShortName());
			if (mItem.isNotStart()) {
				mItemSoldNumTextView.setText(getString(R.string.jhs_detail_itemnum_desc) + " " + mItem.getItemCount());
			} else {
				mItemSoldNumTextView.setText(getString(R.string.jhs_detail_sold_desc) + " " + mItem.getSoldCount());
			}
			if (null != mTimeCount) {
				mTimeCount.cancel();
			}
			Log.i("mytag",">>>>>>>>>>>>>>>>12121211>" + mItem.isOver());
			if (mItem.isOver()) {
				mItemLeftTimeTextView.setVisibility(View.GONE);
			} else {
				mItemLeftTimeTextView.setVisibility(View.VISIBLE);
				Log.i("mytag",">>>>>>>>>>>>>>>>12121211>");
				if (mItem.isNotStart()) {
					mItemLeftTimeTextView.setText(DateFormat.format("yyyy-MM-dd kk:mm:ss", mItem.getOnlineStartTime())
							.toString());
				} else {
					// A negative or zero remaining time makes CountDownTimer call onFinish at
					// once, which updates the status.
					long leftTime = mItem.getOnlineEndTime()- TimeUtil.getCurrentTime(ServerTimeSynchronizer.getCurrentTime());
					Log.i("AA","leftTime->>>>:"+leftTime);
					mTimeCount = new TimeCount(mItem, mItemLeftTimeTextView, mItemSoldNumTextView,
							mItemStatusImageView, leftTime);
					mTimeCount.start();
				}
			}
			if (mItem.isNoStock()) {
				mItemStatusImageView.setImageResource(R.drawable.jhs_no_stock);
			} else if (mItem.isOver()) {
				mItemStatusImageView.setImageResource(R.drawable.jhs_over);
			} else if (mItem.isNotStart()) {
				mItemStatusImageView.setImageResource(R.drawable.jhs_not_start);
			} else {
				mItemStatusImageView.setImageResource(R.drawable.jhs_jinxingzhong);
			}
		}

		/**
		 * Every 3 seconds the handler checks the network; once the network is back it dismisses
		 * the dialog and replays the current item, and until then it keeps posting itself again.
		 */
		private void netWorkError(final Context context) {
			final CustomDialog dialog = new CustomDialog.Builder(context)
					.setMessage(context.getString(R.string.jhs_network_error_goto_set))
					.setPositiveButton(context.getString(R.string.jhs_setting), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Utils.startNetWorkSettingActivity(context,
									context.getString(R.string.jhs_open_setting_activity_error));
						}
					}).setNegativeButton(context.getString(R.string.jhs_cancel), null).create();
			dialog.show();

			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					if (NetWork.isAvailable()) {
						dialog.dismiss();
						Video.this.play();
					} else {
						sendEmptyMessageDelayed(0, 3000);
					}
				}
			}.sendEmptyMessageDelayed(0, 3000);
		}
	}

	/**
	 * The first step of the click chain: a non-OK result or data that is not an ItemMO dismisses
	 * the wait dialog, while an ItemMO leaves the dialog up and requests the item's detail.
	 */
	private static final class ItemByIdBuinessRequestListener extends JuBusinessRequestListener<TVGouFragment> {
		private final int position;

		private ItemByIdBuinessRequestListener(TVGouFragment t, WaitProgressDialog waitDialog, int position) {
			super(t);
			// The dialog is stored on the fragment rather than in this listener, so the detail
			// listener can dismiss it later.
			t.mWaitDialog = waitDialog;
			this.position = position;
		}

		@Override
		public boolean onRequestDone(Object data, int resultCode, String msg) {
			TVGouFragment t = getT();
			if (null == t) {
				return true;
			}

			if (ServiceCode.SERVICE_OK.getCode() != resultCode) {
				if (null != t.mWaitDialog) {
					t.mWaitDialog.dismiss();
				}
				return false;
			}

			if (data instanceof ItemMO) {
				ItemMO juItem = (ItemMO) data;
				BusinessRequest.getBusinessRequest().requestGetItemDetail(t.mContext, juItem.getItemId(),
						new ItemDetailBusinessRequestListener(t, juItem, position));
			} else {
				if (null != t.mWaitDialog) {
					t.mWaitDialog.dismiss();
				}
			}
			return false;
		}

	}

	/**
	 * The last step of the click chain: it always dismisses the wait dialog, and on an OK
	 * TbItemDetail it bundles the detail, the item, the row position and the category under
	 * "goodsItem" and opens DetailActivity.
	 */
	private static final class ItemDetailBusinessRequestListener extends JuBusinessRequestListener<TVGouFragment> {
		private final ItemMO juItem;
		private final int position;

		private ItemDetailBusinessRequestListener(TVGouFragment t, ItemMO juItem, int position) {
			super(t);
			this.juItem = juItem;
			this.position = position;
		}

		@Override
		public boolean onRequestDone(Object data, int resultCode, String msg) {
			TVGouFragment t = getT();
			if (null == t) {
				return true;
			}

			if (null != t.mWaitDialog) {
				t.mWaitDialog.dismiss();
			}
			if (ServiceCode.SERVICE_OK.getCode() == resultCode && data instanceof TbItemDetail) {
				TbItemDetail tbItemDetail = (TbItemDetail) data;
				Bundle b = new Bundle();
				Intent intent = new Intent(t.mContext, DetailActivity.class);
				b.putSerializable("TbItemDetail", tbItemDetail);
				b.putSerializable("ItemMO", juItem);
				b.putInt("position", position);
				b.putParcelable("cate", t.mCatagory);
				intent.putExtra("goodsItem", b);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The "from" extra is added only when AppHolder.mFrom is empty.
				if (StringUtil.isEmpty(AppHolder.mFrom)) {
					intent.putExtra("from", "JHSTVGou");
				}
				// Request code 2 is what onActivityResult checks before it updates rows.
				t.startActivityForResult(intent, 2);
			}
			return false;
		}
	}

}
