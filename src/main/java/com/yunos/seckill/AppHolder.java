/*
 * Application class that builds a process-wide map from module names to activity descriptors and
 * keeps two saved indices in static fields. init() is guarded by isInit, so the map is built once
 * whether onCreate or BaseActivity.onCreate calls it first. HomeActivity reads the map through
 * getActiviesMapping to turn a module name into an activity to start.
 */
package com.yunos.seckill;

import com.yunos.seckill.activity.DetailActivity;
import com.yunos.seckill.activity.ListActivity;
import com.yunos.seckill.bo.ActivityInfoHolder;
import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.common.AppDebug;

import java.util.HashMap;

public class AppHolder extends CoreApplication{

    /**
     * Null until init() has run, and getActiviesMapping returns it as is, so readers must check
     * for null as HomeActivity does.
     */
    private static HashMap<String, ActivityInfoHolder> mActivitiesMapping = null;
    private static boolean isInit = false;
    /**
     * Static, so the saved page and item indices last for the process rather than for a single
     * activity instance.
     */
    private static int mPageIndexSave = 0;
    private static int mItemIndexSave = 0;
    public static int mDetailActivityCount = 0;
    
    public static void init()
    {
        if (!isInit) 
        {
            // The keys are the only module names HomeActivity can route, "list" and "detail"; any
            // other name finds no entry.
            mActivitiesMapping = new HashMap<String, ActivityInfoHolder> () {
                // The anonymous HashMap subclass is Serializable, so it declares its own
                // serialVersionUID.
                private static final long serialVersionUID = 2812696766652494287L;
                {
                    put("list", new ActivityInfoHolder(false, ListActivity.class));
                    put("detail", new ActivityInfoHolder(false, DetailActivity.class));
                }
            };
            
            isInit = true;
            AppDebug.i("app", "app start");
        }
    }
    
    
    @Override
    public void onCreate() 
    {
        super.onCreate();
        init();
    }

    public static HashMap<String, ActivityInfoHolder> getActiviesMapping()
    {
        return mActivitiesMapping;
    }

    public static String  getAppName()
    {
        return "seckill";
    }
    
    public static int getmPageIndexSave ()
    {
        return mPageIndexSave;
    }
    
    public static void setmPageIndexSave (int mPageIndexSave)
    {
        AppHolder.mPageIndexSave = mPageIndexSave;
    }
    
    public static int getmItemIndexSave ()
    {
        return mItemIndexSave;
    }
    
    public static void setmItemIndexSave (int mItemIndexSave)
    {
        AppHolder.mItemIndexSave = mItemIndexSave;
    }
}
