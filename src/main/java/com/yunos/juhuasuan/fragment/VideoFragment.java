/*
 * Shows the video item list, read from the BusinessRequest cache under VIDEO_CATEGORY_ID, in a
 * cover-flow view. When the cache is null or empty, it requests the list and waits for
 * JuVideoItemListBusinessRequestListener. Both paths reach onDataRequestDone, which either builds
 * a VideoDataAdapter and sizes the covers and focus frame, or shows the info text. Showing the
 * cover-flow goes through a static handler subclass with a delay, and hiding cancels it. An OK
 * result for request code 2 refreshes chosen positions in the adapter.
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
import com.yunos.juhuasuan.adapter.VideoDataAdapter;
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
public class VideoFragment extends BaseFragment {

	public static final String TAG = "VideoFragment";

	public static final int DEFAULT_SIDE_COUNT = 2;
	public static final int DEFAULT_SELECTION = 0;

	private static final int MSG_SHOW_COVERFLOW = 0;
	private static final int MSG_SHOW_PROGRESS = 1;
	private static final int MSG_HIDE_PROGRESS = 2;
	private static final int MSG_FOCUS_COVERFLOW = 3;

	private GLCoverFlow mCoverFlow;
	private TextView mTextInfoView;
	private ProgressBar mLoadProgress;

	private VideoDataAdapter mDataAdapter;
	private List<ItemMO> mItemList;

	/**
	 * Built at field initialisation with this fragment. Only MSG_SHOW_COVERFLOW is posted, from
	 * showCoverFlow, and it is removed again in hideCoverFlow.
	 */
	private VideoFragmentHandle mHandler = new VideoFragmentHandle(this);


	public VideoFragment() {}
	public VideoFragment(int containerViewId, String tag, Context context)
	{
		super(R.layout.jhs_video_fragment, containerViewId, tag, context);
	}

	public static VideoFragment newInstance(int containerViewId, String tag, Context context){
		return new VideoFragment(containerViewId, tag, context);
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);
		logD("onViewCreated, savedInstanceState: " + savedInstanceState);

		// The category list bar becomes the up-focus target. The info text and progress bar are
		// hidden before loading starts, so only the outcome of onDataRequestDone makes one of them
		// visible.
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
	 * Strips the reflection from the cover height, then adds a 20 dip margin on each side. For the
	 * 600 by (1+r)*400 cover, the frame comes out at 600+2m by 400+2m for a margin of m pixels. It
	 * relies on mDataAdapter, which draws the bitmap.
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
	 * Width and height must be set before the focus bitmap reads them. For example, a ratio of
	 * 0.25 gives a height of 500. mCoverFlow is used instead of the parameter.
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
	 * Creating and attaching the adapter comes first, since initCoverFlowView reaches
	 * createFocusBitmap through mDataAdapter.
	 */
	private void setupCoverFlow(){
		this.mDataAdapter = new VideoDataAdapter(getContext(), VideoFragment.this, this.mItemList, this.mCoverFlow);
		this.mCoverFlow.setAdapter(mDataAdapter);
		this.initCoverFlowView(this.mCoverFlow);

		this.mCoverFlow.requestFocus();
		this.mCoverFlow.requestRender();
		this.mDataAdapter.notifyDataSetChanged();
	}

	/**
	 * Null and empty lists are treated alike. Either way the progress bar goes and the info text
	 * appears, and the adapter is never created.
	 */
	private void onDataRequestDone(){
		if(this.mItemList != null && this.mItemList.size() > 0){
			logD("onDataRequestDone2, mItemList.size(): " + mItemList.size());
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
	 * Uses the cached video list when non-empty. Otherwise it requests the video item list,
	 * which completes in JuVideoItemListBusinessRequestListener.
	 */
	private void getRecommendList() {
		logD("getRecommendList, start");
		// The cache key here is VIDEO_CATEGORY_ID, not the literal used by the recommend screen.
		this.mItemList = BusinessRequest.getBusinessRequest().getCategoryItemList(BusinessRequest.VIDEO_CATEGORY_ID);
		if(this.mItemList != null && this.mItemList.size() > 0){
			logD("getRecommendList, mItemList != null and size > 0");
			this.onDataRequestDone();
		}
		else{
			logD("getRecommendList, mItemList == null || mItemList.size() <= 0");
			BusinessRequest.getBusinessRequest().requestJuVideoItemList(this.getContext(), new JuVideoItemListBusinessRequestListener(this));
		}
	}

	@Override
	public void  onActivityResult  (int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// A null intent returns early. Only category "0" is handled; the list is then re-read
		// under VIDEO_CATEGORY_ID, and each index in "positions" is copied into the adapter before
		// a single notify.
		if(resultCode == Activity.RESULT_OK && requestCode == 2){
			if(data == null){
				return;
			}
			String categoryId = data.getStringExtra("categoryId");
			if(categoryId.equals("0")){
				this.mItemList = BusinessRequest.getBusinessRequest().getCategoryItemList(BusinessRequest.VIDEO_CATEGORY_ID);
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
	 * Show is delayed 50 ms through the handler while hide is immediate, and hide drops a show
	 * still pending at onHide.
	 */
	private void showCoverFlow() {
		this.mHandler.sendEmptyMessageDelayed(MSG_SHOW_COVERFLOW, 50);
	}

	/**
	 * mCoverFlow is null until onViewCreated has run.
	 */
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
	 * The list is stored only when data is non-null, the code equals SERVICE_OK and data is a
	 * List. onDataRequestDone runs either way, so a failed request shows the info text. A null
	 * getT() skips the fragment and returns true.
	 */
	private static final class JuVideoItemListBusinessRequestListener extends JuBusinessRequestListener<VideoFragment>{
		private JuVideoItemListBusinessRequestListener(VideoFragment t){
			super(t);
		}
		@Override
		public boolean onRequestDone(Object data, int resultCode, String msg) {
			VideoFragment mt = getT();
			if(null == mt) return true;

			mt.logD("getJuVideoList, end");
			if(data != null && resultCode == ServiceCode.SERVICE_OK.getCode() && data instanceof List){
				mt.mItemList = (List<ItemMO>)data;
			}
			mt.onDataRequestDone();
			return false;
		}
	}

	/**
	 * Looks up the fragment through getT() for each message and ignores messages once that is
	 * null. Each case null-checks its view before changing it.
	 */
	private static final class VideoFragmentHandle extends AppHandler<VideoFragment>{
		private VideoFragmentHandle(
				VideoFragment t) {
			super(t);
		}
		@Override
		public void handleMessage(Message msg){
			VideoFragment mt = getT();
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
