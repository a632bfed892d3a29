package com.yunos.juhuasuan.request.item.sureorder.v3;

import com.yunos.juhuasuan.request.item.sureorder.dynamicform.CellData;

import java.io.Serializable;

/**
 * 快递选项: one cell of the delivery select, its fee (yuan), the value sent when it is chosen, and
 * whether it is the one chosen at first.
 */
public class PostItem implements Serializable {

    private static final long serialVersionUID = 5092761370414419531L;

    private String name;
    private double price;
    private String value;
    private boolean isDefault;

    public static PostItem fromPostSelectCellData(CellData cellData) {
        PostItem item = new PostItem();
        item.name = cellData.getName();
        item.value = cellData.getValue();
        if (cellData.getFeature() != null) {
            item.price = cellData.getFeature().getPrice();
            item.isDefault = cellData.getFeature().isChecked();
        }
        return item;
    }

    public String getName() { return name; }
    public double getPrice() { return price; }
    public String getValue() { return value; }
    public boolean isDefault() { return isDefault; }
}
