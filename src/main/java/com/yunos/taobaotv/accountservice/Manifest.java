/*
 * Holds the permission name for the TaobaoTV account service.
 */
package com.yunos.taobaotv.accountservice;

public final class Manifest {
  public static final class permission {
    public static final String TaobaoTvAccountService="com.yunos.taobaotv.account.permission.TaobaoTvAccountService";
  }
}
