/*
 * Drives a flash-sale countdown panel: startSecKill starts a TimeCount that calls showStatusUI
 * every 100 ms with the milliseconds left, first to the start time and then, through a fresh timer
 * started at zero, to the end time. showStatusUI splits that value into digit strings, picks a
 * CutDownType from the selling, sellout and lock-buy flags and the time left, and calls one show
 * method. Each show method makes its layout the only visible one of seven and does its switch
 * work, including the listener callback, only on entry, while digits and progress redraw every
 * tick.
 */
package com.yunos.seckill.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.yunos.seckill.R;
import com.yunos.seckill.detail.logic.CutDownType;
import com.yunos.seckill.util.TimeUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.time.ServerTimeSynchronizer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 秒杀的倒计时
 *
 */
public class CutDownFrameLayout extends FrameLayout implements ViewSwitcher.ViewFactory {
    /**
     * Used by initView to inflate the layout and load animations, and by makeView to build the
     * switcher children.
     */
    private Context context;

    private String TAG = "CutDownFrameLayout";

    // 数字与图片缓存
    private Map<String, Integer> cacheNumberMap = new HashMap<String, Integer>();

    /** 倒计时类型 */
    private CutDownType mUIType = CutDownType.Undefined;
    /**
     * Type recorded on the last tick that drew a live state; showStatusUI sets it after each show
     * call except TimeFinish, so inside a show method it still holds the earlier type and the
     * listener receives (mPreType, mUIType) as old and new.
     */
    private CutDownType mPreType = CutDownType.Undefined;

    /** 是否售罄 */
    private boolean isSellout = false;
    /** 是否开卖 */
    private boolean isSelling = false;
    /** 是否预卖锁定期 */
    private boolean isLockBuy = false;
    private boolean isAnimPlay = false;
    /** 是否本场明天都有购买特权 */
    private boolean isTomorrowOn = false;

    /** 剩余量 */
    private int mRemainder = -1;
    /**
     * Stock total that setRemainder turns counts into percentages of; while it is zero or negative
     * no progress animation is started.
     */
    private int mRemainderTotal;
    /** M键动画播放Handler */
    private Handler mKeyPlayHandler = new Handler();
    /**
     * Pending task that swaps the M-key animation; kept so stopMkeyClickAnim can remove it from
     * mKeyPlayHandler before it fires.
     */
    private Runnable mKeyPlayRunnable;

    /** 第一秒杀与第一购特权相差时间 */
    private long tomorrowLeftTime = 0L;

    /** 秒杀开始时间 */
    private long secKillStartTime;
    /** 秒杀结束时间 */
    private long secKillEndTime;
    /** 秒杀持续时间 */
    private long soldTime;

    /** 卖空提示 用于设置 卖空位置 指示的倒计时时间 */
    private TextView mSelloutTime;

    /** 明天能买 View */
    private LinearLayout detailCutdownTomorrowNostart;
    /** 10S 到 60M 的 UI */
    private LinearLayout detailCutdownNostart;
    /** 60M以上的UI */
    private LinearLayout detailCutdownLongNostart;
    /** 10S 以内的 UI */
    private LinearLayout detailCutdownShortNostart;
    /** 卖空View */
    private LinearLayout detailCutdownSellout;
    /** 售卖中View */
    private LinearLayout detailCutdownSelling;
    /** 预约锁定期 View */
    private LinearLayout detailCutdownLockBuy;

    /** M键动画View */
    private ImageView mMkeyImageView;
    /**
     * Drawable currently on mMkeyImageView; null until playMkeyClickAnim first runs, and
     * stopMkeyClickAnim does nothing while it is null.
     */
    private AnimationDrawable animationDrawable;

    /**
     * 翻页上的小时的按钮 x x :
     */
    private ImageSwitcher mHourNumber1, mHourNumber2;

    /**
     * 翻页上的分的按钮 : x x
     */
    private ImageSwitcher mMinNumber1, mMinNumber2;
    /**
     * 翻页上的秒的按钮 : x x
     */
    private ImageSwitcher mSecNumber1, mSecNumber2;
    /**
     * Single digit of the under-ten-seconds layout; showShortNostartUI only reaches it with
     * leftTime below 10 s, so the seconds value fits in one digit.
     */
    private ImageSwitcher mTenSecNumber1;

    /** 圆形进度的画面 */
    private SecKillRoundProgressBar mSweepAngle;

    /**
     * Digit sources where frame n shows digit n: mBigNumber serves hours and seconds, mSmallNumber
     * minutes and tenths, mSbigNumber the short countdown.
     */
    private AnimationDrawable mBigNumber, mSmallNumber, mSbigNumber;
    /**
     * One pair shared by every digit switcher; showSellingUI also runs them on whole layouts and
     * attaches its listener to mAnimOut.
     */
    private Animation mAnimOut, mAnimIn;
    /**
     * Receives (previous, current) type on each layout switch; may stay null, which
     * executeOnCutDownStatusListener checks.
     */
    private OnCutDownStatusListener mCutDownStatusListener;

    private boolean isDebug = false;
    /**
     * Last value passed to computeTime; here it is only logged.
     */
    private long mLeftTime;
    //小时/分钟/秒/毫秒/天
    private String _iHour;
    /**
     * Unpadded decimal strings from computeTime; the show methods test their length to split tens
     * and ones, so a value below 10 has length 1.
     */
    private String _iMinute;
    private String _iSecond;
    private String _iMs;
    private int iHours, iMinutes, iSeconds, iMs, iDays;
    /**
     * Only one timer ticks at a time: shutDownTimer cancels and nulls this before any replacement
     * is created.
     */
    private TimeCount mTimeCount;

    //兼容低端视图加载
    private ImageView mMinNumber1Img;
    private ImageView mMinNumber2Img;
    private ImageView mSecNumber1Img;
    private ImageView mSecNumber2Img;
    private ImageView mHourNumber1Img;
    private ImageView mHourNumber2Img;
    private ImageView mTenSecNumber1Img;
    /**
     * Tenths-of-a-second views; unlike the other digit views they are used in both device modes
     * and drawn directly on every tick without the cache.
     */
    private ImageView mMsNumber1Img;
    private ImageView mMsNumber2Img;
    
    public boolean isLockBuy() {
        return isLockBuy;
    }

    /**
     * Redraws at once only when the countdown has already finished, since no timer ticks then;
     * otherwise the next tick of showStatusUI picks up the flag. Lock-buy wins over sellout both
     * here and in showStatusUI.
     */
    public void setLockBuy(boolean isLockBuy) {
        this.isLockBuy = isLockBuy;
        if (mUIType == CutDownType.TypeTimeFinish) {
            if (isLockBuy) {
                showLockBuyUI(0);
            }
        }
    }

    /**
     * Inflates and binds every view in the constructor, so each show method may assume the layout
     * fields are set.
     */
    public CutDownFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Read by startSecKill to compute soldTime and by showStatusUI to size the second timer, so
     * set it before startSecKill.
     */
    public void setSecKillEndTime(long secKillEndTime) {
        this.secKillEndTime = secKillEndTime;
    }

    /**
     * Also stores TimeUtil.getTodyToTime of the start, which getNostartType compares with the time
     * left to choose the tomorrow layout; call before startSecKill.
     */
    public void setSecKillStartTime(long secKillStartTime) {
        this.secKillStartTime = secKillStartTime;
        this.tomorrowLeftTime = TimeUtil.getTodyToTime(secKillStartTime);
    }

    public int getRemainder() {
        return mRemainder;
    }

    public void setRemainderTotal(int total) {
        this.mRemainderTotal = total;
    }

    /**
     * Only with this true and a positive tomorrowLeftTime can getNostartType return
     * TypeTomorrowNostart.
     */
    public void setTomorrowOn(boolean isTomorrowOn) {
        this.isTomorrowOn = isTomorrowOn;
    }

    /**
     * 是否售罄，改变图片，改变显示为售罄
     * 
     * @param isSellout
     */
    public void setSellout(boolean isSellout) {
        // As in setLockBuy, the UI changes at once only after TimeFinish, and with lock-buy set
        // the lock-buy layout stays instead of the sellout one.
        this.isSellout = isSellout;
        if (mUIType == CutDownType.TypeTimeFinish) {
            if (isSellout && !isLockBuy) {
                showSelloutUI(0);
            }
        }
    }

    /**
     * 更新剩余量，售卖中时播放进度动画
     * 
     * @param remainder
     */
    public void setRemainder(int remainder) {
        if (mSweepAngle != null && mUIType == CutDownType.TypeSelling) {
            if (mRemainderTotal > 0) {
                // Start is the previous remainder; before any earlier update, or when the
                // remainder rises, it falls back to the total, so start is 100. Example:
                // total 200 and remainder 150 give end 75, and the duration is 1000*200/25 = 8000
                // ms. The animation runs only while selling and when the total is positive. The
                // new remainder is always stored.
                if (mRemainder < 0 || remainder > mRemainder) {
                    mRemainder = mRemainderTotal;
                }
                // Both percentages use int division before Math.ceil, so they are floored: total
                // 200 and remainder 149 give 14900 / 200 = 74.
                int start = (int) (Math.ceil(mRemainder * 100 / mRemainderTotal));
                int end = (int) (Math.ceil(remainder * 100 / mRemainderTotal));
                if (start != end) {
                    // A larger drop gives a shorter animation: total 200 falling from 100 to 50
                    // percent gives 200000 / 50 = 4000 ms.
                    int duration = 1000 * mRemainderTotal / (start - end);
                    AppDebug.i(TAG, "start => " + start + ", end = > " + end);
                    mSweepAngle.setAnimationOffset(start);
                    mSweepAngle.startAnimation(end, duration, false);
                }
            }
        }
        mRemainder = remainder;
    }

    /**
     * 初始化View及加载资源文件
     * 
     */
    public void initView() {
        // Inflates into this FrameLayout itself, so every lookup below searches the children just
        // added.
        LayoutInflater.from(context).inflate(R.layout.ytsk_activity_detail_buy_cutdown, this);
        /** 明天还可以买 */
        detailCutdownTomorrowNostart = (LinearLayout) this
            .findViewById(R.id.detail_cutdown_tomorrow_nostart);
        /** 平时做倒计时UI */
        detailCutdownNostart = (LinearLayout) this.findViewById(R.id.detail_cutdown_nostart);
        /** 平时做倒计时UI */
        detailCutdownLongNostart = (LinearLayout) this.findViewById(R.id.detail_cutdown_long_nostart);
        /** 平时秒做倒计时UI */
        detailCutdownShortNostart = (LinearLayout) this.findViewById(R.id.detail_cutdown_short_nostart);
        /** 售完的布局 */
        detailCutdownSellout = (LinearLayout) this.findViewById(R.id.detail_cutdown_sellout);
        /** 秒杀结束,秒杀中的布局 */
        detailCutdownSelling = (LinearLayout) this.findViewById(R.id.detail_cutdown_selling);
        detailCutdownLockBuy = (LinearLayout) this.findViewById(R.id.detail_cutdown_lockbuy);

        // These two Animation objects are shared: every switcher gets the same pair in
        // onInitImageSwitcher.
        mAnimOut = AnimationUtils.loadAnimation(context, R.anim.ytsk_anim_up_out);
        mAnimIn = AnimationUtils.loadAnimation(context, R.anim.ytsk_anim_down_in);

        // 大数字动画
        mBigNumber = (AnimationDrawable) getResources().getDrawable(R.anim.ytsk_time_big_anim);
        // 小数字动画
        mSmallNumber = (AnimationDrawable) getResources().getDrawable(R.anim.ytsk_time_small_anim);
        // 秒的大数字动画
        mSbigNumber = (AnimationDrawable) getResources().getDrawable(R.anim.ytsk_time_sbig_anim);

        // Each lookup is scoped to its own layout: minutes and seconds sit in the under-an-hour
        // layout, hours in the long layout and the single seconds digit in the short layout.
        mMinNumber1 = (ImageSwitcher) detailCutdownNostart.findViewById(R.id.detail_min_number_1);
        mMinNumber2 = (ImageSwitcher) detailCutdownNostart.findViewById(R.id.detail_min_number_2);
        mSecNumber1 = (ImageSwitcher) detailCutdownNostart.findViewById(R.id.detail_sec_number_1);
        mSecNumber2 = (ImageSwitcher) detailCutdownNostart.findViewById(R.id.detail_sec_number_2);
        mHourNumber1 = (ImageSwitcher) detailCutdownLongNostart
            .findViewById(R.id.detail_hour_number_1);
        mHourNumber2 = (ImageSwitcher) detailCutdownLongNostart
            .findViewById(R.id.detail_hour_number_2);
        mTenSecNumber1 = (ImageSwitcher) detailCutdownShortNostart
            .findViewById(R.id.detail_short_sec_number_2);

        //兼容低端视图加载
        mMinNumber1Img = (ImageView) detailCutdownNostart.findViewById(R.id.detail_min_number_1_img);
        mMinNumber2Img = (ImageView) detailCutdownNostart.findViewById(R.id.detail_min_number_2_img);
        mSecNumber1Img = (ImageView) detailCutdownNostart.findViewById(R.id.detail_sec_number_1_img);
        mSecNumber2Img = (ImageView) detailCutdownNostart.findViewById(R.id.detail_sec_number_2_img);
        mMsNumber1Img = (ImageView) detailCutdownNostart.findViewById(R.id.detail_ms_number_1);
        mMsNumber2Img = (ImageView) detailCutdownNostart.findViewById(R.id.detail_ms_number_2);
        
        mHourNumber1Img = (ImageView) detailCutdownLongNostart.findViewById(R.id.detail_hour_number_1_img);
        mHourNumber2Img = (ImageView) detailCutdownLongNostart.findViewById(R.id.detail_hour_number_2_img);
        mTenSecNumber1Img = (ImageView) detailCutdownShortNostart.findViewById(R.id.detail_short_sec_number_2_img);

        //兼容低端设备
        if(DeviceJudge.isLowDevice()){
            //低端设备不使用翻页动画
            mMinNumber1.setVisibility(View.GONE);
            mMinNumber2.setVisibility(View.GONE);
            mSecNumber1.setVisibility(View.GONE);
            mSecNumber2.setVisibility(View.GONE);
            mHourNumber1.setVisibility(View.GONE);
            mHourNumber2.setVisibility(View.GONE);
            mTenSecNumber1.setVisibility(View.GONE);
        }else{
            mMinNumber1Img.setVisibility(View.GONE);
            mMinNumber2Img.setVisibility(View.GONE);
            mSecNumber1Img.setVisibility(View.GONE);
            mSecNumber2Img.setVisibility(View.GONE);
            mHourNumber1Img.setVisibility(View.GONE);
            mHourNumber2Img.setVisibility(View.GONE);
            mTenSecNumber1Img.setVisibility(View.GONE);
            // setFactory makes each switcher build its two child ImageViews through makeView;
            // setImageDrawable draws into those children, so this must precede any digit update.
            onInitImageSwitcher(mMinNumber1);
            onInitImageSwitcher(mMinNumber2);
            onInitImageSwitcher(mSecNumber1);
            onInitImageSwitcher(mSecNumber2);
            onInitImageSwitcher(mHourNumber1);
            onInitImageSwitcher(mHourNumber2);
            onInitImageSwitcher(mTenSecNumber1);
        }
        // The M-key animation view exists only inside the selling layout, so it is seen only while
        // that layout is visible.
        mMkeyImageView = (ImageView) detailCutdownSelling.findViewById(R.id.detail_cutdown_mkey_anim);
        mSweepAngle = (SecKillRoundProgressBar) this.findViewById(R.id.round_progressbar);
        // Gives the ring its radar, background, draw and end images before any start or progress
        // call reaches it.
        onInitRoundProgressBar(mSweepAngle, 0);

        if (isDebug) {
        }
    }

    /**
     * 初始化翻页动画
     * 
     * @param imageSwitcher
     */
    private void onInitImageSwitcher(ImageSwitcher imageSwitcher) {
        imageSwitcher.setFactory(this);
        imageSwitcher.setInAnimation(mAnimIn);
        imageSwitcher.setOutAnimation(mAnimOut);
    }

    @Override
    public View makeView() {
        // Called by each switcher for its children; centered wrap-content views keep each digit
        // frame at its drawable size.
        ImageView i = new ImageView(context);
        i.setScaleType(ImageView.ScaleType.CENTER);
        i.setLayoutParams(new ImageSwitcher.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT));
        return i;
    }

    /** 等待的画面 */
    private void onInitRoundProgressBar(RoundProgressBar mSweepAngle2, int layoutType) {
        mSweepAngle2.setRadarResourcesId(R.drawable.ytsk_round_radar);
        mSweepAngle2.setBackgroudResourcesId(R.drawable.ytsk_round_big_bg);
        mSweepAngle2.setDrawResourcesId(R.drawable.ytsk_round_bg, R.drawable.ytsk_round_pre_3,
            R.drawable.ytsk_round_pre_3_1, R.drawable.ytsk_round_dot);
        mSweepAngle2.setProcessEndResourcesId(R.drawable.ytsk_round_pre_3_2);
    }

    /**
     * 转化成毫秒
     * 
     * @param date
     * @param format
     * @return
     */
    public long convert2long(String date, String format) {
        // Returns 0 when parsing fails, after printing the stack trace, so a caller cannot tell a
        // failure from the epoch value.
        long time = 0L;
        try {
            SimpleDateFormat sf = new SimpleDateFormat(format);
            time = sf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Runs a sample sale starting 15 s from server time and lasting one hour, going through the
     * setters so tomorrowLeftTime is recomputed before startSecKill.
     */
    public void testStart() {
        Long leftTime = 15 * 1000L;
        this.secKillStartTime = ServerTimeSynchronizer.getCurrentTime() + leftTime;
        this.secKillEndTime = this.secKillStartTime + (60 * 1000L * 60);
        setSecKillStartTime(this.secKillStartTime);
        setSecKillEndTime(this.secKillEndTime);
        startSecKill();
    }

    /**
     * 卖空的提示背景
     * 
     * @param resId
     */
    public void setSelloutBg(int resId) {
        detailCutdownSellout.setBackgroundResource(resId);
    }

    /**
     * 状态检测
     * 
     * @param listener
     */
    public void setOnCutDownStatusListener(OnCutDownStatusListener listener) {
        this.mCutDownStatusListener = listener;
    }

    /**
     * 秒杀开始了
     */
    public void startSecKill() {
        // Cancels any running timer first so two timers never feed showStatusUI; lock-buy and
        // selling are reset so the first ticks take the not-started branch, while isSellout keeps
        // its value.
        shutDownTimer();
        isLockBuy = false;
        mSweepAngle.onCloseTimer();
        isSelling = false;
        // Time to start by the server clock; if it is already past, CountDownTimer finishes at
        // once and onFinish feeds 0, which switches straight to the countdown to the end.
        long leftTime = secKillStartTime - ServerTimeSynchronizer.getCurrentTime();
        mTimeCount = new TimeCount(leftTime);
        // Sale length that the selling and lock-buy progress divides by, e.g. 3,600,000 for a
        // one-hour sale; it has to be non-zero before those UIs run.
        soldTime = this.secKillEndTime - this.secKillStartTime;
        mTimeCount.start();
    }
    
    public CutDownType getCurrentCutDownType(){
        return mUIType;
    }

    /**
     * 获取未开始状态的倒计时类型
     * 
     * @param leftTime
     * @return
     */
    public CutDownType getNostartType(Long leftTime) {
        // Checks run in order, so the tomorrow case beats the hour threshold. Without tomorrow: 2
        // h gives TypeLongNostart, 45 min = 2,700,000 ms gives TypeNostart, 5,000 ms gives
        // TypeShortNostart; zero gives Undefined, which draws no layout.
        if (leftTime == 0) {
            return CutDownType.Undefined;
        }

        /** 明天可买 */
        if ((this.tomorrowLeftTime > 0) && (leftTime >= tomorrowLeftTime) && this.isTomorrowOn) {
            return CutDownType.TypeTomorrowNostart;
        }

        /** 大于60分 */
        if (leftTime >= 60 * 1000L * 60) {
            return CutDownType.TypeLongNostart;
        }

        if (leftTime >= 10 * 1000L) {
            return CutDownType.TypeNostart;
        }

        return CutDownType.TypeShortNostart;
    }

    /**
     * 显示UI
     * 
     * @param leftTime
     */
    public void showStatusUI(long leftTime) {
        // Must run first, because the show methods read the digit strings it fills.
        computeTime(leftTime);

        // The sold-out branches mirror the plain selling branches below, except that the sellout
        // layout replaces the selling one; lock-buy takes precedence in both.
        if (this.isSelling && this.isSellout) {// 开卖了 也售完了
            if (isLockBuy) {
                // At zero the sale is over: the timer is cancelled and TypeTimeFinish set without
                // updating mPreType, so the listener reports the last live type as previous.
                if (leftTime <= 0) {
                    this.shutDownTimer();
                    this.mUIType = CutDownType.TypeTimeFinish;
                    showLockBuyUI(leftTime);
                } else {
                    this.mUIType = CutDownType.TypeLockBuy;
                    showLockBuyUI(leftTime);
                    this.mPreType = mUIType;// 记录上次状态
                }
            } else {
                if (leftTime <= 0) {
                    this.shutDownTimer();
                    this.mUIType = CutDownType.TypeTimeFinish;
                    showSelloutUI(leftTime);
                } else {
                    this.mUIType = CutDownType.TypeSellout;
                    showSelloutUI(leftTime);
                    this.mPreType = mUIType;// 记录上次状态
                }
            }
        } else {
            if (this.isSelling) { // 开卖状态
                if (isLockBuy) {
                    if (leftTime <= 0) {
                        this.shutDownTimer();
                        this.mUIType = CutDownType.TypeTimeFinish;
                        showLockBuyUI(leftTime);
                    } else {
                        this.mUIType = CutDownType.TypeLockBuy;
                        showLockBuyUI(leftTime);
                        this.mPreType = mUIType;// 记录上次状态
                    }
                } else {
                    if (leftTime <= 0) {
                        this.shutDownTimer();
                        this.mUIType = CutDownType.TypeTimeFinish;
                        showSellingUI(leftTime, true);
                    } else { /** 秒杀开始倒计时 */
                        this.mUIType = CutDownType.TypeSelling;
                        showSellingUI(leftTime, false);
                        this.mPreType = mUIType;// 记录上次状态
                    }
                }
            } else { // 未开卖状态
                // Start reached: this tick draws nothing, sets isSelling and starts a second timer
                // for the time to the end, whose ticks take the selling branches. The current
                // timer is cancelled from inside its own callback, so only the new one continues.
                if (leftTime <= 0) { // 第一次倒计时到底
                    this.shutDownTimer();
                    this.isSelling = true;
                    long curTime = ServerTimeSynchronizer.getCurrentTime();
                    leftTime = this.secKillEndTime - curTime;
                    AppDebug.i(TAG, "sec timer = > et => " + this.secKillEndTime + ",ct = > "
                        + curTime + ",lt = > " + leftTime);
                    mTimeCount = new TimeCount(leftTime);
                    mTimeCount.start();
                } else {
                    this.mUIType = getNostartType(leftTime);
                    if (this.mUIType == CutDownType.TypeTomorrowNostart) {
                        showTomorrowNostartUI(leftTime);
                    } else if (this.mUIType == CutDownType.TypeLongNostart) {
                        showLongNostartUI(leftTime);
                    } else if (this.mUIType == CutDownType.TypeShortNostart) {
                        showShortNostartUI(leftTime);
                    } else if (this.mUIType == CutDownType.TypeNostart) {
                        showNormalNostartUI(leftTime);
                    }
                    this.mPreType = mUIType;// 记录上次状态
                }
            }
        }
    }

    /**
     * 展示明天可买状态
     */
    public void showTomorrowNostartUI(long leftTime) {
        // This layout has no per-tick content, so only the entry work runs and nothing happens
        // while it stays visible.
        if (this.detailCutdownTomorrowNostart.getVisibility() == View.GONE) {
            // 停止动画
            stopMkeyClickAnim();

            // Called before the visibility changes, with mPreType still holding the type shown
            // before this switch.
            executeOnCutDownStatusListener();

            this.detailCutdownNostart.setVisibility(View.GONE);
            this.detailCutdownLongNostart.setVisibility(View.GONE);
            this.detailCutdownShortNostart.setVisibility(View.GONE);
            this.detailCutdownSellout.setVisibility(View.GONE);
            this.detailCutdownSelling.setVisibility(View.GONE);
            this.detailCutdownLockBuy.setVisibility(View.GONE);
            this.detailCutdownTomorrowNostart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示预约锁定期UI
     */
    public void showLockBuyUI(long leftTime) {
        if (this.detailCutdownLockBuy.getVisibility() == View.GONE) {
            // 停止动画
            stopMkeyClickAnim();

            executeOnCutDownStatusListener();

            this.detailCutdownNostart.setVisibility(View.GONE);
            this.detailCutdownLongNostart.setVisibility(View.GONE);
            this.detailCutdownShortNostart.setVisibility(View.GONE);
            this.detailCutdownSellout.setVisibility(View.GONE);
            this.detailCutdownSelling.setVisibility(View.GONE);
            this.detailCutdownLockBuy.setVisibility(View.VISIBLE);
            this.detailCutdownTomorrowNostart.setVisibility(View.GONE);

            // The sellout layout hides the ring, so it is made visible again here.
            mSweepAngle.setVisibility(View.VISIBLE);
            // Percent of the sale time left, floored by the long division before Math.ceil, plus 2
            // while over 100 ms, clamped to 0..100. Example: 1,800,000 left of 3,600,000 gives 50,
            // then 52, animated over 1000 ms.
            int orderedOffset = (int) (Math.ceil(leftTime * 100 / soldTime));

            if (leftTime > 100) {
                orderedOffset += 2;
            }
            orderedOffset = Math.max(0, Math.min(100, orderedOffset));

            mSweepAngle.startAnimation(orderedOffset, 1000, true);
        }
        // Once the entry animation has ended, progress is set on each tick; nonzero values below 4
        // are raised to 3. Example: 20,000 left of 3,600,000 gives 0, plus 2 is 2, raised to 3.
        if (mSweepAngle.isAnimEnd()) {
            int orderedOffset = (int) (Math.ceil(leftTime * 100 / soldTime));

            if (leftTime > 1000) {
                orderedOffset += 2;
            }
            if (orderedOffset > 0 && orderedOffset < 4) {
                orderedOffset = 3;
            }
            orderedOffset = Math.max(0, Math.min(100, orderedOffset));
            mSweepAngle.setProgress(orderedOffset);
        }
    }

    /**
     * 展示售卖中状态
     */
    public void showSellingUI(long leftTime, boolean iStartEnd) {
        /** 可能不需要秒杀的动画 */
        if ((this.mPreType != CutDownType.TypeSelling) && (iStartEnd == false)/**
         * 
         * 不是强制刷新最后一个界面
         */
        ) {
            // 停止动画
            stopMkeyClickAnim();

            // Unlike the other show methods, the entry block is gated on the last recorded type
            // not being Selling, not on layout visibility, and the forced final frame skips it.
            executeOnCutDownStatusListener();

            this.detailCutdownNostart.setVisibility(View.GONE);
            this.detailCutdownLongNostart.setVisibility(View.GONE);
            this.detailCutdownShortNostart.setVisibility(View.GONE);
            this.detailCutdownSellout.setVisibility(View.GONE);
            this.detailCutdownTomorrowNostart.setVisibility(View.GONE);
            this.detailCutdownLockBuy.setVisibility(View.GONE);

            // The selling layout is not shown directly: mAnimOut plays on the short layout and the
            // listener reveals the selling layout with mAnimIn when it ends. The listener stays
            // attached to the shared mAnimOut.
            if (this.detailCutdownSelling.getVisibility() != View.VISIBLE) {
                mAnimOut.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        detailCutdownSelling.setVisibility(View.VISIBLE);

                        detailCutdownSelling.startAnimation(mAnimIn);
                        // Checked when the animation ends; by then showStatusUI has normally
                        // recorded Selling in mPreType, so the M-key animation starts.
                        if (mPreType == CutDownType.TypeSelling) {
                            playMkeyClickAnim();
                        }
                    }
                });

                this.detailCutdownShortNostart.startAnimation(mAnimOut);
            }

            // Same derivation as in showLockBuyUI: floored percent of soldTime left, plus 2 above
            // 100 ms, clamped to 0..100.
            int orderedOffset = (int) (Math.ceil(leftTime * 100 / soldTime));
            if (leftTime > 100) {
                orderedOffset += 2;
            }
            orderedOffset = Math.max(0, Math.min(100, orderedOffset));
            mSweepAngle.startAnimation(orderedOffset, 1000, true);
        }

        // The forced final frame starts the ring's animation without a target and reports
        // (previous type, TimeFinish) to the listener.
        if (iStartEnd) {
            mSweepAngle.startAnimation();
            executeOnCutDownStatusListener();
        }

        if (mSweepAngle.isAnimEnd() && (iStartEnd == false)) {
            int orderedOffset = (int) (Math.ceil(leftTime * 100 / soldTime));
            if (leftTime > 1000) {
                orderedOffset += 2;
            }
            if (orderedOffset > 0 && orderedOffset < 4) {
                orderedOffset = 3;
            }
            orderedOffset = Math.max(0, Math.min(100, orderedOffset));
            mSweepAngle.setProgress(orderedOffset);
        }
    }

    /**
     * 播放m键动画
     */
    public void playMkeyClickAnim() {
        AppDebug.i(TAG, "playMkeyClickAnim=>>>>>>>>>");
        mMkeyImageView.setVisibility(View.VISIBLE);
        mMkeyImageView.setBackgroundResource(R.anim.ytsk_mkey_click_cc_animation);
        // Read back from the background after setBackgroundResource so the instance started is the
        // one being drawn.
        animationDrawable = (AnimationDrawable) mMkeyImageView.getBackground();
        animationDrawable.start();
        // Sum of all frame durations, one pass of the click animation, after which the runnable
        // swaps in the second animation. Example: 10 frames of 80 ms post it 800 ms later.
        int total_duration = 0;
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            total_duration += animationDrawable.getDuration(i);
        }
        mKeyPlayRunnable = new Runnable() {

            @Override
            public void run() {
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                // Clears the old background before loading the second animation, then re-reads it
                // so animationDrawable tracks what is playing for stopMkeyClickAnim.
                mMkeyImageView.setBackgroundDrawable(null);
                mMkeyImageView.setBackgroundResource(R.anim.ytsk_mkey_click_dj_animation);
                animationDrawable = (AnimationDrawable) mMkeyImageView.getBackground();
                animationDrawable.start();
            }
        };
        mKeyPlayHandler.postDelayed(mKeyPlayRunnable, total_duration);
    }

    /**
     * 停止播放m键动画
     */
    public void stopMkeyClickAnim() {
        // animationDrawable stays non-null after the first play, so each later call still stops
        // it, removes any pending swap and hides the view.
        if (animationDrawable != null) {
            animationDrawable.stop();
            if (mKeyPlayHandler != null && mKeyPlayRunnable != null) {
                mKeyPlayHandler.removeCallbacks(mKeyPlayRunnable);
            }
            mMkeyImageView.setVisibility(View.GONE);
        }
    }

    /**
     * UI状态改变事件
     */
    public void executeOnCutDownStatusListener() {
        if (this.mCutDownStatusListener != null) {
            this.mCutDownStatusListener.cutDownStatus(this.mPreType, this.mUIType);
        }
    }

    /**
     * 展示卖空状态
     */
    public void showSelloutUI(long leftTime) {
        if (this.detailCutdownSellout.getVisibility() == View.GONE) {
            // 停止动画
            stopMkeyClickAnim();

            executeOnCutDownStatusListener();

            this.detailCutdownNostart.setVisibility(View.GONE);
            this.detailCutdownLongNostart.setVisibility(View.GONE);
            this.detailCutdownShortNostart.setVisibility(View.GONE);
            this.detailCutdownSellout.setVisibility(View.VISIBLE);
            this.detailCutdownSelling.setVisibility(View.GONE);
            this.detailCutdownTomorrowNostart.setVisibility(View.GONE);
            this.detailCutdownLockBuy.setVisibility(View.GONE);
            // The sellout layout hides the progress ring; showLockBuyUI makes it visible again.
            this.mSweepAngle.setVisibility(View.GONE);
        }
    }

    /**
     * 展示60M以上的倒计时，显示小时
     */
    public void showLongNostartUI(long leftTime) {
        if (this.detailCutdownLongNostart.getVisibility() == View.GONE) {
            // 停止动画
            stopMkeyClickAnim();

            executeOnCutDownStatusListener();

            this.detailCutdownNostart.setVisibility(View.GONE);
            this.detailCutdownLongNostart.setVisibility(View.VISIBLE);
            this.detailCutdownShortNostart.setVisibility(View.GONE);
            this.detailCutdownSellout.setVisibility(View.GONE);
            this.detailCutdownSelling.setVisibility(View.GONE);
            this.detailCutdownLockBuy.setVisibility(View.GONE);
            this.detailCutdownTomorrowNostart.setVisibility(View.GONE);

            AppDebug.i(TAG, "showLongNostartUI = > startAnimation");
            this.mSweepAngle.startAnimation();
        }
        // Splits the hour string: "12" gives 1 and 2, "7" gives 0 and 7. leftFillEmpty true hides
        // a tens 0, while the ones digit is always shown.
        int tmpNumber1 = 0;
        int tmpNumber2 = 0;
        if (_iHour.length() == 2) {
            tmpNumber1 = Character.getNumericValue(_iHour.charAt(0));
            tmpNumber2 = Character.getNumericValue(_iHour.charAt(1));
        } else {
            tmpNumber2 = Character.getNumericValue(_iHour.charAt(0));
        }
        
        // The same device check as in initView, so the digits go to whichever set of views stayed
        // visible.
        if(DeviceJudge.isLowDevice()){
            setImageNumberNoAnim(mHourNumber1Img, "mHourNumber1", tmpNumber1, mBigNumber, true);
            setImageNumberNoAnim(mHourNumber2Img, "mHourNumber2", tmpNumber2, mBigNumber, false);
        }else{
            setImageNumber(mHourNumber1, "mHourNumber1", tmpNumber1, mBigNumber, true);
            setImageNumber(mHourNumber2, "mHourNumber2", tmpNumber2, mBigNumber, false);
        }
    }

    /**
     * 展示10秒以内的倒计时
     */
    public void showShortNostartUI(long leftTime) {
        if (this.detailCutdownShortNostart.getVisibility() == View.GONE) {
            // 停止动画
            stopMkeyClickAnim();

            executeOnCutDownStatusListener();

            this.detailCutdownNostart.setVisibility(View.GONE);
            this.detailCutdownLongNostart.setVisibility(View.GONE);
            this.detailCutdownShortNostart.setVisibility(View.VISIBLE);
            this.detailCutdownSellout.setVisibility(View.GONE);
            this.detailCutdownSelling.setVisibility(View.GONE);
            this.detailCutdownLockBuy.setVisibility(View.GONE);
            this.detailCutdownTomorrowNostart.setVisibility(View.GONE);

            this.mSweepAngle.startRadar();
        }

        // Below 10 s the hour and minute are zero and _iSecond is 0..9, so the parse yields a
        // single frame index.
        int tmpNumber1 = Integer.parseInt(_iSecond);
       
        if(DeviceJudge.isLowDevice()){
            setImageNumberNoAnim(mTenSecNumber1Img, "mTenSecNumber1", tmpNumber1, mSbigNumber, false);
        }else{
            setImageNumber(mTenSecNumber1, "mTenSecNumber1", tmpNumber1, mSbigNumber, false);
        }
    }


    /**
     * Redraws only when the digit differs from the value cached under key, so a switcher flips
     * once per change rather than every 100 ms tick. The digit indexes the frame directly, so the
     * drawable needs frames 0..9. With leftFillEmpty a 0 hides the view instead, and the cache is
     * updated either way.
     */
    public void setImageNumber(ImageSwitcher imageSwitcher, String key, int number,
            AnimationDrawable animationDrawable, boolean leftFillEmpty) {
        Integer cacheNumber = cacheNumberMap.get(key);
        if (cacheNumber == null || cacheNumber != number) {

            if (number == 0 && leftFillEmpty) {
                if (imageSwitcher.getVisibility() == View.VISIBLE) {
                    imageSwitcher.setVisibility(View.GONE);
                }
            } else {
                if (imageSwitcher.getVisibility() == View.GONE)
                    imageSwitcher.setVisibility(View.VISIBLE);

                imageSwitcher.setImageDrawable(animationDrawable.getFrame(number));
            }
        }
        cacheNumberMap.put(key, number);
    }
    
    /**
     * 低端设备使用的无翻页动画版本
     * @param imageView
     * @param key
     * @param number
     * @param animationDrawable
     * @param leftFillEmpty
     */
    public void setImageNumberNoAnim(ImageView imageView, String key, int number,
            AnimationDrawable animationDrawable, boolean leftFillEmpty) {
        // Same caching and hiding rules as setImageNumber, sharing its cache map, but on plain
        // ImageViews with no flip animation.
        Integer cacheNumber = cacheNumberMap.get(key);
        if (cacheNumber == null || cacheNumber != number) {

            if (number == 0 && leftFillEmpty) {
                if (imageView.getVisibility() == View.VISIBLE) {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                if (imageView.getVisibility() == View.GONE)
                    imageView.setVisibility(View.VISIBLE);

                imageView.setImageDrawable(animationDrawable.getFrame(number));
            }
        }
        cacheNumberMap.put(key, number);
    }

    /** 展示平常的60分钟以下的 time time 带分钟显示 */
    public void showNormalNostartUI(long leftTime) {
        if (this.detailCutdownNostart.getVisibility() == View.GONE) {
            // 停止动画
            stopMkeyClickAnim();

            executeOnCutDownStatusListener();

            this.detailCutdownNostart.setVisibility(View.VISIBLE);
            this.detailCutdownLongNostart.setVisibility(View.GONE);
            this.detailCutdownShortNostart.setVisibility(View.GONE);
            this.detailCutdownSellout.setVisibility(View.GONE);
            this.detailCutdownSelling.setVisibility(View.GONE);
            this.detailCutdownLockBuy.setVisibility(View.GONE);
            this.detailCutdownTomorrowNostart.setVisibility(View.GONE);

            // Here the ring measures against one hour, not soldTime: 1,800,000 left gives
            // 180,000,000 / 3,600,000 = 50, plus 1 above 10 s gives 51.
            int orderedOffset = (int) (Math.ceil((leftTime * 100L) / (1000L * 60L * 60L)));

            if (leftTime > 10000) {
                orderedOffset += 1;
            }
            orderedOffset = Math.max(0, Math.min(100, orderedOffset));
            this.mSweepAngle.startAnimation(orderedOffset, 1000, true);
        }
        if (mSweepAngle.isAnimEnd()) {
            int orderedOffset = (int) (Math.ceil((leftTime * 100L) / (1000L * 60 * 60)));
            if (leftTime > 10000) {
                orderedOffset += 1;
            }
            if (orderedOffset > 0 && orderedOffset < 4) {
                orderedOffset = 3;
            }
            orderedOffset = Math.max(0, Math.min(100, orderedOffset));
            mSweepAngle.setProgress(orderedOffset);
        }

        int tmpNumber1;
        int tmpNumber2;

        // Minutes and seconds are split like the hour, but with leftFillEmpty false a tens 0 is
        // drawn: 5 min 7 s shows 05 and 07.
        if (_iMinute.length() == 2) {
            tmpNumber1 = Character.getNumericValue(_iMinute.charAt(0));
            tmpNumber2 = Character.getNumericValue(_iMinute.charAt(1));
        } else {
            tmpNumber1 = 0;
            tmpNumber2 = Character.getNumericValue(_iMinute.charAt(0));
        }
        if(DeviceJudge.isLowDevice()){
            setImageNumberNoAnim(mMinNumber1Img, "mMinNumber1", tmpNumber1, mSmallNumber, false);
            setImageNumberNoAnim(mMinNumber2Img, "mMinNumber2", tmpNumber2, mSmallNumber, false);
        }else{
            setImageNumber(mMinNumber1, "mMinNumber1", tmpNumber1, mSmallNumber, false);
            setImageNumber(mMinNumber2, "mMinNumber2", tmpNumber2, mSmallNumber, false);
        }

        if (_iSecond.length() == 2) {
            tmpNumber1 = Character.getNumericValue(_iSecond.charAt(0));
            tmpNumber2 = Character.getNumericValue(_iSecond.charAt(1));
        } else {
            tmpNumber1 = 0;
            tmpNumber2 = Character.getNumericValue(_iSecond.charAt(0));
        }
        if(DeviceJudge.isLowDevice()){
            setImageNumberNoAnim(mSecNumber1Img, "mSecNumber1", tmpNumber1, mBigNumber, false);
            setImageNumberNoAnim(mSecNumber2Img, "mSecNumber2", tmpNumber2, mBigNumber, false);
        }else{
            setImageNumber(mSecNumber1, "mSecNumber1", tmpNumber1, mBigNumber, false);
            setImageNumber(mSecNumber2, "mSecNumber2", tmpNumber2, mBigNumber, false);
        }

        // For a non-negative time _iMs is a single digit 0..9, so the else branch supplies the
        // tenths digit in tmpNumber2.
        if (_iMs.length() == 2) {
        	tmpNumber1 = Character.getNumericValue(_iMs.charAt(0));
        	tmpNumber2 = Character.getNumericValue(_iMs.charAt(1));
        } else {
        	tmpNumber1 = 0;
        	tmpNumber2 = Character.getNumericValue(_iMs.charAt(0));
        }

        // On low-end devices the second tenths view gets frame 0 but stays hidden, so only
        // mMsNumber1Img shows the tenths, redrawn on every tick.
        if(DeviceJudge.isLowDevice()){
        	//毫秒需要一直显示出来
        	mMsNumber1Img.setImageDrawable(mSmallNumber.getFrame(tmpNumber2));
        	mMsNumber2Img.setImageDrawable(mSmallNumber.getFrame(0));
        	mMsNumber2Img.setVisibility(View.GONE);
        } else {
        	mMsNumber1Img.setImageDrawable(mSmallNumber.getFrame(tmpNumber2));
        }
    }

    /**
     * Example: 3,725,450 ms gives ms 450 and _iMs "4", then 3725 s, _iHour "1", a remainder of 125
     * s, _iMinute "2" and _iSecond "5". Hours are not reduced to days, so 26 h gives "26".
     */
    public void computeTime(long leftTime) {
        mLeftTime = leftTime;
        long ms = leftTime % 1000;
        _iMs = String.valueOf((ms / 100));
        leftTime = (leftTime / 1000);
        _iHour = String.valueOf((leftTime / 3600));
        leftTime = leftTime % 3600;
        _iMinute = String.valueOf((leftTime / 60));
        _iSecond = String.valueOf((leftTime % 60));
        AppDebug.d(TAG, "==>leftTime : " + mLeftTime + "_iHour : " + _iHour + ",_iMinute : "
            + _iMinute + ",_iSecond : " + _iSecond + ",_iMs : " + _iMs);
    }

    /**
     * Does nothing when no timer exists, so every path can call it before replacing or ending the
     * countdown.
     */
    public void shutDownTimer() {
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    /**
     * Inner class, so each tick reaches this view's showStatusUI and its shared state.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture) {
            // The 100 ms interval is what keeps the tenths digit moving.
            super(millisInFuture, 100);// 参数依次为总时长,倒计时的时间间隔
            AppDebug.i(TAG, "millisInFuture =>" + millisInFuture);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // CountDownTimer's finish carries no tick of its own, so onFinish feeds 0 to drive the
            // zero-time transitions in showStatusUI.
            onTick(0);
            AppDebug.i(TAG, "cutdown finished!!!");
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示

            showStatusUI(millisUntilFinished);
        }
    }

    /**
     * Clearing the cache means the next digit update redraws every digit even if the values match.
     */
    public void onDestory() {
        this.shutDownTimer();
        if (this.mSweepAngle != null) {
            this.mSweepAngle.onDestroy();
        }
        if (mAnimOut != null) {
            this.mAnimOut.cancel();
        }
        if (mAnimIn != null) {
            this.mAnimIn.cancel();
        }
        cacheNumberMap.clear();
    }

    /**
     * UI状态改变回调
     */
    public interface OnCutDownStatusListener {
        /**
         * previousType is the last type recorded by showStatusUI and currentType the one just
         * chosen; the call comes on layout switches and on the forced final selling frame.
         */
        void cutDownStatus(CutDownType previousType, CutDownType currentType);
    }
}
