/*
 * Fills the relevant-goods block of the item detail screen with up to six related items found by a
 * keyword search. The order of calls matters: the constructor needs the activity content already
 * set, and setFocusFrames and setFocusScale take effect only if they are called before
 * onInitDetailRelevantView. onInitDetailRelevantView binds the tile views and the resource config,
 * and onInitRelevantData then stores the item and starts the search. The result comes back through
 * a weakly held listener into onHandleRequestresult and requestRelevantDataHandler, which fill the
 * tiles and report to the OnRelevantDataListener; onDestory releases everything.
 */
package com.yunos.tbsdk.detail.logic;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.tbsdk.bo.TbItemDetail;
import com.yunos.tbsdk.detail.resconfig.IResConfig;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tbsdk.view.RelevantFocusedRelativeLayout;
import com.yunos.tbsdk.view.RelevantItemFramelayout;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.Utils;
import com.yunos.tvlife.app.widget.FocusedBasePositionManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DetailRelevantLogic {

	private String TAG = "Detail";
	/**
	 * Number of tile views the block expects, and the most items it will show.
	 */
	private final int DEFAULT_PAGE_SIZE = 6;
	/**
	 * Page number sent with every search request.
	 */
	private final int DEFAULT_PAGE_INDEX = 1;
	private DetailActivity mActivity;
	private BusinessRequest mBusinessRequest;
	private int mFocusFrames = 3;
	private boolean mIsScale = true;
	private IResConfig mResConfig;
	/**
	 * curPage, totalResults and relevantGoods keep the last successful search response.
	 */
	private int curPage = 0;
	private int totalResults = 0;
	private Goods[] relevantGoods;
	/**
	 * Pixel size of the dp_10 dimension, used as the fixed horizontal item scale in the focus
	 * parameters.
	 */
	private int imgScale;
	private TbItemDetail mTbItemDetail;
	/**
	 * Tile views in child order, filled by onInitDetailRelevantView; the data handler fills them
	 * only when exactly six are present.
	 */
	private List<RelevantItemFramelayout> relevantItemFramelayouts = new ArrayList<RelevantItemFramelayout>();
	private OnRelevantDataListener relevantDataListener;

	private ViewHolder viewHolder;

	public DetailRelevantLogic(DetailActivity activity) {
		this.mActivity = activity;
		mBusinessRequest = BusinessRequest.getBusinessRequest();
		imgScale = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_10);
		// ViewHolder looks up the title view at once, so the activity must already have its
		// content view when this object is built.
		viewHolder = new ViewHolder();
	}

	/**
	 * Read by initFocusParams, so it only affects the focus manager if it is set before
	 * onInitDetailRelevantView.
	 */
	public void setFocusFrames(int focusFrames) {
		this.mFocusFrames = focusFrames;
	}

	public void setFocusScale(boolean focusScale) {
		this.mIsScale = focusScale;
	}

	public void setOnRelevantDataListener(OnRelevantDataListener listener) {
		this.relevantDataListener = listener;
	}

	private class ViewHolder {

		private RelevantFocusedRelativeLayout relevantFocusedRelativeLayout;
		// 关联搭配
		private TextView detailGoodsRelevantTitle;

		public ViewHolder() {
			detailGoodsRelevantTitle = (TextView) mActivity.findViewById(R.id.detail_goods_relevant_title);
		}
	}

	/**
	 * Uses mResConfig, so onInitDetailRelevantView must have run first.
	 */
	public void onRelevantBlkFocusChange(boolean hasFocus) {
		if (hasFocus) {
			viewHolder.detailGoodsRelevantTitle.setTextColor(mResConfig.getModuleNameFontFocusColor());
		} else {
			viewHolder.detailGoodsRelevantTitle.setTextColor(mResConfig.getModuleNameFontColor());
		}
	}

	/**
	 * Holds the logic only weakly, so a pending request does not keep it alive; if it has been
	 * collected, the result is dropped.
	 */
	private static class RequestSearchBusinessRequestListener implements BusinessRequest.BusinessRequestListener {
		private final WeakReference<DetailRelevantLogic> reference;

		public RequestSearchBusinessRequestListener(WeakReference<DetailRelevantLogic> ref) {
			this.reference = ref;
		}

		@Override
		public boolean onRequestDone(Object business, int resultCode, String msg) {
			DetailRelevantLogic detailRelevantLogic = reference.get();
			if (detailRelevantLogic != null) {
				detailRelevantLogic.onHandleRequestresult(business, resultCode, msg);
			}
			return true;
		}

		@Override
		public void onClickDialogButton(DialogInterface dialog) {

		}
	}

	/**
	 * A successful result that is not a GoodsSearchMO changes nothing and does not call
	 * finishLoadData; every path returns true.
	 */
	public boolean onHandleRequestresult(Object business, int resultCode, String msg) {
		// A failed result is logged, the block is hidden and finishLoadData is called with no data.
		if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
			// 异常情况及日志打印
			AppDebug.i(TAG, "resultCode:" + resultCode + ",msg:" + msg + ",data:" + business);
			if (mActivity != null) {
				mActivity.findViewById(R.id.block_part_3).setVisibility(View.GONE);
			}
			if (relevantDataListener != null) {
				relevantDataListener.finishLoadData(null, 0);
			}
		} else if (business instanceof GoodsSearchMO) {
			GoodsSearchMO bu = (GoodsSearchMO) business;
			requestRelevantDataHandler(bu);
		}
		return true;
	}

	public void getRelevantDataList(String keyword) {
		if (relevantDataListener != null) {
			relevantDataListener.preLoadData();
		}
		// The current item's category narrows the search, so mTbItemDetail must be set, as
		// onInitRelevantData does, before this runs.
		mBusinessRequest.requestSearch(mActivity, 7, DEFAULT_PAGE_INDEX, keyword, null, null, mTbItemDetail.getItem().getCategory(),
				new RequestSearchBusinessRequestListener(new WeakReference<DetailRelevantLogic>(this)));

	}

	public void requestRelevantDataHandler(GoodsSearchMO mo) {
		if (mo != null) {
			curPage = mo.getPage();
			totalResults = mo.getTotalResults();
			relevantGoods = mo.getGoodsList();

			List<Goods> temp = new ArrayList<Goods>();
			int nSize = 0;
			// If the total count is zero or the list is missing, nSize stays 0 and the block is
			// hidden below.
			if (totalResults > 0 && relevantGoods != null) {
				for (int i = 0; i < relevantGoods.length; i++) {
					Goods goods = relevantGoods[i];
					// The item being viewed is skipped by comparing ids as strings.
					if (mTbItemDetail != null) {
						String itemid = String.valueOf(mTbItemDetail.getItem().getItemNumId());
						if (goods.getItemId().equals(itemid)) {
							continue;
						}
					}

					// The check runs before adding, so temp can reach seven entries: with ten
					// non-matching goods, items are added at sizes 0 to 6, the loop breaks at size
					// 7, and the clamp below cuts nSize to 6.
					if (temp.size() > DEFAULT_PAGE_SIZE) {
						break;
					}
					temp.add(goods);
				}
				nSize = temp.size();
				nSize = Math.max(0, Math.min(DEFAULT_PAGE_SIZE, nSize));
				AppDebug.i(TAG, "request data len : " + nSize);
			}

			if (nSize > 0) {
				// If the layout does not hold exactly six tiles, nothing is filled, yet
				// finishLoadData still receives the computed nSize.
				if (relevantItemFramelayouts != null && relevantItemFramelayouts.size() == DEFAULT_PAGE_SIZE) {
					if (viewHolder != null && viewHolder.relevantFocusedRelativeLayout != null) {
						viewHolder.relevantFocusedRelativeLayout.setVisibility(View.VISIBLE);
						viewHolder.relevantFocusedRelativeLayout.setmTileSize(nSize);
					}

					for (int i = 0; i < nSize; i++) {
						RelevantItemFramelayout view = relevantItemFramelayouts.get(i);
						view.setGoodsItemData(temp.get(i));
						view.setVisibility(View.VISIBLE);
						view.setFocusable(true);
						view.setPriceColorFocus(mResConfig.getFontColor());
					}

					// Unused tiles lose focusability so D-pad navigation skips them; their
					// visibility is left unchanged.
					for (int i = nSize; i < DEFAULT_PAGE_SIZE; i++) {
						RelevantItemFramelayout view = relevantItemFramelayouts.get(i);
						view.setFocusable(false);
					}

				}

			} else if (mActivity != null) {
				mActivity.findViewById(R.id.block_part_3).setVisibility(View.GONE);
			}
			
			if (relevantDataListener != null) {
				relevantDataListener.finishLoadData(mo, nSize);
			}
		}
	}

	/**
	 * The block is made visible before the search; the handlers hide it again on failure or when
	 * no goods remain.
	 */
	public void onInitRelevantData(TbItemDetail itemDetail) {
		mTbItemDetail = itemDetail;
		mActivity.findViewById(R.id.block_part_3).setVisibility(View.VISIBLE);
		getRelevantDataList(mTbItemDetail.getItem().getTitle());
	}

	public void onInitDetailRelevantView(IResConfig resConfig) {
		mResConfig = resConfig;
		// This must run before any search result arrives, because it sets the container and fills
		// the relevantItemFramelayouts list that the result handler uses.
		viewHolder.relevantFocusedRelativeLayout = (RelevantFocusedRelativeLayout) mActivity.findViewById(R.id.id_frl_container);
		viewHolder.relevantFocusedRelativeLayout.createPositionManager(initFocusParams());
		viewHolder.relevantFocusedRelativeLayout.setHorizontalMode(2);
		viewHolder.relevantFocusedRelativeLayout.setAutoSearchFocus(true);
		viewHolder.relevantFocusedRelativeLayout.setVisibility(View.INVISIBLE);
		viewHolder.relevantFocusedRelativeLayout.setResConfig(resConfig);

		int count = viewHolder.relevantFocusedRelativeLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = viewHolder.relevantFocusedRelativeLayout.getChildAt(i);
			if (view instanceof RelevantItemFramelayout) {
				final RelevantItemFramelayout nav = (RelevantItemFramelayout) viewHolder.relevantFocusedRelativeLayout.getChildAt(i);
				nav.onInitRelevantItemView();
				nav.setFocusable(true);
				nav.setVisibility(View.INVISIBLE);
				// The tag is the index among all children of the container, not among tiles only,
				// and becomes the position in the click control name.
				nav.setTag(i);
				relevantItemFramelayouts.add(nav);
				nav.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						RelevantItemFramelayout view = (RelevantItemFramelayout) v;
						Integer position = (Integer) view.getTag();
						// Click tracking builds the control name from the page name, "P" and the
						// tag position, adds item id and title when present, and sends it before
						// the tile handles the click itself.
						String ctrlname = Utils.getControlName(mActivity.getFullPageName(), "P", position);
						Properties props = Utils.getProperties();
						Goods goods = view.getmItemData();
						if(goods!=null){
							if (!StringUtil.isEmpty(goods.getItemId())) {
								props.setProperty("item_id", goods.getItemId());
							}
							if (!StringUtil.isEmpty(goods.getTitle())) {
								props.setProperty("name", goods.getTitle());
							}
						}
						
						TBS.Adv.ctrlClicked(CT.Button, ctrlname, Utils.getKvs(props));
						view.onItemClickInvoke(mActivity);
					}
				});
			}
		}
	}

	/**
	 * Each tile is destroyed and every reference is dropped; the null checks in the result
	 * handlers let a search result that arrives later pass without touching the cleared fields.
	 */
	public void onDestory() {
		if (relevantItemFramelayouts != null) {
			for (RelevantItemFramelayout view : relevantItemFramelayouts) {
				view.onDestory();
			}
			relevantItemFramelayouts.clear();
		}
		relevantItemFramelayouts = null;
		mActivity = null;
		relevantDataListener = null;
		relevantGoods = null;
		mTbItemDetail = null;
		mResConfig = null;
		mBusinessRequest = null;
		if (viewHolder != null) {
			viewHolder = null;
		}

	}

	private FocusedBasePositionManager.FocusParams initFocusParams() {
		FocusedBasePositionManager.FocusParams params = new FocusedBasePositionManager.FocusParams();

		params.setScaleMode(2);
		params.setFocusMode(1);
		params.setItemScaleFixedX(imgScale);
		// The same frame count is passed for both arguments, and the same relevant-select drawable
		// serves as both focus frame and shadow.
		params.setFrameRate(mFocusFrames, mFocusFrames);
		params.setScale(mIsScale);
		// 聚焦框
		params.setFocusDrawable(mResConfig.getRelevantSelectDraw());
		params.setFocusShadowDrawable(mResConfig.getRelevantSelectDraw());
		return params;
	}

	/**
	 * preLoadData is called before each search; finishLoadData gets the response and the number of
	 * items kept (at most six), or null and 0 on failure.
	 */
	public interface OnRelevantDataListener {
		void finishLoadData(GoodsSearchMO mo, int nSize);

		void preLoadData();
	}

}
