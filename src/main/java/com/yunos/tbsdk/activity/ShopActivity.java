/*
 * Shows one shop and its goods. onCreate picks the Tmall or Taobao logo and focus look from the
 * "type" extra and asks for the shop. The shop's answer fills two parallel classify lists, names
 * and item ids, and selects classify 0. Each selected classify then asks for one search page of
 * its item ids, and that answer refills the goods grid. Both kinds of request report to a
 * ShopListener that carries -1 for the shop or the classify's position, so an answer is checked
 * against mCurrentClassify and dropped once the user has moved on.
 */
package com.yunos.tbsdk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tbsdk.view.ItemLayoutForShop;
import com.yunos.tbsdk.view.ShopClassifyButtonGroup;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.view.GridViewFocusPositionManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 店铺: the shop of the "shopId" extra ("type" "B": a Tmall shop, else a Taobao one) with its
 * classify buttons (all its goods, then its own classifies) and the goods of the chosen one; a
 * goods opens the item detail.
 */
public class ShopActivity extends SDKBaseActivity {

    /**
     * Passed to requestSearch together with page 1; no later page is asked for in this class, so a
     * classify shows only what that single call returns.
     */
    private static final int PAGE_SIZE = 40;

    /**
     * Kept index for index with mClassifyItems: entry 0 is the "all goods" button, and entry i+1
     * is the shop's i-th cat. The classify button adapter reads this list directly.
     */
    private final List<String> mClassifyNames = new ArrayList<String>();
    /** The item ids of each classify, comma separated. */
    private final List<String> mClassifyItems = new ArrayList<String>();
    /**
     * The same list object backs GoodsAdapter, so onGoods changes it in place and then notifies
     * the adapter rather than replacing it.
     */
    private final List<Goods> mGoods = new ArrayList<Goods>();
    private ShopClassifyButtonGroup mClassifyGroup;
    private FocusFlipGridView mGoodsGrid;
    private View mEmptyView;
    /**
     * Holds -1 until the first classify is shown, and again after a failed request for the current
     * classify. Answers tagged with any other classify are ignored.
     */
    private int mCurrentClassify = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytsdk_shop_activity);
        // The shop id goes only to requestShop; the shop's answer supplies the rest of the screen.
        String shopId = getIntent().getStringExtra("shopId");
        // Any "type" other than exactly "B", including a missing one, gets the Taobao look.
        boolean tmall = "B".equals(getIntent().getStringExtra("type"));
        ((ImageView) findViewById(R.id.shop_logo_imageview)).setImageResource(tmall ? R.drawable.ytsdk_ui2_shop_logo_tmall
                : R.drawable.ytsdk_ui2_shop_logo_taobao);
        GridViewFocusPositionManager focusManager = (GridViewFocusPositionManager) findViewById(R.id.shopstore_mainLayout);
        focusManager.setSelector(new StaticFocusDrawable(getResources().getDrawable(tmall ? R.drawable.ytsdk_ui2_shop_classify_foucs_tamll
                : R.drawable.ytsdk_ui2_shop_classify_foucs_taobao)));
        mEmptyView = findViewById(R.id.empty_view);
        mClassifyGroup = (ShopClassifyButtonGroup) findViewById(R.id.classify_container);
        // This adapter wraps mClassifyNames, which stays empty until onShop fills it and notifies
        // the adapter.
        mClassifyGroup.setAdapter(new ArrayAdapter<String>(this, R.layout.ytsdk_shop_activity_classify_item,
                R.id.shop_classify_textview, mClassifyNames));
        mClassifyGroup.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(View v, int position, boolean isSelected, View parent) {
                // Reacts only to selection, not deselection, and only on ItemLayoutForShop views;
                // the button is marked as current before its goods are asked for.
                if (isSelected && v instanceof ItemLayoutForShop) {
                    mClassifyGroup.onSetCurrentItemLayoutForShop((ItemLayoutForShop) v);
                    showClassify(position);
                }
            }
        });
        mClassifyGroup.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // away from the buttons, the current one stays marked
                mClassifyGroup.setFocusItemLayoutForShopBackgroudState(hasFocus ? View.INVISIBLE : View.VISIBLE);
            }
        });
        mGoodsGrid = (FocusFlipGridView) findViewById(R.id.gridview);
        // Sets four goods per row.
        mGoodsGrid.setNumColumns(4);
        mGoodsGrid.setStretchMode(0);
        mGoodsGrid.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.dp_16));
        mGoodsGrid.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.dp_20));
        mGoodsGrid.setAdapter(new GoodsAdapter());
        mGoodsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the item detail for the clicked goods; position indexes mGoods, the list
                // the grid shows.
                Intent intent = new Intent(ShopActivity.this, DetailActivity.class);
                intent.putExtra("itemId", mGoods.get(position).getItemId());
                intent.putExtra("module", "detail");
                startActivity(intent);
            }
        });
        // The progress dialog stays up until ShopListener gets an answer.
        OnWaitProgressDialog(true);
        BusinessRequest.getBusinessRequest().requestShop(this, shopId, new ShopListener(new WeakReference<ShopActivity>(this), -1));
    }

    private void onShop(JSONObject shop) {
        ((TextView) findViewById(R.id.shop_name)).setText(shop.optString("title"));
        ((TextView) findViewById(R.id.shop_info)).setText(getString(R.string.ytsdk_shop_location, shop.optString("location")));
        // Button 0 covers the whole shop, using the shop's own "items" id string.
        mClassifyNames.add(getString(R.string.ytsdk_shop_all_goods));
        mClassifyItems.add(shop.optString("items"));
        JSONArray cats = shop.optJSONArray("cats");
        // A missing "cats" array leaves "all goods" as the only button.
        for (int i = 0; cats != null && i < cats.length(); i++) {
            mClassifyNames.add(cats.optJSONObject(i).optString("name"));
            mClassifyItems.add(cats.optJSONObject(i).optString("items"));
        }
        ((BaseAdapter) mClassifyGroup.getAdapter()).notifyDataSetChanged();
        mClassifyGroup.requestFocus();
        // Requesting focus first puts the user on the buttons; showClassify(0) then asks for the
        // goods of "all goods".
        showClassify(0);
    }

    /** Asks for the goods of the classify at position (once it is no longer the current one). */
    private void showClassify(int position) {
        // Out-of-range positions are ignored, including 0 before the shop has loaded. Reselecting
        // the current classify sends no second request.
        if (position == mCurrentClassify || position < 0 || position >= mClassifyItems.size()) {
            return;
        }
        // Set before the request goes out, so an answer still pending for the previous classify no
        // longer matches and is dropped in onGoods.
        mCurrentClassify = position;
        OnWaitProgressDialog(true);
        BusinessRequest.getBusinessRequest().requestSearch(this, PAGE_SIZE, 1, null, null, mClassifyItems.get(position), null,
                new ShopListener(new WeakReference<ShopActivity>(this), position));
    }

    private void onGoods(int classify, GoodsSearchMO result) {
        // For example, the user selects classify 1 and then 2 before 1 answers; when 1's answer
        // comes, mCurrentClassify is 2 and the grid is left alone.
        if (classify != mCurrentClassify) {
            return;
        }
        mGoods.clear();
        // A null result, which is how failures arrive, leaves the grid empty.
        if (result != null && result.getGoodsList() != null) {
            mGoods.addAll(Arrays.asList(result.getGoodsList()));
        }
        ((BaseAdapter) mGoodsGrid.getAdapter()).notifyDataSetChanged();
        // The empty view shows exactly when the grid has nothing to list.
        mEmptyView.setVisibility(mGoods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The answer of the shop (classify -1) or of a classify's goods, for the screen while it is there. */
    private static class ShopListener implements BusinessRequest.BusinessRequestListener {
        /**
         * A static class holding only a weak reference, so a request still in flight does not keep
         * a closed screen alive.
         */
        private final WeakReference<ShopActivity> mActivity;
        private final int mClassify;

        ShopListener(WeakReference<ShopActivity> activity, int classify) {
            mActivity = activity;
            mClassify = classify;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            ShopActivity activity = mActivity.get();
            // Answers that arrive after the screen is gone are swallowed.
            if (activity == null || activity.isHasDestroyActivity()) {
                return true;
            }
            // Every live answer closes the dialog, stale ones included.
            activity.OnWaitProgressDialog(false);
            if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                // Only a failure for the classify being shown clears the grid; a failed stale
                // classify changes nothing.
                if (mClassify >= 0 && mClassify == activity.mCurrentClassify) {
                    activity.onGoods(mClassify, null);
                    // Resetting to -1 lets the same button ask again: if classify 2 fails and the
                    // user selects 2 again, the position == mCurrentClassify check no longer
                    // blocks it.
                    activity.mCurrentClassify = -1;
                }
                // This is the only false result; every handled or ignored answer returns true.
                return false;
            }
            // The tag set at construction, not the data, decides how the answer is parsed.
            if (mClassify < 0) {
                activity.onShop((JSONObject) data);
            } else {
                activity.onGoods(mClassify, (GoodsSearchMO) data);
            }
            return true;
        }

        /** A shop that can't be had ends the screen once its error is read. */
        @Override
        public void onClickDialogButton(DialogInterface dialog) {
            ShopActivity activity = mActivity.get();
            // Errors from goods requests leave the screen open.
            if (activity != null && mClassify < 0) {
                activity.finish();
            }
        }
    }

    /** A goods: its picture, title and price (the adapter's own text is the title's place). */
    private class GoodsAdapter extends ArrayAdapter<Goods> {
        GoodsAdapter() {
            super(ShopActivity.this, R.layout.ytsdk_shop_activity_goods_item, R.id.title, mGoods);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView fills the title view with the goods' toString; the line after replaces
            // that text with the real title.
            View item = super.getView(position, convertView, parent);
            // The price shown is priceWithRate when it is non-empty, else price. For example, with
            // priceWithRate absent (null) and price "99.00", the view shows the ytsdk_dollar_sign
            // text followed by 99.00.
            Goods goods = mGoods.get(position);
            ((TextView) item.findViewById(R.id.title)).setText(goods.getTitle());
            ((TextView) item.findViewById(R.id.sale_Price)).setText(getString(R.string.ytsdk_dollar_sign)
                    + (TextUtils.isEmpty(goods.getPriceWithRate()) ? goods.getPrice() : goods.getPriceWithRate()));
            // The picture URL is picUrl with "_230x230.jpg" appended.
            ImageLoaderManager.getImageLoaderManager(ShopActivity.this).displayImage(goods.getPicUrl() + "_230x230.jpg",
                    (ImageView) item.findViewById(R.id.shop_image));
            return item;
        }
    }

    /**
     * Nothing to reload; the shop is asked for once, in onCreate.
     */
    @Override
    protected void refreshData() {
    }

    /**
     * Page name used by the base activity for this screen.
     */
    @Override
    public String getPageName() {
        return "Shop";
    }
}
