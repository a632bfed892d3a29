/*
 * Sets up the group-buy state, then either forwards its own Intent to the detail or TV-buy screen
 * or builds the home. The tabs come from an asynchronous categories request: HomeCatesListener
 * hands them to setCates, which makes a tab and a page per category and keeps mCates, mFragments
 * and the tab bar at the same indexes. Focus on a tab swaps the shown page in one fragment
 * transaction, and a click opens the category by its kind. The order button fetches the first page
 * of orders, and OrderListListener opens the order screen with them.
 */
package com.yunos.juhuasuan.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.activity.ctiyset.CitySetUtils;
import com.yunos.juhuasuan.bo.CategoryMO;
import com.yunos.juhuasuan.bo.HomeCatesResponse;
import com.yunos.juhuasuan.bo.JuOrderMO;
import com.yunos.juhuasuan.clickcommon.ToCategoryItems;
import com.yunos.juhuasuan.config.ConstValues.HomeItemTypes;
import com.yunos.juhuasuan.fragment.BaseFragment;
import com.yunos.juhuasuan.fragment.RecommendFragment;
import com.yunos.juhuasuan.fragment.TVGouFragment;
import com.yunos.juhuasuan.fragment.VideoFragment;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.time.ServerTimeSynchronizer;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.IntentDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚划算首页 (tvtaobao://juhuasuan): the home categories as tabs over their pages (TV items,
 * recommended, video), the city and "my orders". OK on the TV tab opens the TV items full screen;
 * on the local tab, the chosen city's items (the city is confirmed first). A link with
 * module=tvgou, or module=detail with the deal's id (given before module, e.g. ?id=2001&module=detail),
 * opens that screen instead.
 */
public class HomeActivity extends BaseActivity {

    private static final String TBS_PAGE_TAG = "Home";
    private static final int ORDER_PAGE_SIZE = 20;

    /**
     * Filled by setCates, which keeps index i here, in mFragments and among the tab bar's children
     * for the same category.
     */
    private final List<CategoryMO> mCates = new ArrayList<CategoryMO>();
    /**
     * Holds null for a category without a page, so its indexes still match the tabs.
     */
    private final List<BaseFragment> mFragments = new ArrayList<BaseFragment>();
    /**
     * The page shown now, null until the first showCategory. It is compared by identity, so
     * showing it again does nothing.
     */
    private BaseFragment mCurrent;
    private LinearLayout mCategoryBar;
    private TextView mCityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App state is set up before anything reads it, and the entry "from" is stored for
        // getmFrom; both run even when the screen only forwards.
        AppHolder.init();
        AppHolder.setmFrom(IntentDataUtil.getString(getIntent(), "from", null));
        AppHolder.setHomeActivityTaskId(getTaskId());
        ServerTimeSynchronizer.start();
        String module = IntentDataUtil.getString(getIntent(), "module", null);
        if ("detail".equals(module) || "tvgou".equals(module)) {
            // Copies the whole Intent, so extras such as from and id reach the forwarded screen.
            // This screen finishes before any layout is set.
            Intent intent = new Intent(getIntent());
            intent.setClass(this, "detail".equals(module) ? DetailActivity.class : TvGouHomeActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        AppHolder.locate();
        setContentView(R.layout.jhs_home_activity);
        mCategoryBar = (LinearLayout) findViewById(R.id.category_List_bar);
        mCityName = (TextView) findViewById(R.id.city_name);
        findViewById(R.id.city_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, CitySetActivity.class));
            }
        });
        findViewById(R.id.user_order_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrders();
            }
        });
        // The tabs arrive later through HomeCatesListener; until then the bar is empty and no page
        // is shown.
        BusinessRequest.getBusinessRequest().requestGetTmsHomeCates(this, new HomeCatesListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the city on each resume, so a city chosen on CitySetActivity shows on return.
        if (mCityName != null) {
            mCityName.setText(AppHolder.getCity());
        }
    }

    private void setCates(List<CategoryMO> cates) {
        mCates.addAll(cates);
        for (int i = 0; i < cates.size(); i++) {
            // Each tab's listeners capture their own index, which picks the category in mCates and
            // the page in mFragments.
            final int index = i;
            CategoryMO cate = cates.get(i);
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.jhs_navigation_item, mCategoryBar, false);
            tab.setText(cate.getName());
            tab.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        showCategory(index);
                    }
                }
            });
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCategory(index);
                }
            });
            mCategoryBar.addView(tab);
            mFragments.add(newFragment(cate, i));
        }
        // Focusing the first tab normally shows its page through the focus listener. The direct
        // call covers the case where the listener does not fire, and a repeat call returns early
        // because that page is already mCurrent.
        if (mCategoryBar.getChildCount() > 0) {
            mCategoryBar.getChildAt(0).requestFocus();
            showCategory(0);
        }
    }

    private BaseFragment newFragment(CategoryMO cate, int index) {
        // Tags go by position; for example, the third category gets "cate2".
        String tag = "cate" + index;
        switch (typeOf(cate)) {
            case TVGOU:
                return TVGouFragment.newInstance(cate, R.id.fragment_container, tag, this);
            case RECOMMEND:
                return RecommendFragment.newInstance(R.id.fragment_container, tag, this);
            case VIDEO:
                return VideoFragment.newInstance(R.id.fragment_container, tag, this);
            // BDCATE and any other kind get no page, and showCategory then leaves the current page
            // up.
            default:
                return null;
        }
    }

    private static HomeItemTypes typeOf(CategoryMO cate) {
        // valueOf throws for an unknown name and for null, and either case counts as BDCATE. For
        // example, a type of "" read from a missing JSON field becomes BDCATE.
        try {
            return HomeItemTypes.valueOf(cate.getType());
        } catch (RuntimeException e) {
            return HomeItemTypes.BDCATE;
        }
    }

    /** Shows the tab's page (a tab without one keeps the page shown). */
    private void showCategory(int index) {
        BaseFragment fragment = mFragments.get(index);
        if (fragment == null || fragment == mCurrent) {
            return;
        }
        // Hiding the old page and showing the new one share one transaction, so a single commit
        // swaps them.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (mCurrent != null) {
            mCurrent.onHide(ft);
        }
        fragment.onShow(ft);
        ft.commit();
        mCurrent = fragment;
    }

    private void openCategory(int index) {
        CategoryMO cate = mCates.get(index);
        HomeItemTypes type = typeOf(cate);
        ToCategoryItems.HomeBundle bundle = new ToCategoryItems.HomeBundle(type, cate);
        // A local category (BDCATE) first goes to PreCitySetActivity, carrying the bundle as
        // "homeBundle", until the city has been confirmed once. After that it opens directly, like
        // a TV category.
        if (type == HomeItemTypes.BDCATE && CitySetUtils.isFirst()) {
            Intent intent = new Intent(this, PreCitySetActivity.class);
            intent.putExtra("homeBundle", bundle);
            startActivity(intent);
        } else if (type == HomeItemTypes.BDCATE || type == HomeItemTypes.TVGOU) {
            ToCategoryItems.category(this, bundle);
        } else if (mFragments.get(index) != null) {
            mFragments.get(index).requestFocus();
        }
    }

    /** 我的订单: the signed-in user's group-buy orders (the sign-in screen first without a user). */
    private void showOrders() {
        if (!User.isLogined()) {
            LoginHelper.getJuLoginHelper(this).startYunosAccountActivity(this, false);
            return;
        }
        BusinessRequest.getBusinessRequest().requestOrderList(this, 1, ORDER_PAGE_SIZE, (byte) 0,
                new OrderListListener(this));
    }

    @Override
    protected String getPageName() {
        return TBS_PAGE_TAG;
    }

    private static final class HomeCatesListener extends JuBusinessRequestListener<HomeActivity> {
        HomeCatesListener(HomeActivity t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object data, int code, String msg) {
            // getT gives null once the activity is no longer held, and the reply is then dropped.
            // Any other data type is ignored too, which leaves the bar empty.
            HomeActivity activity = getT();
            if (activity != null && data instanceof HomeCatesResponse) {
                activity.setCates(((HomeCatesResponse) data).getCates());
            }
            return false;
        }
    }

    private static final class OrderListListener extends JuBusinessRequestListener<HomeActivity> {
        OrderListListener(HomeActivity t) {
            super(t);
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onRequestDone(Object data, int code, String msg) {
            HomeActivity activity = getT();
            // Any code but SERVICE_OK returns false without opening anything.
            if (activity == null || code != ServiceCode.SERVICE_OK.getCode()) {
                return false;
            }
            Intent intent = new Intent(activity, OrderActivity.class);
            // The data is cast to a list of orders and copied into an ArrayList, which goes into
            // the Intent as myOrderList.
            intent.putExtra("myOrderList", new ArrayList<JuOrderMO>((List<JuOrderMO>) data));
            activity.startActivity(intent);
            return true;
        }
    }
}
