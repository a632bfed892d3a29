/*
 * Runs the mobile phone top-up tab. The user types a number on a custom on-screen keyboard or
 * picks one from history, then chooses a face value from a six-item grid. Each complete number or
 * new face value sends a query for the matching card item and carrier, and the result is cached in
 * mMobileItemBean, which drives the price line and the activity text. On Next,
 * isAllowToCreateOrder re-checks the number, the query outcome and the cached item. If the user is
 * logged in, createOrder submits the order, saves history, reports statistics and starts payment.
 * A connectivity receiver repeats the query while no good result is held.
 */
package com.taobao.wireless.tmboxcharge.tabs.mobile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.taobao.wireless.tmboxcharge.R;
import com.taobao.wireless.tmboxcharge.account.LoginStateChangedListener;
import com.taobao.wireless.tmboxcharge.account.UserAccount;
import com.taobao.wireless.tmboxcharge.base.DefTitleActivity;
import com.taobao.wireless.tmboxcharge.main.ChargeTabFragment;
import com.taobao.wireless.tmboxcharge.models.MobileCatlistItemBean;
import com.taobao.wireless.tmboxcharge.models.MobileEcardItemBean;
import com.taobao.wireless.tmboxcharge.models.MobileItemBean;
import com.taobao.wireless.tmboxcharge.models.NameNumberPrice;
import com.taobao.wireless.tmboxcharge.models.OrderResultInfo;
import com.taobao.wireless.tmboxcharge.models.OrderResultItemInfoBean;
import com.taobao.wireless.tmboxcharge.models.RecentNumberManager;
import com.taobao.wireless.tmboxcharge.pay.AlipayHelper;
import com.taobao.wireless.tmboxcharge.pay.PayFinishHandler;
import com.taobao.wireless.tmboxcharge.request.BusinessRequest;
import com.taobao.wireless.tmboxcharge.utils.ChargeUtils;
import com.taobao.wireless.tmboxcharge.utils.JSONTools;
import com.taobao.wireless.tmboxcharge.utils.LogUtils;
import com.taobao.wireless.tmboxcharge.utils.TBSUtils;
import com.taobao.wireless.tmboxcharge.views.FocusframeKeyboardView;
import com.taobao.wireless.tmboxcharge.views.ListDialogHelper;
import com.taobao.wireless.tmboxcharge.views.NestedGridView;
import com.taobao.wireless.tmboxcharge.views.OnItemPressedListener;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.tv.core.activity.CoreActivity;
import com.yunos.tv.core.activity.CoreFragmentActivity;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds on ChargeTabFragment, whose mHandler, mParentActivity, progress dialogs, net-success flag
 * and isNeedGoNextFromLogin flag are used throughout. The parent activity must be a
 * DefTitleActivity, because the title-bar calls cast to it.
 */
public class TabMobileChargeFragment extends ChargeTabFragment {
    private static final String TAG = "TabMobileChargeFragment";

    public static final String   TAG_MOBILE = "MOBILE_CHARGE";
    public static final String DEFAULT_SPLITOR = " ";
    /**
     * True while mNetChangedReceiver is registered with the activity. It stops onResume from
     * registering the same receiver twice.
     */
    private boolean mNetWatcherIsOn;
    /**
     * Re-entry guard for getPhoneNumberItemInfo. It is set before the query is sent and cleared in
     * the request callback or on the empty-number early return. While it is set, further lookups
     * and network-triggered reloads are ignored.
     */
    private boolean mIsQueringEcard = false;
    // tab raw view
    private View mRootView;
    // number input
    private View mNumberInputLayout;
    private EditText mNumberInput;
    /**
     * Last saved history record, read in onCreateView before the views are built.
     * getCurrPhoneNumber falls back to its number when no binding number exists.
     */
    private NameNumberPrice mHistory;

    private View mNumberInputIconLayout;

    // price
    private ViewGroup mPriceLayout;
    private NestedGridView mPriceOptions;
    private MobileChargePriceOptionsAdapter mPriceOptionsAdapter;

    private TextView mCurrPrice;
    private TextView mIspName;
    private ImageView mIspIcon;
    /**
     * Initial face value handed to the price grid adapter to mark the preselected cell. It is not
     * changed after initPriceOptions.
     */
    private String mSelectedFp;
    /**
     * Face value sent with each card query. It starts equal to mSelectedFp and is replaced by a
     * PRICE_OPTIONS entry whenever a grid cell is confirmed.
     */
    private String mConfirmedFp;
    /**
     * Result of the latest card query: parallel card and category lists plus a result marker. It
     * is null until the first successful parse, and the text watcher nulls it again when the
     * number is edited to an incomplete length. createOrder and isAllowToCreateOrder read it.
     */
    private MobileItemBean mMobileItemBean;


    private LoginStateChangedListener mLoginStateChangedListener;

    // button
    private Button mNextButton;
    private TextView mActivityDesc;

    private FocusframeKeyboardView mKeyboardViewLayout;
    private View mkeyboardViewAndIconLayout;

    /**
     * Carrier name and icon pairs, filled in initCurrPrice and searched in list order by
     * getIspIconResByName.
     */
    private ArrayList<IspInfo> mIspInfoList;

    private View.OnClickListener mItemClickedListener;

    /**
     * Carrier names matched by substring against the category name the server returns. They pick
     * the icon shown beside the price.
     */
    public static final String ISP_NAME_YIDONG = "移动";
    public static final String ISP_NAME_LIANTONG = "联通";
    public static final String ISP_NAME_DIANXIN = "电信";

    /**
     * Face values for the price grid. A cell's position is used directly as an index into this
     * array, so the grid must have exactly these six cells in this order.
     */
    private final static int[] PRICE_OPTIONS = new int[]{10, 20, 30, 50, 100, 200};
    /**
     * Fallback face value when no history record carries a price. It equals one of the
     * PRICE_OPTIONS entries as a string.
     */
    public final static String DEFAULT_SELECTED_FP_TAG = "100";
    /**
     * Parsed response of the latest order creation. goToPay and submitTransactionInfo read its
     * first item.
     */
    private OrderResultInfo mOrderResult;

    public static final String  FRAGMENT_TRANSACTION = "ADD_HISTORY_LIST";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.rc_tab_mobile_charge_view, container, false);
        // Read before initChildrenViews, because initNumberInput fills the field through
        // getCurrPhoneNumber, which depends on this record.
        mHistory = RecentNumberManager.getInstance().getLastSavedPhoneNumber();
        initChildrenViews(mRootView);
        // On a successful login, refreshes the title button and asks the server for a default
        // number. A failed login leaves the title unchanged.
        UserAccount.getInstance().setLoginCallbacks(new UserAccount.ILoginCallbacks() {
            @Override
            public void onLoginFinish(UserAccount.LoginResult result) {
                if (result == UserAccount.LoginResult.SUCCESS) {
                    updateLoginButtonByLoginState(true);
                }
            }
        });
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered only while the tab is resumed and removed in onPause, so
        // lookups run again when connectivity changes while the tab is visible.
        registerNetworkChangedReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterNetworkChangedReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the grid and keyboard listeners registered in initPriceOptions and
        // initKeyboardView, then tears down the shared UserAccount instance.
        mPriceOptions.unregisterItemPressedListener();
        mPriceOptions.unregisterLayoutListener();
        mKeyboardViewLayout.unregisterItemPressedListener();
        UserAccount.getInstance().destroy();
    }

    /**
     * The text watcher and initial fill happen in initNumberInput, before initCurrPrice and
     * initKeyboardView. The lookup that a full initial number triggers is posted to the handler,
     * so it runs after these later steps have set their views.
     */
    private void initChildrenViews(View root) {
        initMyTitleBar();
        initPriceOptions();
        initNumberInput();
        initCurrPrice();
        initNextButton(root);
        initActivityDesc(root);
        initKeyboardView(root);
    }

    private void initMyTitleBar() {
        // Logs the login state into the title bar. When a Next press had been deferred for login
        // (isNeedGoNextFromLogin), it clears that flag and goes straight to createOrder. It relies
        // on the lookup data still cached in mMobileItemBean.
        UserAccount.getInstance().registerLoginStateChangedListener(
                mLoginStateChangedListener = new LoginStateChangedListener(mHandler) {
                    @Override
                    public void onLoginStateChanged(
                            boolean isLogin) {
                        updateLoginButtonByLoginState(isLogin);
                        if (isNeedGoNextFromLogin) {
                            isNeedGoNextFromLogin = false;
                            createOrder();
                        }
                    }
                });

        ((DefTitleActivity)mParentActivity).setRightBtn1Listener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right title button always opens the login flow, whatever the current
                        // login state.
                        UserAccount.getInstance().goTologin(getActivity());
                    }
                });

    }

    /**
     * Logged in: shows the user name shortened by ChargeUtils and requests a default number.
     * Logged out: shows the not-logged-in title string.
     */
    private void updateLoginButtonByLoginState(boolean isLogin) {
        if (isLogin) {
            ((DefTitleActivity)mParentActivity).setRightBtn1Text(ChargeUtils.cutUserNameByDefaultLength(
                    UserAccount.getInstance().getUserName()));
            setDefaultMobile();
        } else {
            ((DefTitleActivity)mParentActivity).setRightBtn1Text(R.string.login_entry_not_title);
        }
    }

    private void setDefaultMobile() {
        // Asks the server for the phone number bound to the payment account. A non-empty reply
        // replaces the input text, which the text watcher then formats and may use to start a
        // lookup.
        BusinessRequest.getBusinessRequest().getAlipayPhone(mParentActivity,
                new BusinessRequest.BusinessRequestListener() {
                    @Override
                    public boolean onRequestDone(Object data, int resultCode, String msg) {

                        String alipayMobile = String.valueOf(data);
                        // Focus moves to Next only when a number was filled in, so the user can
                        // confirm right away.
                        if (!TextUtils.isEmpty(alipayMobile)) {
                            mNumberInput.setText(alipayMobile);
                            if (mNextButton != null) {
                                mNextButton.requestFocus();
                            }
                        }
                        return true;
                    }

                    @Override
                    public void onClickDialogButton(DialogInterface dialog) {

                    }
                });
    }

    private void initNumberInput() {
        mNumberInputLayout = mRootView.findViewById(R.id.tab_mobile_number_input_layout);
        mNumberInput = (EditText)mRootView.findViewById(R.id.rc_id_edittext_mobile_number_edit);
        // The number field starts focused, and its layout is given the focused background
        // directly, because the focus listener below is not yet attached.
        mNumberInput.requestFocus();
        mNumberInputLayout.setBackgroundResource(R.drawable.phone_number_layout_backgroud_focused);


        // Down navigation from the field goes to the price grid. The icon layout below routes
        // right and down the same way, and left back to the field.
        mNumberInput.setNextFocusDownId(R.id.rc_id_gridview_charge_price_options);

        // TYPE_NULL keeps the system soft keyboard from opening. Digits come only from the
        // FocusframeKeyboardView shown on click.
        mNumberInput.setInputType(InputType.TYPE_NULL);
        mNumberInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.v("mNumberInputLayout onClick");
                ShowNumberInputIM((EditText) v);
            }
        });

        mNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mNumberInputLayout.setBackgroundResource(R.drawable.phone_number_layout_backgroud_focused);
                } else {
                    mNumberInputLayout.setBackgroundResource(R.drawable.phone_number_layout_backgroud);
                }
            }
        });

        mNumberInputIconLayout = mRootView.findViewById(R.id.id_edittext_history_icon_layout);
        mNumberInputIconLayout.setFocusable(true);
        mNumberInputIconLayout.setNextFocusDownId(R.id.rc_id_gridview_charge_price_options);
        mNumberInputIconLayout.setNextFocusRightId(R.id.rc_id_gridview_charge_price_options);
        mNumberInputIconLayout.setNextFocusLeftId(R.id.rc_id_edittext_mobile_number_edit);
        // The history icon opens the recent-numbers dialog and logs the click as a statistics
        // event.
        mNumberInputIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TBSUtils.buttonClicked("TVCalls-historyicon");
                showHistoryDialog();
            }
        });


        // Keeps the field in the grouped "ddd dddd dddd" form and starts a lookup once 11 digits
        // are present.
        mNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reformats when exactly 11 characters replace a longer run, or when text was
                // inserted (count not 0) and the result is not already grouped. A pure deletion
                // such as "123 45" to "123 4" leaves the text as it is. If writing the formatted
                // text fires this watcher again, that text matches a grouped pattern, so
                // formatting does not repeat.
                if ((count == 11 && count < before)
                        || (!getIsNumberFormated(s.toString()) && count != 0)) {
                    setFormatedNumber(mNumberInput, s.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length of 13 means 11 digits plus two separators, for example "123 4567 8901",
                // so the number is complete.
                if (s.toString().length() == 13) {
                    // Posted, not run inline, so that hiding the keyboard and sending the query
                    // happen after the current text-change dispatch has finished.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideNumberInputIM();
                            getPhoneNumberItemInfo();
                        }
                    }, 0);
                }
                else if (s.toString().length() != 11 && s.toString().length() <= 13){
                    // For any other length up to 13 except 11, a previously loaded item no longer
                    // matches the number. It is dropped and the price line is hidden, which also
                    // makes isNeedReload true.
                    if(mMobileItemBean != null && mMobileItemBean.getMobileEcardBeanList() != null){
                        mMobileItemBean.clear();
                        mMobileItemBean = null;
                        updateUIAfterReceiMobileItemInfo(false);
                    }
                }
            }
        });

        // Pre-fills the field from the payment binding number or the last history entry. A full
        // 11-digit value triggers the first lookup through the watcher.
        setFormatedNumber(mNumberInput, getCurrPhoneNumber());
    }


    // Checks whether the text is already split as "ddd dddd dddd".
    private boolean getIsNumberFormated(String text){
        boolean isFormated = false;
        if(TextUtils.isEmpty(text)){
            isFormated = false;
        } else {
            Pattern allNumber = Pattern.compile("\\d{1,3}"); // up to 3 digits.
            Pattern pattern1 = Pattern.compile("\\d{1,3}\\s\\d{0,4}"); // 3 + 1 + {0-4}
            Pattern pattern2 = Pattern.compile("\\d{1,3}\\s\\d{0,4}\\s\\d{0,4}");

            // Examples: "123", "123 45" and "123 4567 8901" count as grouped, while "1234" or
            // "12345678901" do not and are regrouped by the watcher. Empty text is never grouped,
            // but the watcher also skips it because an empty result has count 0.
            if(text.matches(allNumber.toString()) || text.matches(pattern1.toString()) ||
                    text.matches(pattern2.toString()))
                isFormated = true;
        }

        return isFormated;
    }

    /**
     * Removes every non-digit character. It returns null for null or empty input, and an empty
     * string when no digits remain.
     */
    private String filterNumber(String oriText) {
        String s = null;
        if (!TextUtils.isEmpty(oriText)) {
            Pattern p = Pattern.compile("\\D");
            s = oriText.replaceAll(p.toString(), "");
        }
        return s;
    }

    // Strips non-digits from oriText, keeps at most 11 digits and writes them space-separated.
    public void setFormatedNumber(EditText numberInput,
                                         String oriText) {
        // Example: "123456789012" loses its last digit to become "12345678901", then is written as
        // "123 4567 8901". Text with no digits leaves the field unchanged.
        if (!TextUtils.isEmpty(oriText)) {
            String modifiedText = filterNumber(oriText);
            if (!TextUtils.isEmpty(modifiedText)) {
                int length = modifiedText.length();
                //We should limit 11 numbers in this text view.
                if(length > 11){
                    modifiedText = modifiedText.substring(0, 11);
                }
                String result = formatNumberWithSpace(modifiedText);
                ChargeUtils.setEditText(numberInput, result);
            }
        }
    }

    /**
     *
     * @param input : the string with no space. Space will be inserted to split it on demand.
     * @return
     */
    private String formatNumberWithSpace(String input) {
        // Puts a space after the first three digits and then after every further group of four.
        // Trace for "12345678901": "123 " is appended, then end goes 7 then 11, adding "4567 " and
        // "8901 ", and the trailing space is trimmed to "123 4567 8901". A partial "12345" gives
        // "123 45". Input shorter than four characters is returned as is.
        int len = input.length();
        String output = input;
        if(len >= 4){
            StringBuilder sb = new StringBuilder();
            int start = 0, end = 3;
            sb.append(input.subSequence(start, end)).append(DEFAULT_SPLITOR);
            start = end;
            // Each pass advances end by four and clamps it to the length, so the last group may be
            // shorter than four digits.
            while(end < len){
                end+=4;
                if(end > len)
                    end = len;
                String sub = input.substring(start, end);
                sb.append(sub).append(DEFAULT_SPLITOR);
                start = end;
            }
            output = sb.toString().trim();
        }
        return output;
    }

    private String getPhoneNumberFromInput() {
        return ChargeUtils.filterNumberString(mNumberInput.getText().toString());
    }

    /**
     * Order of preference: the payment account's binding number, then the last saved history
     * number, then an empty string. The result is never null.
     */
    private String getCurrPhoneNumber() {
        String ret = UserAccount.getInstance().getAliPayBindingNumber();
        if (TextUtils.isEmpty(ret)) {
            if (mHistory != null && !TextUtils.isEmpty(mHistory.Number)) {
                ret = mHistory.Number;
            }
            if (TextUtils.isEmpty(ret)) {
                ret = "";
            }
        }
        return ret;
    }

    private void initPriceOptions() {
        mPriceOptions = (NestedGridView)mRootView.findViewById(R.id.rc_id_gridview_charge_price_options);
        mPriceOptions.setFocusable(true);
        // Right navigation from the grid stays on the grid instead of leaving it.
        mPriceOptions.setNextFocusRightId(R.id.rc_id_gridview_charge_price_options);

        mItemClickedListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPriceface(v);
            }
        };

        // After each grid layout pass, focus is pulled back to the number field unless the field
        // already has it.
        mPriceOptions.registerLayoutListener(new NestedGridView.OnGridViewLayoutListener() {
            @Override
            public void layoutCompleted() {
                AppDebug.i(TAG, "layoutCompleted, mNumberInput.isFocused()? " + mNumberInput.isFocused());
                if (mNumberInput != null && !mNumberInput.isFocused()) {
                    mNumberInput.requestFocus();
                }
            }
        });

        // Key presses and clicks on a cell both go through selectPriceface, so either one confirms
        // the face value.
        mPriceOptions.registerItemPressedListener(new OnItemPressedListener() {
            @Override
            public void onItemPressed(View v) {
                selectPriceface(v);
            }
        });

        // The preselected face value comes from the last history record's price, or the default
        // when that is missing.
        mSelectedFp = getDefaultSelectedFp();
        mConfirmedFp = mSelectedFp;

        mPriceOptionsAdapter = new MobileChargePriceOptionsAdapter(mParentActivity, getPriceOptionsInfo(),
                mItemClickedListener, mSelectedFp);
        mPriceOptions.setAdapter(mPriceOptionsAdapter);

        // Keeps the adapter's focus highlight on the cell the grid currently selects.
        mPriceOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int position, long id) {

                mPriceOptionsAdapter.setCurrFocusedPos(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // When the grid gains focus, the highlight follows the grid's selected cell. When it loses
        // focus, the highlight is cleared with INVALID_POSITION.
        mPriceOptions.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mPriceOptionsAdapter.setCurrFocusedPos(mPriceOptions.getSelectedItemPosition());
                } else {
                    mPriceOptionsAdapter.setCurrFocusedPos(NestedGridView.INVALID_POSITION);
                }
            }
        });
    }

    private void selectPriceface(View v) {
        if (v != null) {
            // Each cell view's tag holds its position as an Integer. It doubles as the
            // PRICE_OPTIONS index used in onPriceOptionItemConfirmed.
            Integer pos = (Integer)v.getTag();

            mPriceOptionsAdapter.setCurrFocusedPos(pos);
            mPriceOptionsAdapter.setCurrSelectedPos(pos);

            onPriceOptionItemConfirmed(pos);
            mKeyboardViewLayout.hideKeyboard();
        }
    }

    /**
     * Returns the last history record's price string, or DEFAULT_SELECTED_FP_TAG when there is no
     * record or the price is empty.
     */
    private String getDefaultSelectedFp() {
        String ret = null;
        NameNumberPrice lastRecord =
                RecentNumberManager.getInstance().getLastSavedPhoneNumber();
        if (lastRecord != null) {
            ret = lastRecord.Price;
        }
        if (TextUtils.isEmpty(ret)) {
            ret = DEFAULT_SELECTED_FP_TAG;
        }
        return ret;
    }

    /**
     * Maps grid position to face value text, for example key 3 to "50" and key 5 to "200", with a
     * shared unit string for all cells.
     */
    private PriceOptionInfo getPriceOptionsInfo() {
        int size = PRICE_OPTIONS.length;
        HashMap<Integer, String> priceMap = new HashMap<Integer, String>(size);// size = 6
        Integer iKey = 0;
        for (int i = 0; i < size; i++) {
            iKey = Integer.valueOf(i);// Key == 0,1,2,3,4,5
            priceMap.put(iKey, String.valueOf(PRICE_OPTIONS[i]));
        }
        String priceUnit = "元";
        return new PriceOptionInfo(priceMap, priceUnit);
    }


    private void onPriceOptionItemConfirmed(Integer selectedPrice){
        // Example: position 4 gives "100". A lookup with the new value is sent only if the network
        // is up and the field holds a valid 11-digit number. Otherwise only the stored value
        // changes.
        mConfirmedFp = String.valueOf(PRICE_OPTIONS[selectedPrice]);
        if (checkPhoneNumberIsAvailable()) {
            getPhoneNumberItemInfo();
        }
    }

    private void initCurrPrice() {
        mPriceLayout = (ViewGroup)mRootView.findViewById(R.id.rc_id_layout_price);
        mCurrPrice = (TextView)mRootView.findViewById(R.id.rc_id_textview_curr_price);
        mIspName = (TextView)mRootView.findViewById(R.id.rc_id_textview_isp_name);
        mIspIcon = (ImageView)mRootView.findViewById(R.id.rc_id_imageview_isp_icon);

        // Order matters only when a category name contains more than one carrier name, because the
        // first match in this list wins.
        mIspInfoList = new ArrayList<TabMobileChargeFragment.IspInfo>();
        IspInfo yidongItem = new IspInfo(ISP_NAME_YIDONG, R.drawable.yidong);
        mIspInfoList.add(yidongItem);
        IspInfo liantongItem = new IspInfo(ISP_NAME_LIANTONG, R.drawable.liantong);
        mIspInfoList.add(liantongItem);
        IspInfo dianxinItem = new IspInfo(ISP_NAME_DIANXIN, R.drawable.dianxin);
        mIspInfoList.add(dianxinItem);
    }

    /**
     * Any connectivity broadcast, connect or disconnect, calls onNetworkConnected. The lookup it
     * may start returns early when no network is available.
     */
    private final BroadcastReceiver mNetChangedReceiver = new BroadcastReceiver(){
      @Override
      public void onReceive(Context context, Intent intent) {
          if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
              onNetworkConnected();
          }
      }
  };

    /**
     * The flag makes repeated onResume calls register the receiver only once.
     */
    private void registerNetworkChangedReceiver() {
        if (!mNetWatcherIsOn) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(mNetChangedReceiver, intentFilter);
            mNetWatcherIsOn = true;
        }
    }

    /**
     * Clears the flag so the next onResume registers the receiver again.
     */
    private void unregisterNetworkChangedReceiver() {
        getActivity().unregisterReceiver(mNetChangedReceiver);
        mNetWatcherIsOn = false;
    }


    private void initNextButton(View rootView) {
        mNextButton = (Button)rootView.findViewById(R.id.rc_id_button_main_next);
        mNextButton.setNextFocusUpId(R.id.rc_id_gridview_charge_price_options);
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Logs the Buy click as a statistics event before running the order checks.
                 String pageName = Utils.getControlName("Cz_Main","Buy",null);
                 Properties props = Utils.getProperties();
                 TBS.Adv.ctrlClicked(CT.Button, pageName, Utils.getKvs(props));
                // Focus moves to the button before the checks, and isAllowToCreateOrder then hides
                // the number keyboard.
                v.requestFocus();
                checkBeforeGotoCreateOrder();
            }
        });
    }


    private void initActivityDesc(View rootView){
        mActivityDesc = (TextView)rootView.findViewById(R.id.id_activity_field);
    }
    private void initKeyboardView(View rootView){
        mkeyboardViewAndIconLayout = rootView.findViewById(R.id.rc_id_viewgroup_rightside_view_layout);
        // The wrapper around the keyboard and icon is not focusable while the keyboard is hidden.
        // ShowNumberInputIM and hideNumberInputIM switch this on and off.
        mkeyboardViewAndIconLayout.setFocusable(false);
        mKeyboardViewLayout = (FocusframeKeyboardView)rootView.findViewById(R.id.rc_id_viewgroup_keyboard_layout);
        mKeyboardViewLayout.setClickable(true);
        mKeyboardViewLayout.setFocusable(true);
        mKeyboardViewLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the keyboard, so it cannot stay open behind another focused
                // view.
                if(!hasFocus){
                    FocusframeKeyboardView keyboardView = (FocusframeKeyboardView)v;
                    keyboardView.hideKeyboard();
                }
            }
        });

        mKeyboardViewLayout.setOnHideListener(
                new FocusframeKeyboardView.onKeyboardHideListener() {
                    @Override
                    public void onHided() {
                        // Whenever the keyboard hides, focus moves to the price grid, the next
                        // step after entering a number.
                        mPriceOptions.requestFocus();
                    }
                });

        mKeyboardViewLayout.setOnBackKeyPressedListener(
                new FocusframeKeyboardView.onBackKeyPressedListener() {

                    @Override
                    public void onBackKeyPressed() {
                        // Back on the keyboard hides it through the same path as a completed
                        // number, which also resets the wrapper's focusability.
                        hideNumberInputIM();
                    }
                });
    }

    /**
     * With isShow false the view is set to GONE, so it takes no layout space, and the desc
     * argument is ignored.
     */
    private void updateActivityDesc(String desc, boolean isShow){
        if(isShow){
            mActivityDesc.setText(desc);
            mActivityDesc.setVisibility(View.VISIBLE);
        }else{
            mActivityDesc.setVisibility(View.GONE);
        }
    }

    private void showHistoryDialog() {
        final String[] accounts = getHistoryRecords();
        // With no records, or a null list, only a toast is shown.
        if (accounts != null && accounts.length > 0) {
            mHistoryDialog = new ListDialogHelper();
            // A click fills the field, moves focus to the price grid and closes the dialog. A key
            // press on an item fills the field and closes the dialog without moving focus. Either
            // way the watcher may start a lookup.
            View.OnClickListener onClickListner = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v != null) {
                        setFormatedNumber(mNumberInput, accounts[(Integer) v.getTag()]);
                        mPriceOptions.requestFocus();
                        mHistoryDialog.dismissDialog();
                    }
                }
            };
            HistoryListAdapter historyListAdapter = new HistoryListAdapter(accounts, onClickListner);
            OnItemPressedListener onItemPressedListener = new OnItemPressedListener() {
                @Override
                public void onItemPressed(View v) {
                    if (v != null) {
                        setFormatedNumber(mNumberInput, accounts[(Integer) v.getTag()]);
                        mHistoryDialog.dismissDialog();
                    }
                }
            };
            mHistoryDialog.showListDialog(mParentActivity, historyListAdapter, onItemPressedListener);
        } else {
            ChargeUtils.showToast(mParentActivity, R.string.tab_toast_no_history);
        }
    }

    /**
     * Returns one slot per saved record, in RecentNumberManager order, or null when there are
     * none. A record with an empty number leaves its slot null.
     */
    private String[] getHistoryRecords() {
        String ret[] = null;
        ArrayList<NameNumberPrice> histroyList = RecentNumberManager.getInstance().getRecentPhones();
        if (histroyList != null && histroyList.size() > 0) {
            int count = histroyList.size();
            ret = new String[count];
            for (int i = 0; i < count; i++) {
                if (!TextUtils.isEmpty(histroyList.get(i).Number)) {
                    ret[i] = histroyList.get(i).Number;
                }
            }
        }
        return ret;
    }


    /**
     * With true the price area is shown. An item with an empty real price shows the no-item text
     * and hides the carrier name and icon, otherwise the price, carrier name and icon are filled
     * in. With false the whole area becomes INVISIBLE, so its layout space is kept.
     */
    private void updateUIAfterReceiMobileItemInfo(boolean isShowPirce) {
        if (isShowPirce) {
            mPriceLayout.setVisibility(View.VISIBLE);

            String price = "";
            String ispName ="";

            if(mMobileItemBean != null){
                price = mMobileItemBean.getRealPrice();
                ispName = mMobileItemBean.getShowCatName();
            }

            if (TextUtils.isEmpty(price)) {
                mCurrPrice.setText(R.string.tab_ecard_sorry_no_item);
                mCurrPrice.setVisibility(View.VISIBLE);
                mIspName.setVisibility(View.INVISIBLE);
                mIspIcon.setVisibility(View.INVISIBLE);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(getResource().getString(R.string.tab_mobile_curr_price_default))
                        .append(DEFAULT_SPLITOR)
                        .append(price)
                        .append(getResource().getString(R.string.tab_ecard_yuan));
                String formatPrice = sb.toString();
                // The colour span covers the first occurrence of the price in the full label.
                // Example: label, space, "29.8" and unit gives a span over just "29.8", unless the
                // label text itself already contains those characters earlier.
                int priceStart = formatPrice.indexOf(price);
                int priceEnd = priceStart + price.length();

                SpannableStringBuilder ss = new SpannableStringBuilder(formatPrice);

                int color1 = getResource().getColor(R.color.price_color);
                ss.setSpan(new ForegroundColorSpan(color1), priceStart, priceEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mCurrPrice.setText(ss);

                mIspName.setText(ispName);
                // When no icon matches, the icon view keeps whatever image it had before but is
                // still made visible.
                int resId = getIspIconResByName(ispName);
                if (resId != -1) {
                    mIspIcon.setImageResource(resId);
                }
                 mCurrPrice.setVisibility(View.VISIBLE);
                 mIspName.setVisibility(View.VISIBLE);
                 mIspIcon.setVisibility(View.VISIBLE);
            }
        } else {
            mPriceLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the icon of the first carrier whose name occurs inside ispName, or -1 for an empty
     * name or no match.
     */
    private int getIspIconResByName(String ispName) {
        if (TextUtils.isEmpty(ispName)) {
            return -1;
        }
        int size = mIspInfoList.size();
        int notFound = -1;
        for (int j = 0; j < size; j++) {
            IspInfo isp = mIspInfoList.get(j);
            String name = isp.mName;
            if (ispName.contains(name)) {
                return isp.mIconId;
            }
        }
        return notFound;
    }



    /**
     * A null mMobileItemBean counts as an empty description. An empty description hides the field with GONE.
     */
    private void updateActivityInfo(){

        String activity = mMobileItemBean != null ? mMobileItemBean.getActivityDesc() : null;
        if(TextUtils.isEmpty(activity)){
            updateActivityDesc(null, false);
           }
        else{
            updateActivityDesc(activity, true);
        }

    }

    /**
     * Queries the server for the card item that matches the entered number and mConfirmedFp. A
     * missing network or a running query returns at once. Parsing happens on the callback, and the
     * UI refresh is posted to the handler on success.
     */
    private void getPhoneNumberItemInfo() {
        if (!ChargeUtils.isNetworkAvailable()) {
            return;
        }

        if (mIsQueringEcard) {
            return;
        }
        mIsQueringEcard = true;

        // Resetting the success flag makes the retry dialog's condition true until
        // parseItemFromJson sees well-formed data. A retry calls this method again.
        setNetApiSuccessed(false);
        ChargeTabFragment.RetryDialogMode mode = new ChargeTabFragment.RetryDialogMode() {
            @Override
            public void onRetryDialogPosBtnClicked() {
                getPhoneNumberItemInfo();
            }

            @Override
            public boolean isNeedShowRetryDialog() {
                return !isNetApiSuccessed();
            }
        };
        // The progress dialog is shown before the number is read, so an empty number has to
        // dismiss it and release the guard itself.
        showProgressDialog(500, mode);
        String number = getPhoneNumberFromInput();
        if (TextUtils.isEmpty(number)) {
            dismissProgressDialog();
            mIsQueringEcard = false;
            return;
        }

        // Sends the digits only, not the grouped text, along with the currently confirmed face
        // value.
        BusinessRequest.getBusinessRequest().queryEcard(mParentActivity,
                number, getCurrSelectedFp(), new BusinessRequest.BusinessRequestListener() {
                    @Override
                    public boolean onRequestDone(Object data, int resultCode, String msg) {

                        // On success the parsed bean is shown through mHandler. On any other
                        // result code the old bean is cleared and the UI is refreshed directly in
                        // this callback, which shows the no-item text because the cleared bean has
                        // no price.
                        if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                            parseItemFromJson((JSONObject)data);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateUIAfterReceiMobileItemInfo(true);
                                    updateActivityInfo();
                                }
                            });
                        }else{

                            if(mMobileItemBean != null)
                                mMobileItemBean.clear();
                            updateUIAfterReceiMobileItemInfo(true) ;
                            updateActivityInfo();
                        }

                        // Both outcomes end here: the dialog is closed on the UI thread and the
                        // guard is released for the next query.
                        dismissProgressDialogInUIThread();
                        mIsQueringEcard = false;
                        return true;
                    }

                    @Override
                    public void onClickDialogButton(DialogInterface dialog) {
                    }
                });
    }

    private void hideNumberInputIM() {
        if (mKeyboardViewLayout != null && mKeyboardViewLayout.getVisibility() == View.VISIBLE) {
            mKeyboardViewLayout.hideKeyboard();
            mkeyboardViewAndIconLayout.setFocusable(false);
        }

    }

    private void ShowNumberInputIM(EditText edit) {
        if (mKeyboardViewLayout != null && mKeyboardViewLayout.getVisibility() != View.VISIBLE) {
            mkeyboardViewAndIconLayout.setFocusable(true);
            mKeyboardViewLayout.showKeyboard(edit);
        }
    }

    /**
     * Rebuilds mMobileItemBean from the query reply. It reuses the existing bean after clearing
     * it, so a reply that is rejected below leaves an empty bean whose result is not "1". That
     * makes isNeedReload true.
     */
    private void parseItemFromJson(JSONObject data){
        if(mMobileItemBean == null)
            mMobileItemBean = new MobileItemBean();
        mMobileItemBean.clear();
        if(data != null){

            JSONArray ecardList = JSONTools.getJsonArrayValue(data, "ecardList");
            JSONArray catList = JSONTools.getJsonArrayValue(data, "catList");
            // The reply must carry both arrays with equal lengths, because entry i of each is read
            // together. If not, the success flag stays false and a retry can be offered.
            if (ecardList == null || catList == null) {
                return;
            }

            int count = ecardList.length();
            if (count != catList.length()) {
                return;
            }

            // The data is well formed from here on, even if the number is then rejected, so the
            // retry dialog is not offered for a rejected number.
            setNetApiSuccessed(true);



            // A first category result other than 1 means the number was not accepted. A toast is
            // shown and both lists stay empty.
            if (catList.length() > 0) {
                int catResult = catList.optJSONObject(0).optInt("result");
                if (catResult != 1) {
                    showToastOnUiThread(R.string.neccessory_info_lack_toast_mobile_number);
                    return;
                }
            }
            ArrayList<MobileEcardItemBean> ecardBeanList = new ArrayList<MobileEcardItemBean>();
            ArrayList<MobileCatlistItemBean> catItemBeanList = new ArrayList<MobileCatlistItemBean>();
            MobileEcardItemBean eb;
            MobileCatlistItemBean cb;

            // Builds one card bean and one category bean per index and keeps the two lists aligned
            // by position.
            for(int i = 0; i < count; i++){
                 eb = new MobileEcardItemBean();
                 eb.setFacePrice(JSONTools.getStringFieldFromArray(ecardList, i, "facePrice"));
                 eb.setItemId(JSONTools.getStringFieldFromArray(ecardList, i, "itemId"));
                 eb.setItemName(JSONTools.getStringFieldFromArray(ecardList, i, "itemName"));
                 eb.setMobile(JSONTools.getStringFieldFromArray(ecardList, i, "mobile"));
                 eb.setPromotionPrice(JSONTools.getStringFieldFromArray(ecardList, i, "promotionPrice"));
                 eb.setResult(JSONTools.getStringFieldFromArray(ecardList, i, "result"));
                 eb.setSeller(JSONTools.getStringFieldFromArray(ecardList, i, "seller"));
                 eb.setActivityDesc(JSONTools.getStringFieldFromArray(ecardList, i, "czActivityDesc"));
                 ecardBeanList.add(eb);

                 cb = new MobileCatlistItemBean();
                 cb.setAreaName(JSONTools.getStringFieldFromArray(catList, i ,"areaname"));
                 cb.setCatName(JSONTools.getStringFieldFromArray(catList, i, "catName"));
                 cb.setMobile(JSONTools.getStringFieldFromArray(catList, i, "mobile"));
                 cb.setResult(Integer.valueOf(JSONTools.getStringFieldFromArray(catList, i ,"result")));
                 cb.setShowCatName(JSONTools.getStringFieldFromArray(catList, i, "showCatName"));
                 catItemBeanList.add(cb);
            }
            mMobileItemBean.setMobileCatItemBeanList(catItemBeanList);
            mMobileItemBean.setMobileEcardBeanList(ecardBeanList);
            // 这里为了统一判断，正常情况的返回值均为1.
            mMobileItemBean.setResult("1");
        }
    }

    /**
     * Returns the confirmed face value, which starts as the history or default value and changes
     * only when a grid cell is confirmed.
     */
    private String getCurrSelectedFp() {
        return mConfirmedFp;
    }

    /**
     * Builds the history entry from the cached item's number and face value with no name, so
     * mMobileItemBean must be non-null.
     */
    private NameNumberPrice getHistoryInfo() {
        return new NameNumberPrice(null, mMobileItemBean.getMobileNumber(),
                mMobileItemBean.getFacePrice());
    }

    /**
     * Fails without a network, or when the digits are not exactly 11 starting with 1. For example
     * "12345678901" passes and "22345678901" fails. Each failure logs a pay-error statistic.
     */
    private boolean checkPhoneNumberIsAvailable() {

        boolean ret = true;
        if (!ChargeUtils.isNetworkAvailable()) {
            TBSUtils.payError("NetWorkError");
            ret = false;
        } else {
            String number = getPhoneNumberFromInput();
            if (TextUtils.isEmpty(number) || number.length() != 11 || !number.matches("^1[0-9]{10}$")) {
                TBSUtils.payError("NoMobile");
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Entry point of the Next button. Without a network it returns silently. After the checks
     * pass, a logged-in user goes straight to createOrder and any other user is sent to login.
     */
    public void checkBeforeGotoCreateOrder() {

        if (!ChargeUtils.isNetworkAvailable()) {
          return;
        }

        if (isAllowToCreateOrder()) {
            UserAccount ua = UserAccount.getInstance();
            if (ua.isLogin()) {
                createOrder();
            } else {
                TBSUtils.payError("NotLogin");
                // goToLogin comes from the base class. Once login succeeds, the state listener set
                // up in initMyTitleBar can run createOrder.
                goToLogin();
            }
        }
    }

    @Override
    public boolean isAllowToCreateOrder() {
        boolean ret = true;
        // close the number keyboard
        hideNumberInputIM();
        // The number is checked again here because it may have been edited since the lookup.
        if (!checkPhoneNumberIsAvailable()) {
            ChargeUtils
                    .showToast(mParentActivity, R.string.neccessory_info_lack_toast_mobile_number);
            ret = false;
        } else if (!isNetApiSuccessed()) {
            TBSUtils.payError("NetWorkNotGood");
            ChargeUtils.showToast(mParentActivity, R.string.neccessory_info_lack_toast_keyinfo);
            ret = false;
        } else {
            // Reached only after a successful parse, which always creates mMobileItemBean, so the
            // bean is non-null here.
            ArrayList<MobileCatlistItemBean> catList = mMobileItemBean.getMobileCatItemBeanList();
            ArrayList<MobileEcardItemBean> ecardList = mMobileItemBean.getMobileEcardBeanList();
            if (ecardList == null || ecardList.size() <= 0 || catList == null || catList.size() <= 0 ) {
                TBSUtils.payError("MobileError");
                ChargeUtils.showToast(mParentActivity,
                        R.string.neccessory_info_lack_toast_mobile_number);
                ret = false;
            } else {
                if(!catList.get(0).isAvailable()){
                    TBSUtils.payError("MobileIsNotAvailable");
                    ChargeUtils.showToast(mParentActivity,
                            R.string.neccessory_info_lack_toast_mobile_number);
                    ret = false;
                }
                else{
                    // The price string must parse as a double. Empty, "0" or a negative value
                    // rejects the order with the no-item toast.
                    String price = ecardList.get(0).getPromotionPrice();
                if (TextUtils.isEmpty(price) || Double.valueOf(price) <= 0) {
                    TBSUtils.payError("NoPriceCard");
                    ChargeUtils.showToast(mParentActivity, R.string.tab_ecard_no_item);
                    ret = false;
                }
            }
        }
        }
        return ret;
    }

    /**
     * Pairs a carrier name with its icon drawable resource.
     */
    class IspInfo {
        String mName;
        int mIconId;
        IspInfo(String name, int id) {
            mName = name;
            mIconId = id;
        }
    }

    class ContactInfo {
        String mName;
        String mNumber;
        ContactInfo(String name, String number) {
            mName = name;
            mNumber = number;
        }
    }

    private static final int REQUEST_CODE_CONTACTS = 101;
    /**
     * Set to true once an available order has been handled. The callback then skips the error
     * toast.
     */
    boolean mIsOrderDone = false;

    @Override
    protected void createOrder() {

        // Submits the order for the cached item's number, face value and item id, so a successful
        // lookup must come first.
        showProgressDialog(500, null);
        mIsOrderDone = false;
        BusinessRequest.getBusinessRequest().createMobileOrder(mParentActivity,
                mMobileItemBean.getMobileNumber(), mMobileItemBean.getFacePrice(),
                mMobileItemBean.getFaceItemID(), new BusinessRequest.BusinessRequestListener() {

                    @Override
                    public boolean onRequestDone(Object data, int resultCode, String msg) {
                        dismissProgressDialog();
                        // On success the reply replaces mOrderResult. Only an available order is
                        // saved to history, reported to statistics and paid, and payment is posted
                        // to the UI thread.
                        if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                            parseOederInfoFromJson((JSONObject) data);
                            if (mOrderResult != null && mOrderResult.isAvailable()) {
                                saveChargeRecord();
                                submitTransactionInfo();
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        goToPay();
                                    }
                                });
                                mIsOrderDone = true;
                            }
                        }else if (resultCode == ServiceCode.API_NOT_LOGIN.getCode()) {
                            // A not-logged-in reply reads the account login state and opens the
                            // account screen, passing true when that state is 200 and false
                            // otherwise. It returns before the error toast, including when the
                            // lookup throws.
                            TBSUtils.payError("NotLogin");
                            try {
                                TYIDManager mTYIDManager = null;
                                mTYIDManager = TYIDManager.get(getActivity()
                                        .getApplicationContext());
                                int state = mTYIDManager.yunosGetLoginState();
                                if (state == 200) {
                                    LoginHelper
                                            .getJuLoginHelper(
                                                    getActivity()
                                                            .getApplicationContext())
                                            .startYunosAccountActivity(mParentActivity, true);
                                    return true;
                                } else {
                                    LoginHelper
                                            .getJuLoginHelper(
                                                    getActivity()
                                                            .getApplicationContext())
                                            .startYunosAccountActivity(mParentActivity, false);
                                    return true;
                                }
                            } catch (Exception e) {
                                AppDebug.e(TAG, "asyncDataLoader get login state exception:" + e);
                                return true;
                            }

                        }

                        // Failure path: the message stored in mOrderResult is shown if present,
                        // otherwise the generic create-order error text. Both are also logged as
                        // pay-error statistics.
                        if(!mIsOrderDone){
                         String desc = mOrderResult != null ? mOrderResult.getErrorMsg() : null;
                        if(mOrderResult != null && !TextUtils.isEmpty(desc)){
                            TBSUtils.payError(desc);
                            mParentActivity.showToast(desc);
                         }
                        else{
                            String errorText = getResources().getString(R.string.creat_order_error_toast);
                            TBSUtils.payError("CreateOrderFail");
                            mParentActivity.showToast(errorText);
                        }
                    }
                        return true;
                    }

                    @Override
                    public void onClickDialogButton(DialogInterface dialog) {

                    }
                });
    }

    /**
     * A null reply clears any previous order result, and any other reply replaces it.
     */
    protected void parseOederInfoFromJson(JSONObject obj) {
        if (obj == null) {
            clearOrderResult();
        } else {
            mOrderResult = new OrderResultInfo(obj);
        }
    }

    /**
     * Clears the order result and drops the reference, so later null checks treat it as missing.
     */
    private void clearOrderResult() {
        if (mOrderResult != null) {
            mOrderResult.clear();
            mOrderResult = null;
        }
    }

    /**
     * Saves the number and face value of the item just ordered as a recent-number record.
     */
    private void saveChargeRecord() {
        RecentNumberManager.getInstance().saveHistoryInfo(1, getHistoryInfo());

    }

    private void submitTransactionInfo() {
        // Sending the transaction event needs a first order item with a non-empty order id. Each
        // missing piece logs its own pay-error statistic and stops the method.
        if (mOrderResult == null || mOrderResult.getmOrderResultList() == null || mOrderResult.getmOrderResultList().size() <= 0
                || mOrderResult.getmOrderResultList().get(0) == null) {
            TBSUtils.payError("NoOrderResult");
            return;
        }
        String orderId = mOrderResult.getmOrderResultList().get(0).getOrderId();
        if (TextUtils.isEmpty(orderId)) {
            TBSUtils.payError("NoOrderId");
            return;
        }
        Properties p;
        String eventId;
        Activity activity = getActivity();
        // The page properties and page name come from the hosting activity. Hosts of other types
        // get no event, only an error log.
        if (activity instanceof CoreActivity) {
            CoreActivity a = (CoreActivity) activity;
            p = a.getPageProperties();
            eventId = a.getFullPageName();
        } else if (activity instanceof CoreFragmentActivity) {
            CoreFragmentActivity a = (CoreFragmentActivity) activity;
            p = a.getPageProperties();
            eventId = a.getFullPageName();
        } else {
            AppDebug.e(
                    TAG,
                    "TabMobileChargeFragment.submitTransactionInfo Fragment's Parent Activity is not CoreActivity or CoreFragmentActivity activity="
                            + activity);
            return;
        }
        // The event name is the page name extended with the "Pay" control name.
        eventId = Utils.getControlName(eventId, "Pay", null);

        // The properties carry the order id, and the face value as "money" when the order item has
        // one.
        p.setProperty("order_id", orderId);

        String facePrice = mOrderResult.getmOrderResultList().get(0).getFacePrice();
        if (!TextUtils.isEmpty(facePrice)) {
            p.setProperty("money", facePrice);
        }
        // Commits the event, then forces the statistics queue to upload at once.
        TBS.Ext.commitEvent(eventId, p);
        TBS.Adv.forceUpload();
    }

    @Override
    public void goToPay() {
        AlipayHelper aliHelper = new AlipayHelper(mParentActivity);

        ArrayList<OrderResultItemInfoBean> orderResultList = mOrderResult.getmOrderResultList();
        if (orderResultList != null && orderResultList.size() > 0) {
            OrderResultItemInfoBean item = orderResultList.get(0);

            String price = item.getTbPrice();
            try{
            // Example: "19.9" becomes 1990.0, passed on as "1990.0". If parsing fails, the
            // unconverted string is passed on and a PriceError statistic is logged.
            price =  String.valueOf((double) Math.round(Double.parseDouble(price) * 100.0));
            }catch(Exception e){
                TBSUtils.payError("PriceError");
                e.printStackTrace();
            }
            aliHelper.launchNewPay(item.getPayOrderId(), price, "手机充值",
                    new PayFinishHandler.onPayFinishedListener() {
                        @Override
                        public void onPayFinished(boolean isSuccess) {
                           if(isSuccess){
                               Toast.makeText(mParentActivity.getApplicationContext(), getResources().getString(R.string.pay_success), Toast.LENGTH_SHORT).show();
                           }
                           else{
                               TBSUtils.payError("PayCancelOrFail");
                               Toast.makeText(mParentActivity.getApplicationContext(), getResources().getString(R.string.pay_fail), Toast.LENGTH_SHORT).show();
                           }
                        }
                    });
        }
    }

    /**
     * Lists history numbers for the dialog. Row clicks go to the listener given at construction,
     * and the position is found through each row's tag.
     */
    class HistoryListAdapter extends BaseAdapter {

            private String[] mHistories;
            private View.OnClickListener mOnItemClickListner;
            HistoryListAdapter(String []histories, View.OnClickListener onClickListner) {
                 mHistories = histories;
                 mOnItemClickListner = onClickListner;
            }

            @Override
            public int getCount() {
                return mHistories.length;
            }

            @Override
            public Object getItem(int position) {
                return mHistories[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The click listener and focus settings are applied only when a row is inflated.
                // Recycled rows keep them from that time.
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(mParentActivity);
                    convertView = inflater.inflate(R.layout.rc_history_list_item_view, parent, false);
                    convertView.setFocusable(true);
                    convertView.setClickable(true);
                    convertView.setOnClickListener(mOnItemClickListner);
                }

                TextView title = (TextView)convertView.findViewById(R.id.history_item_title);
                title.setText(mHistories[position]);
                // The tag is refreshed on every bind, so a recycled row reports its current
                // position to the click and press listeners.
                convertView.setTag(position);

                return convertView;
            }
    }

    @Override
    public View getTableView(Context context, LayoutInflater inflater, View rootView) {
        TextView lableView = (TextView) inflater.inflate(R.layout.rc_tab_item_view, null, false);
        lableView.setText(R.string.tab_mobile_tab_title);
        return lableView;
    }

    @Override
    public String getBannerUrl() {
        return "http://m.taobao.com/channel/act/sale/tmallb1.html";
    }

    @Override
    public void onNetworkConnected() {
        // Re-queries only when isNeedReload reports that no good lookup result is cached and no
        // query is running.
        if (isNeedReload()) {
            getPhoneNumberItemInfo();
        }
    }

    @Override
    protected boolean isNeedReload() {
       return !mIsQueringEcard &&
               (mMobileItemBean == null || mMobileItemBean.getResult() == null ||
                !mMobileItemBean.getResult().equals("1"));
    }
}
