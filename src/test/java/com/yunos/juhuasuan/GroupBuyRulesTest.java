/*
 * Checks three rules that the group-buy flows rest on. ToItemSureJoin.sureJoin sends a caller with
 * nobody signed in to the sign-in action. For a signed-in user it reports its progress as message
 * codes and shows the server's refusal in a dialog. A DetailActivity opened by a link for an id
 * the server doesn't have shows a dialog and finishes once it is confirmed. IntentDataUtil reads
 * typed values from extras or the link's query. Server answers come on other threads, so tests
 * sign in first and then poll with waitFor.
 */
package com.yunos.juhuasuan;

import static com.yunos.juhuasuan.JuTestSupport.dialogMessage;
import static com.yunos.juhuasuan.JuTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.yunos.juhuasuan.activity.DetailActivity;
import com.yunos.juhuasuan.clickcommon.ToItemSureJoin;
import com.yunos.juhuasuan.common.AppCallBack;
import com.yunos.juhuasuan.util.IntentDataUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules the group-buy jobs rest on: who may join what, a deal that isn't there, the link parameters. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyRulesTest {

    /**
     * Records, in arrival order, the code (msg.what) of each message the sure-join job posts, by
     * adding it to the list held through getT(), so one string comparison checks the whole
     * sequence.
     */
    private static final class Codes extends AppCallBack<List<Integer>> {
        Codes(List<Integer> codes) {
            super(codes);
        }

        @Override
        public boolean handleMessage(Message msg) {
            getT().add(msg.what);
            return false;
        }
    }

    @Test
    public void joiningNeedsASignInAndADealOnSale() throws Exception {
        // Both Codes instances share this list, so the later assertion covers codes from both
        // sureJoin calls together.
        List<Integer> codes = new ArrayList<Integer>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // nobody signed in: the sign-in screen instead
        JuTestSupport.signIn(null);
        ToItemSureJoin.sureJoin(caller, "0", 10001L, "test", new Codes(codes));
        // getNextStartedActivity pops the intent it returns, so the assertNull at the end sees
        // only what the second call started.
        assertEquals("com.yunos.taobaotv.account.accountloginindex.action", shadowOf(caller).getNextStartedActivity().getAction());
        // signed in, a deal that hasn't started: the server's refusal in a dialog, no sure-join screen
        JuTestSupport.signIn("tvbuyer");
        ToItemSureJoin.sureJoin(caller, "0", 10002L, "test", new Codes(codes));
        // waitFor keeps idling the main looper in 100 ms steps for up to 20 seconds, because the
        // server's answer comes back on another thread.
        waitFor(() -> codes.size() == 2);
        assertEquals("[2, 3]", codes.toString());
        assertEquals("团购还未开始，请稍后再来", dialogMessage());
        // The refusal must stop the flow before any new screen is started; a started sure-join
        // screen would make this non-null.
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void aLinkToADealThatIsntThereSaysSoAndCloses() throws Exception {
        JuTestSupport.signIn("tvbuyer");
        // The intent is aimed at DetailActivity directly, so the id and module come only from the
        // URI query, with no extras.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://juhuasuan?id=9999&module=detail"))
                .setClass(RuntimeEnvironment.getApplication(), DetailActivity.class);
        final DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, link).setup().get();
        waitFor(() -> "该团购商品不存在".equals(dialogMessage()));
        // Confirming the not-found dialog is what finishes the activity; the assertion below
        // depends on this click.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void linkParametersComeFromExtrasOrTheQuery() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://juhuasuan?itemId=abc&exitClose=true&juId=7"))
                .putExtra("id", 5L);
        // The long extra gives 5; juId has no extra, so it falls back to the query value "7",
        // giving 7.
        assertEquals(Long.valueOf(5), IntentDataUtil.getLong(intent, "id", 0));
        assertEquals(Long.valueOf(7), IntentDataUtil.getLong(intent, "juId", 0));
        // not a number: the default
        assertEquals(Long.valueOf(-1), IntentDataUtil.getLong(intent, "itemId", -1));
        assertEquals(Boolean.TRUE, IntentDataUtil.getBoolean(intent, "exitClose", false));
        // "position" is neither an extra nor a query key, so the default of 3 comes back.
        assertEquals(Integer.valueOf(3), IntentDataUtil.getInteger(intent, "position", 3));
        // A null intent yields null, not the default of 0.
        assertNull(IntentDataUtil.getLong(null, "id", 0));
    }
}
