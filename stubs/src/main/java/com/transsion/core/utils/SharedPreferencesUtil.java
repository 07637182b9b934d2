package com.transsion.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.transsion.core.CoreUtil;

import java.util.Set;

/**
 * Stand-in for the outside core library: the Android SharedPreferences of one name, taken from
 * CoreUtil's Context on each call.
 */
public class SharedPreferencesUtil {

    private final String name;

    private SharedPreferencesUtil(String name) {
        this.name = name;
    }

    public static SharedPreferencesUtil getInstance(String name) {
        return new SharedPreferencesUtil(name);
    }

    private SharedPreferences prefs() {
        return CoreUtil.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> def) {
        return prefs().getStringSet(key, def);
    }

    public void putStringSet(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value).apply();
    }
}
