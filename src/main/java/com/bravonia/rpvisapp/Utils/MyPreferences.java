/*
 * Reads and writes string values in one private preferences file; a missing key reads as an empty
 * string, and a write is visible at once but saved to disk in the background.
 */
package com.bravonia.rpvisapp.Utils;

import android.content.Context;

public class MyPreferences {
    private static final String PREF_NAME = "BravoniaPref";

    public static String getPref(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
