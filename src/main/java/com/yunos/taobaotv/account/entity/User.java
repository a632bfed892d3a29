/*
 * Holds one remembered login: name, password, login time, KP id and user type. Each field is
 * filled through its own setter with no checks, so a field left unset keeps Java's default of null
 * or 0.
 */
package com.yunos.taobaotv.account.entity;

/**
 * One remembered login of the login_user table (SqliteService).
 */
public class User {
    private String username;
    private String password;
    private long loginTime;
    private String kpid;
    private int userType;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setKpid(String kpid) {
        this.kpid = kpid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
