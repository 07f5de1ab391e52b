/*
 * Wraps the default SharedPreferences of the App instance with typed reads and writes. Each call
 * looks the store up again through App.getInstance(), so App.onCreate must have run first. Writes
 * take the value before the key and use apply, so reads see the new value at once while the disk
 * write happens later.
 */
package com.github.catvod.utils;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.fongmi.android.tv.App;

/** The app's preference store, over the App's default SharedPreferences. */
public final class Prefs {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void put(boolean value, String key) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(int value, String key) {
        prefs().edit().putInt(key, value).apply();
    }
}
