/*
 * Builds paged requests for three goods sources (TianTian TeJia, TaoBao QingCang, and item search
 * over a fixed id list). It shows the progress bar when a request is sent, converts each response
 * type into GoodsShoppingItem objects, and merges each page into the caller's accumulated list.
 * Callers typically check the rule with checkParamHasError, send one of the request methods,
 * convert the response with the matching DataStructMapToGoods method, then merge with
 * onHandleRequestResult or onHandleResultOfIds. The id-list state (mNidsArray and
 * mIdsArrayPosition) is shared between the item-search request and the merge step, which uses it
 * to put results back into the requested id order.
 */
package com.yunos.tv.zhuanti.activity.goodsshopping;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.bo.GoodsShoppingRule;
import com.yunos.tv.zhuanti.bo.Item;
import com.yunos.tv.zhuanti.bo.ItemSearch;
import com.yunos.tv.zhuanti.bo.ItemTejia;
import com.yunos.tv.zhuanti.bo.PaginationQingCangItem;
import com.yunos.tv.zhuanti.bo.QingCangItem;
import com.yunos.tv.zhuanti.bo.TejiaResult;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaRuleType;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;
import com.yunos.tv.zhuanti.common.BusinessRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDataHandle 
{
	/**
	 * Log tag for the AppDebug calls below.
	 */
	private final String TAG = "GoodsDataHandle";
	private Context mContext;
	private BusinessRequest mBusinessRequest;
	/**
	 * Ids sent in the most recent item-search request; the merge methods read it back to order
	 * results, so it must still hold that page when the response is merged.
	 */
	private ArrayList<Long> mNidsArray;
	/**
	 * Start index in shoppingRule.ids of the next id page; grows by the full page size on every
	 * call and is set to -1 on destroy.
	 */
	private int mIdsArrayPosition;
	/**
	 * Scratch map from item id string to converted item, filled and cleared again inside a single
	 * merge call.
	 */
	private Map<String,GoodsShoppingItem> mResultNidsMap;
	/**
	 * Optional; while null, every progress-bar call does nothing.
	 */
	private ProgressBar mProgressBar;
	
	public GoodsDataHandle(Context context,BusinessRequest businessRequest)
	{
		mContext = context;
		mBusinessRequest = businessRequest;
	
		// Creates empty id and result containers and starts paging at the first id.
		InitParam();
	}
	
	private void InitParam() 
	{
		mResultNidsMap = new HashMap<String,GoodsShoppingItem>();
		mResultNidsMap.clear();
		mNidsArray = new ArrayList<Long>();
		mNidsArray.clear();
		mIdsArrayPosition = 0;
	}
	
	public void setViewProgressBar(ProgressBar progressbar)
	{
		mProgressBar = progressbar;
	}
	
	/**
	 * GONE rather than INVISIBLE, so the hidden bar takes no layout space; the request methods
	 * show it, and in this class only onClearDataAndDestroy hides it.
	 */
	public void setProgressBarShow(boolean show)
	{
		if(mProgressBar != null)
		{
			if(show)
			{
				mProgressBar.setVisibility(View.VISIBLE);
			}
			else
			{
				mProgressBar.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Returns true only when a request was actually sent; a null rule, a null rule type or any
	 * type other than CATE/TEN sends nothing and leaves the progress bar unchanged. CATE requests
	 * by the rule's actId, TEN by the fixed key "ten". Here the page size is passed before the
	 * page number, unlike the QingCang CATE call, so check the callee's signature before
	 * reordering arguments.
	 */
	public boolean requestOfTianTianTeJia(GoodsShoppingRule shoppingRule,int currReqPageCount,int requestPageSize,BusinessRequest.BusinessRequestListener l)
	{
		boolean requestResult = false;
		
		if(shoppingRule == null)
		{
			requestResult = false;
		}
		else if(shoppingRule.mTeJiaRuleType == null)
		{
			requestResult = false;
		}
		else
		{
			switch(shoppingRule.mTeJiaRuleType)
			{
			case CATE:
				setProgressBarShow(true);
				requestResult = true;
				mBusinessRequest.requestGetTejia(mContext, shoppingRule.actId, 
						Integer.valueOf(requestPageSize), 
						Integer.valueOf(currReqPageCount), 
						l);
				break;
			case TEN:
				setProgressBarShow(true);
				requestResult = true;
				mBusinessRequest.requestGetTejia(mContext, "ten", 
						Integer.valueOf(requestPageSize), 
						Integer.valueOf(currReqPageCount), 
						l);
				break;
				default:
					requestResult = false;
					break;
			}
		}
		
		return requestResult;
	}
	
	/**
	 * Same contract as the TeJia request: true only when sent. The CATE branch passes the category
	 * ids after the page number and size, while the ACT branch passes the activity ids first, so
	 * the two calls use different argument orders of requestGetTaoBaoQingCangItem.
	 */
	public boolean requestOfTaoBaoQingCang(GoodsShoppingRule shoppingRule,int currReqPageCount,int requestPageSize,BusinessRequest.BusinessRequestListener l)
	{
		boolean requestResult = false;
		
		if(shoppingRule == null)
		{
			requestResult = false;
		}
		else if(shoppingRule.mTeJiaRuleType == null)
		{
			requestResult = false;
		}
		else 
		{
			switch(shoppingRule.mTeJiaRuleType)
			{
			case CATE:
				setProgressBarShow(true);
				requestResult = true;
				mBusinessRequest.requestGetTaoBaoQingCangItem(mContext, 
						Integer.valueOf(currReqPageCount), 
						Integer.valueOf(requestPageSize), 
						shoppingRule.qingCatesId, 
						l);
				break;
			case ACT:
				setProgressBarShow(true);
				requestResult = true;
				mBusinessRequest.requestGetTaoBaoQingCangItem(mContext, 
						shoppingRule.qingActsId, 
						Integer.valueOf(currReqPageCount), 
						Integer.valueOf(requestPageSize), 
						l);
				break;
				default:
					requestResult = false;
					break;
			}
		}
		
		return requestResult;
	}
	
	/**
	 * currReqPageCount is unused here; paging comes from mIdsArrayPosition instead. The response
	 * is later matched against mNidsArray, and the next call here clears and refills it, so merge
	 * each response before requesting the next page.
	 */
	public boolean requestOfNormol(GoodsShoppingRule shoppingRule,int currReqPageCount,int requestPageSize,BusinessRequest.BusinessRequestListener l)
	{
		boolean requestResult = false;
		
		if(shoppingRule == null)
		{
			requestResult = false;
		}
		else 
		{
			// False only when the rule has no id list; an exhausted list still returns true and
			// sends an empty id page.
			boolean result = moveIdsToNidsArray(shoppingRule,requestPageSize);
			if(result)
			{
				setProgressBarShow(true);
				requestResult = true;
				mBusinessRequest.requestItemSearch(mContext, mNidsArray, l);
			}
		}
		
		return requestResult;
	}
	
	/**
	 * Copies the next page of ids into mNidsArray. Example with 25 ids and page size 10: first
	 * call copies 0..9 and moves to 10, second copies 10..19, third copies 20..24 because the end
	 * is clamped to 25, and the position becomes 30. A fourth call copies nothing but still
	 * returns true.
	 */
	private boolean moveIdsToNidsArray(GoodsShoppingRule shoppingRule,int RequestPageSize)
	{
		boolean result = false;
		List<Long> tmpIdsList = null;
		tmpIdsList = shoppingRule.ids;
		if(tmpIdsList != null)
		{
			int mEndIdsArrayPosition = mIdsArrayPosition + RequestPageSize;
			int size = tmpIdsList.size();
			mEndIdsArrayPosition =  Math.min(mEndIdsArrayPosition,size);
			
			if(mNidsArray != null)
			{
				mNidsArray.clear();
				int index = 0;
				for(index = mIdsArrayPosition ; index < mEndIdsArrayPosition ; index ++)
				{
					mNidsArray.add(tmpIdsList.get(index));
				}
				// Advances by the full page size, not by the number copied, so the position can
				// pass the list size; later loops then run zero times.
				mIdsArrayPosition+=RequestPageSize;
				result = true;
			}
		}
		return result;
	}
	
	// 天天特价
	public void tianTianTeJiaDataStructMapToGoods(TejiaResult tm,List<GoodsShoppingItem> goodsShoppingItem)
	{
		// Appends one GoodsShoppingItem per non-null TeJia item to the caller's list without
		// clearing it; a null result or null item list adds nothing.
		if(tm != null)
		{
			List<ItemTejia> items = tm.getItemsArray();
			if(items != null)
			{
				int len = items.size();
				for(int index = 0; index < len; index++)
				{
					ItemTejia item = items.get(index);
					if(item != null)
					{
						GoodsShoppingItem goodsitem = new GoodsShoppingItem();
						// Only a null title falls back to the short title; an empty title is kept
						// as is.
						if(item.getTitle() != null)
						{
							goodsitem.setTitle(item.getTitle());
						}
						else
						{
							goodsitem.setTitle(item.getShortTitle());
						}
						goodsitem.setItemId(item.getItemId());
						goodsitem.setPrice(item.getPrice());
						String discountPrice = item.getDiscountPrice();
						// When there is no discount price, both price fields show the original
						// price.
						if(TextUtils.isEmpty(discountPrice))
						{
							discountPrice = goodsitem.getPrice();
						}
						goodsitem.setPriceWithRate(discountPrice);
						goodsitem.setPicUrl(item.getImageUrl());
						goodsitem.setSold(item.getSellOutCount());
						goodsShoppingItem.add(goodsitem);
					}
				}
			}
		}
	}
	
	public void taoBaoQingCangDataStructMapToGoods(PaginationQingCangItem pai,List<GoodsShoppingItem> goodsShoppingItem)
	{
		// QingCang fields are boxed; each null id, price or sold count leaves that field unset.
		// The id is turned into its decimal string, e.g. 123L becomes "123", the same form used
		// for the ids in the merge methods.
		if(pai != null)
		{
			List<QingCangItem> items = pai.getItems();
			if(items != null)
			{
				int len = items.size();
				for(int index = 0; index < len; index++)
				{
					QingCangItem item = items.get(index);
					if(item != null)
					{
						GoodsShoppingItem goodsitem = new GoodsShoppingItem();
						goodsitem.setTitle(item.getQingTitle());
						Long itemIdlong = item.getItemId();
						if(itemIdlong != null)
						{
							String itemId = String.valueOf(itemIdlong.longValue());
							goodsitem.setItemId(itemId);
						}
						Double itemPriceDouble = item.getItemPrice();
						if(itemPriceDouble != null)
						{
							// String.valueOf on a double keeps the decimal part, e.g. 10.0 becomes
							// "10.0" and 9.9 stays "9.9".
							String itemPrice = String.valueOf(itemPriceDouble.doubleValue());
							goodsitem.setPrice(itemPrice);
						}
						Double qingItemPriceDouble = item.getQingItemPrice();
						if(qingItemPriceDouble != null)
						{
							String qingItemPrice = String.valueOf(qingItemPriceDouble.doubleValue());
							if(TextUtils.isEmpty(qingItemPrice))
							{
								qingItemPrice = goodsitem.getPrice();
							}
							goodsitem.setPriceWithRate(qingItemPrice);
						}
						else 
						{
							// With no clearance price, the display price is the original price,
							// which is itself null if the item had no price.
							goodsitem.setPriceWithRate(goodsitem.getPrice());
						}
						goodsitem.setPicUrl(item.getQingItemImg());
						Integer selloutInteger = item.getSellOut();
						if(selloutInteger != null)
						{
							String sellout = String.valueOf(selloutInteger.intValue());
							goodsitem.setSold(sellout);
						}
						
						goodsShoppingItem.add(goodsitem);
					}
				}
			}
		}
	}
	
	public void normolDataStructMapToGoods(ItemSearch itm,List<GoodsShoppingItem> goodsShoppingItem)
	{
		// Same append-only conversion for item-search results; sold count and fast post fee are
		// set only when present.
		if(itm != null)
		{
			List<Item> items = itm.getItemsArray();
			if(items != null)
			{
				int len = items.size();
				for(int index = 0; index < len; index++)
				{
					Item item = items.get(index);
					if(item != null)
					{
						GoodsShoppingItem goodsitem = new GoodsShoppingItem();
						goodsitem.setTitle(item.getTitle());
						// The merge step looks items up by this string, so it must match
						// String.valueOf of the requested long ids.
						goodsitem.setItemId(String.valueOf(item.getItemId()));
						goodsitem.setPrice(item.getPrice());
						String discountPrice = item.getPriceWithRate();
						if(TextUtils.isEmpty(discountPrice))
						{
							discountPrice = goodsitem.getPrice();
						}
						goodsitem.setPriceWithRate(discountPrice);
						
						goodsitem.setPicUrl(item.getPicPath());
						Long itemSoldlong = item.getSold();
						if(itemSoldlong !=null)
						{
							String itemSold = String.valueOf(itemSoldlong.longValue());
							goodsitem.setSold(itemSold);
						}
						Double fastPostFee = item.getFastPostFee();
						if(fastPostFee != null)
						{
							String fastPostFeeStr = String.valueOf(fastPostFee.doubleValue());
							goodsitem.setFastPostFee(fastPostFeeStr);
						}
						
						goodsShoppingItem.add(goodsitem);
					}
				}
			}
		}
	}
	
	/**
	 * Returns true when the rule cannot be used; rule and mType must be non-null or this throws.
	 * ITEMSEARCH needs a non-empty ids list. TIANTIAN needs TEN, or CATE with a non-null actId.
	 * QINGCANG needs CATE with non-empty qingCatesId, or ACT with non-empty qingActsId. Any other
	 * type is an error.
	 */
	public boolean checkParamHasError(GoodsShoppingRule mGoodsShoppingRule)
	{
		boolean paramCheckResultError = false;
		
		if(mGoodsShoppingRule.mType.equals(TeJiaType.ITEMSEARCH))
		{
			if(mGoodsShoppingRule.ids == null || mGoodsShoppingRule.ids.isEmpty())
			{
				AppDebug.w(TAG, "checkParamHasError  -->  mGoodsShoppingRule.ids is null or empty!");
				paramCheckResultError = true;
			}
		}
		else if(mGoodsShoppingRule.mType.equals(TeJiaType.TIANTIAN))
		{
			if(mGoodsShoppingRule.mTeJiaRuleType != null)
			{
				if(mGoodsShoppingRule.mTeJiaRuleType.equals(TeJiaRuleType.TEN))
				{
					// TEN needs no extra parameter because its request uses a fixed key.
					; 
				}
				else if(mGoodsShoppingRule.mTeJiaRuleType.equals(TeJiaRuleType.CATE))
				{
					if(mGoodsShoppingRule.actId == null)
					{
						AppDebug.w(TAG, "checkParamHasError  -->  mGoodsShoppingRule.actId is null!");
						paramCheckResultError = true;
					}
				}
				else
				{
					AppDebug.w(TAG, "checkParamHasError  -->  mGoodsShoppingRule.mTeJiaRuleType is error!");
					paramCheckResultError = true;
				}
			}
			else
			{
				AppDebug.w(TAG, "checkParamHasError  -->  mGoodsShoppingRule.mTeJiaRuleType is null!");
				paramCheckResultError = true;
			}
		}
		else if(mGoodsShoppingRule.mType.equals(TeJiaType.QINGCANG))
		{
			if(mGoodsShoppingRule.mTeJiaRuleType != null)
			{
				if(mGoodsShoppingRule.mTeJiaRuleType.equals(TeJiaRuleType.CATE))
				{
					if(mGoodsShoppingRule.qingCatesId == null || mGoodsShoppingRule.qingCatesId.isEmpty())
					{
						AppDebug.w(TAG, "checkParamHasError  -->  mGoodsShoppingRule.qingCatesId is null or empty!");
						paramCheckResultError = true;
					}
				}
				else if(mGoodsShoppingRule.mTeJiaRuleType.equals(TeJiaRuleType.ACT))
				{
					if(mGoodsShoppingRule.qingActsId == null || mGoodsShoppingRule.qingActsId.isEmpty())
					{
						AppDebug.w(TAG, "checkParamHasError  -->  mGoodsShoppingRule.qingActsId is null or empty!");
						paramCheckResultError = true;
					}
				}
				else
				{
					AppDebug.w(TAG, "checkParamHasError  -->  mGoodsShoppingRule.mTeJiaRuleType is error!");
					paramCheckResultError = true;
				}
			}
			else
			{
				AppDebug.w(TAG, "checkParamHasError  -->  mGoodsShoppingRule.mTeJiaRuleType is null!");
				paramCheckResultError = true;
			}
		}
		else
		{
			AppDebug.w(TAG, "checkParamHasError  --> mGoodsShoppingRule.mType is error!");
			paramCheckResultError = true;
		}
		
		return paramCheckResultError;
	}
	
	/**
	 * Merges one converted page into goodsShoppingItemArray, capped at NeedMaxResults when that is
	 * positive. Example: cap 30, 25 already held, resultsCounts 10 gives 35 >= 30, so End_Request
	 * is set and only the first 5 items are kept. With 30 already held the kept slice is empty, so
	 * the page is cleared and false is returned without advancing the page count.
	 */
	public boolean onHandleRequestResult(GoodListFocuseUnit.MenuView_Info mMenuView_Info,List<GoodsShoppingItem> arraygoodsshopitem,
			ArrayList<GoodsShoppingItem> goodsShoppingItemArray,int resultsCounts)
	{
		List<GoodsShoppingItem> arrayGoodsshopItem_save = arraygoodsshopitem;
		
		if(mMenuView_Info.NeedMaxResults > 0)
		{
			int totalsize = goodsShoppingItemArray.size() + resultsCounts;
			if(totalsize >= mMenuView_Info.NeedMaxResults)
			{
				mMenuView_Info.End_Request = true;
				// subList throws IndexOutOfBoundsException if spaceCount is negative or larger
				// than the page, so resultsCounts must not exceed the page's real size and the
				// accumulated list must not already be over the cap.
				int spaceCount = mMenuView_Info.NeedMaxResults - goodsShoppingItemArray.size();
				arrayGoodsshopItem_save = arraygoodsshopitem.subList(0, spaceCount);
				if(arrayGoodsshopItem_save != null && arrayGoodsshopItem_save.isEmpty())
				{
					arraygoodsshopitem.clear();
					return false;
				}
			}
		}
		
		// Without throughOfIds the page is appended in response order. With it and a non-empty id
		// page, items are appended in requested-id order: unrequested items are dropped and
		// requested ids missing from the response are skipped. For a duplicate response id the
		// later item wins, and a repeated requested id adds the same item twice.
		if(!mMenuView_Info.throughOfIds)
		{
			if(goodsShoppingItemArray != null)
			{
				goodsShoppingItemArray.addAll(arrayGoodsshopItem_save);
			}
		}
		else
		{
			if(goodsShoppingItemArray != null)
			{
				if(mNidsArray != null && !mNidsArray.isEmpty())
				{
					if(mResultNidsMap == null)
					{
						mResultNidsMap = new HashMap<String,GoodsShoppingItem>();
					}
					mResultNidsMap.clear();
					int size = arrayGoodsshopItem_save.size();
					int index = 0;
					for(index = 0; index < size ; index ++)
					{
						GoodsShoppingItem goodsShoppingItem = arrayGoodsshopItem_save.get(index);
						if(goodsShoppingItem != null)
						{
							String Idkey = goodsShoppingItem.getItemId();
							if(Idkey != null)
							{
								mResultNidsMap.put(Idkey, goodsShoppingItem);
							}
						}
					}
					
					int nidsArraysize = mNidsArray.size();
					for(index = 0; index < nidsArraysize ; index ++)
					{
						Long idL = mNidsArray.get(index);
						String IdString = null;
						if(idL != null)
						{
							IdString = String.valueOf(idL.longValue());
						}
						if(IdString != null)
						{
							GoodsShoppingItem goodsShoppingItem = null;
							if(mResultNidsMap.containsKey(IdString))
							{
								goodsShoppingItem = mResultNidsMap.get(IdString);
							}
							if(goodsShoppingItem != null)
							{
								goodsShoppingItemArray.add(goodsShoppingItem);
							}
						}
					}
					mResultNidsMap.clear();
				}
				else
				{
					goodsShoppingItemArray.addAll(arrayGoodsshopItem_save);
				}
			}
		}
		
		// Must come after the items are copied, because the kept slice may be a subList view of
		// this list and clearing first would lose the page.
		arraygoodsshopitem.clear();
		AppDebug.i(TAG, "onHandleRequestResult  --->  goodsShoppingItemArray size = " + goodsShoppingItemArray.size());
		
		// Reached only on the success path, so an early false leaves the next page number
		// unchanged.
		mMenuView_Info.CurReqPageCount++;
		
		return true;
	}
	
	/**
	 * For tejiaType 1, applies the same cap as onHandleRequestResult and stores the current id
	 * page in mMenuView_Info.itemIds as strings; other types reuse the ids already stored there.
	 * Unlike onHandleRequestResult, this neither clears the incoming page nor advances
	 * CurReqPageCount, and an early false leaves the page untouched.
	 */
	public boolean onHandleResultOfIds(GoodListFocuseUnit.MenuView_Info mMenuView_Info,List<GoodsShoppingItem> goodsItemRequestarray,
			ArrayList<GoodsShoppingItem> goodsItemAddArray,int resultsCounts,int tejiaType)
	{
		AppDebug.i(TAG, "onHandleResultOfIds  --->  goodsShoppingItemArray resultsCounts = " + resultsCounts + "; tejiaType = " + tejiaType);
		List<GoodsShoppingItem> goodsItemRequestarray_save = goodsItemRequestarray;
		if(tejiaType == 1)
		{
			if(mMenuView_Info.NeedMaxResults > 0)
			{
				int totalsize = goodsItemAddArray.size() + resultsCounts;
				if(totalsize >= mMenuView_Info.NeedMaxResults)
				{
					mMenuView_Info.End_Request = true;
					int spaceCount = mMenuView_Info.NeedMaxResults - goodsItemAddArray.size();
					goodsItemRequestarray_save = goodsItemRequestarray.subList(0, spaceCount);
					if(goodsItemRequestarray_save != null && goodsItemRequestarray_save.isEmpty())
					{
						return false;
					}
				}
			}
	
			if(mNidsArray != null)
			{
				int size = mNidsArray.size();
				List<String> itemList = new ArrayList<String>();
				for(int index = 0; index < size; index++){
					Long id = mNidsArray.get(index);
					// A null id makes longValue throw; the catch skips it, so null ids are simply
					// left out of itemIds.
					try{
						String id_s = String.valueOf(id.longValue());
						itemList.add(id_s);
					}catch (Exception e) {
					}
				}
				mMenuView_Info.itemIds = itemList;
			}
		}
		
		List<String> nidOriginal = mMenuView_Info.itemIds;
		// Without stored ids nothing is added, even when the page has items, and the method still
		// returns true.
		if(goodsItemRequestarray_save != null && nidOriginal != null && !nidOriginal.isEmpty())
		{
			if(mResultNidsMap == null)
			{
				mResultNidsMap = new HashMap<String,GoodsShoppingItem>();
			}
			mResultNidsMap.clear();
			int size = goodsItemRequestarray_save.size();
			int index = 0;
			for(index = 0; index < size ; index ++)
			{
				GoodsShoppingItem goodsItem = goodsItemRequestarray_save.get(index);
				if(goodsItem != null)
				{
					String Idkey = goodsItem.getItemId();
					if(Idkey != null)
					{
						mResultNidsMap.put(Idkey, goodsItem);
					}
				}
			}
			
			int nidsArraysize = nidOriginal.size();
			for(index = 0; index < nidsArraysize ; index ++)
			{
				String IdString = nidOriginal.get(index);
				if(IdString != null)
				{
					GoodsShoppingItem goodsItem = null;
					if(mResultNidsMap.containsKey(IdString))
					{
						goodsItem = mResultNidsMap.get(IdString);
					}
					if(goodsItem != null)
					{
						goodsItemAddArray.add(goodsItem);
					}
				}
			}
			mResultNidsMap.clear();
		}	
		
		AppDebug.i(TAG, "onHandleResultOfIds  --->  goodsItemAddArray size = " + goodsItemAddArray.size());
		
		return true;
	}
	
	public void onClearDataAndDestroy()
	{
		// Hidden first, while the bar reference is still set. Afterwards the TeJia and QingCang
		// requests would dereference a null mBusinessRequest, while requestOfNormol returns false
		// because mNidsArray is null.
		setProgressBarShow(false);
		if(mNidsArray != null)
		{
			mNidsArray.clear();
			mNidsArray = null;
		}
		if(mResultNidsMap != null)
		{
			mResultNidsMap.clear();
			mResultNidsMap = null;
		}
		mIdsArrayPosition = -1;
		mBusinessRequest = null;
		mContext = null;
		mProgressBar = null;
	}
}
