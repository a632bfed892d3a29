/*
 * A serializable HashMap from string keys to ArrayLists of CityBo, adding no methods.
 */
package com.yunos.juhuasuan.bo;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("serial")
public class ProvinceResponse extends HashMap<String, ArrayList<CityBo>> {

	private final long serialVersionUID = 4119011000711366460L;
	
}
