package com.yunos.tv.zhuanti.activity.goodsshopping;

import android.view.View;
import android.view.ViewGroup;

import com.yunos.tbsdk.view.LifeUiBaseAdapter;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.FocusRelativeLayout;

import java.util.List;

/**
 * The state kept for one goods list (a menu's grid): its paging, its views and its selection.
 */
public class GoodListFocuseUnit {

    /** Told each time the adapter builds the item at position, so the page can load the next page. */
    public interface onVerticalItemHandleListener {
        boolean onGetview(ViewGroup container, String ordey, int position);
    }

    /** A fresh list state: nothing selected, first page, goods expected. */
    public MenuView_Info getViewPagerInfo() {
        return new MenuView_Info();
    }

    public static class MenuView_Info {
        /** The menu's name (the key its goods are kept under). */
        public String menuText;
        /** The menu's position. */
        public int Index;
        public int CurrentRows = 1;
        public int TotalRows;
        /** The page the next request asks for (from 1). */
        public int CurReqPageCount = 1;
        /** How many goods the requests have brought so far. */
        public int ReturnTotalResults;
        /** The most goods the list takes (-1: no limit). */
        public int NeedMaxResults;
        /** No more pages to ask for. */
        public boolean End_Request;
        /** The goods come by their ids (itemIds), in one request. */
        public boolean throughOfIds;
        public List<String> itemIds;
        /** Whether the menu has goods (false once its first request brought none). */
        public boolean haveGoods = true;
        /** No request has brought goods yet. */
        public boolean firstStartRequestData = true;
        /** The menu's first data has come (its grid needs no new request when shown again). */
        public boolean HasRequestData_ChangeMenu;
        public boolean mInLayout;
        public boolean Mask_display;
        public boolean CommonState;
        public boolean checkVisibleItemOfLayoutDone;
        public boolean onLayoutDoneOfIsFirst;
        public boolean haveActivityShow;
        public boolean haveRecommend;
        public boolean gridViewGainFocus;
        public boolean headerViewGainFocus;
        public boolean firstheaderGainFocus;

        /** Search parameters of menus that search. */
        public String orderby;
        public String table;
        public int sortFlag = -1;
        public String catMap;
        public String tab;
        public String keyWords;
        public String tbs_p;
        public String tbs_name;

        public FocusFlipGridView lifeUiGridView;
        public LifeUiBaseAdapter goodListGirdViewAdapter;
        /** The grid's header. */
        public FocusRelativeLayout focusRelativeLayout;

        public int CurrentSelectedItem;
        public int OldSelectedItem;
        public View Selectview;
        public View OldSelectView;
    }
}
