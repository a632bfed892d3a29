package com.yunos.juhuasuan.request;

import com.yunos.tv.core.request.AsyncDataLoader;

/**
 * The group-buy part's loader: the core loader's execute (signs the call back in) and
 * executeWithNoAutoLogin.
 */
public class JuAsyncDataLoader extends AsyncDataLoader {
}
