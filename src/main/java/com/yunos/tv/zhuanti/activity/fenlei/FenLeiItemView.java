/*
 * A grid item for the category screen that reports its focus rectangle to the focus framework
 * through ItemListener and holds the goods data, image and title for one adapter position.
 * getFocusParams takes the view's focused rect and shrinks it by the padding, by density-dependent
 * margins chosen at construction, and by an extra right inset for header items. Image callbacks
 * carry a position and are dropped unless it matches the one stored by onSetPosition, so a
 * recycled view must get its new position before its load is started. The title is hidden by
 * onInitVariableValue and onSetItemGoods and shown by onItemSelected or onSetTitleMsg.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;

import java.nio.charset.Charset;

/**
 * 如果用Canvas实例渲染view，需要添加此Canvas绘制事件处理接口
 * Open Canvas  Item event
 *
 */
public class FenLeiItemView extends FrameLayout implements ItemListener {
	private final String TAG = "GoodListItemFrameLayout";
	
	
	private Context mContext = null;
	//对焦区域边框
	private Rect mItemFocusBound = null;
	//推送下来的数据
	private GoodsShoppingItem mGoodsShoppingItem = null;
	//图片显示处理类
	private FenLeiImageHandle mFenLeiImageHandle = null;
	//用于记录缓存数据
	private Bitmap mBitmap = null;
	//记录自身View位置
	private int mPosition;//用于记录adpter->position值
	private String mOrderby = null;//排序标识符
	
	private ImageView mBackgroudImageView = null;
	private TextView mGoodsTitleTextView = null;
	private String mGoodsTitleString = null;
	/**
	 * The id of the main goods image view, looked up again by getItemWidth and getItemHeight on
	 * every call.
	 */
	private int mImageViewResId = -1;
	/**
	 * Byte-length limit, in the default charset, above which getSpaceTitle appends padding to a
	 * title.
	 */
	private final int MAX_TEXT_BYTE = 78;
	/**
	 * When true, onAjustItemFouceBound takes a further cytz_dp_1 off the right edge of the focus
	 * rect.
	 */
	private boolean mbHeaderView;		//是否为头部视图，是则对焦区域右边再缩进
	
	public FenLeiItemView(Context context) {
		super(context);
		onInitGoodListItemFrameLayout(context);
	}
	public FenLeiItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		onInitGoodListItemFrameLayout(context);
	}
	public FenLeiItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		onInitGoodListItemFrameLayout(context);
	}
	
	/**
	 * 初始化
	 * @param context
	 */
	private void onInitGoodListItemFrameLayout(Context context) {
        mImageViewResId = R.id.fenlei_grid_goods_imageview; 
        
		mContext = context;
		
		mItemFocusBound = new Rect();
		mItemFocusBound.setEmpty();
		
		// The default margins are cytz_dp_3 left and right, cytz_dp_1 top and cytz_dp_8 bottom;
		// they are subtracted from the focus rect later, not added as view padding.
		mItemFocusBound.left = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_3);
		mItemFocusBound.right = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_3);
		mItemFocusBound.top = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_1);
		mItemFocusBound.bottom = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_8);
		
		// Densities below 1.2 use cytz_dp_4/0/4/7 instead. Densities from 1.2 up to but not
		// including 1.4 change only the top margin, to cytz_dp_2. Densities of 1.4 and above keep
		// the defaults. For example, a density of 1.3 fails the first test and takes the second
		// branch.
		if (DeviceUtil.getDensityFromDevice(getContext()) < 1.2f) {
			mItemFocusBound.left = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_4);
			mItemFocusBound.right = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_4);
			mItemFocusBound.top = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_0);
			mItemFocusBound.bottom = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_7);
		}else if (DeviceUtil.getDensityFromDevice(getContext()) < 1.4f) {
			mItemFocusBound.top = mContext.getResources().getDimensionPixelSize(R.dimen.cytz_dp_2);
		}
		
		mBackgroudImageView = (ImageView)findViewById(mImageViewResId);
        
        mGoodsTitleTextView = (TextView)findViewById(R.id.fenlei_grid_item_text);
        
        mbHeaderView = false;
	}	


	/**
	 *  得到item的大小区域
	 */
	@Override
	public FocusRectParams getFocusParams() {
		// Starts from the view's own focused rect in local coordinates, then insets it in place.
		Rect focuse = getFocusedRect();
		
		onAjustItemFouceBound(focuse);
		
		FocusRectParams focusRectParams = new FocusRectParams(focuse, 0.5f, 0.5f);
		
		return focusRectParams;
	}
	
	///以下实现ItemListener接口
	@Override
	public boolean isFinished() { 
		return true;
	}

	@Override
	public void drawBeforeFocus(Canvas canvas) { 
		
	}

	@Override
	public void drawAfterFocus(Canvas canvas) { 
		
	}

	/**
	 * 手动调整，比较灵活
	 * 
	 */
	@Override
	public Rect getManualPadding() {
		return null;
	}
	
	@Override
	public int getItemWidth() {
        // Fetches the image view again on each call and returns its current measured width, which
        // is 0 until layout has run.
        mBackgroudImageView = (ImageView)findViewById(mImageViewResId);
        int back_view_w = mBackgroudImageView.getWidth();
        
        return back_view_w;
	}
	
	@Override
	public int getItemHeight() {
        mBackgroudImageView = (ImageView)findViewById(mImageViewResId);
        int back_view_h = mBackgroudImageView.getHeight();
        
        return back_view_h;
	} 	
	
	public void setIsHeaderView(boolean bHeaderView)
	{
		mbHeaderView = bHeaderView;
	}
	
	/**
	 * 调整Rect边距
	 */
	public void onAjustItemFouceBound(Rect rt) {
		// Shrinks rt in place: first by this view's padding, then by mItemFocusBound. For example,
		// with a 200x300 rect at the origin, padding of 10 on every side and margins of 3,1,3,8
		// px, the result is (13, 11, 187, 282).
		Rect rect = new Rect();
		
        rect.left = getPaddingLeft();
        rect.right = getPaddingRight();
        rect.top = getPaddingTop();
        rect.bottom = getPaddingBottom();
        
        rt.left += rect.left;
        rt.top += rect.top;
        rt.right -= rect.right;
        rt.bottom -= rect.bottom;
        
        rt.left += mItemFocusBound.left;
        rt.top += mItemFocusBound.top;
        rt.right -= mItemFocusBound.right;
        rt.bottom -= mItemFocusBound.bottom;
        if (mbHeaderView)
        {
        	// getDimension returns a float, and the compound assignment truncates it to int.
        	rt.right -= mContext.getResources().getDimension(R.dimen.cytz_dp_1);
        }
	}
	
	/**
	 * 得到Item的FocusRect区域大小
	 * @return Rect of focused
	 */
	private Rect getFocusedRect(){
		// A private overload that wraps View.getFocusedRect(Rect) so each call gets a fresh Rect
		// that the caller can change.
		Rect r = new Rect();
		this.getFocusedRect(r);
		return r;
	}
	
	/**
	 * 设置图片显示处理类
	 */
	public void setGoodListImageHandle(FenLeiImageHandle fenLeiImageHandle) {
		mFenLeiImageHandle = fenLeiImageHandle;
	}
	
	/**
	 * position与当前view的position相同时，设置商品图片
	 * @param bitmap 加载返回的Bitmap对象
	 * @param position 加载到的位置
	 */
	public void onSetGoodsListBitmap(Bitmap bitmap , int position) {
		AppDebug.i(TAG, "onSetGoodsListBitmap   position =  " + position + ";    mPosition = " + mPosition + "; drawable = " + bitmap);
		// Ignores results that arrive for a position this view no longer shows, for example a late
		// load for a view the adapter has since reused.
		if (position != mPosition)return;
		
		// A null bitmap leaves the previous image in place. A non-null bitmap is also kept in
		// mBitmap.
		if (bitmap != null) {
			mBitmap = bitmap;
			ImageView imageView = (ImageView)findViewById(R.id.fenlei_grid_goods_imageview);
			imageView.setImageBitmap(mBitmap);
		}
	}
	
	/**
	 * position与当前view的position相同时，显示默认图片
	 */
	public void onSetGoodsListDefaultDrawable(Drawable drawable , int position) {
		// Sets the background, not the image source, so the default drawable shows behind any
		// bitmap set by onSetGoodsListBitmap.
		if (position != mPosition)return;
		
		ImageView imageView = (ImageView)findViewById(R.id.fenlei_grid_goods_imageview);
		if (imageView != null) {
			imageView.setBackgroundDrawable(drawable);
		}
	}
	
	public void onSetGoodsListDrawable(Drawable drawable , int position) {
		AppDebug.i(TAG, "onSetGoodsListDrawable   position =  " + position + ";    mPosition = " + mPosition + "; drawable = " + drawable);
		if (position != mPosition)return;
		
		ImageView imageView = (ImageView)findViewById(R.id.fenlei_grid_goods_imageview);
		if (imageView != null) {
			imageView.setBackgroundDrawable(drawable);
		}
	}
	
	public ImageView onGetGoodsListImageView() {
		ImageView imageView = (ImageView)findViewById(R.id.fenlei_grid_goods_imageview);
		return imageView;
	}
	
	/**
	 * position与当前view的position相同时，设置并显示信息图片
	 */
	public void onSetInfoListDrawable(Drawable drawable , int position) {
		AppDebug.i(TAG, "onSetInfoListDrawable   position =  " + position + ";    mPosition = " + mPosition + "; drawable = " + drawable);
		// Uses the separate info image view, fenlei_grid_item_imageview, not the goods image, and
		// makes it visible.
		if (position != mPosition)return;
		
		ImageView imageView = (ImageView)findViewById(R.id.fenlei_grid_item_imageview);
		imageView.setImageDrawable(drawable);
		imageView.setVisibility(VISIBLE);
	}
	
	public ImageView onGetInfoImageView() {
		ImageView imageView = (ImageView)findViewById(R.id.fenlei_grid_item_imageview);
		return imageView;
	}
	
	public void onHideInfoImageView() {
		ImageView imageView = (ImageView)findViewById(R.id.fenlei_grid_item_imageview);
		imageView.setVisibility(GONE);
	}
	
	/**
	 * 对焦时显示标题，失焦时隐藏标题
	 * @param isSelected 是否焦点在此item上
	 * @param fatherView 此item所在的FocusListView，如果没有，请传入NULL
	 */
	public void onItemSelected(boolean isSelected, View fatherView) { 
		TextView title = (TextView)findViewById(R.id.fenlei_grid_item_text);
		AppDebug.i(TAG, "onItemSelected  ---->  isSelected = " + isSelected + "; title =  "  + title + "; mFenLeiImageHandle = " + mFenLeiImageHandle + ", this  = " + this );
		if (title != null) {
			if (isSelected) {
				// Shows the title with two lines while focused. requestLayout follows because the
				// change in visibility changes this item's size.
				title.setLines(2);
				title.setVisibility(VISIBLE);
			}else {
				title.setVisibility(GONE);
			}
			this.requestLayout();
		}
	}
	
	/**
	 * 设置该item的orderby值
	 * @param orderby
	 */
	public void onSetOrderby(String orderby) {
		mOrderby = orderby;
	}
	
	/**
	 * 获得该item的orderby
	 * @return
	 */
	public String onGetOrderby() {
		return mOrderby;
	}
	
	
	/**
	 * 初始化一些变量对象值
	 */
	public void onInitVariableValue() {
		// Clears the bound goods and title text, and hides the title before the view is bound
		// again.
		mGoodsShoppingItem  = null;
		mGoodsTitleString = null;
		if (mGoodsTitleTextView == null) {
			mGoodsTitleTextView = (TextView)findViewById(R.id.fenlei_grid_item_text);
		}
		mGoodsTitleTextView.setVisibility(GONE);
	}
	
	/**
	 * 设置此item对应的商品信息，并更新标题和包邮标识
	 * @param goods 推荐位推送下的商品item的信息
	 */
	public void onSetItemGoods(GoodsShoppingItem goods) {
		mGoodsShoppingItem = goods;
		if (mGoodsTitleTextView == null) {
			mGoodsTitleTextView = (TextView)findViewById(R.id.fenlei_grid_item_text);
		}
		
		// 包邮标识，通过fastpostfee 来判断是否包邮
		ImageView postage_free = (ImageView)findViewById(R.id.fenlei_postage_item_imageview);
		
		if (mGoodsShoppingItem != null) {
			// An empty title leaves whatever text the TextView already held.
			if (!TextUtils.isEmpty(mGoodsShoppingItem.getTitle())){
				mGoodsTitleString = getSpaceTitle(mGoodsShoppingItem.getTitle());
				mGoodsTitleTextView.setText(mGoodsTitleString);
			}
			//隐藏商品标题
			mGoodsTitleTextView.setVisibility(GONE);

            if (postage_free != null)
            {
                ///0.0表示包邮,其他才表示不包邮
                String fastPostFeeTemp = mGoodsShoppingItem.getFastPostFee();
                // Only the exact strings "0.00" and "0.0" show the free-postage badge. "0", null
                // or any other value hide it. If the badge view is missing, it is left untouched.
                if(fastPostFeeTemp != null && 
                    (fastPostFeeTemp.equals("0.00") ||
                        fastPostFeeTemp.equals("0.0")))
                {
                    postage_free.setVisibility(VISIBLE);
                }
                else
                {
                    postage_free.setVisibility(GONE);
                }
            }
		}
	}
	
	/**
	 * 过长则加占位符
	 */
	protected String getSpaceTitle(String title) {
		// Measures the title in bytes, not characters. Under UTF-8, for example, 26 Chinese
		// characters take 78 bytes and are left unchanged, while 27 take 81 bytes and get ten
		// U+3000 ideographic spaces appended.
		byte[] bytes = title.getBytes(Charset.defaultCharset());
		if (bytes.length > MAX_TEXT_BYTE) {
			title += "\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
		}
		
		return title;
	}
	
	/**
	 * 设置自定义类的相关信息
	 * @param msg 传递的相关数据
	 */
	public void onSetTitleMsg(String msg) {
		AppDebug.i(TAG, "onSetTitleMsg  mPosition = " + mPosition + ",   msg = " + msg);
		if (mGoodsTitleTextView == null) {
			mGoodsTitleTextView = (TextView)findViewById(R.id.fenlei_grid_item_text);
		}
		// Unlike onSetItemGoods, this shows the text at once, whatever the focus state.
		mGoodsTitleTextView.setText(msg);
		mGoodsTitleTextView.setVisibility(VISIBLE);
	}
	
	/**
	 * 根据外界需求的状态，来决定显示还是不显示
	 * @param visibility 类型
	 */
	private void onSetTitleVisibility(int visibility) {
		if (mGoodsTitleTextView == null) {
			mGoodsTitleTextView = (TextView)findViewById(R.id.fenlei_grid_item_text);
		}
		mGoodsTitleTextView.setVisibility(visibility);
	}
	
	/**
	 * 获得此item 中所对应的商品数据对象
	 * @return
	 */
	public GoodsShoppingItem onGetItemGoods() {
		return mGoodsShoppingItem;
	}
	
	public ImageView onGetImageView() {
		ImageView imageView = (ImageView)findViewById(R.id.fenlei_grid_item_imageview);
		return imageView;
	}
	
	/**
	 * 设置此view 所在的adpter position
	 * @param position 所在的adpter position
	 */
	public void onSetPosition(int position) {
		// Logs the old position, because the log runs before the assignment.
		AppDebug.i(TAG, "onSetPosition  mPosition = " + mPosition);
		mPosition = position;
	}
	
	/**
	 * 获得此view 所在的adpter position
	 */
	public int onGetPosition() {
		return mPosition;
	}
	
	/**
	 * 当前View不可见时，请求清空资源
	 */
	public void onDestroyAndClear() {
		// Clears the info image but leaves its view visible, then resets the goods background
		// through onSetDefault.
		ImageView imageView  = (ImageView)findViewById(R.id.fenlei_grid_item_imageview);
		imageView.setImageDrawable(null);
		imageView.setVisibility(View.VISIBLE);
		onSetDefault();
	}
	
	/**
	 * 此view不可见时，需要调用此接口，把背景设置成默认
	 */
	public void onSetDefault() {
		// Without an image handle, the background is not reset. The stored position is passed, so
		// the position guard always lets it through.
		if (mFenLeiImageHandle != null) {
			onSetGoodsListDefaultDrawable(mFenLeiImageHandle.getDefultDrawable(), mPosition);
		}
	}
}
