package com.yunos.juhuasuan.activity.join.surejoin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.juhuasuan.R;
import com.yunos.tbsdk.bo.Prop;
import com.yunos.tbsdk.bo.PropValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One SKU property of the sure-join screen: its name and a button per value. At most one value is
 * chosen; choosing or unchoosing one tells the SkuManager, which then disables the values that have
 * no stock with the others chosen (refreshNodes).
 */
public class PropViewWrapper implements View.OnClickListener {

    private final SureJoinActivity context;
    private final Prop p;
    private final SkuManager skuManager;
    private final List<Button> buttons = new ArrayList<Button>();
    private Button current;

    public PropViewWrapper(SureJoinActivity context, Prop p, SkuManager skuManager) {
        this.context = context;
        this.p = p;
        this.skuManager = skuManager;
    }

    public Long getPid() {
        return p.getPropId();
    }

    public Prop getP() {
        return p;
    }

    public boolean isSelected() {
        return current != null;
    }

    /** The chosen value, null when none. */
    public PropValue getCurrentValue() {
        return current == null ? null : (PropValue) current.getTag();
    }

    /** The property's name and its value buttons. */
    public LinearLayout getView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(p.getPropName());
        title.setTextColor(context.getResources().getColor(R.color.jhs_sure_join_title));
        layout.addView(title);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (PropValue value : p.getValues()) {
            Button button = new Button(context);
            button.setText(value.getValueAlias());
            button.setTag(value);
            button.setFocusable(true);
            button.setOnClickListener(this);
            button.setBackgroundResource(R.drawable.jhs_selector_sku_text);
            buttons.add(button);
            row.addView(button);
        }
        layout.addView(row);
        return layout;
    }

    @Override
    public void onClick(View v) {
        Button button = (Button) v;
        PropValue value = (PropValue) button.getTag();
        if (button == current) {
            skuManager.removeSelect(getPid(), value.getValueId());
            skuManager.removeCurrentItemImage(value);
            current = null;
        } else {
            if (current != null) {
                skuManager.removeSelect(getPid(), getCurrentValue().getValueId());
            }
            current = button;
            skuManager.addSelect(getPid(), value.getValueId());
            skuManager.addCurrentItemImage(getPid(), value.getImgUrl());
        }
        skuManager.refreshNodes();
    }

    /** Every value can be chosen again; the chosen one shows chosen. */
    public void resetState() {
        for (Button button : buttons) {
            button.setEnabled(true);
            button.setSelected(button == current);
            button.setTextColor(context.getResources().getColor(R.color.jhs_sure_join_sku));
        }
    }

    /**
     * Disables the values in disabled (no stock with the other choices); isLast 1: the property shown
     * last, whose buttons lead down to the next-step button.
     */
    public void refreshNodes(Set<Long> disabled, int isLast) {
        for (Button button : buttons) {
            PropValue value = (PropValue) button.getTag();
            if (disabled != null && disabled.contains(value.getValueId()) && button != current) {
                button.setEnabled(false);
                button.setTextColor(context.getResources().getColor(R.color.jhs_sure_join_disable_sku));
            }
            if (isLast == 1) {
                button.setNextFocusDownId(R.id.SureJoin_btn_next);
            }
        }
    }
}
