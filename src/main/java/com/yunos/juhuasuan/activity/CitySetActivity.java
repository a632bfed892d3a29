/*
 * Lets the user pick a province and then a city on two wheel views, and saves the choice through
 * CitySetUtils. onCreate builds the views, shows a loading view and requests the province list. A
 * good response is serialized to a private file and parsed into the regions array and the matching
 * cities array, which feed the two wheel adapters. If the request fails, the handler reads the
 * private file, or the bundled asset when that file is missing. If parsing fails, it reads the
 * asset directly. Clicking a city saves the pair, shows a toast and finishes with RESULT_OK.
 */
package com.yunos.juhuasuan.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.activity.ctiyset.CitySetUtils;
import com.yunos.juhuasuan.activity.ctiyset.wheel.OnWheelChangedListener;
import com.yunos.juhuasuan.activity.ctiyset.wheel.OnWheelClickedListener;
import com.yunos.juhuasuan.activity.ctiyset.wheel.WheelView;
import com.yunos.juhuasuan.activity.ctiyset.wheel.adapters.AbstractWheelTextAdapter;
import com.yunos.juhuasuan.bo.CityBo;
import com.yunos.juhuasuan.bo.ProvinceResponse;
import com.yunos.seckill.common.AppHandler;
import com.yunos.juhuasuan.component.dialog.CustomDialog;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Map;

public class CitySetActivity extends BaseActivity {

	/**
	 * One name serves both the private app file written by objectToFile and the asset bundled with
	 * the app, so readObjFromFile and readObjectFormCache can fall back from one to the other.
	 */
	private final String DATA_ADDRESS = "region_data.data";
	private Context mContext;

	private AppHandler<CitySetActivity> handler = new CitySetHandle(this);

	private static final class CitySetHandle extends AppHandler<CitySetActivity> {

		private CitySetHandle(CitySetActivity t) {
			super(t);
		}

		@Override
		public void handleMessage(Message msg) {
			// getT can yield null, and the message is then dropped.
			CitySetActivity activity = this.getT();
			if (activity == null) {
				return;
			}

			ViewHolder holder = activity.getViewHolder();
			ProvinceResponse responseRegions;
			// Message 1 means the network data was unusable. It tries the saved file, with its
			// asset fallback, and on any exception tries the asset once more. Message 2 means the
			// network data failed to parse, so it goes straight to the asset.
			switch (msg.what) {
			case 1:
				try {
					holder.citysetLoadingView.setVisibility(View.GONE);
					holder.citysetLayoutRelativeLayout.setVisibility(View.VISIBLE);
					responseRegions = activity.readObjFromFile(activity.DATA_ADDRESS);
					if (responseRegions != null) {
						activity.parseData(responseRegions);
					}
				} catch (Exception e) {
					e.printStackTrace();
					try {
						responseRegions = activity.readObjectFormCache();
						if (responseRegions != null) {
							activity.parseData(responseRegions);
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
				break;
			case 2:
				try {
					holder.citysetLoadingView.setVisibility(View.GONE);
					holder.citysetLayoutRelativeLayout.setVisibility(View.VISIBLE);
					responseRegions = activity.readObjectFormCache();
					if (responseRegions != null) {
						activity.parseData(responseRegions);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}

	}

	/**
	 * The field initializers run in declaration order: first the layout is inflated, then its
	 * children are looked up in it. This uses the enclosing activity's inflater, so an instance
	 * can only be made from the activity, as onCreate does.
	 */
	public class ViewHolder {
		ViewGroup viewContents = (ViewGroup) getLayoutInflater().inflate(R.layout.jhs_cityset_activity, null);
		WheelView wvRegionsWheelView = (WheelView) viewContents.findViewById(R.id.wv_regions);
		WheelView wvCitysWheelView = (WheelView) viewContents.findViewById(R.id.wv_citys);
		View citysetLoadingView = viewContents.findViewById(R.id.cityset_loading);
		ViewGroup citysetLayoutRelativeLayout = (ViewGroup) viewContents.findViewById(R.id.cityset_layout);
	}

	// 页面埋点相关
	private final static String TBS_PAGE_TAG = "CitySet";
	/**
	 * Index i in regions and index i in cities describe the same map entry. cities[i] stays null
	 * when that entry's city list was null.
	 */
	private String[] regions;
	private CityBo[][] cities;
	private String TAG = "CitySetActivity";

	/**
	 * Set by the wheel change listeners.
	 */
	private int curRegionPos;
	private int curCityPos;

	private RegionAdapter regionAdapter;

	/**
	 * initRegionId is the index of the saved province. initCityId is the index of the saved city
	 * inside it. Both are used to preselect the wheels.
	 */
	private int initCityId;
	private int initRegionId;
	private ViewHolder viewHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		AppDebug.i(TAG, "cityset activity running!!");

		// Must come before setContentView and init, because both use these views.
		viewHolder = new ViewHolder();

		setContentView(viewHolder.viewContents);

		init();

		// The outcome arrives in ProvincesBusinessRequestListener, which either parses the data
		// directly or posts message 1 or 2 to the handler.
		BusinessRequest.getBusinessRequest().requestGetProvinces(this, new ProvincesBusinessRequestListener(this));
	}

	private static final class ProvincesBusinessRequestListener extends JuBusinessRequestListener<CitySetActivity> {

		private ProvincesBusinessRequestListener(CitySetActivity t) {
			super(t);
		}

		@Override
		public boolean onRequestDone(Object data, int code, String msg) {
			CitySetActivity activity = this.getT();
			if (activity != null) {
				// Any non-OK service code, like a null or wrongly typed payload below, falls back
				// to stored data through message 1.
				if (code != ServiceCode.SERVICE_OK.getCode()) {
					activity.handler.obtainMessage(1).sendToTarget();
				} else {
					if (data != null && data instanceof ProvinceResponse) {
						ProvinceResponse responseRegions = (ProvinceResponse) data;

						if (responseRegions != null) {
							try {
								// A failed write is only logged, and parsing still goes ahead with
								// the fresh data.
								activity.objectToFile(responseRegions, activity.DATA_ADDRESS);
							} catch (Exception e) {
								AppDebug.d(activity.TAG, "Write province data error");
							}
							try {
								activity.parseData(responseRegions);
							} catch (Exception e) {
								AppDebug.d(activity.TAG, " Parse province data error");
								activity.handler.obtainMessage(2).sendToTarget();
							}
						} else {
							activity.handler.obtainMessage(1).sendToTarget();
						}
					} else {
						activity.handler.obtainMessage(1).sendToTarget();
					}
				}

			}
			return true;
		}
	}

	/**
	 * Both arrays are sized from the map and filled in its iteration order, so a wheel position
	 * indexes regions and cities alike. For example, with three map entries, the second entry's
	 * key goes to regions[1] and its list to cities[1].
	 */
	private void parseData(ProvinceResponse responseRegions) {
		if (responseRegions != null) {
			int i = 0;

			regions = new String[responseRegions.size()];
			cities = new CityBo[responseRegions.size()][];
			for (Map.Entry<String, ArrayList<CityBo>> entity : responseRegions.entrySet()) {
				AppDebug.i(TAG, TAG + "JuApi.getProvinces entity=" + entity.getKey());
				regions[i] = entity.getKey();
				ArrayList<CityBo> citys = entity.getValue();
				// A null list leaves cities[i] null. updateCities then leaves the city wheel
				// showing its previous adapter.
				if (citys != null) {
					int j = 0;
					cities[i] = new CityBo[citys.size()];
					for (CityBo city : citys) {
						AppDebug.i(TAG, TAG + "JuApi.getProvinces  =>city=" + city.getNameCH() + "(" + city.getNameEN() + ")");
						cities[i][j++] = city;
					}
				}
				i++;
			}
		}

		// regions is still null here only if no response has ever been parsed.
		if (regions != null) {
			regionAdapter = new RegionAdapter(this, regions);
			viewHolder.wvRegionsWheelView.setViewAdapter(regionAdapter);

			viewHolder.wvRegionsWheelView.addChangingListener(new OnWheelChangedListener() {

				@Override
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
					curRegionPos = wheel.getCurrentItem();
					AppDebug.i(TAG, "curRegionPos : " + curRegionPos);
					updateCities(viewHolder.wvCitysWheelView, cities, newValue);
				}
			});

			// An empty or unknown saved province resolves to index 0, the first entry.
			initRegionId = getRegionIndex(CitySetUtils.getProvince());
			viewHolder.wvRegionsWheelView.setCurrentItem(initRegionId);
			viewHolder.wvRegionsWheelView.setFocusable(true);
		}

		viewHolder.citysetLoadingView.setVisibility(View.GONE);
		viewHolder.citysetLayoutRelativeLayout.setVisibility(View.VISIBLE);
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

	/**
	 * A click on the region wheel moves focus to the city wheel. A click on the city wheel commits
	 * the choice. The loading view stays visible until parseData swaps it for the layout.
	 */
	private void init() {
		viewHolder.wvRegionsWheelView.addClickingListener(new OnWheelClickedListener() {

			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {

				viewHolder.wvCitysWheelView.requestFocus();
			}
		});
		viewHolder.wvCitysWheelView.addClickingListener(new ClickedListener());

		viewHolder.citysetLoadingView.setVisibility(View.VISIBLE);
		viewHolder.citysetLayoutRelativeLayout.setVisibility(View.GONE);
		viewHolder.wvCitysWheelView.requestFocus();
	}

	/**
	 * Returns the position of an exact match, or 0 when there is no data, no name or no match. For
	 * example, with regions {"A","B"}, "B" gives 1 and "C" gives 0.
	 */
	private int getRegionIndex(String region) {
		if (regions == null || regions.length <= 0 || region == null || "".equals(region))
			return 0;

		for (int i = 0; i < regions.length; i++) {
			if (region.equals(regions[i])) {
				return i;
			}
		}

		return 0;
	}

	/**
	 * Matches on the Chinese name. regionIndex must be a valid index into cities, because only the
	 * entry at that index is checked for null.
	 */
	private int getCityIndex(String city, int regionIndex) {
		if (city == null || "".equals(city) || cities[regionIndex] == null || cities[regionIndex].length <= 0)
			return 0;

		for (int i = 0; i < cities[regionIndex].length; i++) {
			if (city.equals(cities[regionIndex][i].getNameCH())) {
				return i;
			}
		}

		return 0;
	}

	/**
	 * Each call with a non-null list installs a new adapter and adds one more change listener to
	 * the same city wheel.
	 */
	private void updateCities(WheelView city, final CityBo[][] cities, final int index) {
		if (cities[index] != null) {
			CityBoAdapter adapter = new CityBoAdapter(mContext, cities[index]);
			city.setViewAdapter(adapter);
		} else {
			return;
		}

		city.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				curCityPos = wheel.getCurrentItem();
				if (cities[index] == null || curCityPos >= cities[index].length) {
					return;
				}
				AppDebug.i(TAG, "curCityPos : " + curCityPos);
			}
		});

		// The saved city is restored only while the wheel shows the saved province; any other
		// province starts at its first city. For example, with saved province index 3 and saved
		// city at position 2, region 3 selects city 2 and region 5 selects city 0.
		if (index == initRegionId) {
			CityBo areaInCity = CitySetUtils.getCity();

			if (areaInCity != null) {
				initCityId = getCityIndex(areaInCity.getNameCH(), initRegionId);
			}
		} else {
			initCityId = 0;
		}

		city.setCurrentItem(initCityId);

	}

	@Override
	protected String getPageName() {
		return TBS_PAGE_TAG;
	}

	/**
	 * Reads both wheels' current items instead of itemIndex, so the province and the city come
	 * from the same pair of indexes. cities[regionPos] must be non-null here.
	 */
	private class ClickedListener implements OnWheelClickedListener {

		@Override
		public void onItemClicked(WheelView wheel, int itemIndex) {

			int cityPos = viewHolder.wvCitysWheelView.getCurrentItem();
			int regionPos = viewHolder.wvRegionsWheelView.getCurrentItem();

			String province = regions[regionPos];
			CityBo cityBo = cities[regionPos][cityPos];

			CitySetUtils.setCity(cityBo);
			CitySetUtils.setProvince(province);

			CitySetUtils.setFirst();

			// The toast text is the tip string followed by the saved city's Chinese name, read
			// back from CitySetUtils after saving.
			String toastMsg = CitySetActivity.this.getString(R.string.jhs_cityset_tip);
			if (CitySetUtils.getCity() != null) {
				toastMsg += CitySetUtils.getCity().getNameCH();
			}
			AppHolder.toast(toastMsg);
			// RESULT_OK tells the caller that a city was chosen.
			CitySetActivity.this.setResult(RESULT_OK);
			CitySetActivity.this.finish();
		}
	}

	/**
	 * Adapter for string based wheel.
	 */
	private class RegionAdapter extends AbstractWheelTextAdapter {
		private static final long serialVersionUID = -6921723316552120089L;
		// Strings items

		private String items[];

		/**
		 * Constructor items the items
		 */
		protected RegionAdapter(Context context, String[] items) {
			// Uses the same item layout and text view id as CityBoAdapter.
			super(context, R.layout.jhs_cityset_item, 0);
			this.items = items;
			setItemTextResource(R.id.cityset_city_name);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			View view = super.getItem(index, cachedView, parent);
			return view;
		}

		@Override
		public int getItemsCount() {
			// Fixed by the array passed in, which is the regions array from parseData.
			return items.length;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return items[index];
		}
	}

	private class CityBoAdapter extends AbstractWheelTextAdapter {

		private static final long serialVersionUID = -3861406021606956518L;
		private CityBo[] items;

		protected CityBoAdapter(Context context, CityBo[] items) {
			super(context, R.layout.jhs_cityset_item, 0);
			this.items = items;
			setItemTextResource(R.id.cityset_city_name);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			View view = super.getItem(index, cachedView, parent);
			return view;
		}

		@Override
		public int getItemsCount() {
			return items.length;
		}

		@Override
		protected CharSequence getItemText(int index) {
			// The wheel label is the city's Chinese name.
			return items[index].getNameCH();
		}
	}

	/**
	 * Writes one Java-serialized object into the app's private file, replacing any older contents.
	 * The file stream is closed in finally even when writeObject throws. The method returns true
	 * or throws.
	 */
	public boolean objectToFile(Object obj, String address) throws IOException {
		FileOutputStream fos = openFileOutput(address, MODE_PRIVATE);
		try {
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(obj);
			oos.flush();
			oos.close();
		} finally {
			fos.close();
		}
		return true;
	}

	/**
	 * Prefers the saved private file and uses the bundled asset of the same name only when that
	 * file is missing. Other IO errors propagate to the handler.
	 */
	public ProvinceResponse readObjFromFile(String address) throws IOException, ClassNotFoundException {
		InputStream inputStream = null;
		try {
			inputStream = openFileInput(address);
		} catch (FileNotFoundException e) {
			inputStream = CitySetActivity.this.getResources().getAssets().open(DATA_ADDRESS);
			AppDebug.i(TAG, "default data parese!!!");
		}
		return convertStreamToProvinceResponse(inputStream);
	}

	/**
	 * Reads only the bundled asset. If the asset cannot be opened, the stream stays null, and
	 * convertStreamToProvinceResponse shows the error dialog and returns null.
	 */
	private ProvinceResponse readObjectFormCache() throws IOException, ClassNotFoundException {
		InputStream inputStream = null;
		try {
			inputStream = CitySetActivity.this.getResources().getAssets().open(DATA_ADDRESS);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return convertStreamToProvinceResponse(inputStream);
	}

	/**
	 * A null stream shows a dialog whose confirm button closes the activity, and null is returned
	 * so callers skip parseData. Otherwise one object is read and cast, and the stream is closed
	 * in finally whether or not that succeeds.
	 */
	private ProvinceResponse convertStreamToProvinceResponse(InputStream is) throws IOException, ClassNotFoundException {
		ProvinceResponse responseRegions;
		if (is == null) {
			CustomDialog dialog = new CustomDialog.Builder(CitySetActivity.this).setMessage(CitySetActivity.this.getString(R.string.jhs_data_error))
					.setPositiveButton(CitySetActivity.this.getString(R.string.jhs_confirm), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							CitySetActivity.this.finish();
						}
					}).create();
			dialog.show();
			responseRegions = null;
		} else {
			try {
				ObjectInputStream oos = new ObjectInputStream(is);
				responseRegions = (ProvinceResponse) oos.readObject();
				oos.close();
			} finally {
				is.close();
			}
		}
		return responseRegions;
	}

	/**
	 * Lets the static handler reach the views through its activity reference.
	 */
	public ViewHolder getViewHolder() {
		return viewHolder;
	}

}
