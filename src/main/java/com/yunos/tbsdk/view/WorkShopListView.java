/*
 * A ListView subclass that adds no behavior; each of its three constructors only passes its
 * arguments to the matching ListView constructor.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WorkShopListView extends ListView {

	public WorkShopListView(Context context) {
		super(context);
	}

	public WorkShopListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WorkShopListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
}
