/*
 * Shows a centred dialog for one item, with its image, short name, activity price and
 * struck-through original price, plus a detail button and a join button. onCreate inflates the
 * layout, fetches the shared image loader and, through init, builds the price spans and the view
 * holder, so setData and show depend on it having run. show attaches the caller's click listeners,
 * and dismiss notifies an optional listener once the dialog closes. One focus listener class
 * restyles both buttons together so that one of them looks focused.
 */
package com.yunos.juhuasuan.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.component.dialog.BaseDialog;
import com.yunos.juhuasuan.util.ImageUtil;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.tv.core.common.AppDebug;

public class TvGouHomeDialog extends BaseDialog {

	private Context mContext;
	private ItemMO itemMO;
	private ViewHolder viewHolder;
	private String TAG="TvGouHomeDialog";
	private DismissListiner dismissListiner;
	private JuImageLoader mJuImageLoader;

	public TvGouHomeDialog(Context context) {
		super(context, R.style.DialogNoTitleStyle);
		mContext = context;
	}

	@Override
	public void onBackPressed() {
		System.out.println("onBackPressed==============================");
		super.onBackPressed();
	}

	/**
	 * Needs the view holder and image loader created in onCreate, so call it after the dialog has
	 * first been shown; a null or empty picture URL leaves the image view unchanged.
	 */
	public void setData(ItemMO itemMO) {
		this.itemMO = itemMO;
		if (itemMO.getPicUrl() != null && itemMO.getPicUrl().length() > 0) {
			String itemImageUrl=SystemUtil.mergeImageUrl(itemMO.getPicUrl())+ImageUtil.getImageUrlExtraBySize(400);
			mJuImageLoader.displayImage(itemImageUrl,
					viewHolder.itemImage);
		}

		viewHolder.itemName.setText(itemMO.getShortName());

		String itemPriceString=com.yunos.juhuasuan.common.PriceFormator.formatNoSymbolLong(itemMO.getActivityPrice());
		SpannableStringBuilder itemPriceStringBuilder=new SpannableStringBuilder(itemPriceString);
		// The last three characters get the small span and everything before them the large bold
		// span; for a five-character string, characters 0 to 1 are large and bold and 2 to 4 are
		// small, so the formatted price must be at least three characters long.
		itemPriceStringBuilder.setSpan(itemPriceBigSizeSpan, 0, itemPriceString.length()-3, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
		itemPriceStringBuilder.setSpan(itemPriceSmallSizeSpan,itemPriceString.length()-3, itemPriceString.length(),SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
		itemPriceStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0, itemPriceString.length()-3, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
		
		viewHolder.itemPrice.setText(itemPriceStringBuilder);
		
		// The old price is the localized currency string followed by the same unsigned formatting
		// as the activity price.
		viewHolder.itemOldPrice.setText(mContext.getString(R.string.jhs_dollar_sign)+com.yunos.juhuasuan.common.PriceFormator.formatNoSymbolLong(itemMO
				.getOriginalPrice()));
		viewHolder.itemOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 加删除线
		viewHolder.itemOldPrice.getPaint().setAntiAlias(true);// 抗锯齿
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jhs_dialog_join_sure);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		mJuImageLoader = JuImageLoader.getJuImageLoader();
		init();
	}
	/**
	 * Built once in init from dimension resources and reused by every setData call.
	 */
	private AbsoluteSizeSpan itemPriceBigSizeSpan,itemPriceSmallSizeSpan;
	private void init() {
		
		itemPriceSmallSizeSpan=new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp_18), true);
		itemPriceBigSizeSpan=new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp_26), true);
		viewHolder = new ViewHolder();
		viewHolder.itemImage = (ImageView) findViewById(R.id.iv_item_image);
		viewHolder.itemName = (TextView) findViewById(R.id.tv_item_name);
		viewHolder.itemOldPrice = (TextView) findViewById(R.id.tv_item_old_price);
		viewHolder.itemPrice = (TextView) findViewById(R.id.tv_item_price);
		viewHolder.detailViewButton = (ImageButton) findViewById(R.id.ib_detail_view);
		viewHolder.joinButton = (ImageButton) findViewById(R.id.ib_join);
		viewHolder.detailViewButton
				.setOnFocusChangeListener(new FocuseChangeListner());
		viewHolder.joinButton.setOnFocusChangeListener(new FocuseChangeListner());
		// Giving the join button the first focus makes the focus listener draw it with the focused
		// background.
		viewHolder.joinButton.requestFocus();
	}

	public void showStatus() {

	}
	public void setDismissListiner(DismissListiner dismissListiner){
		this.dismissListiner=dismissListiner;
	}
	@Override
	public void dismiss() {
		AppDebug.i(TAG, "dismiss-----------------");
		super.dismiss();
		if(dismissListiner!=null)
			dismissListiner.dismissAfter();
	}
	/**
	 * Listeners are attached after super.show because the first show triggers onCreate, which
	 * creates the view holder; a null listener leaves that button's earlier click handler in
	 * place.
	 */
	public void show(View.OnClickListener detailViewListener,View.OnClickListener joinListener) {
		super.show();
		if(detailViewListener!=null)
			viewHolder.detailViewButton.setOnClickListener(detailViewListener);
		if(joinListener!=null)
			viewHolder.joinButton.setOnClickListener(joinListener);
	}
	public interface DismissListiner{
		public void dismissAfter();
	}
	/**
	 * Each event restyles both buttons: detail gaining focus shows detail focused and join plain,
	 * detail losing focus shows the reverse, and join's events mirror this, so the backgrounds
	 * always match one rule.
	 */
	private class FocuseChangeListner implements OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			ImageButton imageButton = (ImageButton) v;
			if (imageButton.getId() == R.id.ib_detail_view) {
				if (hasFocus) {
					viewHolder.detailViewButton
							.setBackgroundResource(R.drawable.jhs_dialog_btn_bg_detail_focus);
					viewHolder.joinButton
							.setBackgroundResource(R.drawable.jhs_dialog_btn_bg_buy);
				} else {
					viewHolder.detailViewButton
							.setBackgroundResource(R.drawable.jhs_dialog_btn_bg_detail);
					viewHolder.joinButton
							.setBackgroundResource(R.drawable.jhs_dialog_btn_bg_buy_focus);
				}
			} else {
				if (hasFocus) {
					viewHolder.detailViewButton
							.setBackgroundResource(R.drawable.jhs_dialog_btn_bg_detail);
					viewHolder.joinButton
							.setBackgroundResource(R.drawable.jhs_dialog_btn_bg_buy_focus);
				} else {
					viewHolder.detailViewButton
							.setBackgroundResource(R.drawable.jhs_dialog_btn_bg_detail_focus);
					viewHolder.joinButton
							.setBackgroundResource(R.drawable.jhs_dialog_btn_bg_buy);
				}
			}
		}

	}

	/**
	 * Holds the dialog's views, looked up once in init.
	 */
	protected class ViewHolder {
		ImageView itemImage;
		ImageButton detailViewButton;
		ImageButton joinButton;
		TextView itemName;
		TextView itemPrice;
		TextView itemOldPrice;
	}
}
