/*
 * Draws the price strip shown under a goods tile. The constructor reads pixel sizes, strings, a
 * label bitmap and a default drawable from resources, then builds five Paints.
 * onDrawGoodsInfoBitmap turns a GoodsShoppingItem into a sale price, a struck-through original
 * price, the label bitmap and a discount figure centred on that label. InfoDiaplayDrawable
 * allocates a white bitmap of the shared infoBitmapWidth by infoBitmapHeight and draws the info
 * into it once, at construction; its draw only copies that bitmap. onDestroyAndClear sets a flag
 * that makes later info drawing a no-op.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;

import java.math.BigDecimal;

@SuppressLint("NewApi")
public class FenLeiImageHandle {

	private Context 		mContext;
	private Resources		mResources;
    /**
     * Image-size suffix picked in the constructor from the screen scale and returned by
     * onGetGoodsPicSize.
     */
    private String			mGoodsPicSize;
	/**
	 * Set by onDestroyAndClear; once true, onDrawGoodsInfoBitmap returns without drawing.
	 */
	private boolean 		mIsDestroy;
	private final  String 	TAG  = "FenLeiImageHandle";
	private Paint			mPaint_Red;
	private Paint			mPaint_Zhe;
	private Paint			mPaint_Price;
	private Paint			mPaint_Line;
	private Paint			mPaint_BLACK;
	private InfoDimension	mInfoDimension;
	
	private Drawable 		mDefultDrawable;
	private Bitmap			mFenLeiLable;
	
	/**
	 * Stored by the constructor in mItemSizeType; mOrdinal holds 1 or 2, which differs from the
	 * enum's own ordinal().
	 */
	public	enum    ItemSizeType {
		TvCommendSin(1),
		GoodsList(2);
		
		int mOrdinal;
		ItemSizeType(int ordinal){
			mOrdinal = ordinal;
		}
		public int getOrdinal(){
			return mOrdinal;
		};
	}
	
	/**
	 * Colours are ARGB ints with a full alpha byte: the first for the sale-price text, the second
	 * for the original price and its strike-through line.
	 */
	private class ColorConfig {  //商品的颜色
		public final static int mPriceWithRate = 0xffff4b17;   //商品的售价
		public final static int mPriceWithOriginal = 0xff666666; //商品的原价字体颜色
	}

	/**
	 * Pixel sizes from getDimensionPixelSize; infoBitmapWidth and infoBitmapHeight also size every
	 * InfoDiaplayDrawable bitmap and are overwritten by that drawable's onBoundsChange.
	 */
	protected int itemWidth;
    protected int itemHeight;
    protected int  infoBitmapWidth;
    protected int  infoBitmapHeight;
    protected int  goodsBitmapWidth;
    protected int  goodsBitmapHeight;
    
    private ItemSizeType mItemSizeType;
	/**
	 * The default is replaced in the constructor by a resource string; it prefixes both prices and
	 * its measured width offsets the strike-through.
	 */
	private String SYMBOL = "￥";
	 
	/**
	 * Read once by onReadDimension. In onDrawGoodsInfoBitmap, priceRate_y, originalRate_y,
	 * delete_line_y and label_price_offset_y are distances up from the strip's bottom edge, while
	 * label_x and label_y place the label's top-left corner.
	 */
	private class InfoDimension {
		public int space_left_right;
		public int priceRate_x;
		public int priceRate_y;
		public int originalRate_x;
		public int originalRate_y;

		public int delete_line_x;     //用不上
		public int delete_line_y;

		public int sold_x;
		public int sold_y;

		public int fastPostFee_x;
		public int fastPostFee_y;

		public String postFee;
		public String postFee_free;
		public String postFee_zero;

		public String price_unit;
		public String sold_month;
		public String sold_unit;

		public boolean showSold;
		
		public int  label_x;
		public int  label_y;
		public int  label_price_offset_x;
		public int  label_price_offset_y;
		public String price_zhe;
	}

	/**
	 * mResources has to be set before onReadDimension and onInitPaint, because both read every
	 * size and string through it.
	 */
	public FenLeiImageHandle(Context context,ItemSizeType itemSizeType) {
		
		mContext 	= 	context;
		SYMBOL		=	mContext.getString(R.string.cytz_price_unit_text);
		mItemSizeType = itemSizeType ;
		
		if (mContext != null) {
			
			mResources    =	 mContext.getResources();
			
			onReadDimension();
			onInitPaint();
			mFenLeiLable  	=  BitmapFactory.decodeResource(mResources, R.drawable.cytz_fenlei_label);
			 
			mDefultDrawable     =   mResources.getDrawable(R.drawable.cytz_ui2_goodlist_item_default);
	 
	            // 1、  设置每个Item项的初始尺寸
				itemWidth       	= 	mResources.getDimensionPixelSize(R.dimen.cytz_dp_222);   //222  
		        itemHeight    		=   mResources.getDimensionPixelSize(R.dimen.cytz_dp_306);
			 
				infoBitmapWidth 	=   mResources.getDimensionPixelSize(R.dimen.cytz_dp_222);
		        infoBitmapHeight 	=   mResources.getDimensionPixelSize(R.dimen.cytz_dp_65);  //65
		   
		        goodsBitmapWidth 	=   mResources.getDimensionPixelSize(R.dimen.cytz_dp_222);
		        // The goods picture gets whatever tile height remains after the info strip.
		        goodsBitmapHeight	=   itemHeight - infoBitmapHeight;
		  
			     ItemTitleWidth			= 	mResources.getDimensionPixelSize(R.dimen.cytz_dp_222);
			     ItemTitleHeight_No			= 	mResources.getDimensionPixelSize(R.dimen.cytz_dp_46);
			     ItemTitleHeight_Selected	= 	mResources.getDimensionPixelSize(R.dimen.cytz_dp_64);
			     ItemTitle_Layout_Left		= 	mResources.getDimensionPixelSize(R.dimen.cytz_dp_2);
			     ItemTitle_Layout_Top_No	=   mResources.getDimensionPixelSize(R.dimen.cytz_dp_171);
			     ItemTitle_Layout_Top_Selected	=   mResources.getDimensionPixelSize(R.dimen.cytz_dp_154);
			
			{ //获取对应的 - 商品的图片字符串
				mGoodsPicSize = "_230x230.jpg";

				// Screens whose scale is at least 1.2 get the 350 suffix; all others keep the 230
				// one.
				if (DeviceUtil.getScreenScaleFromDevice(mContext) >= 1.2f) {
					mGoodsPicSize = "_350x350.jpg";
				}
			}
			
		}
		mIsDestroy = false;
	}
	
	 

	/**
	 * mInfoDimension stays null when there are no resources; onDrawGoodsInfoBitmap then draws
	 * nothing and the string getters return null.
	 */
	private void onReadDimension() {   // 尺寸信息调整到dimension中 
		
		if (mResources != null) {  // 统一写死在这里些
			mInfoDimension = new InfoDimension();
			mInfoDimension.space_left_right 		=   onGetDimension(mResources,R.dimen.cytz_dp_2); 
			mInfoDimension.priceRate_x 				=   onGetDimension(mResources,R.dimen.cytz_dp_0);
			mInfoDimension.priceRate_y 				=   onGetDimension(mResources,R.dimen.cytz_dp_25);

			mInfoDimension.originalRate_x 			=   onGetDimension(mResources,R.dimen.cytz_dp_0);
			mInfoDimension.originalRate_y 			=   onGetDimension(mResources,R.dimen.cytz_dp_0);

			mInfoDimension.delete_line_y 			= 	onGetDimension(mResources,R.dimen.cytz_dp_6);

			mInfoDimension.sold_x 					= 	onGetDimension(mResources,R.dimen.cytz_dp_14);
			mInfoDimension.sold_y 					= 	onGetDimension(mResources,R.dimen.cytz_dp_65); 

			mInfoDimension.fastPostFee_x 			= 	onGetDimension(mResources,R.dimen.cytz_dp_14);
			mInfoDimension.fastPostFee_y 			= 	onGetDimension(mResources,R.dimen.cytz_dp_65);

			mInfoDimension.label_x  	 			= 	onGetDimension(mResources,R.dimen.cytz_dp_159);
			mInfoDimension.label_y  	 			= 	onGetDimension(mResources,R.dimen.cytz_dp_0);
			
			// 指标偏移的距离
			mInfoDimension.label_price_offset_x  	= 	onGetDimension(mResources,R.dimen.cytz_dp_12); 
			mInfoDimension.label_price_offset_y 	= 	onGetDimension(mResources,R.dimen.cytz_dp_27); 
			
			mInfoDimension.price_unit = mResources.getString(R.string.cytz_price_unit);

			mInfoDimension.sold_month = mResources.getString(R.string.cytz_sold_out);
			mInfoDimension.sold_unit = mResources.getString(R.string.cytz_sold_unit);

			mInfoDimension.postFee = mResources.getString(R.string.cytz_postfee);
			mInfoDimension.postFee_free = mResources.getString(R.string.cytz_postfee_free);
			mInfoDimension.postFee_zero = mResources.getString(R.string.cytz_postfee_zero);
			mInfoDimension.price_zhe    = mResources.getString(R.string.cytz_price_zhe);
		}
	}

	/**
	 * The float dimension is truncated toward zero, so 2.7px becomes 2; a null Resources gives 0.
	 */
	public int onGetDimension(	Resources res , int dimen) {
		
		int dimenSize = res==null ? 0 :  (int)res.getDimension(dimen);
		return dimenSize;
	}

	public String getSoldUnit() {
		return mInfoDimension == null ? null : mInfoDimension.sold_unit;
	}

	public String getSoldOut() {
		return mInfoDimension == null ? null : mInfoDimension.sold_month;
	}
	
  //--  关于当前选中/非选中布局时的   标题/子标题  布局信息
	private int ItemTitleWidth ;         //宽度
	private int ItemTitleHeight_No;      //未选中时的高度
	private int ItemTitleHeight_Selected;//选中时的高度 
    private int ItemTitle_Layout_Left;    //左边距
    private int ItemTitle_Layout_Top_No;     //标题的左顶点位置
    private int ItemTitle_Layout_Top_Selected;     //标题的左顶点位置
    
    public   int   getItemTitleWidth()
    {
    	return ItemTitleWidth;
    }
    
    public   int   getItemTitleHeight_No()
    {
    	return ItemTitleHeight_No ;
    }
    public   int   getItemTitleHeight_Selected()
    {
    	return ItemTitleHeight_Selected;
    }
    	
    public   int   getItemTitle_Layout_Left()
    {
    	return ItemTitle_Layout_Left;
    }
  
    public   int   getItemTitle_Layout_Top_No()
    {
    	return ItemTitle_Layout_Top_No;
    }
    
    public   int   getItemTitle_Layout_Top_Selected()
    {
    	return ItemTitle_Layout_Top_Selected;
    }

	public boolean IsDisplaySold() {
		return mInfoDimension != null ? mInfoDimension.showSold : false;
	}

	public  void   onDrawGoodsInfoBitmap(Canvas canvas, int infoBitmapWidth, int infoBitmapHeight, GoodsShoppingItem info) {

		// Nothing is drawn after onDestroyAndClear or when dimensions were never read.
		if (mIsDestroy || mInfoDimension == null) {
			return;
		}

		 
		if (null != info) {
			
			
			String  priceRateTemp 		=   info.getPriceWithRate();   ////  商品的售价
			String  priceOriginalTemp 	=   info.getPrice();      ////  商品的原价 priceOriginal
			String  soldTemp 			=   info.getSold();
			String  fastPostFeeTemp 	=   info.getFastPostFee(); 
			
			
			// An empty sale price falls back to the original price, so both are equal and the
			// discount stays 10.
			if (TextUtils.isEmpty(priceRateTemp)) {  //防空
				priceRateTemp = priceOriginalTemp;
			}

			//计算折扣 (in tenths: 10 is no discount)
			float mPriceWithRateSaleTemp =  10.0f;
			if (priceRateTemp != null && priceOriginalTemp != null
					&& !TextUtils.isEmpty(priceOriginalTemp) && !TextUtils.isEmpty(priceRateTemp)) {
				// Both prices must parse as floats at this point; a non-numeric string throws
				// NumberFormatException, which this method does not catch.
				float mPriceTemp = Float.parseFloat(priceOriginalTemp);
				float mPriceWithRateTemp = Float.parseFloat(priceRateTemp);

				// 如果不同则不显示10折
				if ( mPriceTemp != mPriceWithRateTemp) {
					if (mPriceTemp != 0) {
						// This keeps one decimal of the discount, truncated. For example 79 / 99
						// = 0.798, then (int) 79.8 = 79, giving 7.9. An original price of 0, equal
						// prices and a missing original price keep 10, shown as "10" below.
						mPriceWithRateSaleTemp = (int) (mPriceWithRateTemp / mPriceTemp * 100) / 10.0f;
					}
				}
			}
			 
	 
		    // 处理折扣率
			String mPriceWithRateSale =  String.valueOf(mPriceWithRateSaleTemp);

			
			//noted:每个带货币单位的价格字符串,实际的价格是字符串化
			if (priceOriginalTemp != null) {
				// split treats price_unit as a regular expression and keeps the text before its
				// first match, so a price followed by the unit text keeps just the number; a
				// string without the unit is kept whole.
				priceOriginalTemp = priceOriginalTemp.split(mInfoDimension.price_unit)[0];
			}
			if (priceRateTemp != null) {
				priceRateTemp = priceRateTemp.split(mInfoDimension.price_unit)[0];
			}


			// 精度调整成2
			String sold = null;
			if (!TextUtils.isEmpty(soldTemp)) {
				// Counts below 10000, and a soldTemp that is not an integer string, leave sold
				// null. For example 12345 becomes 1.23 followed by sold_unit.
				try {
					int soldInt = Integer.parseInt(soldTemp);
					if (soldInt >= 10000) {
						double soldFloat = soldInt / 10000.0f;

						double soldf1 = new BigDecimal(soldFloat).setScale(2,
								BigDecimal.ROUND_HALF_UP).doubleValue();
						sold = String.valueOf(soldf1) + mInfoDimension.sold_unit;
					}
				} catch (NumberFormatException e) {
					// sold stays null
				}
			}

			
			boolean showOriginal = false;
			
			// The original price is drawn only when the sale-price text has at most seven
			// characters, counted after the unit is removed: 1234.56 (7 characters) shows it,
			// 12345.67 (8) hides it.
			if (priceRateTemp != null && priceRateTemp.length() <= 7) {  //  传入的RateTemp  为商品的售价
				showOriginal = true;
			}
			
			
			// 初始化的显示价格
			String priceRateStr      = SYMBOL+priceRateTemp;
			// Both strings are built even when a price is null, but each is drawn only after its
			// own emptiness check below.
			String priceOriginalStr  = SYMBOL+priceOriginalTemp;
			
			// 快递费用:
			 String fastPostFee = null;
			if (fastPostFeeTemp != null
					&& fastPostFeeTemp.equals(mInfoDimension.postFee_zero)) {
				fastPostFee = mInfoDimension.postFee_free;
			} else if (fastPostFeeTemp != null) {
				fastPostFee = mInfoDimension.postFee + fastPostFeeTemp;
			}
			
			float x = 0, y = 0;
			
			// Every bottom-relative baseline uses the height passed in, not the field, so the
			// strip can be drawn into a canvas of another height.
			int   bitmapHeiht = infoBitmapHeight  ;
			{     // 1、 商品的销售价格

				if (!TextUtils.isEmpty(priceRateTemp)) {  ////  商品的售价
					
					// The sale-price baseline sits priceRate_y above the bottom edge and is
					// shifted right by the label price offset.
					x  =  mInfoDimension.priceRate_x + mInfoDimension.label_price_offset_x;
					y  =  bitmapHeiht- mInfoDimension.priceRate_y;
					 
					canvas.drawText(priceRateStr,x,y, mPaint_Red);
					
					// This turns a discount of exactly 10 into the text "10". It happens only when
					// the sale price is non-empty; with both prices empty, step 4 still draws
					// "10.0".
					if (mPriceWithRateSaleTemp == 10.0f) {   // 有可能出现  原价和 售价相同，    改成 10折 
						mPriceWithRateSale = "10"; 
					}
				}
			}

			{   // 2.   商品的原来的价格 (#ff666666)
				if ((showOriginal == true) && !TextUtils.isEmpty(priceOriginalTemp)) {
					
					// The original price shares the label offset and adds the side spacing, and
					// its baseline sits originalRate_y above the bottom edge.
					x =  mInfoDimension.originalRate_x+ mInfoDimension.space_left_right+ mInfoDimension.label_price_offset_x; 
					y  =  bitmapHeiht - mInfoDimension.originalRate_y;

					
					canvas.drawText(priceOriginalStr,x,y, mPaint_BLACK);

					////  画删除线
					x += mPaint_BLACK.measureText(SYMBOL);////  需要去掉 符号的长度
					y  =   bitmapHeiht - mInfoDimension.delete_line_y;
					// x has already moved past the symbol, so subtracting the symbol width again
					// puts stopX at the end of the whole string; the line covers only the digits,
					// at delete_line_y above the bottom.
					int stopX  =  (int) ((int)mPaint_BLACK.measureText(priceOriginalStr)+x - mPaint_BLACK.measureText(SYMBOL));
					canvas.drawLine(x,y, stopX, y, mPaint_Line); 
				}
			}
			
	 
			int lable_Width = 0; // 标签的宽度
			{   // 3: 标签
				if ( (mFenLeiLable != null) && (!mFenLeiLable.isRecycled())  ){
					x  = mInfoDimension.label_x;
					y  = mInfoDimension.label_y;
					canvas.drawBitmap(mFenLeiLable, x,y, null);
					// lable_Width stays 0 when the label bitmap is missing or recycled; step 4
					// then centres the discount on label_x itself, so the text starts left of it.
					lable_Width = mFenLeiLable.getWidth();
				}
			} 

			{    //  4  打折比例   打x折
				
				if (!TextUtils.isEmpty(mPriceWithRateSale)) {
					
					 // Centring uses integer widths. For example, with a 60px label, 30px digits
					 // and a 10px suffix, the digits start at label_x + 10 and the suffix at
					 // label_x + 40.
					 int ratesale_w  = (int) mPaint_Price.measureText(mPriceWithRateSale);
					 int zhe_w       = (int)mPaint_Zhe.measureText(mInfoDimension.price_zhe);
				 
					 ///  对于标签中居中
					 
					 x  = mInfoDimension.label_x +  (lable_Width - (ratesale_w+zhe_w) )/2 ;
					 // The discount baseline sits label_price_offset_y above the strip's bottom
					 // edge.
					 y  = bitmapHeiht -   mInfoDimension.label_price_offset_y;

					 canvas.drawText(mPriceWithRateSale,x,y, mPaint_Price);
					 
					 
					 x  +=  ratesale_w;  // 固定在前面折扣比例的后面 
					 canvas.drawText(mInfoDimension.price_zhe, x,y, mPaint_Zhe);
				}
			}
		}
	}

 
	/**
	 * Each call allocates a new ARGB bitmap at the current shared info size and draws into it at
	 * once; only onDestroyInfoDiaplayDrawable recycles it.
	 */
	public InfoDiaplayDrawable    onGetInfoDiaplayDrawable(GoodsShoppingItem info ) {
		return new InfoDiaplayDrawable(0,info);
	}
	

	public Drawable getDefultDrawable() {
		return mDefultDrawable;
	}

	public Bitmap  getFenLeiLableBitmap() {
		return mFenLeiLable;
	}

	public String  onGetGoodsPicSize() {
		return mGoodsPicSize;
	}

	/**
	 * A null bitmap throws NullPointerException; an already recycled bitmap is left alone.
	 */
	public void OnRecycled(Bitmap bitmap) {
		if (!bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/**
	 * Caches the rendered info strip in its own bitmap, so draw never redraws the text and later
	 * changes to mInfo are not shown.
	 */
	public class InfoDiaplayDrawable extends Drawable {
 
		protected GoodsShoppingItem   		mInfo;
		protected Bitmap      		mInfoBitmap;
		protected Canvas        	mInfoDisplayCanvas;

		private boolean 			mRecycle;

		public InfoDiaplayDrawable( int margin, GoodsShoppingItem items) {
			
			mInfo = items;
			mRecycle = false;
			mInfoBitmap= null;
			
			{  //@默认显示一个图片    
				// createBitmap throws IllegalArgumentException when either size is zero or
				// negative, which happens if an earlier onBoundsChange recorded empty bounds.
				mInfoBitmap   = Bitmap.createBitmap(infoBitmapWidth, infoBitmapHeight, Bitmap.Config.ARGB_8888);
				mInfoDisplayCanvas = new Canvas(mInfoBitmap);
 
				// 白色背景
				mInfoDisplayCanvas.drawColor(Color.WHITE);
				// 开始绘图
				onDrawGoodsInfoBitmap(mInfoDisplayCanvas, infoBitmapWidth,infoBitmapHeight, mInfo);
			}
		}

		public void onDestroyInfoDiaplayDrawable() {
			
			mRecycle = true;
			// The canvas is detached before the bitmap is recycled so no canvas keeps pointing at
			// a recycled bitmap; mRecycle makes draw skip from now on, and a second call does
			// nothing more.
			mInfoDisplayCanvas.setBitmap(null);

			if (mInfoBitmap != null && !mInfoBitmap.isRecycled()) {
				mInfoBitmap.recycle();
				mInfoBitmap = null;
			}
		}

		@Override
		protected void onBoundsChange(Rect bounds) {

			super.onBoundsChange(bounds);
			
			// These assign the outer handler's fields, so new bounds change the size of bitmaps
			// made by later onGetInfoDiaplayDrawable calls, while this drawable keeps the bitmap
			// it already has.
			infoBitmapWidth  = bounds.width();
			infoBitmapHeight = bounds.height();
			
			// 暂时不支持换图片，只记录新的尺寸
		}

		

		@Override
		public void draw(Canvas canvas) {
			if (!mRecycle && mInfoBitmap != null) {
				// The bitmap is drawn at the canvas origin at its own size; getBounds() is not
				// consulted.
				canvas.drawBitmap(mInfoBitmap, 0, 0, null);
			}
		}

		

		/**
		 * Alpha and colour filters are ignored, because draw always passes a null Paint.
		 */
		@Override
		public void setAlpha(int alpha) {
		}

		@Override
		public void setColorFilter(ColorFilter cf) {
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;            //透明格式
		}
	}

	
	//-- paint 专个画笔
	
	public  void    onInitPaint() {
		
		
		 
        // Every size goes through onGetDimension, so these are truncated pixel values, and all of
        // them become 0 without resources.
        int strokewidth = onGetDimension(mResources,R.dimen.cytz_dp_1);
        
        int   redTextSize  = onGetDimension(mResources,R.dimen.cytz_dp_25);
        int   blackTextSize  =  onGetDimension(mResources,R.dimen.cytz_dp_16);
        int   pricezheTextSize  = onGetDimension(mResources,R.dimen.cytz_dp_20);
        int   zheTextSize       = onGetDimension(mResources,R.dimen.cytz_dp_10);
   
        //   goodsinfo

    	mPaint_Red   = new Paint();
		// Sale-price paint, used only for the price text in step 1.
		mPaint_Red.setColor(ColorConfig.mPriceWithRate);                         //画线与文字的颜色，即前景色
		mPaint_Red.setStyle(Paint.Style.FILL);                       //FIND是实心，STKOKE是空心的  
        mPaint_Red.setStrokeJoin(Paint.Join.ROUND);                  //定义画笔的风格  
        mPaint_Red.setStrokeCap(Paint.Cap.ROUND);  
        mPaint_Red.setDither(true);                                  //柔和、平滑  
        mPaint_Red.setStrokeWidth(strokewidth);
        mPaint_Red.setTextSize(redTextSize);                                 //字体大小
        mPaint_Red.setAntiAlias(true);                               //抗锯齿
        mPaint_Red.setFakeBoldText(false);
        mPaint_Red.setSubpixelText(true);  


    	// Original-price paint; its measureText results also place both ends of the
    	// strike-through.
    	mPaint_BLACK   = new Paint();
		mPaint_BLACK.setColor(ColorConfig.mPriceWithOriginal);                         //画线与文字的颜色，即前景色
		mPaint_BLACK.setStyle(Paint.Style.FILL);                       //FIND是实心，STKOKE是空心的  
        mPaint_BLACK.setStrokeJoin(Paint.Join.ROUND);                  //定义画笔的风格  
        mPaint_BLACK.setStrokeCap(Paint.Cap.ROUND);  
        mPaint_BLACK.setDither(true);                                  //柔和、平滑  
        mPaint_BLACK.setStrokeWidth(strokewidth);
        mPaint_BLACK.setTextSize(blackTextSize);                                 //字体大小
        mPaint_BLACK.setAntiAlias(true);                               //抗锯齿
        mPaint_BLACK.setFakeBoldText(false);
        mPaint_BLACK.setSubpixelText(true);  


    	// A stroke-only paint used just for drawLine, so it needs no text size.
    	mPaint_Line   = new Paint();
		mPaint_Line.setColor(ColorConfig.mPriceWithOriginal);                         //画线与文字的颜色，即前景色
		mPaint_Line.setStyle(Paint.Style.STROKE);                       //FIND是实心，STKOKE是空心的  
        mPaint_Line.setStrokeJoin(Paint.Join.ROUND);                  //定义画笔的风格  
        mPaint_Line.setStrokeCap(Paint.Cap.ROUND);  
        mPaint_Line.setDither(true);                                  //柔和、平滑  
        mPaint_Line.setStrokeWidth(strokewidth);
         
        mPaint_Line.setAntiAlias(true);                               //抗锯齿
        mPaint_Line.setFakeBoldText(false);
        mPaint_Line.setSubpixelText(true);  
          

		////   折扣比例
    	mPaint_Price   = new Paint();
		// The two white paints draw the discount digits and the price_zhe suffix over the label
		// bitmap, each with its own text size.
		mPaint_Price.setColor(Color.WHITE);                         //画线与文字的颜色，即前景色
		mPaint_Price.setStyle(Paint.Style.FILL);                       //FIND是实心，STKOKE是空心的  
        mPaint_Price.setStrokeJoin(Paint.Join.ROUND);                  //定义画笔的风格  
        mPaint_Price.setStrokeCap(Paint.Cap.ROUND);  
        mPaint_Price.setDither(true);                                  //柔和、平滑  
        mPaint_Price.setStrokeWidth(strokewidth);
        mPaint_Price.setTextSize(pricezheTextSize);                                 //字体大小
        mPaint_Price.setAntiAlias(true);                               //抗锯齿
        mPaint_Price.setFakeBoldText(false);
        mPaint_Price.setSubpixelText(true);  
        
		////  折 字
    	mPaint_Zhe  = new Paint();
		mPaint_Zhe.setColor(Color.WHITE);                         //画线与文字的颜色，即前景色
		mPaint_Zhe.setStyle(Paint.Style.FILL);                       //FIND是实心，STKOKE是空心的  
        mPaint_Zhe.setStrokeJoin(Paint.Join.ROUND);                  //定义画笔的风格  
        mPaint_Zhe.setStrokeCap(Paint.Cap.ROUND);  
        mPaint_Zhe.setDither(true);                                  //柔和、平滑  
        mPaint_Zhe.setStrokeWidth(strokewidth);
        mPaint_Zhe.setTextSize(zheTextSize);                                 //字体大小
        mPaint_Zhe.setAntiAlias(true);                               //抗锯齿
        mPaint_Zhe.setFakeBoldText(false);
        mPaint_Zhe.setSubpixelText(true);  
 
	}
	
	public void onDestroyAndClear(){
		// The flag stops further info drawing, and the default drawable only loses its callback;
		// neither the label bitmap nor any InfoDiaplayDrawable bitmap is recycled here.
		mIsDestroy = true;
		 
		if(mDefultDrawable != null) {
			mDefultDrawable.setCallback(null);
		 
		}
		
	} 
 
	 
	 //对ninepatch进行绘制  
	public   void drawNinepath(Canvas c,Bitmap bmp,RectF r1)  
	{  
	     // The chunk is read from bmp itself, so bmp has to carry nine-patch chunk data, as a
	     // bitmap decoded from a nine-patch resource does.
	     NinePatch patch = new NinePatch(bmp,bmp.getNinePatchChunk(),null);  
	     patch.draw(c,r1);  
	}



}
