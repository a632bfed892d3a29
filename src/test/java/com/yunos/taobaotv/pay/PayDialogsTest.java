/*
 * Checks the pay module's dialogs and error texts without any server. One auth dialog is switched
 * through several numeric types with updateDialog, and the views it shows or hides are read back.
 * Button clicks and cancelling report a type to a listener that records "+type" for positive and
 * "-type" for negative. The second test feeds error results to ErrorCodeTranslator, both as a map
 * and as a Bundle, and compares the texts it returns.
 */
package com.yunos.taobaotv.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yunos.taobaotv.baseservice.R;
import com.yunos.taobaotv.pay.common.ErrorCodeTranslator;
import com.yunos.taobaotv.pay.view.DialogReturnInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayDialogsTest {

    /**
     * The listener's calls in order, e.g. "+33" for a positive answer on type 33.
     */
    final List<String> answers = new ArrayList<String>();
    final DialogReturnInterface listener = new DialogReturnInterface() {
        @Override
        public void onPositive(int type) {
            answers.add("+" + type);
        }

        @Override
        public void onNegative(int type) {
            answers.add("-" + type);
        }
    };

    /**
     * Reads a text view of the dialog by id.
     */
    static String text(TVOSAuthDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Returns View.VISIBLE, INVISIBLE or GONE for the given view of the dialog.
     */
    static int shown(TVOSAuthDialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void authDialogShowsEachAuthTypeAndReportsTheLastOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument is the type the dialog opens with, here 14.
        TVOSAuthDialog dialog = new TVOSAuthDialog(activity, listener, 14);
        // The account name and masked phone number that the descriptions for types 14 and 15
        // include.
        dialog.setLogInfo("tvbuyer", "138****0000");
        dialog.show();
        // 14: the wallet push, naming the account, no buttons
        assertEquals(activity.getString(R.string.bs_bs_dialog_auth_push_title), text(dialog, R.id.bs_bs_auth_info_title));
        assertTrue(text(dialog, R.id.bs_bs_auth_info_descript).contains("tvbuyer"));
        assertEquals(View.GONE, shown(dialog, R.id.bs_bs_auth_dialog_bottom_view));
        // 16 adds the QR code button over the page that is shown
        dialog.updateDialog(16, "");
        assertEquals(activity.getString(R.string.bs_bs_dialog_auth_push_title), text(dialog, R.id.bs_bs_auth_info_title));
        assertEquals(activity.getString(R.string.bs_bs_dialog_button_other_auth_text), text(dialog, R.id.bs_bs_auth_positive_button));
        // 15: the SMS, naming the phone, with the mention and no buttons
        dialog.updateDialog(15, "");
        assertTrue(text(dialog, R.id.bs_bs_auth_info_descript).contains("138****0000"));
        assertEquals(View.GONE, shown(dialog, R.id.bs_bs_auth_dialog_button_view));
        assertEquals(activity.getString(R.string.bs_bs_dialog_auth_sms_bottom_mention), text(dialog, R.id.bs_bs_auth_bottom_mention_descript));
        // 31: cancelling the authorization, both buttons
        dialog.updateDialog(31, "");
        assertEquals(activity.getString(R.string.bs_bs_dialog_auth_unauth_title), text(dialog, R.id.bs_bs_auth_info_title));
        assertEquals(View.VISIBLE, shown(dialog, R.id.bs_bs_auth_positive_button));
        assertEquals(View.VISIBLE, shown(dialog, R.id.bs_bs_auth_negative_button));
        // 40 and 41: the parent-control prompt and its skip
        dialog.updateDialog(40, "");
        assertEquals(activity.getString(R.string.bs_bs_dialog_parent_unsetting_info), text(dialog, R.id.bs_bs_auth_info_title));
        assertEquals(activity.getString(R.string.bs_bs_dialog_button_parent_control_negative_text), text(dialog, R.id.bs_bs_auth_negative_button));
        dialog.updateDialog(41, "");
        assertEquals(activity.getString(R.string.bs_bs_dialog_parent_skip_info), text(dialog, R.id.bs_bs_auth_info_title));
        assertEquals(View.GONE, shown(dialog, R.id.bs_bs_auth_negative_button));
        // an unknown type empties the dialog
        dialog.updateDialog(99, "");
        assertEquals(View.GONE, shown(dialog, R.id.bs_bs_auth_info_title));
        // 33: the failure text as given; OK reports that type
        dialog.updateDialog(33, "<b>as given</b>");
        assertEquals("<b>as given</b>", text(dialog, R.id.bs_bs_auth_info_descript));
        dialog.findViewById(R.id.bs_bs_auth_positive_button).performClick();
        // The positive click reports the current type 33, with a "+" prefix.
        assertEquals("[+33]", answers.toString());

        // closing the parent-control prompt without a button counts as skipping it
        TVOSAuthDialog prompt = new TVOSAuthDialog(activity, listener, 40);
        prompt.show();
        // Cancelling a type-40 prompt reports a negative answer for 41, its skip type, and not for
        // 40.
        prompt.cancel();
        assertEquals("[+33, -41]", answers.toString());
    }

    @Test
    public void errorCodesGiveTheirTextsAndOthersKeepTheServersMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // getInstance takes the context used to look up the texts.
        ErrorCodeTranslator translator = ErrorCodeTranslator.getInstance(activity);
        // Each pair holds a code and its expected text; the last code has no text of its own, so
        // the server's message is expected unchanged.
        String[][] cases = {
                {"USER_NOT_EXIST", activity.getString(R.string.bs_bs_error_user_not_exist)},
                {"VERIFY_FAIL_OF_MOBILE", activity.getString(R.string.bs_bs_error_verify_fail_of_mobile)},
                {"NOT_HAVE_ENOUGH_BALANCE", activity.getString(R.string.bs_bs_error_not_have_enough_balance)},
                {"PAYTASK_TIME_OUT", activity.getString(R.string.bs_bs_error_paytask_time_out)},
                {"NET_CONNECT_TIME_OUT", "链接超时"},
        };
        for (String[] c : cases) {
            Map<String, String> result = new HashMap<String, String>();
            result.put("code", c[0]);
            // Every case carries the same server message, so only the code decides whether it is
            // replaced.
            result.put("message", "链接超时");
            // c[0] is the assertion message, so a failure names the code that went wrong.
            assertEquals(c[0], c[1], translator.processResult(result).get(ErrorCodeTranslator.ErrorMessageKey));
        }
        // a Bundle without a code is looked up by its message
        Bundle bundle = new Bundle();
        // With no "code" key, the translator looks up the message itself as a code.
        bundle.putString("message", "TOKEN_ERROR");
        assertEquals(activity.getString(R.string.bs_bs_error_token_error),
                translator.processResult(bundle).getString(ErrorCodeTranslator.ErrorMessageKey));
        // A null map yields null rather than an exception.
        assertNull(translator.processResult((Map<String, String>) null));
    }
}
