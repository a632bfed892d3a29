/*
 * Holds the key returned by joining a group; it is set once in the constructor and then only read.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

/**
 * 参团结果：下单时带上的参团 key
 */
public class JoinGroupResult implements Serializable {
    private static final long serialVersionUID = -7394071255719416035L;

    private String key;

    public JoinGroupResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
