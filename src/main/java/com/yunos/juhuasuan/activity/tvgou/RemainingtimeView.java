/*
 * Shows a countdown as a day count plus two-digit hours, minutes and seconds, with each digit in
 * its own TextView, next to a separate start-time label. The constructor inflates the layout and
 * looks up the views, and the setters depend on that having run. setTime splits a millisecond span
 * into units, and the two visibility setters switch between a not-started group and a buying
 * group.
 */
package com.yunos.juhuasuan.activity.tvgou;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.juhuasuan.R;

public class RemainingtimeView extends LinearLayout {
    private String TAG = "RemainingtimeView";

    private TextView days, hour1, hour2, minute1, minute2, second1, second2;
    private TextView startTime;
    private View layout_2;
    private int iDays, iHours, iMinutes, iSeconds;
    private String _iHour;
    private String _iMinute;
    private String _iSecond;

    private ViewGroup nostartVg, buyingVg;

    private Context mContext;

    public RemainingtimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initUI();
    }

    /**
     * Hides the buying group and shows the not-started group; each of the two setters leaves
     * exactly one group visible.
     */
    public void setNostartVisable() {
        buyingVg.setVisibility(View.GONE);
        nostartVg.setVisibility(View.VISIBLE);
    }

    public void setBuyingVisable() {
        buyingVg.setVisibility(View.VISIBLE);
        nostartVg.setVisibility(View.GONE);
    }

    public void setStartTime(String startTimeStr) {
        startTime.setText(startTimeStr);
    }

    /**
     * Derives each unit from the one below it by integer division, then keeps only the remainder
     * within its unit. For 93784000 ms this gives 93784 s, 1563 min, 26 h and 1 day, shown as 1
     * day, hours 02 (26 % 24), minutes 03 (1563 % 60) and seconds 04 (93784 % 60).
     */
    public void setTime(long time) {
        iSeconds = (int) (time / 1000);
        iMinutes = (int) Math.floor(iSeconds / 60);
        iHours = (int) Math.floor(iMinutes / 60);
        iDays = (int) Math.floor(iHours / 24);

        _iHour = String.valueOf(iHours % 24);
        _iMinute = String.valueOf(iMinutes % 60);
        _iSecond = String.valueOf((int) Math.floor(iSeconds % 60));

        days.setText("" + iDays);
        // A two-character value is split across the two digit views, and a single digit gets a
        // leading zero digit, so 7 shows as 0 and 7; days are shown unpadded.
        if (_iHour.length() == 2) {
            hour1.setText("" + _iHour.charAt(0));
            hour2.setText("" + _iHour.charAt(1));
        } else {
            hour1.setText("0");
            hour2.setText("" + _iHour);
        }

        if (_iMinute.length() == 2) {
            minute1.setText("" + _iMinute.charAt(0));
            minute2.setText("" + _iMinute.charAt(1));
        } else {
            minute1.setText("0");
            minute2.setText("" + _iMinute);
        }

        if (_iSecond.length() == 2) {
            second1.setText("" + _iSecond.charAt(0));
            second2.setText("" + _iSecond.charAt(1));
        } else {
            second1.setText("0");
            second2.setText("" + _iSecond);
        }

    }

    private void initUI() {
        // Because this LinearLayout is passed as the root, the layout is attached to it and the
        // lookups below search its new children.
        layout_2 = LayoutInflater.from(mContext).inflate(R.layout.jhs_tvgouhome_remaingtime, this);
        days = (TextView) layout_2.findViewById(R.id.iv_jhs_detail_days);
        hour1 = (TextView) layout_2.findViewById(R.id.iv_jhs_detail_hour1);
        hour2 = (TextView) layout_2.findViewById(R.id.iv_jhs_detail_hour2);
        minute1 = (TextView) layout_2.findViewById(R.id.iv_jhs_detail_minute1);
        minute2 = (TextView) layout_2.findViewById(R.id.iv_jhs_detail_minute2);
        second1 = (TextView) layout_2.findViewById(R.id.iv_jhs_detail_second1);
        second2 = (TextView) layout_2.findViewById(R.id.iv_jhs_detail_second2);
        startTime = (TextView) layout_2.findViewById(R.id.tv_start_time);

        nostartVg = (ViewGroup) layout_2.findViewById(R.id.ll_nostart);
        // The not-started group starts hidden; the buying group keeps its layout visibility until
        // one of the setters runs.
        nostartVg.setVisibility(View.GONE);

        buyingVg = (ViewGroup) layout_2.findViewById(R.id.ll_buying);
    }
}
