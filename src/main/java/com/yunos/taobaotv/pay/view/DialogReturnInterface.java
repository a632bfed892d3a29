package com.yunos.taobaotv.pay.view;

/**
 * What a pay dialog reports when it closes: the button pressed and the dialog's type code.
 */
public interface DialogReturnInterface {
    public void onPositive(int type);

    public void onNegative(int type);
}
