/*
 * Shows the recommended items (cache key "0") in a cover-flow view. When the view is created, it
 * takes the cached list from BusinessRequest. If that list is null or empty, it requests the list
 * and waits for RecommendListBusinessRequestListener. Both paths end in onDataRequestDone, which
 * either builds the adapter and configures the cover-flow or shows the info text. A static handler
 * subclass delays showing the cover-flow after onShow, and onHide cancels that pending show. An OK
 * result for request code 2 pushes changed list positions into the adapter.
 */
package com.yunos.juhuasuan.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.adapter.RecommendDataAdapter;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.seckill.common.AppHandler;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.util.CanvasUtil;
import com.yunos.juhuasuan.view.GLCoverFlow;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;

import java.util.List;

@SuppressLint("ValidFragment")
public class RecommendFragment extends BaseFragment {

	public static final String TAG = "RecommendFragment";

	public static final int DEFAULT_SIDE_COUNT = 2;
	public static final int DEFAULT_SELECTION = 0;

	private static final int MSG_SHOW_COVERFLOW = 0;
	private static final int MSG_SHOW_PROGRESS = 1;
	private static final int MSG_HIDE_PROGRESS = 2;
	private static final int MSG_FOCUS_COVERFLOW = 3;

	private GLCoverFlow mCoverFlow;
	private TextView mTextInfoView;
	private ProgressBar mLoadProgress;

	/**
	 * Created only in setupCoverFlow, once a non-empty list is present, so it stays null until
	 * then; onActivityResult checks for that before updating items.
	 */
	private RecommendDataAdapter mDataAdapter;
	private List<ItemMO> mItemList;
	private RecommendFragmentHandle mHandler = new RecommendFragmentHandle(this);

	public RecommendFragment() {
	}

	public RecommendFragment(int containerViewId,
			String tag, Context context)
	{
		super(R.layout.jhs_recommend_fragment, containerViewId, tag, context);
	}

	public static RecommendFragment newInstance(int containerViewId, String tag, Context context){
		return new RecommendFragment(containerViewId, tag, context);
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);
		logD("onViewCreated, savedInstanceState: " + savedInstanceState);

		// Focus moving up from the cover-flow goes to the category list bar. The info text and the
		// progress bar both start hidden, and loading begins right after.
		this.mCoverFlow = (GLCoverFlow) view.findViewById(R.id.CoverFlowView);
		this.mCoverFlow.setFocusable(true);
		this.mCoverFlow.setFocusableInTouchMode(true);
		this.mCoverFlow.setNextFocusUpId(R.id.category_List_bar);
		this.mTextInfoView = (TextView) view.findViewById(R.id.textInfo);
		this.mTextInfoView.setVisibility(View.GONE);
		this.mLoadProgress = (ProgressBar) view.findViewById(R.id.loadingProgress); 
		this.mLoadProgress.setVisibility(View.GONE);
		logD("onViewCreated, 2, mCoverFlow: " + mCoverFlow);

		this.getRecommendList();
	}

	/**
	 * The frame is one cover without its reflection, widened by a 20 dip margin on every side.
	 * With the cover set in initCoverFlowView to 600 by (1+r)*400, dividing by 1+r gives back 400,
	 * so for a margin of m pixels the frame is 600+2m by 400+2m. This needs mDataAdapter, because
	 * the adapter draws the bitmap.
	 */
	private void setCoverFlowFocusBitmap(GLCoverFlow coverFlow){
		Drawable focusDrawable = getContext().getResources().getDrawable(R.drawable.jhs_tui_recommend_focus);
		int w = coverFlow.getCoverWidth();
		int h = coverFlow.getCoverHeight();

		float margin_left = CanvasUtil.complexToDimension(getContext(), TypedValue.COMPLEX_UNIT_DIP, 20);
		float margin_bottom = CanvasUtil.complexToDimension(getContext(), TypedValue.COMPLEX_UNIT_DIP, 20);

		float reflectionRatio = coverFlow.getReflectionRatio();
		// cover height includes the reflection; the focus frame only wraps the cover itself
		h = (int) (h / (1 + reflectionRatio));
		w += margin_left * 2;
		h += margin_bottom * 2;

		coverFlow.setFocusBitmap(this.mDataAdapter.createFocusBitmap(focusDrawable,
				w, h, new Paint()), margin_left, margin_bottom, true);
	}


	/**
	 * The cover size must be set before setCoverFlowFocusBitmap reads it. A reflection ratio of
	 * 0.5 gives 600 by 600. The parameter is ignored; every call goes to mCoverFlow.
	 */
	private void initCoverFlowView(GLCoverFlow coverFlow){
		logD("initCoverFlowView, coverFlow: " + coverFlow);
		this.mCoverFlow.setCoverWidth(600);
		this.mCoverFlow.setCoverHeight((int) ((this.mCoverFlow.getReflectionRatio() + 1) * 400));
		this.setCoverFlowFocusBitmap(this.mCoverFlow);

		this.mCoverFlow.setSelection(DEFAULT_SELECTION);
		this.mCoverFlow.setMaxSideCoverCount(DEFAULT_SIDE_COUNT);
		this.mCoverFlow.setEnableCoverFader(true);
	}

	/**
	 * The adapter has to exist and be attached before initCoverFlowView, because the focus bitmap
	 * is created through mDataAdapter.
	 */
	private void setupCoverFlow(){
		this.mDataAdapter = new RecommendDataAdapter(getContext(), RecommendFragment.this, this.mItemList, this.mCoverFlow);
		this.mCoverFlow.setAdapter(mDataAdapter);
		this.initCoverFlowView(this.mCoverFlow);

		this.mCoverFlow.requestFocus();
		AppDebug.i(TAG, "RecommendFragment-setupCoverFlow mCoverFlow.requestFocus() hasFocus");
		this.mCoverFlow.requestRender();
		this.mDataAdapter.notifyDataSetChanged();
	}

	/**
	 * Common end of the cached path and the request path; a null list and an empty list both lead
	 * to the info text instead of the cover-flow.
	 */
	private void onDataRequestDone(){
		if(this.mItemList != null && this.mItemList.size() > 0){
			logD("onDataRequestDone, mItemList.size(): " + mItemList.size());
			this.setupCoverFlow();
		}
		else{
			logD("onDataRequestDone, mItemList is null or size <= 0");
			mLoadProgress.setVisibility(View.GONE);
			mTextInfoView.setVisibility(View.VISIBLE);
		}
		logD("onDataRequestDone, end");
	}

	/**
	 * A cache hit finishes synchronously. Otherwise the listener stores the result and calls
	 * onDataRequestDone, even when the request fails.
	 */
	private void getRecommendList() {
		logD("getRecommendList, start");
		this.mItemList = BusinessRequest.getBusinessRequest().getCategoryItemList("0");
		if(this.mItemList != null && this.mItemList.size() > 0){
			logD("getRecommendList, mItemList != null and size > 0");
			this.onDataRequestDone();
		}
		else{
			logD("getRecommendList, mItemList == null || mItemList.size() <= 0");
			BusinessRequest.getBusinessRequest().requestGetRecommendList(this.getContext(), new RecommendListBusinessRequestListener(this));
		}
		
	}

	@Override
	public void  onActivityResult  (int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 2 with RESULT_OK and category "0" is handled. The list is re-read from
		// the cache, each index in the "positions" extra is copied into the adapter, and then one
		// notify redraws everything.
		if(resultCode == Activity.RESULT_OK && requestCode == 2){
			if(data != null){
				String categoryId = data.getStringExtra("categoryId");
				if(categoryId.equals("0")){					
					this.mItemList = BusinessRequest.getBusinessRequest().getCategoryItemList("0");
					int[] positions = data.getIntArrayExtra("positions");
					if(positions != null && positions.length > 0 && mDataAdapter != null){
						for(Integer pos: positions){
							mDataAdapter.updateItemOfList(pos, this.mItemList.get(pos));
						}
						mDataAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	@Override
	public void onHide(FragmentTransaction ft){
		super.onHide(ft);
		AppDebug.d(TAG, "onHide");
		this.hideCoverFlow();
	}

	@Override
	public void onShow(FragmentTransaction ft){
		super.onShow(ft);
		AppDebug.d(TAG, "onShow");
		this.showCoverFlow();
	}

	/**
	 * Show is posted 50 ms later but hide is immediate, so hide removes a show still pending when
	 * onHide runs.
	 */
	private void showCoverFlow() {
		this.mHandler.sendEmptyMessageDelayed(MSG_SHOW_COVERFLOW, 50);
	}

	private void hideCoverFlow() {
		this.mHandler.removeMessages(MSG_SHOW_COVERFLOW);
		if (this.mCoverFlow != null) {
			this.mCoverFlow.hide();
		}
	}

	private void logD(String info){
		AppDebug.d(TAG, info);
	}

	/**
	 * mItemList is replaced only when data is non-null, the code equals SERVICE_OK and data is a
	 * List. Otherwise the earlier null or empty value stays, and onDataRequestDone shows the info
	 * text. If getT() gives null, the fragment is left untouched and true is returned.
	 */
	private static final class RecommendListBusinessRequestListener extends JuBusinessRequestListener<RecommendFragment>{
		private RecommendListBusinessRequestListener(RecommendFragment t){
			super(t);
		}
		@Override
		public boolean onRequestDone(Object data, int resultCode, String msg) {
			RecommendFragment mt = getT();
			if(null == mt) return true;

			AppDebug.i(TAG, "RecommendFragment.RecommendListBusinessRequestListener.onRequestDone resultCode=" + resultCode + ", msg=" + msg + ", data=" + data);
			if(data != null && resultCode == ServiceCode.SERVICE_OK.getCode() && data instanceof List){
				mt.mItemList = (List<ItemMO>)data;
			}
			mt.onDataRequestDone();

			return false;
		}
	}


	/**
	 * Each message is applied to the fragment from getT(), and nothing happens when that is null.
	 * The progress cases change visibility only when isShown() differs from the wanted state.
	 */
	private static final class RecommendFragmentHandle extends AppHandler<RecommendFragment>{
		private RecommendFragmentHandle(
				RecommendFragment t) {
			super(t);
		}
		@Override
		public void handleMessage(Message msg){
			RecommendFragment mt = getT();
			if(null == mt) return;

			mt.logD("mHandler, handleMessage");

			switch (msg.what) {
			case MSG_SHOW_COVERFLOW:
				if (mt.mCoverFlow != null) {
					mt.mCoverFlow.show();
				}
				break;
			case MSG_SHOW_PROGRESS:
				if (mt.mLoadProgress != null && !mt.mLoadProgress.isShown()) {
					mt.mLoadProgress.setVisibility(View.VISIBLE);
				}
				break;
			case MSG_HIDE_PROGRESS:
				if (mt.mLoadProgress != null && mt.mLoadProgress.isShown()) {
					mt.mLoadProgress.setVisibility(View.GONE);
				}
				break;
			case MSG_FOCUS_COVERFLOW:
				if (mt.mCoverFlow != null) {
					mt.mCoverFlow.requestFocus();
				}
				break;
			}
		}
	}
}
