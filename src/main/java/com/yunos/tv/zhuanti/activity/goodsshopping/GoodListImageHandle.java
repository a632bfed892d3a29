/*
 * Renders the price strip under each goods tile and supplies the sizes that the list or
 * recommendation layouts use for the tile's title and picture. The constructor picks one of two
 * size sets from ItemSizeType and reads them from resources. It then loads text labels and offsets
 * into an InfoDimension and builds three paints. For each item, onGetInfoDiaplayDrawable creates
 * an InfoDiaplayDrawable, which draws the prices and sold text once into its own bitmap through
 * onDrawGoodsInfoBitmap and later only copies that bitmap. setRereadStringResources switches the
 * labels, sold visibility and selected-title geometry by promotion type; onDestroyAndClear stops
 * any further price rendering.
 */
package com.yunos.tv.zhuanti.activity.goodsshopping;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;

import java.math.BigDecimal;

public class GoodListImageHandle {
    private final String TAG = "GoodListImageHandle";
	protected int itemWidth;
	protected int itemHeight;
	protected int infoBitmapWidth;
	protected int infoBitmapHeight;

	protected int goodsBitmapWidth;
	protected int goodsBitmapHeight;

	private String SYMBOL = "￥";
	private Paint mPaint_Red;
	private Paint mPaint_BLACK;
	private Paint mPaint_Line;
	private Drawable mDefultDrawable;
	private Resources mResources;
	private boolean mIsDestroy;
	private InfoDimension mInfoDimension;
	private String mGoodsPicSize;

	private Activity mActivity;
	private ItemSizeType mItemSizeType;
	
	private int ItemTitleWidth;
	private int ItemTitleHeight_No;
	private int ItemTitle_Layout_Left;
	private int ItemTitle_Layout_Top_No;

	private int ItemTitleHeight_Selected;
	private int ItemTitle_Layout_Top_Selected;

	/**
	 * The stored code, 1 or 2, is separate from Enum.ordinal(), which would give 0 or 1 for the
	 * same constants.
	 */
	public static enum ItemSizeType {
		TvCommendSin(1), GoodsList(2);
		int mOrdinal;

		ItemSizeType(int ordinal) {
			this.mOrdinal = ordinal;
		}

		public int getOrdinal() {
			return mOrdinal;
		}
	}

	/**
	 * The black shade carries alpha 0x5F, about 37% opacity, so the original price and its strike
	 * line draw as faded black over the background.
	 */
	private class ColorConfig {
		/** 红色(优惠或价格显示) */
		public static final int mPriceWithRate = 0xFFFF4B17;
		/** 黑色原价显示 */
		public static final int mPriceWithOriginal = 0x5F000000;
	}

	/**
	 * Holds the offsets and labels read for the current ItemSizeType. The y values are distances
	 * up from the bottom edge of the price bitmap, not from its top.
	 */
	private class InfoDimension {
		public int space_left_right;
		public int priceRate_x;
		public int priceRate_y;
		public int originalRate_x;
		public int originalRate_y;
		public int delete_line_x;
		public int delete_line_y;
		public String price_unit;
		public String sold_month;
		public String sold_unit;
		public int sold_x;
		public int sold_y;
		public boolean showSold;

		public String postFee;
		public String postFee_free;
		public String postFee_zero;
		public int fastPostFee_x;
		public int fastPostFee_y;
	}

	/**
	 * Caches one item's price strip in an ARGB_8888 bitmap sized from the outer infoBitmapWidth
	 * and infoBitmapHeight at construction time, so draw only blits and never re-lays out text.
	 */
	public class InfoDiaplayDrawable extends Drawable {
		protected GoodsShoppingItem mInfo;
		protected Bitmap mInfoBitmap;
		protected Canvas mInfoDisplayCanvas;
		public InfoDiaplayDrawable(int margin, GoodsShoppingItem info) {
			super();
			mInfo = info;
			this.mRecycle = false;
			mInfoBitmap = null;
			mInfoBitmap = Bitmap.createBitmap(infoBitmapWidth, infoBitmapHeight,
					Config.ARGB_8888);
			mInfoDisplayCanvas = new Canvas(mInfoBitmap);
			onDrawGoodsInfoBitmap(mInfoDisplayCanvas, infoBitmapWidth,
					infoBitmapHeight, mInfo);
		}
		private boolean mRecycle;
		/**
		 * Setting mRecycle first makes any later draw return before it touches the bitmap. The
		 * canvas is detached before the bitmap is recycled.
		 */
		public void onDestroyInfoDiaplayDrawable() {
			this.mRecycle = true;
			mInfoDisplayCanvas.setBitmap(null);
			if (mInfoBitmap!=null && !mInfoBitmap.isRecycled()) {
				mInfoBitmap.recycle();
				mInfoBitmap = null;
			}
		}
		
		/**
		 * Writes the new size into the outer handle's shared fields, so it affects bitmaps built
		 * by later drawables. This drawable's own bitmap keeps its original size.
		 */
		protected void onBoundsChange(Rect bounds) {
			super.onBoundsChange(bounds);
			infoBitmapWidth = bounds.width();
			infoBitmapHeight = bounds.height();
		}

		/**
		 * The bitmap is drawn at 0,0 of the target canvas rather than at the bounds' left and top.
		 */
		@Override
		public void draw(Canvas canvas) {
			if (mRecycle) {
				return;
			}
			if (mInfoBitmap != null) {
				canvas.drawBitmap(mInfoBitmap, 0, 0, null);
			}
		}

		@Override
		public void setAlpha(int alpha) {
		}

		@Override
		public void setColorFilter(ColorFilter cf) {
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}
	}

	/**
	 * Both size types use the same default drawable. In each, the picture height is the item
	 * height minus the info strip height, 410 minus 60 dp for GoodsList. The selected-state title
	 * metrics are left unset for TvCommendSin until setRereadStringResources runs.
	 */
	public GoodListImageHandle(Activity activity, ItemSizeType itemSizeType) {
		mActivity = activity;
		mItemSizeType = itemSizeType;
		// mActivity is dereferenced here, before the null check below, so a null activity throws
		// at this point.
		this.SYMBOL = mActivity.getString(R.string.cytz_price_unit_text);
		if (mActivity != null) {
			mResources = mActivity.getResources();
			// onReadDimension needs mResources and mItemSizeType already set, which is why it runs
			// after both assignments.
			onReadDimension();
			onInitPaint();
			if (mItemSizeType == ItemSizeType.GoodsList) {
				mDefultDrawable = mResources.getDrawable(R.drawable.cytz_ui2_goodlist_item_default);
				this.itemWidth = (int) mResources.getDimension(R.dimen.cytz_dp_320);
				this.itemHeight = (int) mResources.getDimension(R.dimen.cytz_dp_410);
				// 宝贝标题与价格显示区域
				this.infoBitmapWidth = (int) mResources.getDimension(R.dimen.cytz_dp_316);
				this.infoBitmapHeight = (int) mResources.getDimension(R.dimen.cytz_dp_60);
				// 宝贝图片显示区域
				this.goodsBitmapWidth = (int) mResources.getDimension(R.dimen.cytz_dp_316);
				this.goodsBitmapHeight = this.itemHeight - this.infoBitmapHeight;

				//宝贝标题文本显示区域
				this.ItemTitleWidth = (int) mResources.getDimension(R.dimen.cytz_dp_316);
				this.ItemTitleHeight_No = (int) mResources.getDimension(R.dimen.cytz_dp_64);
				this.ItemTitle_Layout_Left = (int) mResources.getDimension(R.dimen.cytz_dp_2);
				this.ItemTitle_Layout_Top_No = (int) mResources.getDimension(R.dimen.cytz_dp_285);

				this.ItemTitleHeight_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_90);
				this.ItemTitle_Layout_Top_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_230);

				// 商品图片选取大小
				this.mGoodsPicSize = "_336x336.jpg";
				if (DeviceUtil.getScreenScaleFromDevice(mActivity) >= 1.2f) {
					this.mGoodsPicSize = "_490x490.jpg";
				}
			} else if(mItemSizeType == ItemSizeType.TvCommendSin) {
				mDefultDrawable = mResources.getDrawable(R.drawable.cytz_ui2_goodlist_item_default);
				this.itemWidth = (int) mResources.getDimension(R.dimen.cytz_dp_230);
				this.itemHeight = (int) mResources.getDimension(R.dimen.cytz_dp_306);
				// 宝贝标题与价格显示区域
				this.infoBitmapWidth = (int) mResources.getDimension(R.dimen.cytz_dp_222);
				this.infoBitmapHeight = (int) mResources.getDimension(R.dimen.cytz_dp_60);
				// 宝贝图片显示区域
				this.goodsBitmapWidth = (int) mResources.getDimension(R.dimen.cytz_dp_222);
				this.goodsBitmapHeight = this.itemHeight - this.infoBitmapHeight;

				//宝贝标题显示区域
				this.ItemTitleWidth = (int) mResources.getDimension(R.dimen.cytz_dp_222);
				this.ItemTitle_Layout_Left = (int) mResources.getDimension(R.dimen.cytz_dp_2);

				//获取不同状态时的宝贝信息
				this.ItemTitleHeight_No = (int) mResources.getDimension(R.dimen.cytz_dp_40);
				this.ItemTitle_Layout_Top_No = (int) mResources.getDimension(R.dimen.cytz_dp_222);

				// 商品图片选取大小
				this.mGoodsPicSize = "_234x234.jpg";
				if (DeviceUtil.getScreenScaleFromDevice(mActivity) >= 1.2f) {
					this.mGoodsPicSize = "_360x360.jpg";
				}
			}
		}
		this.mIsDestroy = false;
	}
	
	/**
	 * Fills mInfoDimension with smaller offsets for TvCommendSin than for GoodsList. showSold
	 * keeps its default false until setRereadStringResources sets it.
	 */
	private void onReadDimension() {
		if (mResources != null) {
			mInfoDimension = new InfoDimension();
			if (mItemSizeType == ItemSizeType.GoodsList) {
				mInfoDimension.space_left_right = onGetDimension(mResources,
						R.dimen.cytz_dp_10);

				mInfoDimension.priceRate_x = onGetDimension(mResources,
						R.dimen.cytz_dp_8);
				mInfoDimension.priceRate_y = onGetDimension(mResources,
						R.dimen.cytz_dp_22);

				mInfoDimension.originalRate_x = onGetDimension(mResources,
						R.dimen.cytz_dp_14);
				mInfoDimension.originalRate_y = onGetDimension(mResources,
						R.dimen.cytz_dp_22);

				mInfoDimension.delete_line_y = onGetDimension(mResources,
						R.dimen.cytz_dp_30);

				mInfoDimension.sold_x = onGetDimension(mResources,
						R.dimen.cytz_dp_14);
				mInfoDimension.sold_y = onGetDimension(mResources,
						R.dimen.cytz_dp_65);
				
				mInfoDimension.fastPostFee_x = onGetDimension(mResources,
						R.dimen.cytz_dp_14);
				mInfoDimension.fastPostFee_y = onGetDimension(mResources,
						R.dimen.cytz_dp_65);
			} else if(mItemSizeType == ItemSizeType.TvCommendSin)
			{
				mInfoDimension.space_left_right = onGetDimension(mResources,
						R.dimen.cytz_dp_10);

				mInfoDimension.priceRate_x = onGetDimension(mResources,
						R.dimen.cytz_dp_5);
				mInfoDimension.priceRate_y = onGetDimension(mResources,
						R.dimen.cytz_dp_15);

				mInfoDimension.originalRate_x = onGetDimension(mResources,
						R.dimen.cytz_dp_9);
				mInfoDimension.originalRate_y = onGetDimension(mResources,
						R.dimen.cytz_dp_15);

				mInfoDimension.delete_line_y = onGetDimension(mResources,
						R.dimen.cytz_dp_21);

				mInfoDimension.sold_x = onGetDimension(mResources,
						R.dimen.cytz_dp_9);
				mInfoDimension.sold_y = onGetDimension(mResources,
						R.dimen.cytz_dp_45);
				
				mInfoDimension.fastPostFee_x = onGetDimension(mResources,
						R.dimen.cytz_dp_9);
				mInfoDimension.fastPostFee_y = onGetDimension(mResources,
						R.dimen.cytz_dp_45);
			}

			// These labels do not depend on the size type; setRereadStringResources may later
			// replace sold_month with a different string.
			mInfoDimension.price_unit = mResources
					.getString(R.string.cytz_price_unit);
			mInfoDimension.sold_month = mResources
					.getString(R.string.cytz_sold_out);
			mInfoDimension.sold_unit = mResources
					.getString(R.string.cytz_sold_unit);

			mInfoDimension.postFee = mResources.getString(R.string.cytz_postfee);
			mInfoDimension.postFee_free = mResources.getString(R.string.cytz_postfee_free);
			mInfoDimension.postFee_zero = mResources.getString(R.string.cytz_postfee_zero);			
		}
	}

	/**
	 * TIANTIAN and QINGCANG use the sold-out label, show the sold count and place the selected
	 * title higher (230 dp, or 167 for TvCommendSin). Every other type uses the monthly-sold
	 * label, hides the sold count and places the title at 270 dp, or 174. Drawables built before
	 * this call keep what they already rendered.
	 */
	public void setRereadStringResources(TeJiaType teJiaType) {
		if (mResources != null && mInfoDimension != null) {
			switch (teJiaType) {
			case TIANTIAN:
			case QINGCANG:
				mInfoDimension.price_unit = mResources
						.getString(R.string.cytz_price_unit);
				mInfoDimension.sold_month = mResources
						.getString(R.string.cytz_sold_out);
				mInfoDimension.sold_unit = mResources
						.getString(R.string.cytz_sold_unit);
				mInfoDimension.postFee = mResources.getString(R.string.cytz_postfee);
				mInfoDimension.postFee_free = mResources.getString(R.string.cytz_postfee_free);
				mInfoDimension.postFee_zero = mResources.getString(R.string.cytz_postfee_zero);

				this.ItemTitleHeight_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_90);
				this.ItemTitle_Layout_Top_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_230);
				if(mItemSizeType == ItemSizeType.TvCommendSin)
				{
					this.ItemTitleHeight_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_75);
					this.ItemTitle_Layout_Top_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_167);
				}
				mInfoDimension.showSold = true;
				break;
			default:
				mInfoDimension.price_unit = mResources
						.getString(R.string.cytz_price_unit);
				mInfoDimension.sold_month = mResources
						.getString(R.string.cytz_sold_month);
				mInfoDimension.sold_unit = mResources
						.getString(R.string.cytz_sold_unit);
				mInfoDimension.postFee = mResources.getString(R.string.cytz_postfee);
				mInfoDimension.postFee_free = mResources.getString(R.string.cytz_postfee_free);
				mInfoDimension.postFee_zero = mResources.getString(R.string.cytz_postfee_zero);

				this.ItemTitleHeight_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_90);
				this.ItemTitle_Layout_Top_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_270);
				if(mItemSizeType == ItemSizeType.TvCommendSin)
				{
					this.ItemTitleHeight_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_75);
					this.ItemTitle_Layout_Top_Selected = (int) mResources.getDimension(R.dimen.cytz_dp_174);
				}
				mInfoDimension.showSold = false;
				break;
			}
		}
	}

	/**
	 * Returns 0 for null resources; otherwise truncates the pixel size toward zero, so 22.7 px
	 * becomes 22.
	 */
	public int onGetDimension(Resources res, int dimen) {
		if (res == null) {
			return 0;
		}
		return (int) res.getDimension(dimen);
	}

	public String getSoldUnit() {
		if (mInfoDimension == null) {
			return null;
		}
		return this.mInfoDimension.sold_unit;
	}

	public String getSoldOut() {
		if (mInfoDimension == null) {
			return null;
		}
		return this.mInfoDimension.sold_month;
	}

	public int getItemTitleWidth() {
		return this.ItemTitleWidth;
	}

	public int getItemTitleHeight_No() {
		return this.ItemTitleHeight_No;
	}

	public int getItemTitleHeight_Selected() {
		return this.ItemTitleHeight_Selected;
	}

	public int getItemTitle_Layout_Left() {
		return this.ItemTitle_Layout_Left;
	}

	public int getItemTitle_Layout_Top_No() {
		return this.ItemTitle_Layout_Top_No;
	}

	public int getItemTitle_Layout_Top_Selected() {
		return this.ItemTitle_Layout_Top_Selected;
	}

	/**
	 * Reports false when no dimensions were read, and otherwise whichever showSold
	 * setRereadStringResources last chose.
	 */
	public boolean IsDisplaySold() {
		return mInfoDimension != null ? mInfoDimension.showSold : false;
	}
	/**
	 * 绘制商品图形
	 */
	public void onDrawGoodsInfoBitmap(Canvas canvas, int infoBitmapWidth,
									  int infoBitmapHeight, GoodsShoppingItem info) {
		if (mIsDestroy) {
			return;
		}
		if (mInfoDimension == null)
			return;
		if (info != null) {
			String priceRateTemp = info.getPriceWithRate();
			String priceOriginalTemp = info.getPrice();
			String soldTemp = info.getSold();
			String fast_post_fee = info.getFastPostFee();
			boolean postage_free = false, displayOriginal = false;
			String soldF = null, price_original = null, price_rate = null, post_fee_free = null;
			// An empty discounted price falls back to the original price. The two then compare
			// equal below, so only one price is drawn.
			if (TextUtils.isEmpty(priceRateTemp)) {
				priceRateTemp = priceOriginalTemp;
			}
			// split takes price_unit as a regular expression and keeps the text before its first
			// match. A price without the unit passes through whole.
			if (priceOriginalTemp != null) {
				priceOriginalTemp = priceOriginalTemp
						.split(mInfoDimension.price_unit)[0];
			}

			if (priceRateTemp != null) {
				priceRateTemp = priceRateTemp
						.split(mInfoDimension.price_unit)[0];
				// The struck-out original price is shown only when the discounted text is at most
				// 7 characters long, which leaves room for both prices on the strip.
				if (priceRateTemp.length() <= 7) {
					displayOriginal = true;
				}
			}
			if (!TextUtils.isEmpty(soldTemp)) {
				// A sold string that is not an integer leaves soldF null, as a count below 10000
				// does.
				try {
					int sold = Integer.parseInt(soldTemp);
					// Counts of 10000 or more are shown in units of ten thousand, rounded half-up
					// to two decimals. For example, 12345 gives 1.2345, which rounds to 1.23 and
					// is followed by sold_unit. 15000 gives 1.5, because the trailing zero is
					// dropped.
					if (sold >= 10000) {
						double c, f;
						// The division is done in float and then widened, so c can differ from the
						// exact quotient in its last digits before rounding.
						c = sold / 10000.0f;
						f = new BigDecimal(c).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
						soldF = String.valueOf(f) + mInfoDimension.sold_unit;
					}
				} catch (NumberFormatException e) {
					// soldF stays null
				}
			}

			price_rate = SYMBOL + priceRateTemp;
			price_original = SYMBOL + priceOriginalTemp;
			// A fee equal to the zero-fee label is replaced by the free-shipping label. Any other
			// fee is prefixed with the postFee label. A null fee marks postage as free with no
			// text.
			if (fast_post_fee!=null && fast_post_fee.equals(mInfoDimension.postFee_zero)) {
				post_fee_free = mInfoDimension.postFee_free;
				postage_free = true;
			}else if (fast_post_fee!=null) {
				post_fee_free = mInfoDimension.postFee + fast_post_fee;
				postage_free = false;
			}else {
				postage_free = true;
			}
			fast_post_fee = null;

			boolean isSamePrice = false;

			float x = 0;
			float y = 0;
			int width_priceRateStr = 0;
			if (!TextUtils.isEmpty(priceRateTemp)) {
				x = mInfoDimension.priceRate_x;
				// The baseline sits priceRate_y above the bottom edge. With a 60 dp strip and
				// GoodsList's 22 dp offset, it lands at 38 dp.
				y = infoBitmapHeight - mInfoDimension.priceRate_y;
				canvas.drawText(price_rate, x, y, mPaint_Red);
				if (priceRateTemp.equals(priceOriginalTemp)) {
					isSamePrice = true;
				}

			}

			if (displayOriginal && !TextUtils.isEmpty(priceOriginalTemp)&& !isSamePrice) {

				width_priceRateStr = (int) mPaint_Red
						.measureText(price_rate);
				// The original price starts after the red text's measured width plus
				// space_left_right and originalRate_x, so its position adapts to how long the
				// discounted price is.
				x = width_priceRateStr + mInfoDimension.space_left_right;
				x = (int) (x + mInfoDimension.originalRate_x);
				y = infoBitmapHeight - mInfoDimension.originalRate_y;
				canvas.drawText(price_original, x, y, mPaint_BLACK);

				// 删除线跳过价格符号
				x += mPaint_BLACK.measureText(SYMBOL);
				y = infoBitmapHeight - mInfoDimension.delete_line_y;

				int width_priceOriStr = (int) mPaint_BLACK
						.measureText(price_original);
				// stopX is x plus the whole original string minus the symbol width, which is the
				// right edge of the original price text.
				int stopX = (int) (x + width_priceOriStr - mPaint_BLACK.measureText(SYMBOL));
				canvas.drawLine(x, y, stopX, y, mPaint_Line);
			}

			// fast_post_fee was set to null above, so this condition is false and the postage text
			// is not drawn here.
			if (!TextUtils.isEmpty(fast_post_fee) && !postage_free) {

				int fastpostS_w = (int) mPaint_BLACK.measureText(post_fee_free);
				// The postage text is right-aligned, ending fastPostFee_x before the strip's right
				// edge.
				x = infoBitmapWidth - fastpostS_w - mInfoDimension.fastPostFee_x;

				y = infoBitmapHeight - mInfoDimension.fastPostFee_y;
				canvas.drawText(post_fee_free, x, y, mPaint_BLACK);
			}
		}
	}

	/**
	 * Each call allocates a new bitmap and draws into it at once. The caller must call
	 * onDestroyInfoDiaplayDrawable to release it.
	 */
	public InfoDiaplayDrawable onGetInfoDiaplayDrawable(GoodsShoppingItem info) {
		return new InfoDiaplayDrawable(0, info);
	}

	public Drawable getDefultDrawable() {
		return mDefultDrawable;
	}

	public String onGetGoodsPicSize() {
		return mGoodsPicSize;
	}

	/**
	 * Checking isRecycled first keeps a bitmap from being recycled twice.
	 */
	public void OnRecycled(Bitmap bitmap) {
		if (bitmap.isRecycled() == false) {
			bitmap.recycle();
		}
	}

	/**
	 * TvCommendSin gets smaller text, 25 and 16 dp instead of 38 and 20. All three paints share
	 * the stroke width read from cytz_dp_2.
	 */
	public void onInitPaint() {
		final int strokewidth = onGetDimension(mResources, R.dimen.cytz_dp_2);
		int redTextSize = onGetDimension(mResources, R.dimen.cytz_dp_38);
		int blackTextSize = onGetDimension(mResources, R.dimen.cytz_dp_20);

		if(mItemSizeType == ItemSizeType.TvCommendSin)
		{
			redTextSize = onGetDimension(mResources, R.dimen.cytz_dp_25);
			blackTextSize = onGetDimension(mResources, R.dimen.cytz_dp_16);
		}
		mPaint_Red = new Paint();
		mPaint_Red.setColor(ColorConfig.mPriceWithRate);
		mPaint_Red.setStyle(Style.FILL);
		mPaint_Red.setStrokeJoin(Join.ROUND);
		mPaint_Red.setStrokeCap(Cap.ROUND);
		mPaint_Red.setDither(true);
		mPaint_Red.setStrokeWidth(strokewidth);
		mPaint_Red.setTextSize(redTextSize);
		mPaint_Red.setAntiAlias(true);
		mPaint_Red.setFakeBoldText(false);
		mPaint_Red.setSubpixelText(true);

		mPaint_BLACK = new Paint();
		mPaint_BLACK.setColor(ColorConfig.mPriceWithOriginal);
		mPaint_BLACK.setStyle(Style.FILL);
		mPaint_BLACK.setStrokeJoin(Join.ROUND);
		mPaint_BLACK.setStrokeCap(Cap.ROUND);
		mPaint_BLACK.setDither(true);
		mPaint_BLACK.setStrokeWidth(strokewidth);
		mPaint_BLACK.setTextSize(blackTextSize);
		mPaint_BLACK.setAntiAlias(true);
		mPaint_BLACK.setFakeBoldText(false);
		mPaint_BLACK.setSubpixelText(true);

		// STROKE style is needed so drawLine renders the strike-through at strokewidth thickness.
		mPaint_Line = new Paint();
		mPaint_Line.setColor(ColorConfig.mPriceWithOriginal);
		mPaint_Line.setStyle(Style.STROKE);
		mPaint_Line.setStrokeJoin(Join.ROUND);
		mPaint_Line.setStrokeCap(Cap.ROUND);
		mPaint_Line.setDither(true);
		mPaint_Line.setStrokeWidth(strokewidth);

		mPaint_Line.setAntiAlias(true);
		mPaint_Line.setFakeBoldText(false);
		mPaint_Line.setSubpixelText(true);
	}

	/**
	 * Only new renders are blocked; drawables that already hold a bitmap keep drawing it. Clearing
	 * the callback detaches the default drawable from any view that set itself as its callback.
	 */
	public void onDestroyAndClear() {
		this.mIsDestroy = true;
		if (mDefultDrawable != null) {
			mDefultDrawable.setCallback(null);
		}
	}

	/**
	 * The bitmap must carry nine-patch chunk data, such as one decoded from a .9 resource, so that
	 * it stretches into rect.
	 */
	public void drawNinepath(Canvas canvas, Bitmap bitmap, RectF rect) {
		 NinePatch patch = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
		 patch.draw(canvas,rect);
	}
	
}
