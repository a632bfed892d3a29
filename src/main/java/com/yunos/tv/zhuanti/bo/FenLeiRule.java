/*
 * Parses a category page style from JSON: a background color, a logo and banner picture chosen by
 * screen scale, and the list of categories. Each category goes through FenLeiCate.fromApi; one
 * that throws is logged and skipped, and one without items is dropped. Any other failure is
 * swallowed by the outer catch, and the rule comes back with whatever fields were set before it.
 */
package com.yunos.tv.zhuanti.bo;

import android.util.Log;

import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.zhuanti.AppHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类样式规则对象
 */
public class FenLeiRule extends BaseBo {

	private static final long serialVersionUID = -3146217402380433326L;
	/**
	 * Stays null, never empty, when no category with items was found.
	 */
	private List<FenLeiCate> mFenLeiCates;
	private String mBackGroudColors;
	private String mLogoPic;
	private String mBannerPic;

	public List<FenLeiCate> getFenLeiCate() {
		return mFenLeiCates;
	}

	public void setFenLeiCate(List<FenLeiCate> FenLeiCates) {
		mFenLeiCates = FenLeiCates;
	}
	
	public String getBackGroudColors() {
		return mBackGroudColors;
	}

	public void setBackGroudColors(String backGroudColors) {
		mBackGroudColors = backGroudColors;
	}
	
	public String getLogoPic() {
		return mLogoPic;
	}

	public void setLogoPic(String logoPic) {
		mLogoPic = logoPic;
	}
	
	public String getBannerPic() {
		return mBannerPic;
	}

	public void setBannerPic(String bannerPic) {
		mBannerPic = bannerPic;
	}
	
	
	/**
	 * 返回JSON到对像
	 * 
	 * @param json
	 * @return
	 * @throws JSONException
	 */
	public static FenLeiRule fromApi(JSONObject json) throws JSONException {
		FenLeiRule fenLeiRule = null;
		// Only a null object gives null; any other input yields a rule, perhaps with no fields
		// set.
		if (json == null) {
			return fenLeiRule;
		}
		
		try {
			fenLeiRule = new FenLeiRule();
			
			//colors
			if (!json.isNull("colors")) {
				JSONObject jobColors = json.getJSONObject("colors");
				if (!jobColors.isNull("bg")) {
					fenLeiRule.setBackGroudColors(jobColors.optString("bg"));
				}
			}
			//images
			if(!json.isNull("images")) {
				// A scale below 1.2 reads the 720p keys and anything else the 1080p keys; for
				// example 1.0 picks logo_720p and 1.5 picks logo_1080p. If the chosen key is
				// absent the picture stays null and the other resolution is not tried.
				float scale = DeviceUtil.getScreenScaleFromDevice(AppHolder.getApplication());
				JSONObject jobImages = json.getJSONObject("images");
				if (scale < 1.2) {
					//720P
					 if (!jobImages.isNull("logo_720p")) {
						 fenLeiRule.setLogoPic(jobImages.optString("logo_720p"));
					 }
					 if (!jobImages.isNull("banner_720p")) {
						 fenLeiRule.setBannerPic(jobImages.optString("banner_720p"));
					 }
				} else {
					//1080P
						if (!jobImages.isNull("logo_1080p")) {
							fenLeiRule.setLogoPic(jobImages.optString("logo_1080p"));
						}
						if (!jobImages.isNull("banner_1080p")) {
							fenLeiRule.setBannerPic(jobImages.optString("banner_1080p"));
						}
				}
			}
			//item
			if (!json.isNull("cates")) {
				JSONArray jArray = json.getJSONArray("cates");
				if (jArray != null) {
					List<FenLeiCate> list = new ArrayList<FenLeiCate>();
					list.clear();
					int itemSize = jArray.length();
					for (int i = 0; i < itemSize; i++) {
						JSONObject jItem = jArray.optJSONObject(i);
						if (jItem != null) {
							// A category with a bad field type is logged and skipped, and the
							// remaining categories are still parsed.
							FenLeiCate fenLeiCate;
							try {
								fenLeiCate = FenLeiCate.fromApi(jItem);
							} catch (Exception e) {
								Log.w("FenLeiRule", "skip invalid cate at " + i, e);
								continue;
							}
							// A category is kept only if it has at least one item string.
							if (!(fenLeiCate == null) && !(fenLeiCate.getItems() == null) && !(fenLeiCate.getItems().isEmpty())) {
								list.add(fenLeiCate);
							}
						}
					}
					
					// Leaving the field unset for an empty list makes getFenLeiCate return null.
					if (!list.isEmpty()) {
						fenLeiRule.setFenLeiCate(list);
					}
				}
			}
		} catch (Exception e) {
		}
		
		return fenLeiRule;
	}
}
