/*
 * Holds an item's static image, description and list of animated-frame pictures, built from a JSON
 * object by fromMtop. Parsing is all-or-nothing: any exception, such as "pics" not being an array,
 * is printed and null is returned. The price field is never set by fromMtop and is left out of
 * toString.
 */
package com.yunos.tv.zhuanti.bo;

import com.yunos.tv.zhuanti.request.JsonResolver;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片列表
 */
public class ImageItem extends BaseBo {
    private static final long serialVersionUID = -3961369305610948116L;
    
    public ImageItem() {
    }
    
	/**商品ID*/
	private long itemId = -1;
	/**商品价格*/
	private String itemPrice = null;
	/** mtop 是否判断使用动态图 **/
	private boolean anim = true;
	/**静态图地址*/
	private String img = null;
	/**描述*/
	private String imgDesc = null;
	/**动态图片*/
	private List<String> pics = null;
	
    /**
     * mtop返回JSON到对像
     * 
     * @param json
     * @return
     * @throws JSONException
     */
	public static ImageItem fromMtop(JSONObject json) throws JSONException {
		ImageItem item = null;
		if(json == null) {
			return item;
		}
		try{
			item = new ImageItem();
			// A missing or unreadable itemId gives -1, the same as the field's default.
			item.setItemId(json.optLong("itemId",-1));
			// Without an "anim" key the default true stays; a present value that cannot be read as
			// a boolean becomes false.
			if(json.has("anim")){
				item.setAnim(json.optBoolean("anim",false));
			}
			// A missing image or description becomes an empty string, not null.
			item.setImg(json.optString("img",""));
			item.setImgDesc(json.optString("imgDesc", ""));
			// Without a "pics" key the list stays null.
			if(json.has("pics")){
				JSONArray pics = json.getJSONArray("pics");
				item.setPics(JsonResolver.resolveStringArray(pics));
			}
		} catch (Exception e){
			item = null;
			e.printStackTrace();
		}
		
		return item;
	}
	
	@Override
	public String toString() {
		return "ImageItem [itemId=" + itemId + ", anim=" + anim + ", img="
				+ img + ", imgDesc=" + imgDesc + ", pics=" + pics + "]";
	}

	public long getItemId() {
		return itemId;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}
	

	public String getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}
	public boolean getAnim() {
		return anim;
	}

	public void setAnim(boolean anim) {
		this.anim = anim;
	}
	
	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getImgDesc() {
		return imgDesc;
	}

	public void setImgDesc(String imgDesc) {
		this.imgDesc = imgDesc;
	}


	public List<String> getPics() {
		return pics;
	}

	public void setPics(List<String> pics) {
		this.pics = pics;
	}
	
}
