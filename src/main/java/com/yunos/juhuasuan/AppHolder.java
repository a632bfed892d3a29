/*
 * Application subclass that keeps process-wide static state: the current city, the launch source,
 * a home task id, a schedule flag and a shared list of dialogs. onCreate runs a one-time init,
 * guarded by isInit, that sets up SystemConfig and creates the image loader. locate resolves
 * province and city in a chain: a province already stored by CitySetUtils ends the lookup;
 * otherwise a logged-in user's address list is requested, and an IP-based city lookup is used when
 * the user is not logged in or the list is empty. Other helpers show toasts, test whether the app
 * process is foreground or visible, and dismiss dialogs bound to a context.
 */
package com.yunos.juhuasuan;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.yunos.juhuasuan.activity.ctiyset.CitySetUtils;
import com.yunos.tbsdk.bo.Address;
import com.yunos.juhuasuan.bo.CityBo;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.component.dialog.BaseDialog;
import com.yunos.juhuasuan.config.SystemConfig;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.time.ServerTimeSynchronizer;
import com.yunos.juhuasuan.util.CityInfo;
import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.ServiceCode;

import java.util.ArrayList;
import java.util.List;

public class AppHolder extends CoreApplication {

    private static final String TAG = "JuAppHolder";

    /**
     * Default returned by getCity until setCity replaces it.
     */
    private static String city = "杭州";

    public static String locatedCity = "";

    public static boolean supportSchedule;

    public static String defaultCateId = null;

    public static String mFrom = "";
    public static String mModuleName = null;

    private static boolean mInitTBS = false;

    /**
     * Starts at -1 and changes only through setHomeActivityTaskId.
     */
    private static int homeActivityTaskId = -1;

    public static List<BaseDialog> dialogs = new ArrayList<BaseDialog>();

    private static boolean isInit = false;

    @Override
    public void onCreate() {
        AppDebug.i(TAG, TAG + ".onCreate is running");
        super.onCreate();
        init();
        AppDebug.i(TAG, TAG + ".onCreate end");
    }

    @SuppressLint("ShowToast")
    public static void init() {
        AppDebug.i(TAG, TAG + ".init is running! isInit=" + isInit);
        if (!isInit) {
            SystemConfig.init(getContext());

            // Called for its side effect of creating the shared loader; the returned instance is
            // dropped.
            JuImageLoader.getJuImageLoader();

            isInit = true;
        }
    }

    public static void initAppHolder() {

    }

    public static String getAppName() {
        return "juhuasuan";
    }

    public static void toast(String msg) {
        // The toast is created with an empty text and the message set afterwards; the int overload
        // below takes a string resource id.
        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    public static void toast(int msgId) {
        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        toast.setText(msgId);
        toast.show();
    }

    public static boolean ismInitTBS() {
        return mInitTBS;
    }

    public static int getOsVersion() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        AppDebug.i(TAG, TAG + ".getOsVersion currentapiVersion="
                + currentapiVersion);
        return currentapiVersion;
    }

    public static void locate() {
        AppDebug.i(TAG, TAG + ".locate user=" + User.getUser());

        // A stored province ends the lookup: nothing is requested and only a log line is written.
        String region = CitySetUtils.getProvince();
        if (!StringUtil.isEmpty(region)) {
            AppDebug.i(TAG, TAG + ".locate region=" + region);
        } else if (User.isLogined()) {
            BusinessRequest br = BusinessRequest.getBusinessRequest();
            br.requestGetAddressList(CoreApplication.getContext(),
                    new AddressListBusinessRequestListener(
                            CoreApplication.getApplication()));
        } else {
            locateByIp();
        }
    }

    private final static class AddressListBusinessRequestListener extends
            JuBusinessRequestListener<CoreApplication> {

        private AddressListBusinessRequestListener(CoreApplication t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object result, int errCode, String errMsg) {
            // A result that is not a List, such as null on failure, leaves address null and falls
            // through to the IP lookup; errCode is not consulted.
            List<Address> address = null;
            if (result instanceof List) {
                address = (List<Address>) result;
            }

            if (address != null && address.size() > 0) {
                AppDebug.i(TAG, TAG + ".locate by address");
                // prefer the address marked as default, otherwise the first one
                Address defaultAddress = address.get(0);
                // Status 1 marks the default and the first match wins: statuses [0, 1, 1] pick
                // index 1, while [0, 0] keep index 0.
                for (int i = 0; i < address.size(); i++) {
                    Address currentAdress = address.get(i);
                    if (currentAdress.getStatus() == 1) {
                        defaultAddress = currentAdress;
                        break;
                    }
                }
                CityInfo info = new CityInfo();
                String province = defaultAddress.getProvince();
                // replaceAll removes every occurrence of the suffix character, not just a trailing
                // one.
                if (province.contains("省"))
                    province = province.replaceAll("省", "");
                String city = defaultAddress.getCity();
                if (city.contains("市"))
                    city = city.replaceAll("市", "");
                // The city is stripped of both suffix characters in turn, so a name carrying
                // either ends up without it.
                if (city.contains("县"))
                    city = city.replaceAll("县", "");
                info.city = city;
                info.region = province;
                // An empty province is not saved, yet the city below is saved regardless.
                if (info != null && !StringUtil.isEmpty(info.region)) {
                    CitySetUtils.setProvince(info.region);
                }
                CityBo city2 = new CityBo();
                city2.setNameCH(info.city);
                CitySetUtils.setCity(city2);
                return true;
            }

            // Reached only when no usable address list came back; both paths report the callback
            // as handled.
            locateByIp();
            return true;
        }
    }

    private static void locateByIp() {
        AppDebug.i(TAG, TAG + ".locate by ip");
        BusinessRequest br = BusinessRequest.getBusinessRequest();
        br.requestLocateCity(CoreApplication.getContext(),
                new LacateCityBusinessRequestListener(
                        CoreApplication.getApplication()));
    }

    private final static class LacateCityBusinessRequestListener extends
            JuBusinessRequestListener<CoreApplication> {

        private LacateCityBusinessRequestListener(CoreApplication t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object result, int errCode, String errMsg) {
            // Only a success code with a CityInfo result updates storage; on any failure the
            // stored province and city stay unchanged and there is no further fallback.
            if (errCode == ServiceCode.SERVICE_OK.getCode()
                    && result != null && result instanceof CityInfo) {
                CityInfo info = (CityInfo) result;
                if (info != null && !StringUtil.isEmpty(info.region)) {
                    CitySetUtils.setProvince(info.region);
                }
                // The city is stored even when info.city is empty.
                CityBo city2 = new CityBo();
                city2.setNameCH(info.city);
                CitySetUtils.setCity(city2);
            }
            return true;
        }
    }

    public static void saveIsNickSecurePayDone() {
        if (User.isLogined()) {
            User user = User.getUser();
            user.saveSecurePayDone(User.getNick());
        }
    }

    public static String getCity() {
        // Maps null to an empty string so callers never see null.
        return city == null ? "" : city;
    }

    public static void setCity(String city) {
        AppHolder.city = city;
    }

    public static String getLocaleCity() {
        return locatedCity;
    }

    public static boolean getSupportSchedule() {
        return supportSchedule;
    }

    public static void setSupportSchedule(boolean b) {
        supportSchedule = b;
    }

    public static String getEquipmentId() {
        return "";
    }

    public static void clear() {
        // Stops server time synchronisation and tears down the shared request object.
        ServerTimeSynchronizer.stop();
        BusinessRequest.getBusinessRequest().destory();
    }

    public static boolean isApplicationShowing(Context context) {
        String pkgName = context.getPackageName();
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am
                .getRunningAppProcesses();
        // getRunningAppProcesses can return null, in which case the app is reported as not
        // showing.
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
                // Only the process named exactly after the package matches; processes named with a
                // ":suffix" are skipped.
                if (info.processName.equals(pkgName)) {
                    // FOREGROUND and VISIBLE count as showing; any other importance, such as
                    // service or cached, leaves the loop going and ends in false.
                    switch (info.importance) {
                        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
                        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
                            return true;
                        default:
                            break;
                    }
                }
            }
        }
        return false;
    }

    public static void clearDialogs(Context context) {
        // Walking from the last index keeps the positions of unvisited entries valid if an entry
        // is removed during the loop.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            BaseDialog dialog = dialogs.get(i);

            if (dialog.getContext() == context) {
                AppDebug.i(TAG, TAG + ".clearDialogs 1 "
                        + "dialog=" + dialog.getClass() + ", "
                        + "context=" + context.getClass());
                dialog.dismiss();

            } else if (dialog.getContext() instanceof ContextThemeWrapper) {
                ContextThemeWrapper mContextThemeWrapper = (ContextThemeWrapper) dialog.getContext();
                if (mContextThemeWrapper.getBaseContext() == context) {
                    AppDebug.i(TAG, TAG + ".clearDialogs 2 "
                            + "dialog=" + dialog.getClass() + ", "
                            + "context=" + context.getClass());
                    dialog.dismiss();
                }
            }
        }
    }

    public static boolean isEmptyMFrom() {
        return StringUtil.isEmpty(mFrom);
    }

    public static String getmFrom() {
        // Falls back to "juhuasuan_tv" whenever StringUtil.isEmpty reports mFrom empty.
        return isEmptyMFrom() ? "juhuasuan_tv" : mFrom;
    }

    public static String getmFrom(String from) {
        // A non-empty argument wins; otherwise the stored source is used, then the default.
        return StringUtil.isEmpty(from) ? getmFrom() : from;
    }

    public static void setmFrom(String mFrom) {
        AppHolder.mFrom = mFrom;
    }

    public static int getHomeActivityTaskId() {
        return homeActivityTaskId;
    }

    public static void setHomeActivityTaskId(int homeActivityTaskId) {
        AppHolder.homeActivityTaskId = homeActivityTaskId;
    }

}
