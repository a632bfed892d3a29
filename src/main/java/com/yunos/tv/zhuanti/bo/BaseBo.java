package com.yunos.tv.zhuanti.bo;

import java.io.Serializable;

/**
 * 所有返回Bo基类
 */
public abstract class BaseBo implements Serializable {
}
