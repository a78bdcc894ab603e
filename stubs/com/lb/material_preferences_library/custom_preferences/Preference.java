// Replacement for the material-preferences library's Preference, which no registry serves:
// a plain android.preference.Preference that the preference XML can name.
package com.lb.material_preferences_library.custom_preferences;

import android.content.Context;
import android.util.AttributeSet;

public class Preference extends android.preference.Preference {

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
