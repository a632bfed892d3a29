package com.taobao.mpp.buildconn;

/**
 * One pushed message: its version v (sent back on the next poll) and its content.
 */
public class ContentVO {
    private String v;
    private Object content;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
