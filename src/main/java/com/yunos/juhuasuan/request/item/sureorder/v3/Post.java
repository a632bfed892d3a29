/*
 * Models the delivery-method choice of an order: fromPostSelectData converts a select form field
 * whose feature type is "post" into a named list of PostItem options, and selectedIndex tracks
 * which option is current. select changes that index only within range, while getSelectedItem
 * reads the option at it.
 */
package com.yunos.juhuasuan.request.item.sureorder.v3;

import android.text.TextUtils;

import com.yunos.juhuasuan.request.item.sureorder.dynamicform.CellData;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.SelectData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 配送方式
 */
public class Post implements Serializable {

    private static final long serialVersionUID = -8681060560149257876L;

    private static final String TYPE = "post";

    /**
     * Returns null when the field or its feature is null or the feature type is not "post"; an
     * empty name is replaced by a fixed label.
     */
    public static Post fromPostSelectData(SelectData selectData) {
        if (selectData == null || selectData.getFeature() == null
                || !TYPE.equals(selectData.getFeature().getType())) {
            return null;
        }

        Post obj = new Post();

        obj.setName(selectData.getName());
        if (TextUtils.isEmpty(obj.getName())) {
            obj.setName("配送方式");
        }
        obj.setKey(selectData.getKey());
        if (selectData.getCellDatas() != null && selectData.getCellDatas().size() > 0) {
            List<PostItem> tempItems = new ArrayList<PostItem>();
            PostItem temp;
            // i counts positions in the cell data list, null cells included; the selected index is
            // the position in the list of items built here.
            for (int i = 0; i < selectData.getCellDatas().size(); i++) {
                CellData cellData = (CellData) selectData.getCellDatas().get(i);
                if (cellData != null) {
                    temp = PostItem.fromPostSelectCellData(cellData);
                    // When several options are marked default the last one wins; with none,
                    // selectedIndex keeps its default of 0. Example: cells [null, A, B marked
                    // default] give items [A, B] and selectedIndex 1.
                    if (temp.isDefault()) {
                        obj.setSelectedIndex(tempItems.size());
                    }
                    tempItems.add(temp);
                }
            }
            obj.setItems(tempItems);
        }

        return obj;

    }

    /**
     * 当前快递的名称
     */
    private String name;

    /**
     * 当前快递的key
     */
    private String key;

    /**
     * 所有快递
     */
    private List<PostItem> items;

    /**
     * 默认的快递
     */
    private int selectedIndex;

    /**
     * 选择指针，越界时忽略
     */
    public void select(int index) {
        // With no options, or an index outside 0 to size minus one, the current selection is left
        // unchanged.
        if (items == null || items.size() == 0) {
            return;
        }

        if (index < 0 || index >= items.size()) {
            return;
        }

        this.selectedIndex = index;
    }

    public List<PostItem> getItems() {
        return items;
    }

    public void setItems(List<PostItem> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public PostItem getSelectedItem() {
        // Returns null when items is null or empty; otherwise the stored index is used as is, so
        // it must lie within the list.
        return items == null || items.size() == 0 ? null : items.get(selectedIndex);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

}
