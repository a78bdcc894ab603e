// Replacement for the material-preferences library, which no registry serves: it hands on to
// android.preference.PreferenceActivity and shows the screen's preferences from getPreferencesXmlId().
package com.lb.material_preferences_library;

import android.os.Bundle;

public abstract class PreferenceActivity extends android.preference.PreferenceActivity {

    protected abstract int getPreferencesXmlId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(getPreferencesXmlId());
    }
}
