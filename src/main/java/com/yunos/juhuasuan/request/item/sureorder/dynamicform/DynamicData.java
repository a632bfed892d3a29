package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import java.io.Serializable;

/**
 * One field of the confirm-order page's dynamic form: the key it is sent under, its name, its
 * type and its value.
 */
public class DynamicData implements Serializable {

    private static final long serialVersionUID = 7381426650718806113L;

    private String key;
    private String name;
    private String type;
    private String value;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
