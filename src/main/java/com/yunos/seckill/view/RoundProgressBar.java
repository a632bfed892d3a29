/*
 * Draws a layered circular progress dial with optional rotating layers, as a software-rendered
 * View. Callers load images through the set*ResourcesId methods and switch layers on with
 * setDrawProcess, setDrawRotate and setDrawRadar. They then call setProgress repeatedly. Each call
 * stores the progress angle, advances the rotate and radar angles, and posts a redraw. onDraw
 * stacks background, radar, shadow, ring, progress sector and rotating tail, sized to the progress
 * bitmap when one is loaded. onDestroy recycles the bitmap, detaches all drawables and resets the
 * state.
 */
package com.yunos.seckill.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

@TargetApi(Build.VERSION_CODES.HONEYCOMB) // API 11!!!
public class RoundProgressBar extends View{
	private String TAG = "RoundProgressBar";
	private Bitmap mProgressBitmap;//圆饼Bitmap
	private Path mPath;//绘制圆饼Path
	/**
	 * Absolute end angle in degrees, equal to startAngle plus the swept part, so it can pass 360
	 * (445 at 50%). It stays 0 until the first accepted setProgress, and startDrawRound skips the
	 * sector while it is 0.
	 */
	private float endAngle = 0;//绘制圆饼结束角度
	private float startAngle = 265;//绘制圆饼开始角度
	
	//两个头圆角Drawable
	private Drawable mStartRoundDrawable;
	private Drawable mEndRoundDrawable;
	
	private Drawable mRotateDrawable;//旋转Drawable

	//画笔
	private Paint mPaint;
	//绘制矩形
	private Rect mRect;
	//当前进度
	private int mProgress = 0;
	
	/**
	 * Size shared by every layer's bounds and rotation pivot. onDraw refreshes it on each pass,
	 * taking the progress bitmap's size when a bitmap is loaded and the view's size otherwise.
	 */
	private int mWidth = 0, mHeight = 0;
	
	//是否绘制圆饼
	protected boolean mProcessCanvas = false;
	//是否绘制旋转
	protected boolean mRotateCanvas = false;
	//当前旋转角度
	protected int mRotateAngle = 0;
	//是否绘制雷达扫描
	protected boolean mRadarCanvas = false;
	
	protected int mRadarAngle = 0;//雷达当前角度
	//雷达方向，true就顺时针，false逆时针
	protected boolean mRadarDirection = true;
	
	protected boolean mRadarStop = false;//雷达停止命令
	
	private int mRadarStepAngle = 2;//雷达每次旋转角度，这里2可以整除360
	
	private Drawable mBackgroudDrawable;//圆环中间阴影Drawable
	private Drawable mSoonEndDrawable;//接近100%头Drawable
	private Drawable mRingDrawable;//小环Drawable
	private Drawable mRadarDrawable;//雷达扫描背景的Drawable
	private Drawable mShadowDrawable;//小环里面的内阴影
	
	// 只是用来做头角度的粗调
	private int mStartAngleReviseValue = 1;
	// 只是用来做头角度的粗调
	private int mEndAngleReviseValue = 348;
	
	//在当前进度大于99%头命令的方向
	private int mSoonEndAngleReviseValue = 1;
	

	/** 
	 * mDisplayflag=0代表还没有开始秒杀, 
	 * mDisplayflag=1代表正在抢宝, 
	 * mDisplayflag=2代表预告还有多远时间开始秒杀,
	 */
	private int mDisplayflag = 0;
	

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		/*
		 * By default, View's content is drawn by hardware whenever possible.
		 * But clipPath() is not supported by hardware, so we need to disable hardware acceleration. 
		 */
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		
		initParams();
	}

	/**
	 * Sets the defaults: only the progress layer is on, rotation and radar are off at angle 0, and
	 * the radar turns clockwise by 2 degrees per tick. onDestroy returns the layer flags and
	 * angles to these values but leaves direction, stop and step alone.
	 */
	private void initParams(){
		mPaint = new Paint();
		mPaint.setDither(true);
		mPaint.setAntiAlias(true);
		mPaint.setFilterBitmap(true);
		
		mPath = new Path();
		mPath.reset();
		mRotateAngle = 0;
		mRotateCanvas = false;
		mProcessCanvas = true;
		mRadarCanvas = false;
		mRadarAngle = 0;
		mRadarStepAngle = 2;
		mRadarDirection = true;
		mRadarStop = false;
	}
	
	/**
	 * Records the progress bitmap's size in the fields but never calls setMeasuredDimension, so
	 * the laid-out size is whatever super.onMeasure chose; onDraw recomputes the fields anyway.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		mWidth = getWidth();
		mHeight = getHeight();
		
		if(mProgressBitmap != null){
			//以进度图片的尺寸为准
			int wid = mProgressBitmap.getWidth();
			int hig = mProgressBitmap.getHeight();
			mWidth = wid;
			mHeight = hig;
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The rect is rebuilt on every draw from the current progress bitmap, or the view size
		// when no bitmap is loaded, so every layer follows the latest size.
		mWidth = mProgressBitmap != null ? mProgressBitmap.getWidth() : getWidth();
		mHeight = mProgressBitmap != null ? mProgressBitmap.getHeight() : getHeight();
		if(mRect == null){
			mRect = new Rect(0, 0, mWidth, mHeight);
		}
		mRect.set(0, 0, mWidth, mHeight);
		// Later layers paint over earlier ones, so this call order fixes the stacking; the radar,
		// progress and tail layers appear only while their flags are set.
		startDrawBackgroud(canvas);//绘制第一层背景
		
		if(mRadarCanvas){
			startDrawRadar(canvas);//绘制第二次背景，雷达扫描
		}
		
		startDrawShadow(canvas);//绘制第3层背景，小环里面的内阴影
		startDrawRing(canvas);//绘制第4层背景，小环
		
		if(mProcessCanvas){
			startDrawRound(canvas);//绘制第五层，进度层
		}
		
		if(mRotateCanvas){
			startDrawRotate(canvas);
		}
		
	}
	
	public void setDrawProcess(boolean process){
		this.mProcessCanvas = process;
	}
	
	/**
	 * Resetting the angle here makes each newly enabled animation start unrotated; setDrawRadar
	 * does the same for the radar angle.
	 */
	public void setDrawRotate(boolean rotate){
		this.mRotateAngle = 0;
		this.mRotateCanvas = rotate;
	}
	
	public void setDrawRadar(boolean radar){
		this.mRadarAngle = 0;
		this.mRadarCanvas = radar;
	}
	
	public void setRadarDirection(boolean dir) {
		this.mRadarDirection = dir;
	}
	
	public void setRadarStop(boolean radarstop){
		this.mRadarStop = radarstop;
	}
	
	public void setFlag(int displayflag) {
		this.mDisplayflag = displayflag;
	}
	
	
	/** 绘制旋转圆饼尾巴，以备有承载旋转圆饼尾巴需求
	 * @param resId
	 * @return void
	 */
	public void setRotateResourcesId(int resId){
		// Each resource setter follows one pattern: detach and null the old drawable, then load
		// the new one. Any exception is logged at debug level and swallowed, so a bad id leaves
		// the field null rather than keeping the old image.
		Drawable drawable = null;
		try {
			if (mRotateDrawable != null) {
				mRotateDrawable.setCallback(null);
				mRotateDrawable = null;
			}
			drawable = getResources().getDrawable(resId);
			mRotateDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setDrawResourcesId  Exception --> e = "+e);
		}
	}
	
	/**
	 * Recycles the old progress bitmap before decoding the new one. The new bitmap's pixel size
	 * then becomes the size of every layer on the next onDraw. The old fields are cleared before
	 * loading, so a failure partway leaves the later heads null.
	 */
	public void setProcessResourcesId(int colorId, int start, int end) {
		Drawable drawable = null;
		try {
			if (mProgressBitmap != null) {
				mProgressBitmap.recycle();
				mProgressBitmap = null;
			}
			mProgressBitmap = BitmapFactory.decodeResource(getResources(), colorId);
			
			if (mStartRoundDrawable != null) {
				mStartRoundDrawable.setCallback(null);
				mStartRoundDrawable = null;
			}
			if (mEndRoundDrawable != null) {
				mEndRoundDrawable.setCallback(null);
				mEndRoundDrawable = null;
			}
			
			drawable = getResources().getDrawable(start);
			mStartRoundDrawable = drawable;
			drawable = null;
			
			drawable = getResources().getDrawable(end);
			mEndRoundDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setDrawResourcesId  Exception -->2  e = "+e);
		}
	}
	
	
	/** 预告秒杀头图片
	 * @param colorId
	 * @param end
	 * @return void
	 */
	public void setProcessResourcesId(int colorId, int end) {
		// Same as the three-id variant, but it keeps the current start head and replaces only the
		// bitmap and the end head.
		Drawable drawable = null;
		try {
			if (mProgressBitmap != null) {
				mProgressBitmap.recycle();
				mProgressBitmap = null;
			}
			mProgressBitmap = BitmapFactory.decodeResource(getResources(), colorId);
			
			if (mEndRoundDrawable != null) {
				mEndRoundDrawable.setCallback(null);
				mEndRoundDrawable = null;
			}
			
			drawable = getResources().getDrawable(end);
			mEndRoundDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setDrawResourcesId  Exception --> 3   e = "+e);
		}
	}
	
	public void setProcessEndResourcesId(int processend) {
		Drawable drawable = null;
		try {
			if (mSoonEndDrawable != null) {
				mSoonEndDrawable.setCallback(null);
				mSoonEndDrawable = null;
			}
			// This head is drawn only while progress is at least 99 and below 100, in place of the
			// start and end heads.
			drawable = getResources().getDrawable(processend);
			mSoonEndDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setDrawResourcesId  Exception --> 5   e = "+e);
		}
	}
	
	public void setBackgroudResourcesId(int resId){
		Drawable drawable = null;
		try {
			if (mBackgroudDrawable != null) {
				mBackgroudDrawable.setCallback(null);
				mBackgroudDrawable = null;
			}
			drawable = getResources().getDrawable(resId);
			mBackgroudDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setBackgroudResourcesId  Exception....  e = "+e);
		}
	}
	
	public void setRingResourcesId(int resId){
		Drawable drawable = null;
		try {
			if (mRingDrawable != null) {
				mRingDrawable.setCallback(null);
				mRingDrawable = null;
			}
			drawable = getResources().getDrawable(resId);
			mRingDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setRingResourcesId  Exception....  e = "+e);
		}
	}
	
	public void setRadarResourcesId(int resId){
		Drawable drawable = null;
		try {
			if (mRadarDrawable != null) {
				mRadarDrawable.setCallback(null);
				mRadarDrawable = null;
			}
			drawable = getResources().getDrawable(resId);
			mRadarDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setRadarResourcesId  Exception.... e = "+e);
		}
	}
	
	public void setShadowResourcesId(int resId){
		Drawable drawable = null;
		try {
			if (mShadowDrawable != null) {
				mShadowDrawable.setCallback(null);
				mShadowDrawable = null;
			}
			drawable = getResources().getDrawable(resId);
			mShadowDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setShadowResourcesId  Exception.... e = "+e);
		}
	}
	
	/**
	 * Swaps both head drawables without touching the progress bitmap or the tail.
	 */
	public void setOverlapLayoutId(int id1, int id2){
		Drawable drawable = null;
		try {
			if (mStartRoundDrawable != null) {
				mStartRoundDrawable.setCallback(null);
				mStartRoundDrawable = null;
			}
			drawable = getResources().getDrawable(id1);
			mStartRoundDrawable = drawable;
			drawable = null;
			
			
			if (mEndRoundDrawable != null) {
				mEndRoundDrawable.setCallback(null);
				mEndRoundDrawable = null;
			}
			drawable = getResources().getDrawable(id2);
			mEndRoundDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setOverlapLayoutId... e = "+e);
		}
	}
	
	/*
	 * 设置绘制间接口
	 * 
	 * @param colorId  start  end  rotate 为图片资源id
	 * @return void
	 */
	public void setDrawResourcesId(int colorId, int start, int end, int rotate){
		// Loads the bitmap, both heads and the tail in one call, with the clear-then-load order of
		// the single setters.
		Drawable drawable = null;
		try {
			if (mProgressBitmap != null) {
				mProgressBitmap.recycle();
				mProgressBitmap = null;
			}
			mProgressBitmap = BitmapFactory.decodeResource(getResources(), colorId);
			
			if (mStartRoundDrawable != null) {
				mStartRoundDrawable.setCallback(null);
				mStartRoundDrawable = null;
			}
			if (mEndRoundDrawable != null) {
				mEndRoundDrawable.setCallback(null);
				mEndRoundDrawable = null;
			}
			if (mRotateDrawable != null) {
				mRotateDrawable.setCallback(null);
				mRotateDrawable = null;
			}
			
			drawable = getResources().getDrawable(start);
			mStartRoundDrawable = drawable;
			drawable = null;
			
			drawable = getResources().getDrawable(end);
			mEndRoundDrawable = drawable;
			drawable = null;
			
			drawable = getResources().getDrawable(rotate);
			mRotateDrawable = drawable;
			drawable = null;
		} catch (Exception e) {
			Log.d(TAG, "setDrawResourcesId  Exception --> 4  e = "+e);
		}
	}
	
	/*
	 * 设置当前角度，tips：在调用setDrawProcess()和setDrawRotate()接通后才能被调用
	 * 
	 * @param progress 当前进度，0~100
	 * @return void
	 */
	public void setProgress(int progress){
		
		// Progress is stored only while the progress layer is on and the value is within 0..100.
		// Otherwise mProgress and endAngle keep their old values, but the rotate and radar ticks
		// below still run and a redraw is still posted.
		if(mProcessCanvas && progress >=0 && progress <=100){
			mProgress = progress;
			
			// Maps 0..100 linearly onto 0..360 degrees after startAngle, for example 25 gives 265
			// + 90 = 355.
			endAngle = startAngle + (float)(progress) / 100F*360F;
			
			// Progress from 1 to 4 gets a fixed sweep of 14.4 - 2 = 12.4 degrees (end 277.4)
			// instead of its proportional 3.6 to 14.4. Progress 0 gives a zero sweep.
			if(mProgress <= 4 && mProgress > 0){
				endAngle = startAngle +14.4F;
				endAngle = endAngle -2;
			}
		}
		
		if(mRotateCanvas){
			// setProgress doubles as the animation tick: the tail turns 1 degree per call and
			// wraps from 359 back to 0.
			mRotateAngle++;//每次旋转加1度
			if(mRotateAngle >= 360){
				mRotateAngle = 0;
			}
		}
		
		if(mRadarCanvas && !mRadarStop){
			// The radar advances by the step on each call. Because 2 divides 360, the angle lands
			// exactly on 360 and wraps to 0.
			mRadarAngle += mRadarStepAngle;
			if(mRadarAngle >= 360){
				mRadarAngle = 0;
			}
		}
		
		// While stopped, every call pins the radar angle to 0, so the sweep redraws at its start
		// position until the stop flag is cleared.
		if(mRadarStop){
			mRadarAngle = 0;
		}
		
		// postInvalidate rather than invalidate, so setProgress may be called from a non-UI thread
		// such as a timer.
		postInvalidate();
	}
	
	public void setStartAngleReviseValue(int startReviseValue) {
		this.mStartAngleReviseValue = startReviseValue;
	}
	
	public void setEndAngleReviseValue(int endReviseValue) {
		this.mEndAngleReviseValue = endReviseValue;
	}
	
	public void setSoonEndAngleReviseValue(int soonEndAngleReviseValue) {
		this.mSoonEndAngleReviseValue = soonEndAngleReviseValue;
	}
	
	/*
	 * 获取当前进度
	 * @param 
	 * @return 当前进度
	 */
	public int getProgress(){
		return mProgress;
	}
	
	/** 获取雷达更新次数
	 * @param 
	 * @return 雷达更新次数
	 */
	public int getRadarUpdateCount() {
		
		// Number of setProgress calls for one full radar turn: 360 / 2 = 180.
		return 360/mRadarStepAngle;
	}
	
	private void startDrawBackgroud(Canvas canvas){
		if(mBackgroudDrawable != null){
			// The same anti-alias and bitmap-filter draw filter is set before every layer, because
			// rotated drawables otherwise render with jagged edges.
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG));
			mBackgroudDrawable.setBounds(mRect);
			mBackgroudDrawable.draw(canvas);
		}
	}
	
	private void startDrawRadar(Canvas canvas){
		if(mRadarDrawable != null){
			int mRotAngle = mRadarAngle;
			// For counter-clockwise turning the angle is mirrored, for example a tick angle of 90
			// is drawn at 360 - 90 = 270.
			if (mRadarDirection == false) {
				mRotAngle = 360 - mRadarAngle;
			}
			
			canvas.save();
			//需要反锯齿后才能处理好雷达旋转后的效果
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG));
			// Rotates about the centre of the shared rect, so the drawable must be centred in the
			// same bounds for the sweep to spin in place.
			canvas.rotate(mRotAngle, mWidth / 2, mHeight / 2);
			mRadarDrawable.setBounds(mRect);
			mRadarDrawable.draw(canvas);
			canvas.restore();
		}
	}
	
	private void startDrawRing(Canvas canvas){
		if(mRingDrawable != null){
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG));
			mRingDrawable.setBounds(mRect);
			mRingDrawable.draw(canvas);
		}
	}
	
	private void startDrawShadow(Canvas canvas){
		if(mShadowDrawable != null){
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG));
			mShadowDrawable.setBounds(mRect);
			mShadowDrawable.draw(canvas);
		}
	}
	
	/*
	 * 画尾巴
	 */
	private void startDrawRotate(Canvas canvas){
		if(mRotateDrawable != null){
			canvas.save();
			
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG));
			canvas.rotate(mRotateAngle, mWidth / 2, mHeight / 2);
			
			mRotateDrawable.setBounds(mRect);
			mRotateDrawable.draw(canvas);
			
			canvas.restore();
		}
		
	}
	/*
	 * 画圆弧背景和头
	 */
	private void startDrawRound(Canvas canvas){

		// With endAngle still at its initial 0 nothing is drawn; after any accepted setProgress it
		// is at least 265.
		if(mProgressBitmap != null && endAngle > 0){
			canvas.save();
			
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG));
			
			canvas.drawColor(Color.TRANSPARENT);
			
			// Clips the canvas to the wedge from startAngle to endAngle and then draws the full
			// bitmap at the origin, so only the wedge shows; restore removes the clip before the
			// heads are drawn.
			getSectorClip(canvas, mWidth / 2, mHeight / 2, mWidth / 2,
					startAngle, endAngle);
			
			canvas.drawBitmap(mProgressBitmap, 0, 0, mPaint);//画进度的扇形背景
			canvas.restore();
		}
		
		//如果小于99且大于0就显示
			if(mProgress < 99 && mProgress > 0){
				
				if(mStartRoundDrawable != null){
					
					canvas.save();
					
					canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
							| Paint.FILTER_BITMAP_FLAG));
					canvas.rotate(mStartAngleReviseValue, mWidth / 2, mHeight / 2);//旋转到绘制位置
					mStartRoundDrawable.setBounds(mRect);
					mStartRoundDrawable.draw(canvas);//画飞碟
					
					canvas.restore();
				}
				
				if(mEndRoundDrawable != null){
					// 结束头随已走过的角度旋转
					float tempAngle = endAngle-startAngle;
					canvas.save();
					
					canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
							| Paint.FILTER_BITMAP_FLAG));
					canvas.rotate(mEndAngleReviseValue + tempAngle, mWidth / 2, mHeight / 2);//旋转到绘制位置
					mEndRoundDrawable.setBounds(mRect);
					mEndRoundDrawable.draw(canvas);
					
					canvas.restore();
				}
			}
			
			if(mProgress < 100 && mProgress >= 99){//如果小于100又大于等于99就显示
				if(mSoonEndDrawable != null){
					
					canvas.save();
					
					canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
							| Paint.FILTER_BITMAP_FLAG));
					
					canvas.rotate(mSoonEndAngleReviseValue, mWidth / 2, mHeight / 2);//旋转到绘制位置
					
					mSoonEndDrawable.setBounds(mRect);
					mSoonEndDrawable.draw(canvas);//画飞碟
					
					canvas.restore();
				}
			}
	}
	
	/**
	 * Builds a clip for a pie wedge on the shared mPath. The first clip keeps the triangle centre,
	 * start point, end point. The arc from startAngle through sweepAngle is then appended to the
	 * same path and applied with UNION for sweeps up to 180 degrees and REVERSE_DIFFERENCE beyond
	 * that. Returns without clipping when endAngle is below startAngle.
	 */
	private void getSectorClip(Canvas canvas, float center_X, float center_Y, float r,
			float startAngle, float endAngle){
		if(endAngle < startAngle){
			return;
		}
		
		float sweepAngle = endAngle - startAngle;
		
		mPath.reset();
		// Even-odd filling matters once the arc is appended to the triangle: regions the two
		// shapes both cover count as outside the path.
		mPath.setFillType(Path.FillType.EVEN_ODD);
		
		float r_temp = r;
		
		if(sweepAngle < 180){//角度小于180，
			// Both branches place the triangle corners 7 px beyond the radius, so the straight
			// edges extend past the bitmap's circular rim.
			r_temp = r + 7;
		}else{
			r_temp = r + 7;
		}
		
		mPath.moveTo(center_X, center_Y);	//圆心起点
		
		// Android angles run clockwise from the positive x axis because y grows downward, so cos
		// gives x and sin gives y directly.
		float xFrom = (float)(center_X + r_temp * Math.cos(startAngle * Math.PI / 180.0F));
		float yFrom = (float)(center_Y + r_temp * Math.sin(startAngle * Math.PI / 180.0F));
		mPath.lineTo(xFrom, yFrom);
		
		float temp = 0;
		if(mProgress >=15 && mProgress <=55){
		}
		float lineToX = (float)(center_X + r_temp * Math.cos(endAngle * Math.PI / 180.0F)) - temp;
		float lineToY = (float)(center_Y + r_temp * Math.sin(endAngle * Math.PI / 180.0F)) - temp;
		mPath.lineTo(lineToX, lineToY);
		mPath.close();
		
		// This first clip uses the default operation, which intersects the current clip with the
		// triangle.
		canvas.clipPath(mPath);
		
		RectF rectF = new RectF(0.0F, 0.0F, mWidth, mHeight);
		// The arc's oval is the whole shared rect, not a circle of radius r, so the arc follows
		// the bitmap's bounds.
		mPath.addArc(rectF, startAngle, sweepAngle);
		Region.Op mOp = Region.Op.UNION ;
		if(sweepAngle > 180){
			mOp = Region.Op.REVERSE_DIFFERENCE;
		}
		canvas.clipPath(mPath, mOp);
	}
	
	/**
	 * Debug overlay: a green circle, blue lines from the centre to both angle points and between
	 * them, and a red filled-stroke wedge. The end point and the red sweep come from the field
	 * endAngle, not from the sweepAngle argument.
	 */
	private void onTestDraw(Canvas canvas, float center_X, float center_Y, float r,
			float startAngle, float sweepAngle){
		
		Paint tempPaint = new Paint();
		tempPaint.setColor(Color.GREEN);
		tempPaint.setAntiAlias(true);
		tempPaint.setStyle(Paint.Style.STROKE);
		tempPaint.setStrokeWidth(2);
		canvas.drawCircle(center_X, center_Y, r, tempPaint);
		
		float xFrom = (float)(center_X + r * Math.cos(startAngle * Math.PI / 180.0F));
		float yFrom = (float)(center_Y + r * Math.sin(startAngle * Math.PI / 180.0F));
		float lineToX = (float)(center_X + r * Math.cos(endAngle * Math.PI / 180.0F));
		float lineToY = (float)(center_Y + r * Math.sin(endAngle * Math.PI / 180.0F));
		tempPaint.setColor(Color.BLUE);
		canvas.drawLine(center_X, center_Y, xFrom, yFrom, tempPaint);
		canvas.drawLine(center_X, center_Y, lineToX, lineToY, tempPaint);
		canvas.drawLine(xFrom, yFrom, lineToX, lineToY, tempPaint);
		
		tempPaint.setColor(Color.RED);
		RectF rectF = new RectF(0, 0, mWidth, mHeight);
		canvas.drawArc(rectF, startAngle, endAngle-startAngle, true, tempPaint);
	}
	
	
	/**
	 * 获取扇形区域：利用裁剪区域
	 * */
	public void getSector(Canvas canvas, float center_X, float center_Y, float r,
			float startAngle, float endAngle) {

		// Alternative sector clip built from a circle of radius r around the given centre instead
		// of the view rect. Returns without clipping when endAngle is below startAngle.
		if(endAngle < startAngle){
			return;
		}
		
		float sweepAngle = endAngle - startAngle;
		
		RectF rectF = new RectF(center_X - r, center_Y - r, center_X + r,
				center_Y + r);

		if (sweepAngle > 180.0F) {
			
			// For sweeps over 180 degrees the wedge is reached by subtraction: clip to the full
			// circle, then remove the triangle and the arc covering the unswept part of the
			// circle.
			Path pathCircle = new Path();
			pathCircle.addCircle(center_X, center_Y, r, Path.Direction.CW);
			// 绘制三角形
			Path pathTriangle = new Path();
			pathTriangle.moveTo(center_X, center_Y);// 此点为多边形的起点
			float vXFrom = (float) (center_X + Math.cos(startAngle * Math.PI
					/ 180) * r);
			float vYFrom = (float) (center_Y + Math.sin(startAngle * Math.PI
					/ 180) * r);
			float vXTo = (float) (center_X + Math.cos(endAngle * Math.PI / 180) * r);
			float vYTo = (float) (center_Y + Math.sin(endAngle * Math.PI / 180) * r);
			pathTriangle.lineTo(vXFrom, vYFrom);
			pathTriangle.lineTo(vXTo, vYTo);
			pathTriangle.close(); // 使这些点构成封闭的多边形

			canvas.clipPath(pathCircle);

			Region.Op op = Region.Op.UNION;
			Region.Op mOp = Region.Op.DIFFERENCE;

			// 从圆中去掉三角形和剩余的圆弧部分
			float value_startAngle = startAngle + sweepAngle;
			float value_sweetAngle = 360 - sweepAngle;
			Path pathArc = new Path();
			pathArc.addArc(rectF, value_startAngle, value_sweetAngle);
			canvas.clipPath(pathTriangle, mOp);
			canvas.clipPath(pathArc, mOp);

		} else if (sweepAngle <= 180.0F) {
			// 绘制圆的座标
			Path pathCircle = new Path();
			pathCircle.addCircle(center_X, center_Y, r, Path.Direction.CW);
			// 绘制三角形
			Path pathTriangle = new Path();
			pathTriangle.moveTo(center_X, center_Y);// 此点为多边形的起点
			float vXFrom = (float) (center_X + Math.cos(startAngle * Math.PI
					/ 180) * r);
			float vYFrom = (float) (center_Y + Math.sin(startAngle * Math.PI
					/ 180) * r);
			float vXTo = (float) (center_X + Math.cos(endAngle * Math.PI / 180) * r);
			float vYTo = (float) (center_Y + Math.sin(endAngle * Math.PI / 180) * r);
			pathTriangle.lineTo(vXFrom, vYFrom);
			pathTriangle.lineTo(vXTo, vYTo);
			pathTriangle.close(); // 使这些点构成封闭的多边形

			canvas.clipPath(pathCircle);

			// For sweeps up to 180 degrees the circle clip is intersected with the filled area of
			// the swept arc path; the triangle built above is not applied in this branch.
			Region.Op mOp = Region.Op.INTERSECT;

			// 圆弧区域与圆的裁剪区域求交集
			Path pathArc = new Path();
			pathArc.addArc(rectF, startAngle, sweepAngle);
			canvas.clipPath(pathArc, mOp);
		}

		return;
	}
	
	/** 回收资源
	 * @return void
	 */
	public void onDestroy(){
		// Recycles the bitmap only if it is not already recycled, then detaches every drawable's
		// callback and drops the paint, rect and path references.
		if (mProgressBitmap != null && !mProgressBitmap.isRecycled()) {
			mProgressBitmap.recycle();
			mProgressBitmap = null;
		}
		
		if(mStartRoundDrawable != null){
			mStartRoundDrawable.setCallback(null);
		}
		mStartRoundDrawable = null;
		
		if(mEndRoundDrawable != null){
			mEndRoundDrawable.setCallback(null);
		}
		mEndRoundDrawable = null;
		
		if(mRotateDrawable != null){
			mRotateDrawable.setCallback(null);
		}
		mRotateDrawable = null;
		
		if(mSoonEndDrawable != null){
			mSoonEndDrawable.setCallback(null);
		}
		mSoonEndDrawable = null;
		
		if(mBackgroudDrawable != null){
			mBackgroudDrawable.setCallback(null);
		}
		mBackgroudDrawable = null;
		if(mRingDrawable != null){
			mRingDrawable.setCallback(null);
		}
		mRingDrawable = null;
		if(mShadowDrawable != null){
			mShadowDrawable.setCallback(null);
		}
		mShadowDrawable = null;
		
		if(mRadarDrawable != null){
			mRadarDrawable.setCallback(null);
		}
		mRadarDrawable = null;
		
		if(mPaint != null){
			mPaint = null;
		}
		if(mRect != null){
			mRect = null;
		}
		if (mPath != null) {
			mPath.reset();
			mPath = null;
		}
		// Progress, tail and radar state return to the initParams defaults. Radar direction, stop
		// flag and step are kept.
		endAngle = 0;
		mProgress = 0;
		mRotateAngle = 0;
		mRotateCanvas = false;
		mProcessCanvas = true;
		mRadarCanvas = false;
		mRadarAngle = 0;
	}
	
	
}
