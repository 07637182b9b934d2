/*
 * Wraps one named preferences store behind a lazily created singleton, so every caller of getSP
 * shares the same SharedPreferencesUtil. Each accessor forwards to that store when it exists;
 * otherwise reads return the given default (or an empty string or list) and writes are dropped.
 * String lists are saved as sets, and integer lists are serialized to JSON with Tson and stored as
 * strings. The public key constants name the entries that callers read and write through this
 * class.
 */
package com.transsion.commonlib.util;

import android.text.TextUtils;

import com.transsion.core.utils.SharedPreferencesUtil;
import com.transsion.json.Tson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * @des SP工具
 */
public class SpUtil {

    private static final String SP_NAME = "storm_ui_pref";
    public static final String TMS_OPEN = "TMS_OPEN";
    public static final String CONFIG_SAME_DAY = "stormui_same_day";
    public static final String CONFIG_LAST_TIME = "CONFIG_LAST_TIME";
    public static final String CREATIVE_LAST_TIME = "CREATIVE_LAST_TIME";
    public static final String APP_UPDATE_LAST_TIME = "APP_UPDATE_LAST_TIME";
    public static final String OS_LAB_APP_UPDATE_LAST_TIME = "OS_LAB_APP_UPDATE_LAST_TIME";
    public static final String APP_CONFIG_INFO = "APP_CONFIG_INFO";
    public static final String APP_UPDATE_PLAN_LIST = "APP_UPDATE_PLAN_LIST";
    public static final String OS_LAB_APP_UPDATE_PLAN_LIST = "OS_LAB_APP_UPDATE_PLAN_LIST";
    public static final String OS_DETAIL_LIKE_STATE = "OS_DETAIL_LIKE_STATE";
    public static final String CREATIVE_REGISTER_TIME = "CREATIVE_REGISTER_TIME";
    public static final String LAST_ENTER_APP_UPDATE_TIME = "LAST_ENTER_APP_UPDATE_TIME";
    public static final String APP_UPDATE_PRIVACY_POLICY_STATE = "APP_UPDATE_PRIVACY_POLICY_STATE";
    public static final String APP_UPDATE_LAST_INVITE_NOTICE_TIME = "APP_UPDATE_LAST_INVITE_NOTICE_TIME";
    public static final String APP_UPDATE_PRIVACY_POLICY_INIT_TIME = "APP_UPDATE_PRIVACY_POLICY_INIT_TIME";
    public static final String APP_UPDATE_NEW_TASK_LIST = "APP_UPDATE_NEW_TASK_LIST";
    public static final String TMS_APP_NEW_TASK_LIST = "TMS_APP_NEW_TASK_LIST";
    public static final String OSLAB_UPDATE_NEW_TASK_LIST = "OSLAB_UPDATE_NEW_TASK_LIST";
    public static final String RECENT_APP_USAGE_INFO = "RECENT_APP_USAGE_INFO";
    public static final String RECENT_APP_USAGE_FILE = "recent_app_usage_file";
    public static final String APP_UPDATE_BADGE_COUNT = "app_update_badge_count";
    public static final String APP_UPDATE_SERVICE_LAST_START_TIME = "app_update_service_last_start_time";

    private SharedPreferencesUtil sp;
    /**
     * volatile is needed by the double-checked locking in getSP, so that another thread never sees
     * a partly constructed instance.
     */
    private static volatile SpUtil mInstance;

    private SpUtil() {
        sp = SharedPreferencesUtil.getInstance(SP_NAME);
    }

    public static SpUtil getSP() {
        if (mInstance == null) {
            synchronized (SpUtil.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (mInstance == null) {
                    mInstance = new SpUtil();
                }
            }
        }
        return mInstance;
    }

    public String getString(String key) {
        if (sp != null) {
            return sp.getString(key);
        }
        // With no store this overload returns an empty string, while the overload below returns
        // the caller's default.
        return "";
    }

    public String getString(String key, String def) {
        if (sp != null) {
            return sp.getString(key, def);
        }
        return def;
    }

    public void putString(String key, String value) {
        if (sp != null) {
            sp.putString(key, value);
        }
    }

    public int getInt(String key, int def) {
        if (sp != null) {
            return sp.getInt(key, def);
        }
        return def;
    }

    public void putInt(String key, int value) {
        if (sp != null) {
            sp.putInt(key, value);
        }
    }

    public void putLong(String key, long value) {
        if (sp != null) {
            sp.putLong(key, value);
        }
    }

    public long getLong(String key, long def) {
        if (sp != null) {
            return sp.getLong(key, def);
        }
        return def;
    }

    public boolean getBoolean(String key, boolean defValue) {
        if (sp != null) {
            return sp.getBoolean(key, defValue);
        }
        return defValue;
    }

    public void putBoolean(String key, boolean value) {
        if (sp != null) {
            sp.putBoolean(key, value);
        }
    }


    public void put(String key, List<String> value) {
        if (key == null || value == null || sp == null) {
            return;
        }
        // Copying into a HashSet drops duplicates and order, e.g. [b, a, b] may read back as [a,
        // b].
        sp.putStringSet(key, new HashSet<>(value));
    }

    public List<String> getStringList(String key) {
        if (key == null || sp == null) {
            // This empty list is immutable, unlike the modifiable copy returned when the store
            // exists.
            return Collections.emptyList();
        }
        // A missing key yields an empty list. Element order is whatever the stored set yields, not
        // the order originally passed to put.
        return new ArrayList<>(sp.getStringSet(key, Collections.<String>emptySet()));
    }

    public void putIntList(String key,List<Integer> values){
        if(null == values || sp ==null || key==null)return;
        // Stored as a JSON string under the key, so it must be read back with getIntList, not
        // getStringList.
        putString(key,Tson.toJson(values));
    }

    public List<Integer> getIntList(String key,List<Integer> defaultValue){
        if(sp ==null || key==null) return defaultValue;
        // A null default lets a missing key and an empty string both fall back to defaultValue.
        String json = getString(key,null);
        if(TextUtils.isEmpty(json)) return defaultValue;
        // The raw List.class target gives the parser no element type, so the unchecked result is
        // returned as List<Integer> without any check on its elements.
        return Tson.fromJson(json,List.class);
    }
}
