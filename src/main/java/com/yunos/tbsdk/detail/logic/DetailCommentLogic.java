/*
 * Builds and drives the comment block of an item detail screen. onInitCommentView inflates one of
 * two layouts into block_part_2, and initView wires either three rate tabs (indices 0 to 2) with
 * one list each, or a single list (index 3). Each list shows a SimpleAdapter over a list of maps.
 * setRatesData sends a paged request through BusinessRequest, whose static listener calls
 * onHandRequestResult and then refreshData to append rows, show the no-more footer and set that
 * list's end flag. Further pages are pulled by each list's item-selection listener, and isLoading,
 * pageNo and visibleLastIndex are shared by every list.
 */
package com.yunos.tbsdk.detail.logic;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.ItemRates;
import com.yunos.tbsdk.bo.PaginationItemRates;
import com.yunos.tbsdk.bo.TbItemDetail;
import com.yunos.tbsdk.detail.resconfig.IResConfig;
import com.yunos.tbsdk.nextfocus.DetailEventFocusListenerImpl;
import com.yunos.tbsdk.nextfocus.SimpleNextFocus;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tbsdk.view.DetailFocusLinearLayout;
import com.yunos.tbsdk.view.DetailListView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Create it with the hosting activity and call onInitCommentView before any other public method;
 * onDestory drops every view, list and context reference, so nothing else should be called
 * afterwards.
 */
public class DetailCommentLogic {
    private final String TAG = "Detail";

    /**
     * Rows asked for per request. It is also the threshold twice over: a response with fewer rows
     * marks that list ended, and load-more only fires once a list already holds at least this many
     * rows.
     */
    public final int PAGESIZE = 10;

    /**
     * Cap on rows per list. Load-more needs fewer than 500 rows, and setRatesData refuses once an
     * adapter holds maxItemNum - PAGESIZE, i.e. 490 rows.
     */
    private final int MAX_RANG_COUNT = 500;

    /**
     * ratesList backs the single list (index 3); the other three back tabs 0, 1 and 2. The
     * SimpleAdapters read these same lists, so rows appear by appending here and then calling
     * notifyDataSetChanged.
     */
    private List<Map<String, Object>> ratesList = new ArrayList<Map<String, Object>>();
    private List<Map<String, Object>> goodRatesList = new ArrayList<Map<String, Object>>();
    private List<Map<String, Object>> midRatesList = new ArrayList<Map<String, Object>>();
    private List<Map<String, Object>> badRatesList = new ArrayList<Map<String, Object>>();

    /**
     * 0, 1 or 2 for the shown tab, 3 for single-list mode; the load-more switch uses it to choose
     * which end flag to test and which list to request.
     */
    private int mLayoutIndex = 0;
    /**
     * End flags, set when a response holds fewer than PAGESIZE rows or the row cap is reached;
     * once set, setRatesData sends no more requests for that list.
     */
    private boolean tmallListToEnd = false;
    private boolean goodListToEnd = false;
    private boolean midListToEnd = false;
    private boolean badListToEnd = false;

    /**
     * One flag for all lists: set before each request and cleared by whichever response arrives,
     * and load-more is blocked while it is true.
     */
    private boolean isLoading = false;

    private IResConfig resConfig;

    private int maxItemNum = MAX_RANG_COUNT;
    /**
     * Not incremented; the selection listener recomputes it from the current row count each time a
     * row is selected.
     */
    private int pageNo = 1;

    private String itemId;

    private BusinessRequest mBusinessRequest = BusinessRequest.getBusinessRequest();

    private TbItemDetail itemDetail;

    /**
     * Each list gets its own footer inflated from the same layout; its no_more TextView is shown
     * once that list has ended.
     */
    private View tmallFooterView;

    private TextView tmallNoMoreView;

    private View goodFooterView;

    private TextView goodNoMoreView;

    private View midFooterView;

    private TextView midNoMoreView;

    private View badFooterView;

    private TextView badNoMoreView;

    private SimpleAdapter tmallAdapter;
    private SimpleAdapter goodAdapter;
    private SimpleAdapter midAdapter;
    private SimpleAdapter badAdapter;

    private DetailFocusLinearLayout goodCommentLab;
    private DetailFocusLinearLayout midCommentLab;
    private DetailFocusLinearLayout badCommentLab;
    private TextView goodCommentName;
    private TextView midCommentName;
    private TextView badCommentName;
    private TextView detailEvaluateTitle;

    private DetailListView tmallListView;
    private DetailListView goodListView;
    private DetailListView midListView;
    private DetailListView badListView;

    private TextView totalCommentCount;

    /**
     * inflate with container as root returns the container itself, so these fields hold
     * block_part_2 rather than the inflated child.
     */
    private ViewGroup commentVg;
    private ViewGroup tmallCommentVg;

    private LinearLayout goodCommentLinearLayout;
    private LinearLayout midCommentLinearLayout;
    private LinearLayout badCommentLinearLayout;
    private View commentRightView;

    /**
     * Used to find views, read resources, show the wait dialog and as the request context.
     */
    private SDKBaseActivity mContext;
    private ViewGroup container;
    private ViewGroup detailCommentListviewContainer;

    public DetailCommentLogic(SDKBaseActivity context) {
        mContext = context;
    }

    /**
     * itemDetail must have a non-null item and item number id, since they are read without checks.
     */
    public void onInitCommentView(TbItemDetail itemDetail, IResConfig config) {

        this.resConfig = config;
        this.itemDetail = itemDetail;
        itemId = itemDetail.getItem().getItemNumId().toString();

        container = (ViewGroup) mContext.findViewById(R.id.block_part_2);
        container.setVisibility(View.VISIBLE);

        // The TMALL goods type gets the single-list layout; anything else gets the tabbed layout.
        if (resConfig.getGoodsType() == IResConfig.GoodsType.TMALL) {
            commentVg = (ViewGroup) mContext.getLayoutInflater().inflate(R.layout.ytsdk_detail_activity_tmall_comments, container);

        } else {
            tmallCommentVg = (ViewGroup) mContext.getLayoutInflater().inflate(R.layout.ytsdk_detail_activity_comments_list, container);
        }

        initView();

    }

    /**
     * Forwards to every list that exists; the null checks matter because only the tab lists or
     * only the single list are created, depending on goods type.
     */
    public void setListViewFocusRight(boolean canRight) {
        if (tmallListView != null) {
            tmallListView.setCanFocusRight(canRight);
        }
        if (goodListView != null) {
            goodListView.setCanFocusRight(canRight);
        }
        if (midListView != null) {
            midListView.setCanFocusRight(canRight);
        }
        if (badListView != null) {
            badListView.setCanFocusRight(canRight);
        }
    }

    /**
     * Reads resConfig, so it needs onInitCommentView to have run; initView also calls it last,
     * once the lists exist.
     */
    public void setListViewSelectorBg() {
        if (tmallListView != null) {
            tmallListView.setmItemFocusBg(resConfig.getCommentItemSelectDraw());
            tmallListView.setmFontColor(resConfig.getFontColor());
        }
        if (goodListView != null) {
            goodListView.setmItemFocusBg(resConfig.getCommentItemSelectDraw());
            goodListView.setmFontColor(resConfig.getFontColor());
        }
        if (midListView != null) {
            midListView.setmItemFocusBg(resConfig.getCommentItemSelectDraw());
            midListView.setmFontColor(resConfig.getFontColor());
        }
        if (badListView != null) {
            badListView.setmItemFocusBg(resConfig.getCommentItemSelectDraw());
            badListView.setmFontColor(resConfig.getFontColor());
        }
    }

    /**
     * The four footers are inflated first because getListView attaches them by layout id. The
     * TAOBAO branch builds three adapters, the tabs (each of which fires its first-page request),
     * the lists and the focus chain, then shows tab 0; the other branch builds the single list
     * under index 3.
     */
    private void initView() {
        commentRightView = mContext.findViewById(R.id.comment_right);

        // Inflated with no parent and attached later by addFooterView. Only goodNoMoreView is
        // hidden here; the others keep the layout's visibility until setRatesData or refreshData
        // sets it.
        goodFooterView = mContext.getLayoutInflater().inflate(R.layout.ytsdk_comments_list_footer, null);
        goodNoMoreView = (TextView) goodFooterView.findViewById(R.id.no_more);
        goodNoMoreView.setVisibility(View.GONE);

        midFooterView = mContext.getLayoutInflater().inflate(R.layout.ytsdk_comments_list_footer, null);
        midNoMoreView = (TextView) midFooterView.findViewById(R.id.no_more);

        badFooterView = mContext.getLayoutInflater().inflate(R.layout.ytsdk_comments_list_footer, null);
        badNoMoreView = (TextView) badFooterView.findViewById(R.id.no_more);

        tmallFooterView = mContext.getLayoutInflater().inflate(R.layout.ytsdk_comments_list_footer, null);
        tmallNoMoreView = (TextView) tmallFooterView.findViewById(R.id.no_more);

        totalCommentCount = (TextView) mContext.findViewById(R.id.total_comment_count);

        // One listener instance is shared by every SimpleNextFocus below, and the favourite view
        // is registered on it in both branches.
        DetailEventFocusListenerImpl detailEventFocusListenerImpl = new DetailEventFocusListenerImpl(resConfig, mContext);

        View favview = mContext.findViewById(R.id.detail_fav);
        // relevantView becomes the next-focus target of every list.
        View relevantView = mContext.findViewById(R.id.id_frl_container);

        if (resConfig.getGoodsType() == IResConfig.GoodsType.TAOBAO) {

            detailEvaluateTitle = (TextView) mContext.findViewById(R.id.detail_evaluate_title);
            // This container and title are the views whose background and colour
            // onEvaluateBlkFocusChange swaps.
            detailCommentListviewContainer = (ViewGroup) mContext.findViewById(R.id.detail_comment_listview_container);

            // 各选项卡对应的数据
            goodAdapter = getSimpleAdapter(goodRatesList);
            midAdapter = getSimpleAdapter(midRatesList);
            badAdapter = getSimpleAdapter(badRatesList);

            // 标签页面
            goodCommentLinearLayout = setCommentList(R.id.good_comment_tab, 0);
            goodCommentName = (TextView) mContext.findViewById(R.id.good_comment_name);

            midCommentLinearLayout = setCommentList(R.id.mid_comment_tab, 1);
            midCommentName = (TextView) mContext.findViewById(R.id.mid_comment_name);

            badCommentLinearLayout = setCommentList(R.id.bad_comment_tab, 2);
            badCommentName = (TextView) mContext.findViewById(R.id.bad_comment_name);

            // 加载各选项卡listview
            goodListView = (DetailListView) getListView(R.id.comment_good_list, goodAdapter);
            midListView = (DetailListView) getListView(R.id.comment_mid_list, midAdapter);
            badListView = (DetailListView) getListView(R.id.comment_bad_list, badAdapter);
            // The same tab views that setCommentList returned, looked up again with the
            // DetailFocusLinearLayout type so a next-focus helper can be set on them.
            goodCommentLab = (DetailFocusLinearLayout) mContext.findViewById(R.id.good_comment_tab);
            midCommentLab = (DetailFocusLinearLayout) mContext.findViewById(R.id.mid_comment_tab);
            badCommentLab = (DetailFocusLinearLayout) mContext.findViewById(R.id.bad_comment_tab);

            SimpleNextFocus goodNextFocus = new SimpleNextFocus();
            SimpleNextFocus midNextFocus = new SimpleNextFocus();
            SimpleNextFocus badNextFocus = new SimpleNextFocus();

            detailEventFocusListenerImpl.setFavView(favview);
            goodNextFocus.setFocusListener(detailEventFocusListenerImpl);
            midNextFocus.setFocusListener(detailEventFocusListenerImpl);
            badNextFocus.setFocusListener(detailEventFocusListenerImpl);

            goodCommentLab.setNextFocus(goodNextFocus);
            midCommentLab.setNextFocus(midNextFocus);
            badCommentLab.setNextFocus(badNextFocus);

            // Each tab list's previous-focus view is its own tab, and its next-focus view is the
            // related container.
            goodListView.setPreFocusView(goodCommentLab);
            midListView.setPreFocusView(midCommentLab);
            badListView.setPreFocusView(badCommentLab);

            goodListView.setNextFocusView(relevantView);
            midListView.setNextFocusView(relevantView);
            badListView.setNextFocusView(relevantView);

            // 设置listview默认
            // 设置index的焦点
            mLayoutIndex = 0;
            setIndexFocus(0);

            // With no tab focused yet, this gives tab 0 the unfocus highlight because its list is
            // the visible one.
            selectTabNoFocusBg();
        } else {
            detailEvaluateTitle = (TextView) mContext.findViewById(R.id.detail_tmall_evaluate_title);
            detailCommentListviewContainer = (ViewGroup) mContext.findViewById(R.id.detail_comment_listview_container);

            // 天猫listview
            mLayoutIndex = 3;
            tmallAdapter = getSimpleAdapter(ratesList);

            // The first page is requested before the list view is looked up and its footer
            // attached.
            setRatesData(1,mLayoutIndex, true);

            isLoading = true;
            tmallListView = (DetailListView) getListView(R.id.comment_list, tmallAdapter);
            SimpleNextFocus tmallNextFocus = new SimpleNextFocus();

            detailEventFocusListenerImpl.setFavView(favview);
            tmallNextFocus.setFocusListener(detailEventFocusListenerImpl);

            tmallListView.setNextFocus(tmallNextFocus);
            // In single-list mode the previous-focus view is the favourite view rather than a tab.
            tmallListView.setPreFocusView(favview);
            tmallListView.setNextFocusView(relevantView);

        }

        setListViewSelectorBg();
    }


    /**
     * Clears and nulls the row lists, then every view, adapter, config and the context. A response
     * that arrives later still reaches onHandRequestResult through the weak reference while this
     * object lives, but the mContext and resConfig null checks there skip the dialog and the
     * refresh.
     */
    public void onDestory() {
        if (ratesList != null) {
            ratesList.clear();
            ratesList = null;
        }
        if (goodRatesList != null) {
            goodRatesList.clear();
            goodRatesList = null;
        }
        if (midRatesList != null) {
            midRatesList.clear();
            midRatesList = null;
        }

        if (badRatesList != null) {
            badRatesList.clear();
            badRatesList = null;
        }

        itemDetail = null;

        mBusinessRequest = null;

        tmallFooterView = null;
        tmallNoMoreView = null;

        goodFooterView = null;
        goodNoMoreView = null;

        midFooterView = null;
        midNoMoreView = null;

        badFooterView = null;
        badNoMoreView = null;

        tmallAdapter = null;
        goodAdapter = null;
        midAdapter = null;
        badAdapter = null;

        goodCommentLab = null;
        midCommentLab = null;
        badCommentLab = null;
        goodCommentName = null;
        midCommentName = null;
        badCommentName = null;
        detailEvaluateTitle = null;

        tmallListView = null;
        goodListView = null;
        midListView = null;
        badListView = null;

        totalCommentCount = null;

        commentVg = null;
        tmallCommentVg = null;

        goodCommentLinearLayout = null;
        midCommentLinearLayout = null;
        badCommentLinearLayout = null;
        commentRightView = null;
        resConfig = null;
        container = null;
        detailCommentListviewContainer = null;
        mContext = null;
    }

    /**
     * 0 to 2 in tab mode, following the focused tab; 3 in single-list mode.
     */
    public int getTabIndex() {
        return mLayoutIndex;
    }

    /**
     * Needs the container and title found by initView; focus picks the focused drawable and colour
     * from resConfig, otherwise the plain ones.
     */
    public void onEvaluateBlkFocusChange(boolean focus) {
        if (focus) {
            detailCommentListviewContainer.setBackgroundDrawable(resConfig.getEvaluateFocusDraw());
            detailEvaluateTitle.setTextColor(resConfig.getModuleNameFontFocusColor());
        } else {
            detailCommentListviewContainer.setBackgroundDrawable(resConfig.getEvaluateDraw());
            detailEvaluateTitle.setTextColor(resConfig.getModuleNameFontColor());
        }
    }

    /**
     * Requests the first page for this tab at once, then installs a focus listener: gaining focus
     * recolours the tab and switches to its list, losing focus restores the unselected colour.
     * index is final so each tab's listener keeps its own number.
     */
    private LinearLayout setCommentList(int layoutId, final int index) {
        LinearLayout commentLinearLayout = (LinearLayout) mContext.findViewById(layoutId);

        setRatesData(1, index, true);
        commentLinearLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onFocusStatus(v);
                    gotosublayout(index);
                } else {
                    onDefaultStatus(v);
                }
            }
        });
        return commentLinearLayout;
    }

    /**
     * The footer is added before setAdapter, so the ListView wraps the adapter and
     * getAdapter().getCount() counts the footer row as well; the selection listener installed here
     * is what pulls further pages.
     */
    private ListView getListView(int layoutId, SimpleAdapter adapter) {

        final ListView listView = (ListView) mContext.findViewById(layoutId);

        if (layoutId == R.id.comment_good_list) {
            listView.addFooterView(goodFooterView);
        } else if (layoutId == R.id.comment_mid_list) {
            listView.addFooterView(midFooterView);
        } else if (layoutId == R.id.comment_bad_list) {
            listView.addFooterView(badFooterView);
        } else if (layoutId == R.id.comment_list) {
            listView.addFooterView(tmallFooterView);
        }

        listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection past row 0 in any list logs one click event; commentRead is
                // never reset in this class, so it is sent at most once per instance.
                if (!commentRead && position > 0) {
                    AppDebug.i(TAG, "hit read counts");
                    TBS.Adv.ctrlClicked(CT.Button, "Detail_P_Comment", "name=评论",
                            "uuid=" + CloudUUID.getCloudUUID(),
                            "from_channel=taobaosdk_tv");
                    commentRead = true;
                }
				// Drops the footer from the count: 20 comments plus footer give 21, so
				// totalItemCount is 20 and the footer sits at position 20.
				int totalItemCount = listView.getAdapter().getCount() - 1;
				if (totalItemCount > 0) {
					// Next page after the rows held: 20 rows give 20 / 10 + 1 = 3. A short page
					// such as 25 rows also gives 3, but that list's end flag is already set.
					pageNo = totalItemCount / PAGESIZE + 1;
				}
                // Loads only when moving down, with the footer as last visible row, fewer than 500
                // rows, at least one full page and no request pending. With 20 rows, moving from
                // 18 to 19 while the footer is on screen requests page 3.
                if (visibleLastIndex < position
						&& listView.getLastVisiblePosition() == totalItemCount
						&& totalItemCount < MAX_RANG_COUNT
						&& totalItemCount >= PAGESIZE  && !isLoading) {
					// Chooses by the current tab index, not by which list fired the event.
					switch (mLayoutIndex) {
						case 0:
							if (!goodListToEnd) {
								setRatesData(pageNo, mLayoutIndex, false);
								// visibleLastIndex still holds the previous position here, so the
								// selection steps back one row, e.g. from 19 to 18, while the page
								// loads.
								listView.setSelection(visibleLastIndex);
							}
							break;
						case 1:
							if (!midListToEnd) {
								setRatesData(pageNo, mLayoutIndex, false);
								listView.setSelection(visibleLastIndex);
							}
							break;
						case 2:
							if (!badListToEnd) {
								setRatesData(pageNo, mLayoutIndex, false);
								listView.setSelection(visibleLastIndex);
							}
							break;
						case 3:
							if (!tmallListToEnd) {
								setRatesData(pageNo, mLayoutIndex, false);
								listView.setSelection(visibleLastIndex);
							}
						default:
							break;
					}
                }
                // Remembered for the next direction test; this one field is shared by all lists.
                visibleLastIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        listView.setAdapter(adapter);
        return listView;
    }

    /**
     * Repaints every tab background first, then whitens only the direct TextView children of the
     * focused tab; nested TextViews are not reached.
     */
    private void onFocusStatus(View v) {
        selectTabNoFocusBg();
        if (v instanceof ViewGroup) {
            ViewGroup temp = (ViewGroup) v;
            int count = temp.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = temp.getChildAt(i);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.ytsdk_white));
                }
            }
        }
    }

    /**
     * When any tab has focus, all three get the selector drawable so its state shows focus.
     * Otherwise the tab whose list is visible gets the unfocus drawable as the current-tab mark,
     * checked in good, mid, bad order; if none is visible, nothing changes. It needs the tab
     * layouts, so it only works in tab mode.
     */
    private void selectTabNoFocusBg() {
        if (goodCommentLinearLayout.isFocused() || midCommentLinearLayout.isFocused() || badCommentLinearLayout.isFocused()) {
            goodCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_comment_tab_selector);
            midCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_comment_tab_selector);
            badCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_comment_tab_selector);
        } else {

            if (goodListView != null && goodListView.getVisibility() == View.VISIBLE) {
                goodCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_ui2_detail_comment_tab_unfocus);
                midCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_comment_tab_selector);
                badCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_comment_tab_selector);
            } else if (midListView != null && midListView.getVisibility() == View.VISIBLE) {
                midCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_ui2_detail_comment_tab_unfocus);
                goodCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_comment_tab_selector);
                badCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_comment_tab_selector);
            } else if (badListView != null && badListView.getVisibility() == View.VISIBLE) {
                badCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_ui2_detail_comment_tab_unfocus);
                midCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_comment_tab_selector);
                goodCommentLinearLayout.setBackgroundResource(R.drawable.ytsdk_comment_tab_selector);
            }
        }
    }

    /**
     * Mirror of onFocusStatus: repaints the tab backgrounds, then sets the unselected colour on
     * the direct TextView children of the tab that lost focus.
     */
    private void onDefaultStatus(View v) {
        selectTabNoFocusBg();
        if (v instanceof ViewGroup) {
            ViewGroup temp = (ViewGroup) v;
            int count = temp.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = temp.getChildAt(i);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.ytsdk_detail_tab_unselect));
                }
            }
        }
    }


    /**
     * 三个布局切换，显示与index对应的listview
     */
    private void gotosublayout(int index) {

        // Index 3 is excluded so single-list mode never reaches setIndexFocus, and the same index
        // is skipped so refocusing the current tab does not reset its list.
        if (mLayoutIndex != index && index < 3) {
            mLayoutIndex = index;

            setIndexFocus(index);
        }

    }

    /**
     * The other two lists become GONE so they take no space, and only the chosen tab's name is
     * white. Scroll bars are turned off on all three lists for any index, including ones the
     * switch does not handle.
     */
    private void setIndexFocus(int index) {
        switch (index) {
            case 0:
                goodListView.setVisibility(View.VISIBLE);
                midListView.setVisibility(View.GONE);
                badListView.setVisibility(View.GONE);
                goodCommentName.setTextColor(mContext.getResources().getColor(R.color.ytsdk_white));
                midCommentName.setTextColor(mContext.getResources().getColor(R.color.ytsdk_detail_tab_unselect));
                badCommentName.setTextColor(mContext.getResources().getColor(R.color.ytsdk_detail_tab_unselect));
                break;
            case 1:
                goodListView.setVisibility(View.GONE);
                midListView.setVisibility(View.VISIBLE);
                badListView.setVisibility(View.GONE);
                goodCommentName.setTextColor(mContext.getResources().getColor(R.color.ytsdk_detail_tab_unselect));
                midCommentName.setTextColor(mContext.getResources().getColor(R.color.ytsdk_white));
                badCommentName.setTextColor(mContext.getResources().getColor(R.color.ytsdk_detail_tab_unselect));
                break;
            case 2:
                goodListView.setVisibility(View.GONE);
                midListView.setVisibility(View.GONE);
                badListView.setVisibility(View.VISIBLE);
                goodCommentName.setTextColor(mContext.getResources().getColor(R.color.ytsdk_detail_tab_unselect));
                midCommentName.setTextColor(mContext.getResources().getColor(R.color.ytsdk_detail_tab_unselect));
                badCommentName.setTextColor(mContext.getResources().getColor(R.color.ytsdk_white));
                break;
            default:
                break;
        }
        goodListView.setVerticalScrollBarEnabled(false);
        midListView.setVerticalScrollBarEnabled(false);
        badListView.setVerticalScrollBarEnabled(false);
    }

    /**
     * Shows the item's overall evaluation count taken from itemDetail, and does nothing once
     * itemDetail or its item is null, as after onDestory.
     */
    private void setRatesCount(PaginationItemRates paginationItemRates) {
        if (itemDetail != null && itemDetail.getItem() != null) {
            Integer total = itemDetail.getItem().getEvaluateCount();
            totalCommentCount.setText(String.valueOf(total));
        }
    }

    /**
     * Turns each rate into a row map under the keys from getAdapterMap and appends it to the given
     * list, which is also returned. The loop stops at the first null entry, so rates after a gap
     * are dropped; getAnnoy() == 1 appends the anonymous marker to the nick, and the feedback is
     * parsed as HTML. It reads getItemRates() without a null check, and refreshData checks it
     * first.
     */
    private List<Map<String, Object>> addListData(PaginationItemRates paginationItemRates, List<Map<String, Object>> list) {
        if (paginationItemRates != null && paginationItemRates.getItemRates().length != 0) {
            ItemRates[] itemRates = paginationItemRates.getItemRates();
            for (int i = 0; i < itemRates.length && itemRates[i] != null; i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String niming = "";
                if (itemRates[i].getAnnoy() == 1) {
                    niming = " (匿名)";
                }
                map.put("user_nick", itemRates[i].getUserNick() + niming);
                map.put("comment_content", Html.fromHtml(itemRates[i].getFeedback()));
                map.put("comment_time", itemRates[i].getFeedbackDate());
                list.add(map);
            }
        }
        return list;
    }

    /**
     * The order matters: key i is bound to the view id at position i of getAdapterId.
     */
    private String[] getAdapterMap() {
        String[] adapterMap = { "user_nick", "comment_content", "comment_time" };
        return adapterMap;
    }

    private int[] getAdapterId() {
        int[] adapterId = { R.id.comment_user, R.id.comment_content, R.id.comment_time };
        return adapterId;
    }

    /**
     * Static and holding only a weak reference, so a pending request keeps neither this object nor
     * its activity alive; if the object is gone, it returns false without handling anything. index
     * and isfirst are fixed when the request is sent, so the reply goes to the list that asked for
     * it even after a tab switch.
     */
    private static class GetItemRatesBusinessRequestListener implements BusinessRequest.BusinessRequestListener {
        private final WeakReference<DetailCommentLogic> reference;
        private final int index;
        private final boolean isfirst;

        public GetItemRatesBusinessRequestListener(WeakReference<DetailCommentLogic> reference, int index, boolean isfirst) {
            this.reference = reference;
            this.index = index;
            this.isfirst = isfirst;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            DetailCommentLogic detailCommentLogic = reference.get();
            return detailCommentLogic != null ? detailCommentLogic.onHandRequestResult(data, resultCode, msg, index, isfirst) : false;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog) {
        }
    }

    /**
     * Clears isLoading and hides the wait dialog for every result code before checking it. Rows
     * are refreshed only for SERVICE_OK or API_ERROR while resConfig is still set, and the method
     * returns true in every case.
     */
    private boolean onHandRequestResult(Object data, int resultCode, String msg, int index, boolean isfirst) {
        isLoading = false;
        if (mContext != null) {
            mContext.OnWaitProgressDialog(false);
        }
        AppDebug.i("onScroll", "isLoading:" + isLoading);
        if (resConfig != null && (resultCode == ServiceCode.SERVICE_OK.getCode() || resultCode == ServiceCode.API_ERROR.getCode())) {
            AppDebug.i("requestGetItemRates", "resultCode:" + resultCode + ",msg:" + msg + ",data:" + data);
            // A null result passes through this cast; refreshData treats it as the end of the
            // list.
            PaginationItemRates temp = (PaginationItemRates) data;
            setRatesCount(temp);
            refreshData(temp, index, isfirst);
        }
        return true;
    }

    /**
     * For indices 0 to 3, a list that has ended or whose adapter already holds maxItemNum -
     * PAGESIZE = 490 rows gets its end flag set, its dialog hidden and its no-more footer shown,
     * and no request is sent. Otherwise the wait dialog appears only for pages after the first,
     * the footer is hidden, isLoading is set and the request goes out. Any other index skips these
     * checks and still sends a request.
     */
    private void setRatesData(int pageNo, int index, boolean isfirst) {
        String rateType = getRateType(index);
        switch (index) {
            case 0:
                if (goodListToEnd || goodAdapter.getCount() >= maxItemNum - PAGESIZE) {
                    goodListToEnd = true;
                    mContext.OnWaitProgressDialog(false);
                    goodNoMoreView.setVisibility(View.VISIBLE);
                    return;
                }
                if (pageNo > 1) {
                    mContext.OnWaitProgressDialog(true);
                }
                goodNoMoreView.setVisibility(View.GONE);
                break;
            case 1:
                if (midListToEnd || midAdapter.getCount() >= maxItemNum - PAGESIZE) {
                    midListToEnd = true;
                    mContext.OnWaitProgressDialog(false);
                    midNoMoreView.setVisibility(View.VISIBLE);
                    return;
                }
                if (pageNo > 1) {
                    mContext.OnWaitProgressDialog(true);
                }
                midNoMoreView.setVisibility(View.GONE);
                break;
            case 2:
                if (badListToEnd || badAdapter.getCount() >= maxItemNum - PAGESIZE) {
                    badListToEnd = true;
                    mContext.OnWaitProgressDialog(false);
                    badNoMoreView.setVisibility(View.VISIBLE);
                    return;
                }
                if (pageNo > 1) {
                    mContext.OnWaitProgressDialog(true);
                }
                badNoMoreView.setVisibility(View.GONE);
                break;
            case 3:
                if (tmallListToEnd || tmallAdapter.getCount() >= maxItemNum - PAGESIZE) {
                    tmallListToEnd = true;
                    mContext.OnWaitProgressDialog(false);
                    tmallNoMoreView.setVisibility(View.VISIBLE);
                    return;
                }
                if (pageNo > 1) {
                    mContext.OnWaitProgressDialog(true);
                }
                tmallNoMoreView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        isLoading = true;
        AppDebug.i("onScroll", "isLoading:" + isLoading);
        // Each request gets a new listener holding a new weak reference to this object.
        mBusinessRequest.requestGetItemRates(mContext, itemId, pageNo, PAGESIZE, rateType, new GetItemRatesBusinessRequestListener(new WeakReference<DetailCommentLogic>(
                this), index, isfirst));
    }

    /**
     * Builds a page from the pageNo field: null when pageNo is 60, otherwise ten rates with nicks
     * numbered from (pageNo - 1) * 10, so pageNo 3 gives nick20 to nick29, each with a random text
     * from feedbacks and fixed total strings.
     */
    private PaginationItemRates getTestData() {
        PaginationItemRates temp;
        if (pageNo == 60) {
            temp = null;
        } else {
            temp = new PaginationItemRates();
            temp.setTotal("600");
            temp.setTotalPage("20");
            ItemRates[] rates = new ItemRates[10];
            for (int i = 0; i < 10; i++) {
                ItemRates ratesItem = new ItemRates();
                ratesItem.setUserNick("nick" + ((pageNo - 1) * 10 + i));
                ratesItem.setFeedback(feedbacks[new Random().nextInt(feedbacks.length)]);
                ratesItem.setFeedbackDate("2013-10-10");
                rates[i] = ratesItem;
            }
            temp.setItemRates(rates);
        }
        return temp;
    }

    /**
     * Texts that getTestData picks from at random.
     */
    String[] feedbacks = { "第二次来了，店主人很好，态度特好超喜欢！宝贝和物流都很给力！试了衣服很舒服的夏天一定凉爽，",
            "衣服质量挺好，就是底下左右两边不一边长，不过问题不大。", "非常好的宝贝 物美价廉 请将晨宝宝好好抚养长大", "刚收到衣服就马上拿来试了，衣服质量比我想象中好太多了，上身效果也超赞，很满意。赞一个！" };

    /**
     * End of list is judged by the reply size: a null reply, no rate array, or fewer than PAGESIZE
     * rates shows the footer and sets the end flag, so 7 rates are appended and the list stops,
     * while a full page of 10 leaves the footer hidden. Rows are appended only when at least one
     * rate came back, and isfirst scrolls the list back to its top.
     */
    private void refreshData(PaginationItemRates paginationItemRates, int index, boolean isfirst) {
        int noMoreStatus = View.GONE;
        if (paginationItemRates == null || paginationItemRates.getItemRates() == null || paginationItemRates.getItemRates().length < PAGESIZE) {
            noMoreStatus = View.VISIBLE;
        }
        AppDebug.i("mLayoutIndex:", "index:" + index + ",noMoreStatus:" + noMoreStatus);
        // The TMALL goods type always updates the single list whatever the index; otherwise the
        // index picks the tab list.
        if (IResConfig.GoodsType.TMALL == resConfig.getGoodsType()) {
            tmallNoMoreView.setVisibility(noMoreStatus);
            if (noMoreStatus == View.VISIBLE) {
                tmallListToEnd = true;
            }
            if (paginationItemRates != null && paginationItemRates.getItemRates() != null && paginationItemRates.getItemRates().length > 0) {
                addListData(paginationItemRates, ratesList);
                tmallAdapter.notifyDataSetChanged();
                if (isfirst) {
                    tmallListView.setSelection(0);
                    tmallListView.scrollTo(0, 0);
                }
            }
        } else {
            switch (index) {
                case 0:
                    goodNoMoreView.setVisibility(noMoreStatus);
                    AppDebug.i(TAG, "goodAdapter.getCount() : " + goodAdapter.getCount());
                    if (noMoreStatus == View.VISIBLE) {
                        goodListToEnd = true;
                    }
                    if (paginationItemRates != null && paginationItemRates.getItemRates() != null && paginationItemRates.getItemRates().length > 0) {
                        addListData(paginationItemRates, goodRatesList);
                        goodAdapter.notifyDataSetChanged();
                        if (isfirst) {
                            goodListView.setSelection(0);
                            goodListView.scrollTo(0, 0);
                        }
                    }
                    break;
                case 1:
                    midNoMoreView.setVisibility(noMoreStatus);
                    if (noMoreStatus == View.VISIBLE) {
                        midListToEnd = true;
                    }
                    if (paginationItemRates != null && paginationItemRates.getItemRates() != null && paginationItemRates.getItemRates().length > 0) {
                        addListData(paginationItemRates, midRatesList);
                        midAdapter.notifyDataSetChanged();
                        if (isfirst) {
                            midListView.setSelection(0);
                            midListView.scrollTo(0, 0);
                        }
                    }
                    break;
                case 2:
                    badNoMoreView.setVisibility(noMoreStatus);
                    if (noMoreStatus == View.VISIBLE) {
                        badListToEnd = true;
                    }
                    if (paginationItemRates != null && paginationItemRates.getItemRates() != null && paginationItemRates.getItemRates().length > 0) {
                        addListData(paginationItemRates, badRatesList);
                        badAdapter.notifyDataSetChanged();
                        if (isfirst) {
                            badListView.setSelection(0);
                            badListView.scrollTo(0, 0);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Maps a tab index to the request's rate type: 0 gives "1", 1 gives "0", 2 gives "-1",
     * anything else null. For the TMALL goods type it returns null for every index.
     */
    private String getRateType(int mLayoutIndex) {
        String rateType = null;
        if (IResConfig.GoodsType.TMALL != resConfig.getGoodsType()) {
            if (mLayoutIndex == 0) {
                rateType = "1";
            } else if (mLayoutIndex == 1) {
                rateType = "0";
            } else if (mLayoutIndex == 2) {
                rateType = "-1";
            } else {
                rateType = null;
            }
        }
        return rateType;
    }

    /**
     * The adapter reads the given list itself rather than a copy of its rows, so appending to that
     * list and calling notifyDataSetChanged refreshes the view; rows use the comments layout with
     * the keys and ids from the two helpers above.
     */
    private SimpleAdapter getSimpleAdapter(List<Map<String, Object>> list) {
        SimpleAdapter adapter = new SimpleAdapter(mContext, list, R.layout.ytsdk_detail_activity_comments, getAdapterMap(), getAdapterId());
        return adapter;
    }

    /**
     * commentRead guards the one-time click event, and visibleLastIndex holds the previously
     * selected position, starting at 0 and shared across lists.
     */
    private boolean commentRead;
    private int mVisibleItemCount;
    private int visibleLastIndex = 0;
}
