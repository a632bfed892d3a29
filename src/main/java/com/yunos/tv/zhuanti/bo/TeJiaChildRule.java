package com.yunos.tv.zhuanti.bo;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.yunos.tv.zhuanti.bo.enumration.TeJiaRuleType;
import com.yunos.tv.zhuanti.request.JsonResolver;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TeJiaChildRule extends BaseBo {
	private static final long serialVersionUID = 8652807569487496602L;
	private TeJiaRuleType type;
	private List<Long> ids;
	private Integer maxNums;
	
	/**
	 * The lint suppression covers the toUpperCase call.
	 */
	@SuppressLint("DefaultLocale")
	public static TeJiaChildRule fromApi(JSONObject jsonObject) throws JSONException {
		TeJiaChildRule obj = null;
		if(jsonObject != null) {
			try {
				obj = new TeJiaChildRule();
				//先判断是否存在这个key
				if(jsonObject.has("type")) {
					String type = jsonObject.getString("type");
					// An empty type leaves type null, but parsing of the other fields continues.
					if(!TextUtils.isEmpty(type)) {
						// The name is upper-cased before valueOf, so "abc" matches the constant
						// ABC. An unknown name throws and is logged here. The rule then
						// comes back with type null, and ids and maxNums are still read.
						try {
							TeJiaRuleType childType = TeJiaRuleType.valueOf(type.toUpperCase(Locale.ENGLISH));
							obj.setType(childType);
						} catch(IllegalArgumentException e) {
							e.printStackTrace();
						}
					}
				}
				obj.setIds(JsonResolver.resolveLongArray(jsonObject.optJSONArray("ids")));
				// maxNums is 0 when the key is missing.
				obj.setMaxNums(jsonObject.optInt("maxNums"));
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		return obj;
	}

	@Override
	public String toString() {
		return "TeJiaChildRule [type=" + type + ", ids=" + ids + ", maxNums="
				+ maxNums + "]";
	}

	public TeJiaRuleType getType() {
		return type;
	}

	public void setType(TeJiaRuleType type) {
		this.type = type;
	}

	public List<Long> getIds() {
		return ids;
	}

	public void setIds(List<Long> ids) {
		this.ids = ids;
	}

	public Integer getMaxNums() {
		return maxNums;
	}

	public void setMaxNums(Integer maxNums) {
		this.maxNums = maxNums;
	}

	
}
