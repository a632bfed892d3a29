/*
 * Draws a product card bitmap: the goods image on white, the price in red, and the sold count with
 * a "人已买" caption. When the discounted price differs from the list price, it also draws a sale
 * badge with the discount figure and the struck-through list price. onInitPaint must run first: it
 * keeps the activity's application context, resets and scales the shared offsets in Values_Dimen,
 * builds four colored paints and decodes the badge image. StructureHitText then renders each card
 * from that state, and OnRecycled and onDestroy free bitmaps.
 */
package com.yunos.tbsdk.workshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.WorkShopActivity;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.net.core.ServiceWorkshop;

public class WorkShopImageHandle {
	
	private WorkShopActivity mWorkShopActivity = null;
	private Context mContext = null;
	private ServiceWorkshop.WsData mWsData = null;
	private Paint mPaint_Red = null;
	private Paint mPaint_WHITE = null;
	private Paint mPaint_BLACK = null;
	private Paint mPaint_GREEN = null;
	private Bitmap mPriceWithRateBitmap = null;
    /**
     * Static because Values_Dimen's static scaling reads it, so the scale passed to the most
     * recent onInitPaint applies to every instance.
     */
    private static float mLayoutScale = 1f;
    private int mTextBaseLine = 0;

	public void onInitPaint(WorkShopActivity workShopActivity , ServiceWorkshop.WsData wsData , float layoutScale ){
		mWorkShopActivity = workShopActivity;
		mContext = mWorkShopActivity.getApplicationContext();
		mWsData = wsData;
		mLayoutScale = layoutScale;
		Values_Dimen.onInitValuesDimen();
		// The reset above runs first so that scaling applies once per init; without it a second
		// init would compound, e.g. 36 at scale 1.5 becomes 54, then 81.
		if (mLayoutScale != 1f) {
			Values_Dimen.onAdaptationScreen();
		}
		
		mPaint_Red = new Paint();
		mPaint_Red.setColor(Color.RED);
		mPaint_Red.setStyle(Paint.Style.FILL); 
		mPaint_Red.setStrokeJoin(Paint.Join.ROUND);
		mPaint_Red.setStrokeCap(Paint.Cap.ROUND);
		mPaint_Red.setDither(true);
		mPaint_Red.setStrokeWidth(Values_Dimen.Dimen_1);
		mPaint_Red.setTextSize(Values_Dimen.Dimen_15);
		mPaint_Red.setAntiAlias(true);
        mPaint_Red.setFakeBoldText(false);
        mPaint_Red.setSubpixelText(true);
        
		mPaint_WHITE = new Paint();
		mPaint_WHITE.setColor(Color.WHITE);
		mPaint_WHITE.setStyle(Paint.Style.FILL); 
		mPaint_WHITE.setStrokeJoin(Paint.Join.ROUND);
		mPaint_WHITE.setStrokeCap(Paint.Cap.ROUND);
		mPaint_WHITE.setDither(true);
		mPaint_WHITE.setStrokeWidth(Values_Dimen.Dimen_1);
		mPaint_WHITE.setTextSize(Values_Dimen.Dimen_15);
		mPaint_WHITE.setAntiAlias(true);
        mPaint_WHITE.setFakeBoldText(false);
        mPaint_WHITE.setSubpixelText(true);
		
		// This paint gets no text size here; StructureHitText sets one before each use of it.
		mPaint_BLACK = new Paint();
		mPaint_BLACK.setColor(Color.BLACK);
		mPaint_BLACK.setStyle(Paint.Style.FILL); 
		mPaint_BLACK.setStrokeJoin(Paint.Join.ROUND);
		mPaint_BLACK.setStrokeCap(Paint.Cap.ROUND);
		mPaint_BLACK.setDither(true);
		mPaint_BLACK.setStrokeWidth(Values_Dimen.Dimen_1);
		mPaint_BLACK.setAntiAlias(true);
        mPaint_BLACK.setFakeBoldText(false);
        mPaint_BLACK.setSubpixelText(true);
		
		mPaint_GREEN = new Paint();
		mPaint_GREEN.setColor(Color.GREEN);
		mPaint_GREEN.setStyle(Paint.Style.FILL); 
		mPaint_GREEN.setStrokeJoin(Paint.Join.ROUND);
		mPaint_GREEN.setStrokeCap(Paint.Cap.ROUND);
		mPaint_GREEN.setDither(true);
		mPaint_GREEN.setStrokeWidth(Values_Dimen.Dimen_1);
		mPaint_GREEN.setTextSize(Values_Dimen.Dimen_15);
		mPaint_GREEN.setAntiAlias(true);
        mPaint_GREEN.setFakeBoldText(false);
        mPaint_GREEN.setSubpixelText(true);

		// decodeResource returns null if the image cannot be decoded; the drawing code checks for
		// null before drawing the badge.
		mPriceWithRateBitmap = BitmapFactory.decodeResource(mContext.getResources() , R.drawable.ytsdk_tv_zthd_sale);
	}
	
	/**
	 * Returns a new RGB_565 card of width by height that the caller owns, or null when the source
	 * bitmap is null or recycled or info is null. bound is the horizontal margin: left-hand text
	 * starts at bound plus an offset, and right-hand text ends at width minus bound.
	 */
	public Bitmap StructureHitText(Bitmap mbitmap , int width , int height  , final int  bound , Goods info){
		Bitmap bitmap = null;
		if(mbitmap == null || mbitmap.isRecycled()){
			return bitmap;
		}
		if(info == null ){
			return bitmap;
		}
		String mPrice = null;
		String mSold = null;
		String mPriceWithRate = null;
		String mPriceWithRateSale = null;
		float mPriceTemp = 0 ;
		float mPriceWithRateTemp = 0 ;
		float mPriceWithRateSaleTemp = 1 ;
		boolean saleRate = false ;

		mSold = info.getSold();
		mPrice = info.getPrice();
		mPriceWithRate = info.getPriceWithRate();
		// Keeps the text before the "元" character, e.g. "128.00元" gives "128.00". getPrice and
		// getPriceWithRate must return non-null, because split runs before the null check.
		mPrice = mPrice.split("元")[0];
		mPriceWithRate = mPriceWithRate.split("元")[0];
		if(mPrice != null && mPriceWithRate != null){
			mPrice = mPrice.trim();
			mPriceWithRate = mPriceWithRate.trim();
			if(!mPrice.equals("") && !mPriceWithRate.equals("")){
				mPriceTemp = Float.parseFloat(mPrice);
				mPriceWithRateTemp = Float.parseFloat(mPriceWithRate);
				// The discount figure is the price ratio in tenths, truncated: list price 200 and
				// discounted price 150 give 0.75, then 75, then 7.5. A list price of 0 leaves the
				// ratio at 1, giving 10.0.
				if(mPriceTemp != mPriceWithRateTemp){
					saleRate = true ;
					if(mPriceTemp != 0){
						mPriceWithRateSaleTemp = mPriceWithRateTemp/mPriceTemp;
					}
					mPriceWithRateSaleTemp = (int)(mPriceWithRateSaleTemp*100);
					mPriceWithRateSaleTemp = mPriceWithRateSaleTemp/10;
				}else{
					mPriceWithRateSaleTemp = 1 ;
				}
			}else{
				mPriceWithRateSaleTemp = 1 ;
			}
		}else{
			mPriceWithRateSaleTemp = 1 ;
		}
		mPriceWithRateSale = String.valueOf(mPriceWithRateSaleTemp);
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		
		// Centers the image horizontally, e.g. a card width of 300 and an image width of 260 give
		// an x of 20.
		int mbitmapX = Math.abs(width- mbitmap.getWidth())/2 ;
		int mbitmapY = Math.abs(width- mbitmap.getHeight())/2 ;
		canvas.drawBitmap(mbitmap , mbitmapX,mbitmapY, null);
	
		mTextBaseLine = Values_Dimen.Dimen_10 ;
		int mTextWidth = bound  + Values_Dimen.Dimen_5;
		// Text y values are baselines measured up from the bottom edge, e.g. a height of 400 at
		// scale 1 gives 400 - 22 - 10 = 368.
		int mTextHeight = height - Values_Dimen.Dimen_22 - mTextBaseLine;
		
		mPaint_Red.setTextSize(Values_Dimen.Dimen_20);
		canvas.drawText(mContext.getString(R.string.ytsdk_dollar_sign), mTextWidth, mTextHeight, mPaint_Red);
				
		mTextWidth = bound + Values_Dimen.Dimen_23 ;
		mTextHeight = height -Values_Dimen.Dimen_21 - mTextBaseLine;
		mPaint_Red.setTextSize(Values_Dimen.Dimen_36);
		if(!saleRate){
		   canvas.drawText(mPrice, mTextWidth, mTextHeight, mPaint_Red);
		} else {
		   int textsizeTemp = Values_Dimen.Dimen_36 ;
		   // Longer discounted prices get a smaller font: 8 characters shrink 36 to 31, and 9 or
		   // more shrink it to 26 (unscaled). The list-price branch above is never shrunk.
		   if(mPriceWithRate.length() == 8){
			  textsizeTemp -= Values_Dimen.Dimen_5 ;
			  mPaint_Red.setTextSize(textsizeTemp);
		   }else if(mPriceWithRate.length() >= 9){
			  textsizeTemp -= Values_Dimen.Dimen_10 ;
			  mPaint_Red.setTextSize(textsizeTemp);
		   }
		   canvas.drawText(mPriceWithRate, mTextWidth, mTextHeight, mPaint_Red);
		   // The badge is drawn before the white discount text and "折" so that the text lands on
		   // top of it.
		   mTextWidth = bound +Values_Dimen.Dimen_151 ;
		   mTextHeight = height -Values_Dimen.Dimen_64 - mTextBaseLine;
		   if(mPriceWithRateBitmap != null ){
		      canvas.drawBitmap(mPriceWithRateBitmap , mTextWidth, mTextHeight, null);
		   }
		   mTextWidth = bound +Values_Dimen.Dimen_164;
		   mTextHeight = height -Values_Dimen.Dimen_38 - mTextBaseLine ;
		   mPaint_WHITE.setTextSize(Values_Dimen.Dimen_30);
		   canvas.drawText(mPriceWithRateSale, mTextWidth, mTextHeight, mPaint_WHITE);
		   mTextWidth = bound + Values_Dimen.Dimen_207;
		   mTextHeight = height - Values_Dimen.Dimen_38 - mTextBaseLine;
		   mPaint_WHITE.setTextSize(Values_Dimen.Dimen_20);
		   canvas.drawText("折", mTextWidth, mTextHeight, mPaint_WHITE);
		   mTextWidth = bound + Values_Dimen.Dimen_156;
		   mTextHeight = height - Values_Dimen.Dimen_14 - mTextBaseLine ; 
		   mPaint_BLACK.setTextSize(Values_Dimen.Dimen_15);
		   String mXPrice = mContext.getString(R.string.ytsdk_dollar_sign) + mPrice ;
		   canvas.drawText(mXPrice, mTextWidth, mTextHeight, mPaint_BLACK);
		   // The strike-through runs 6 units above the list price's baseline (20 versus 14) and
		   // extends 5 past its measured width.
		   int xPriceWidth = (int) mPaint_BLACK.measureText(mXPrice);
		   mTextHeight = height - Values_Dimen.Dimen_20 - mTextBaseLine ;
		   canvas.drawLine(mTextWidth, mTextHeight, mTextWidth + xPriceWidth + Values_Dimen.Dimen_5, mTextHeight, mPaint_BLACK);
		}
		
		mTextWidth = width ;
		mTextHeight = height - Values_Dimen.Dimen_38 - mTextBaseLine;
		mPaint_GREEN.setTextSize(Values_Dimen.Dimen_20);
		// The count is right-aligned, e.g. width 300, text width 40 and bound 10 put it at x 250.
		int mSoldWidth = (int) mPaint_GREEN.measureText(mSold); 
		mTextWidth -= mSoldWidth + bound;
		canvas.drawText(mSold, mTextWidth, mTextHeight, mPaint_GREEN);
		
		String RenHasSale = "人已买" ;
		mPaint_BLACK.setTextSize(Values_Dimen.Dimen_15);
		int mRenHasSaleWidth = (int) mPaint_BLACK.measureText(RenHasSale);
		// Aligned to the same right margin as the count, one line lower (22 instead of 38 above
		// the bottom).
		mTextWidth = width - mRenHasSaleWidth - bound;
		mTextHeight = height - Values_Dimen.Dimen_22 - mTextBaseLine;
		canvas.drawText(RenHasSale, mTextWidth, mTextHeight, mPaint_BLACK);
		
		return bitmap;
	}

	public void OnRecycled(Bitmap bitmap){
		if(!bitmap.isRecycled()){
			bitmap.recycle();
		}
	}
	
	/**
	 * After this, sale cards are still drawn but without the badge, because the field is null.
	 */
	public void onDestroy(){
		if(mPriceWithRateBitmap != null && !mPriceWithRateBitmap.isRecycled()){
			mPriceWithRateBitmap.recycle();
			mPriceWithRateBitmap = null ;
		}
	}
	
	/**
	 * 记录用于图片转化的数据类型
	 */
	public static class Values_Dimen {
	   /**
	    * Shared by all instances. Each is zero until onInitValuesDimen sets it to the number in
	    * its name, and onAdaptationScreen then scales it in place.
	    */
	   public static int Dimen_1 = 0;
	   public static int Dimen_5 = 0;
	   public static int Dimen_10 = 0;
	   public static int Dimen_14 = 0;
	   public static int Dimen_15 = 0;
	   public static int Dimen_20 = 0;
	   public static int Dimen_21 = 0;
	   public static int Dimen_22 = 0;
	   public static int Dimen_23 = 0;
	   public static int Dimen_30 = 0;
	   public static int Dimen_36 = 0;
	   public static int Dimen_38 = 0;
	   public static int Dimen_64 = 0;
	   public static int Dimen_151 = 0;
	   public static int Dimen_156 = 0;
	   public static int Dimen_164 = 0;
	   public static int Dimen_207 = 0;
	   
	   public static void onInitValuesDimen(){
		   Dimen_1 = 1;
		   Dimen_5 = 5;
		   Dimen_10 = 10;
		   Dimen_14 = 14;
		   Dimen_15 = 15;
		   Dimen_20 = 20;
		   Dimen_21 = 21;
		   Dimen_22 = 22;
		   Dimen_23 = 23;
		   Dimen_30 = 30;
		   Dimen_36 = 36;
		   Dimen_38 = 38;
		   Dimen_64 = 64;
		   Dimen_151 = 151;
		   Dimen_156 = 156;
		   Dimen_164 = 164;
		   Dimen_207 = 207;
	   }
	   
	   public static void onAdaptationScreen(){
		   // Each int is multiplied by a float and truncated: at scale 1.5, Dimen_5 becomes 7; at
		   // scale 0.5, Dimen_1 becomes 0.
		   Dimen_1 *= mLayoutScale ;
		   Dimen_5 *= mLayoutScale ;
		   Dimen_10 *= mLayoutScale ;
		   Dimen_14 *= mLayoutScale ;
		   Dimen_15 *= mLayoutScale ;
		   Dimen_20 *= mLayoutScale ;
		   Dimen_21 *= mLayoutScale ;
		   Dimen_22 *= mLayoutScale ;
		   Dimen_23 *= mLayoutScale ;
		   Dimen_30 *= mLayoutScale ;
		   Dimen_36 *= mLayoutScale ;
		   Dimen_38 *= mLayoutScale ;
		   Dimen_64 *= mLayoutScale ;
		   Dimen_151 *= mLayoutScale ;
		   Dimen_156 *= mLayoutScale ;
		   Dimen_164 *= mLayoutScale ;
		   Dimen_207 *= mLayoutScale ;
	   }
	}
}
