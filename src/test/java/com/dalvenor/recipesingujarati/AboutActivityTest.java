/*
 * Checks under Robolectric that the About screen is titled "About". It also checks that clicking
 * its first two preference entries starts a share chooser and then a view of the store URL.
 */
package com.dalvenor.recipesingujarati;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void entriesShareAndRateTheApp() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        PreferenceScreen screen = activity.getPreferenceScreen();
        String playUrl = activity.getString(R.string.google_play_url);
        assertEquals("About", activity.getActionBar().getTitle());

        // Entry 0 must start a chooser titled share_to around an ACTION_SEND plain-text intent.
        // That intent's text is the message, one space, then the store URL.
        screen.onItemClick(null, null, 0, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_to), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.message) + " " + playUrl,
                share.getStringExtra(Intent.EXTRA_TEXT));

        // getNextStartedActivity hands back started intents in turn, so this reads only the intent
        // of entry 1.
        screen.onItemClick(null, null, 1, 0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(playUrl, rate.getDataString());
    }
}
