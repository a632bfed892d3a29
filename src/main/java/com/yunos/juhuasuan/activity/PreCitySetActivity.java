/*
 * Asks the user to confirm or change the city before opening a category from the home bundle
 * passed in the intent. On start, and after CitySetActivity returns RESULT_OK, a MSG_REFRESH
 * message makes the handler read the stored province and city and write them into the label. The
 * OK button acts only for a BDCATE bundle: it marks the first-time city step done, opens the
 * category and closes this page. The modify button starts CitySetActivity for a result under
 * ACTIVITY_CITYSET_REFRESH_CODE.
 */
package com.yunos.juhuasuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.activity.ctiyset.CitySetUtils;
import com.yunos.juhuasuan.bo.CityBo;
import com.yunos.juhuasuan.clickcommon.ToCategoryItems;
import com.yunos.seckill.common.AppHandler;
import com.yunos.juhuasuan.config.ConstValues;
import com.yunos.tv.core.common.AppDebug;

public class PreCitySetActivity extends BaseActivity {

    private final String TAG = "PreCitySetActivity";
    private static final String TBS_PAGE_TAG = "PreCitySet";
    private static final int MSG_REFRESH = 1;

    private Context mContext;
    /** 请求code **/
    public static final int ACTIVITY_CITYSET_REFRESH_CODE = 1001;
    /**
     * The handler is created with this activity; when getT() returns null, messages are ignored.
     */
    private PreCitySetHandle handler = new PreCitySetHandle(this);

    /**
     * Empty defaults keep the label from reading "null" before the first refresh, and keep the old
     * city if no city is returned.
     */
    private String region = "", city = "";

    private ToCategoryItems.HomeBundle mHomeBundle;

    @SuppressWarnings("unused")
    private static final class PreCitySetHandle extends AppHandler<PreCitySetActivity> {

        private PreCitySetHandle(PreCitySetActivity t) {
            super(t);
        }

        @Override
        public void handleMessage(Message msg) {
            PreCitySetActivity activity = getT();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case MSG_REFRESH:
                    String region = CitySetUtils.getProvince();
                    // For example, province "P" with city "P" sets city to "" and the label reads
                    // "P"; province "P" with city "C" reads "PC".
                    activity.setRegion(region);

                    // When the returned city has the same name as the province, the stored city is
                    // cleared, so the label shows the province alone.
                    CityBo areaInCity = CitySetUtils.getCity();
                    if (areaInCity != null) {
                        String city = areaInCity.getNameCH();
                        if (region.equals(city)) {
                            activity.setCity("");
                        } else {
                            activity.setCity(city);
                        }
                    }

                    ViewHolder holder = activity.getViewHolder();
                    holder.cityName.setText(activity.getRegion() + activity.getCity());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jhs_dialog_select_city);

        // A missing "homeBundle" extra leaves this null, and the OK button then does nothing.
        mHomeBundle = (ToCategoryItems.HomeBundle) getIntent().getSerializableExtra("homeBundle");

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initUI() {

        mContext = this;
        // The holder is filled before refreshData, because the handler writes the label through
        // getViewHolder().
        viewHolder = new ViewHolder();
        viewHolder.cityModify = (Button) findViewById(R.id.city_modify);
        viewHolder.cityOk = (Button) findViewById(R.id.city_ok);
        viewHolder.cityName = (TextView) findViewById(R.id.city_name);
        // 进入品牌库

        viewHolder.cityOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only a BDCATE home bundle moves on. For any other type the page stays open.
                if (mHomeBundle != null
                        && mHomeBundle.getType() == ConstValues.HomeItemTypes.BDCATE) {
                    // The first-time flag is set before navigating; then the category opens and
                    // this page finishes.
                    CitySetUtils.setFirst();
                    ToCategoryItems.category(PreCitySetActivity.this, mHomeBundle);
                    PreCitySetActivity.this.finish();
                }

            }
        });

        viewHolder.cityModify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppDebug.i(TAG, "precitysetactivity running!!!");
                Intent intent = new Intent(mContext, CitySetActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Opened for a result so onActivityResult can refresh the label when the city is
                // changed.
                startActivityForResult(intent, ACTIVITY_CITYSET_REFRESH_CODE);

            }
        });
        refreshData();
    }

    private void refreshData() {
        // The refresh runs on a later pass of the message loop. Focus moves to OK right away, so
        // confirming is the default action.
        handler.sendEmptyMessage(MSG_REFRESH);
        viewHolder.cityOk.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for the city-set request refreshes; a cancelled change leaves the label
        // as it was.
        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {
                    case ACTIVITY_CITYSET_REFRESH_CODE:
                        refreshData();
                        break;
                }
            }
        }
    }

    @Override
    protected String getPageName() {
        // Tracking page name this activity reports to its base class.
        return TBS_PAGE_TAG;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    private ViewHolder viewHolder;

    private class ViewHolder {
        public Button cityModify;
        public Button cityOk;
        public TextView cityName;
    }

}
