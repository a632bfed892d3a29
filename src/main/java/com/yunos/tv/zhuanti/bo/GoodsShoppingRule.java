/*
 * Plain holder of public fields describing a discounted-goods activity, its media, and the id
 * lists and rule that restrict its goods; it has no methods and, unlike the parsed bo classes,
 * does not extend BaseBo or implement Serializable.
 */
package com.yunos.tv.zhuanti.bo;

import com.yunos.tv.zhuanti.bo.enumration.TeJiaRuleType;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;

import java.util.List;

/**
 * 特惠商品
 */
public class GoodsShoppingRule {
	/** 活动ID **/
	public Integer actId;
	/** 最大数量 **/
	public Integer maxNums;
	/** 背景图 **/
	public String backgroudPic;
	/** 视频地址 **/
	public String videoUrl;
	/** 视频开始播放位置 **/
	public int videoSeek;
	/** 定制圈子活动ID列表 **/
	public List<Long> qingActsId;
	/** 定制圈子类目ID列表 **/
	public List<Long> qingCatesId;
	/** 限制ID列表 **/
	public List<Long> ids;
	/** 限制规则 **/
	public TeJiaRuleType mTeJiaRuleType;
	/** 商品类型 **/
	public TeJiaType mType;
	/** id是否是指定ID，true则不是指定ID，false则相反 **/
	public boolean throughOfIds;
	public String tabName;
}
