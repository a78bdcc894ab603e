/*
 * Shows the About preference screen loaded from R.xml.pref_about and handles taps on its share
 * entry and its rate-and-review entry.
 */
package com.dalvenor.recipesingujarati;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;

import com.lb.material_preferences_library.PreferenceActivity;

public class AboutActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate so that the views built there already use it.
        setTheme(R.style.AppTheme_Light);
        super.onCreate(savedInstanceState);
        /**
         * Perform about us preference click listener
         * RateReview key and ShareApp key
         * */
        com.lb.material_preferences_library.custom_preferences.Preference mPrefShareKey = (com.lb.material_preferences_library.custom_preferences.Preference) findPreference(getString(R.string.pref_share_key));
        com.lb.material_preferences_library.custom_preferences.Preference mPrefRateReviewKey = (com.lb.material_preferences_library.custom_preferences.Preference) findPreference(getString(R.string.pref_rate_review_key));

        mPrefShareKey.setOnPreferenceClickListener(this);
        mPrefRateReviewKey.setOnPreferenceClickListener(this);

    }

    @Override
    protected int getPreferencesXmlId() {
        return R.xml.pref_about;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // The case labels are literal keys, so they must match the string values of pref_share_key
        // and pref_rate_review_key; any other key matches no case but is still reported as
        // handled.
        switch (preference.getKey()) {
            case "prefShareKey":
                // Shares the subject and the message, followed by the store link, as plain text
                // through a chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.message) + " " + getString(R.string.google_play_url));
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
                break;
            case "prefRateReviewKey":
                // Opens the store URL with whichever app handles ACTION_VIEW for it.
                Intent rateReviewIntent = new Intent(Intent.ACTION_VIEW);
                rateReviewIntent.setData(Uri.parse(getString(R.string.google_play_url)));
                startActivity(rateReviewIntent);
                break;
        }

        return true;
    }

}
