package com.github.catvod.utils;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.fongmi.android.tv.App;

/** The app's preference store, over the App's default SharedPreferences. */
public final class oOo0oOo0Oo0oO0Oo_2 {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    public static boolean OoOo0oO0o0o0oOo0(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static int oOoO0OoO0oOo0oOo(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void oOoO0Oo0OoOoOoOo(boolean value, String key) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void oOoO0Oo0OoOoOoOo(int value, String key) {
        prefs().edit().putInt(key, value).apply();
    }
}
