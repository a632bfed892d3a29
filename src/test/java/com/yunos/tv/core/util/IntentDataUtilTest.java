/*
 * Checks how IntentDataUtil.getString reads a named value from an intent. An extra of that name is
 * preferred over the data URI. A value read from the URI's query runs on until the next parameter
 * the util splits on, so it can hold its own "?" and "&". A missing or empty value gives the
 * default, while a null intent gives null.
 */
package com.yunos.tv.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentDataUtilTest {

    /**
     * The intent carries no extras, so getString has only the parsed URI's query to read unless
     * the caller adds one.
     */
    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void queryValueRunsToTheNextKnownParameter() {
        Intent intent = view("tvtaobao://recommend?url=http://h.example/a.php?x=1&y=2&from=home&type=3");
        // "x=1&y=2" stays inside url because x and y do not end the value, but "&from=" does.
        assertEquals("http://h.example/a.php?x=1&y=2", IntentDataUtil.getString(intent, "url", null));
        // The value after from keeps "&type=3", so type does not end it in this URI.
        assertEquals("home&type=3", IntentDataUtil.getString(intent, "from", null));
        assertEquals("dflt", IntentDataUtil.getString(intent, "app", "dflt"));
        // An empty value counts as missing, so the default comes back.
        assertEquals("dflt", IntentDataUtil.getString(view("tvtaobao://home?app="), "app", "dflt"));
    }

    @Test
    public void extraWinsOverTheUriAndRepeatedNamesFollowTheUrlRule() {
        Intent intent = view("tvtaobao://home?app=fromUri");
        intent.putExtra("app", "fromExtra");
        assertEquals("fromExtra", IntentDataUtil.getString(intent, "app", null));
        // A null intent gives null, not the default.
        assertNull(IntentDataUtil.getString(null, "app", "dflt"));

        // no "://" after the first "type=": the first one counts
        assertEquals("1", IntentDataUtil.getString(view("tvtaobao://list?type=1&module=list&type=2"), "type", null));
        // a url follows the first one: the last one counts
        assertEquals("2", IntentDataUtil.getString(view("tvtaobao://list?type=1&module=http://x.example/&type=2"), "type", null));
    }
}
