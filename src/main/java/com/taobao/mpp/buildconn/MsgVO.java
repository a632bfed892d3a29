package com.taobao.mpp.buildconn;

import java.util.List;

/**
 * The push server's answer to one poll: st holds the message that follows the version sent.
 */
public class MsgVO {
    private List<ContentVO> st;

    public List<ContentVO> getSt() {
        return st;
    }

    public void setSt(List<ContentVO> st) {
        this.st = st;
    }
}
