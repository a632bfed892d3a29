package com.yunos.tbsdk.bo;

import android.widget.Button;

/**
 * A property value's button on the SKU screen, with the value's id.
 */
public class PropButton {

    private final Long pvid;
    private final Button button;

    public PropButton(Long pvid, Button button) {
        this.pvid = pvid;
        this.button = button;
    }

    public Long getPvid() {
        return pvid;
    }

    public Button getButton() {
        return button;
    }
}
