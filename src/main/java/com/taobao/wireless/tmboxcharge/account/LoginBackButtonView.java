/*
 * Button used as a back control. Each click records a tracking event named title_back and then
 * finishes the hosting Activity.
 */
package com.taobao.wireless.tmboxcharge.account;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;

public class LoginBackButtonView extends Button {
	public LoginBackButtonView(final Context context) {
		this(context, null);
	}

	public LoginBackButtonView(final Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoginBackButtonView(final Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// Both shorter constructors chain into this one, so every instance gets the listener. A
		// context that is not an Activity only records the click.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				TBS.Page.ctrlClicked(CT.Button, "title_back");
				if (context instanceof Activity) {
					((Activity) context).finish();
				}
			}
		});
	}
}
