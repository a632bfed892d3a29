package com.yunos.tv.core.bo.enumration;

/**
 * The server environment the app talks to: the daily test servers, the pre-release servers or the
 * production servers.
 */
public enum RunMode {
    DAILY, PREDEPLOY, PRODUCTION
}
