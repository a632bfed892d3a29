/*
 * Serializable record of one account's child-lock settings, matching columns of the applock table.
 */
package com.yunos.taobaotv.childlock.entity;

import java.io.Serializable;

public class LockItem implements Serializable
{
    private static final long serialVersionUID = 1L;
    public String name;//用户昵称
    public String appname;//应用办理名
    public String account;//用户id
    public String pawd;//密码
    public boolean islock;//是否开启上锁
}
