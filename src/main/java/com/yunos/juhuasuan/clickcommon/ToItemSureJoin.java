/*
 * Runs the join as a chain of requests, with each listener starting the next. With an id, ready
 * must pass first, then the item, its detail, the join and the address list are requested in that
 * order. With a loaded item and detail, the chain starts at the join. One Join object is shared
 * along the chain: listeners fill item, detail and key, and AddressListener reads them all into
 * the intent. Each path sends the callback at most one message, and any failure stops the chain.
 */
package com.yunos.juhuasuan.clickcommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.yunos.juhuasuan.activity.join.surejoin.SureJoinActivity;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.JoinGroupResult;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.common.AppCallBack;
import com.yunos.juhuasuan.common.NetWorkCheck;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tv.core.common.NetWork;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.core.request.ServiceCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 参团: joins the item's group (its key lets the user buy at the group price), loads the user's
 * addresses and opens the sure-join screen (SureJoinActivity, request code 1). The callback gets
 * one message: 1 opened, 2 the sign-in screen was opened instead, 3 the join was refused, 4 the
 * addresses failed, 6 the item failed, 7 no network. A refusal's dialog is BusinessRequest's.
 */
public class ToItemSureJoin {

    /**
     * The request code of the startActivityForResult calls, so the caller's onActivityResult sees
     * 1 for this screen.
     */
    public static final int REQUEST_CODE = 1;

    /** For an item whose deal and detail are loaded. */
    public static void sureJoin(Activity activity, ItemMO item, TbItemDetail detail, String from,
            AppCallBack<?> callBack) {
        if (ready(activity, callBack)) {
            // item and detail must be non-null: join reads the item's id, and the intent carries
            // detail.
            join(new Join(activity, item, detail, from, callBack));
        }
    }

    /** For an item known by its id: its deal and detail are loaded first. */
    public static void sureJoin(Activity activity, String categoryId, Long itemId, String from,
            AppCallBack<?> callBack) {
        if (ready(activity, callBack)) {
            // item and detail start null; ItemListener and DetailListener fill them before join
            // runs.
            BusinessRequest.getBusinessRequest().requestGetItemById(activity, categoryId, itemId,
                    new ItemListener(new Join(activity, null, null, from, callBack)));
        }
    }

    private static boolean ready(Activity activity, AppCallBack<?> callBack) {
        // Network is checked before sign-in, so an offline user gets 7, not 2; both failures stop
        // before any request is made.
        if (!NetWork.isAvailable()) {
            NetWorkCheck.netWorkError(activity);
            send(callBack, 7);
            return false;
        }
        if (!User.isLogined()) {
            LoginHelper.getJuLoginHelper(activity).startYunosAccountActivity(activity, false);
            send(callBack, 2);
            return false;
        }
        return true;
    }

    private static void join(Join join) {
        // Joins by the item's itemId, not by its juId.
        BusinessRequest.getBusinessRequest().requestJoinGroup(join.activity, join.item.getItemId(),
                new JoinListener(join));
    }

    private static void send(AppCallBack<?> callBack, int what) {
        if (callBack != null) {
            // Message.obtain with a null handler gives a message with no target, so it is handed
            // straight to handleMessage rather than queued. A null callback is skipped.
            callBack.handleMessage(Message.obtain(null, what));
        }
    }

    /** One join in progress. */
    private static final class Join {
        final Activity activity;
        final String from;
        final AppCallBack<?> callBack;
        /**
         * Not final: the listeners set item and detail when the join starts from an id, and
         * JoinListener sets key.
         */
        ItemMO item;
        TbItemDetail detail;
        String key;

        Join(Activity activity, ItemMO item, TbItemDetail detail, String from, AppCallBack<?> callBack) {
            this.activity = activity;
            this.item = item;
            this.detail = detail;
            this.from = from;
            this.callBack = callBack;
        }
    }

    private static final class ItemListener extends JuBusinessRequestListener<Join> {
        private final Join join;

        ItemListener(Join join) {
            super(join);
            this.join = join;
        }

        @Override
        public boolean onRequestDone(Object data, int code, String msg) {
            // Only the type of data is checked, not code; anything but an ItemMO, including null,
            // ends the chain with 6.
            if (data instanceof ItemMO) {
                join.item = (ItemMO) data;
                BusinessRequest.getBusinessRequest().requestGetItemDetail(join.activity, join.item.getItemId(),
                        new DetailListener(join));
            } else {
                send(join.callBack, 6);
            }
            return false;
        }
    }

    private static final class DetailListener extends JuBusinessRequestListener<Join> {
        private final Join join;

        DetailListener(Join join) {
            super(join);
            this.join = join;
        }

        @Override
        public boolean onRequestDone(Object data, int code, String msg) {
            if (data instanceof TbItemDetail) {
                join.detail = (TbItemDetail) data;
                // The item and detail are now both set, which join and AddressListener need.
                join(join);
            } else {
                send(join.callBack, 6);
            }
            return false;
        }
    }

    private static final class JoinListener extends JuBusinessRequestListener<Join> {
        private final Join join;

        JoinListener(Join join) {
            super(join);
            this.join = join;
        }

        @Override
        public boolean onRequestDone(Object data, int code, String msg) {
            // The join needs both a success code and a JoinGroupResult; otherwise 3 is sent and
            // nothing else is requested.
            if (code != ServiceCode.SERVICE_OK.getCode() || !(data instanceof JoinGroupResult)) {
                send(join.callBack, 3);
                return false;
            }
            // Stored for the intent; optString makes it empty, not null, when the answer has no
            // key.
            join.key = ((JoinGroupResult) data).getKey();
            BusinessRequest.getBusinessRequest().requestGetAddressList(join.activity, new AddressListener(join));
            return true;
        }
    }

    private static final class AddressListener extends JuBusinessRequestListener<Join> {
        private final Join join;

        AddressListener(Join join) {
            super(join);
            this.join = join;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onRequestDone(Object data, int code, String msg) {
            ArrayList<Address> addresses = new ArrayList<Address>();
            // The list is copied into an ArrayList so it can be put in the intent as one
            // Serializable value.
            if (data instanceof List) {
                addresses.addAll((List<Address>) data);
            } else if (code != ServiceCode.NO_ADDRESS.getCode()) {
                send(join.callBack, 4);
                return false;
            }
            Intent intent = new Intent(join.activity, SureJoinActivity.class);
            intent.putExtra("key", join.key);
            intent.putExtra("tbItem", join.detail);
            intent.putExtra("juItem", join.item);
            intent.putExtra("addresses", addresses);
            intent.putExtra("from", join.from);
            join.activity.startActivityForResult(intent, REQUEST_CODE);
            // Message 1 goes out only after the screen has been started.
            send(join.callBack, 1);
            return true;
        }
    }
}
