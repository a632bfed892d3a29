package com.yunos.juhuasuan.common;

import com.yunos.tv.core.common.AppDebug;

/**
 * The group-buy part's log: the app's debug log (AppDebug) under this name.
 */
public class Log extends AppDebug {
}
