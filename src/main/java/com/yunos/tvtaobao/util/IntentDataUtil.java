/*
 * Reads a named parameter from an Intent as an Integer, Long, String or Boolean. It looks in the
 * extras first and falls back to the query of the Intent's data URI. URI values come from a
 * hand-written parser in which a value ends only where the next parameter named by one of
 * IntentKey's string constants begins, so a value may itself contain '&' and '=', such as a nested
 * URL. The static initializer collects those names before any lookup runs. Each getter returns
 * null for a null Intent, and otherwise returns the caller's default when the name is found
 * nowhere.
 */
package com.yunos.tvtaobao.util;

import android.content.Intent;
import android.net.Uri;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tvtaobao.constant.IntentKey;

import java.lang.reflect.Field;

/**
 * 在针对Intent获取Extra或者uri里面的参数的时候，注意作如下对齐处理
 *     1.如果要获取某个参数的时候，要确保传递的参数名称是“name”
 *     2.如果要获取某个参数，而该参数存在于“name”中的时候，该参数值会是“name”之前的参数去截取的
 */
public class IntentDataUtil {
    /**
     * Holds the non-empty constant values, packed at the front; slots past the last one stay null
     * because the array is sized to the field count.
     */
    private static String[] mKeys;
    static {
    	Field[] fields = IntentKey.class.getDeclaredFields();
        mKeys = new String[fields.length];
        int count = 0;
        for (Field field : fields) {
            String fieldName = field.getName();
            String value = null;
            try {
                value = (String)field.get(null);
            }catch (IllegalAccessException ex) {
            }catch (IllegalArgumentException ex) {
            }
            if(!StringUtil.isEmpty(value)) mKeys[count++] = value;
            AppDebug.i("IntentDataUtil", "IntentDataUtil.static field=" + fieldName + "=" + value);
        }
    }

	/**
	 * Extras win over the URI; a URI value that fails to parse, e.g. "12a", is logged and the
	 * default kept.
	 */
	public static Integer getInteger(Intent intent, String name, Integer defaultValue) {
		Integer value = null;
		if(null != intent) {
			value = defaultValue;
			if(intent.hasExtra(name)) {
				value = intent.getIntExtra(name, defaultValue);
			}else {
				Uri uri = intent.getData();
				if(null != uri) {
					String valueStr = getQueryParameterFromUri(uri, name);
					if(null != valueStr && valueStr.length() > 0) {
						try {
							value = Integer.parseInt(valueStr);
						}catch (Exception ex) {
							AppDebug.i("IntentDataUtil", "IntentDataUtil.getInteger valueStr=" + valueStr + ", uri=" + uri);
						}
					}
				}
				AppDebug.i("IntentDataUtil", "IntentDataUtil.getInteger uri = " + uri + ", name=" + name + ", value=" + value + ", defaultValue=" + defaultValue);
			}
		}
		return value;
	}
	public static Long getLong(Intent intent, String name, Long defaultValue) {
		Long value = null;
		if(null != intent) {
			value = defaultValue;
			if(intent.hasExtra(name)) {
				value = intent.getLongExtra(name, defaultValue);
			}else {
				Uri uri = intent.getData();
				if(null != uri) {
					String valueStr = getQueryParameterFromUri(uri, name);
					if(null != valueStr && valueStr.length() > 0) {
						try {
							value = Long.parseLong(valueStr);
						}catch (Exception ex) {
							AppDebug.i("IntentDataUtil", "IntentDataUtil.getLong valueStr=" + valueStr + ", uri=" + uri);
						}
					}
				}
				AppDebug.i("IntentDataUtil", "IntentDataUtil.getLong uri = " + uri + ", name=" + name + ", value=" + value + ", defaultValue=" + defaultValue);
			}
		}
		return value;
	}
	public static String getString(Intent intent, String name, String defaultValue) {
		String value = null;
		if(null != intent) {
			value = defaultValue;
			if(intent.hasExtra(name)) {
				value = intent.getStringExtra(name);
			}else {
				Uri uri = intent.getData();
				if(null != uri) {
					value = getQueryParameterFromUri(uri, name, defaultValue);
				}
				AppDebug.i("IntentDataUtil", "IntentDataUtil.getString uri = " + uri + ", name=" + name + ", value=" + value + ", defaultValue=" + defaultValue);
			}
		}
		return value;
	}
	public static Boolean getBoolean(Intent intent, String name, Boolean defaultValue) {
		Boolean value = null;
		if(null != intent) {
			value = defaultValue;
			if(intent.hasExtra(name)) {
				value = intent.getBooleanExtra(name, defaultValue);
			}else {
				Uri uri = intent.getData();
				if(null != uri) {
					String query = uri.getQuery();
					//name在query中出现多次时，改用手动截取
					if(null != query && query.indexOf(name) != query.lastIndexOf(name)) {
						String r = getQueryParameterFromUri(uri, name, defaultValue.toString());
						if(!StringUtil.isEmpty(r)) {
							value = Boolean.valueOf(r);
						}
					}else {
						value = uri.getBooleanQueryParameter(name, defaultValue);
					}
				}
				AppDebug.i("IntentDataUtil", "IntentDataUtil.getBoolean uri = " + uri + ", name=" + name + ", value=" + value + ", defaultValue=" + defaultValue);
			}
		}
		return value;
	}

    public static String getHost(Intent intent) {
        String host = null;

        if(null != intent) {
        	Uri uri = intent.getData();
            AppDebug.i("IntentDataUtil","IntentDataUtil.getHost uri = "+uri);
            if(null != uri) {
                host = uri.getHost();
            }
        }

        return host;

    }

    private static String getQueryParameterFromUri(Uri uri, String name) {
        return getQueryParameterFromUri(uri, name, null);
    }
    private static String getQueryParameterFromUri(Uri uri, String name,String defaultValue) {
        // The leading '&' lets the first parameter match "&name=" like the rest; a missing query
        // becomes "&null", which matches nothing and gives the default.
        String query = new StringBuilder("&").append(uri.getQuery()).toString();
        int index = query.lastIndexOf(new StringBuilder("&").append(name).append("=").toString());
        int firstIndex = query.indexOf(new StringBuilder("&").append(name).append("=").toString());
        String value;
        if(index == -1) {
            value = defaultValue;
        }else {
            //name出现多次时，若"://"不在第一次出现之后，取第一次出现的位置，否则取最后一次
            if(index != firstIndex) {
                // indexOf from firstIndex never returns a smaller position, so this holds only
                // when no "://" follows the first match; the first match is then used, otherwise
                // the last.
                int urlIndex = query.indexOf("://", firstIndex);
                if(urlIndex < firstIndex) {
                    index = firstIndex;
                }
            }
            int lastIndex = query.length();
            if(null != mKeys) {
                for(String key : mKeys) {
                    int lIndex = query.indexOf(new StringBuilder("&").append(key).append("=").toString());
                    if(lIndex < lastIndex && lIndex > index) {
                        lastIndex = lIndex;
                    }
                }
            }
	        // Skips the '&' and '=' around name; with index 0 and name "url" the value starts at
	        // 5.
	        value = query.substring(name.length()+index+2,lastIndex);
	        // Trailing '&' characters are stripped; an empty value falls back to the default.
	        if(!StringUtil.isEmpty(value)) value = value.replaceAll("[\\&]+$", "");
	        else value = defaultValue;
	        AppDebug.i("IntentDataUtil", "IntentDataUtil.getQueryParameterFromUri name=" + name + ", value=" + value + ", query=" + query);
        }

        return value;
    }
}
