/*
 * Represents a heading row made of a parent name and a child name, joined for display by a symbol
 * that defaults to ">" and can be replaced through setSymbol.
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

public class ContainerTitleData extends DynamicData {

    private static final long serialVersionUID = 445362432872731874L;

    private String symbol = ">";
    private String childName;

    public ContainerTitleData(String parentName, String childName) {
        setName(parentName);
        setChildName(childName);
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

}
