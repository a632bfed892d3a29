package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import android.content.Context;
import android.view.View;

import java.util.Map;

/**
 * 定义Android动态组件，每一个表单都是一系列动态组件的顺序组和
 * 
 */
public abstract class DynamicComponent {

    /**
     * JSON key whose value the factory maps to a DynamicComponentType constant.
     */
    public final static String FIELD_TYPE = "type";

    protected DynamicData data;

    protected FormData parent;

    public DynamicComponent(DynamicData data) {
        this.data = data;
    }

    public DynamicData getData() {
        return data;
    }

    public void setData(DynamicData data) {
        this.data = data;
    }

    /**
     * The form that holds this component. Only this getter and the setter touch it here.
     */
    public FormData getParent() {
        return parent;
    }

    public void setParent(FormData parent) {
        this.parent = parent;
    }

    /**
     * 获得组件类型
     * 
     * @return
     */
    public abstract DynamicComponentType getType();

    /**
     * 获得该组件对应的View
     * 
     * @return
     */
    public abstract View getView(Context context);

    /**
     * 校验数据
     * 
     * @return
     */
    public abstract boolean validate();

    /**
     * 得到自身数据，如果还包含的子容器的组件则自行
     * 
     * @return
     */
    public abstract Map<String, String> getValueMap();

}
