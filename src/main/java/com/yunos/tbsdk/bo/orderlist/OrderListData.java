/*
 * Holds one page of the order list: the overall total, whether this is the last page, a
 * lastStartRow string and the orders in cell. resolverFromMtop builds it from JSON and hands each
 * cell element to OrderItemData.resolverFromMtop. Missing scalar keys default to 0, an empty
 * string or false, and cell stays null when its key is absent.
 */
package com.yunos.tbsdk.bo.orderlist;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListData implements Serializable {
    private static final long       serialVersionUID = -610484326142980001L;

    private boolean                 lastPage;
    private String                  lastStartRow;
    private int                     total;
    private ArrayList<OrderItemData> cell;

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean isLastPage) {
        this.lastPage = isLastPage;
    }

    public String getLastStartRow() {
        return lastStartRow;
    }

    public void setLastStartRow(String lastStartRow) {
        this.lastStartRow = lastStartRow;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<OrderItemData> getCell() {
        return cell;
    }

    public void setCell(ArrayList<OrderItemData> cell) {
        this.cell = cell;
    }

    /**
     * Returns null only for null input. Throws JSONException if cell is not an array of objects,
     * or if an order inside it fails to parse.
     */
    public static OrderListData resolverFromMtop(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null)
            return null;
        OrderListData orderListData = new OrderListData();
        orderListData.setTotal(jsonObject.optInt("total"));
        orderListData.setLastStartRow(jsonObject.optString("lastStartRow"));
        orderListData.setLastPage(jsonObject.optBoolean("lastPage"));
        if (jsonObject.has("cell")) {
            JSONArray cellArray = jsonObject.getJSONArray("cell");
            ArrayList<OrderItemData> cellList = new ArrayList<OrderItemData>();
            OrderItemData temp;
            for (int index = 0; index < cellArray.length(); index++) {
                temp = OrderItemData.resolverFromMtop(cellArray.getJSONObject(index));
                // getJSONObject either returns an object or throws, and
                // OrderItemData.resolverFromMtop returns null only for null input, so every entry
                // added here is non-null.
                cellList.add(temp); // 假设这项关键值不应该为空
            }
            orderListData.setCell(cellList);
        }
        return orderListData;
    }

}
