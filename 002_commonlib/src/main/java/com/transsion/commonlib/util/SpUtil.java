/*
 * Wraps one SharedPreferencesUtil store named "storm_ui_pref" behind a lazily created singleton,
 * and defines the key strings used with it. Callers get the instance with getSP and then use typed
 * getters and setters. Each of these checks the wrapped store for null and falls back to the given
 * default or does nothing. String lists are kept as a string set, while integer lists are kept as
 * a JSON string encoded with Tson.
 */
package com.transsion.commonlib.util;

import android.text.TextUtils;

import com.transsion.core.utils.SharedPreferencesUtil;
import com.transsion.json.Tson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class SpUtil {
    private final static String SP_NAME = "storm_ui_pref";
    public static final String TMS_OPEN = "TMS_OPEN";
    public final static String CONFIG_SAME_DAY = "stormui_same_day";
    public static final String CONFIG_LAST_TIME = "CONFIG_LAST_TIME";
    public static final String CREATIVE_LAST_TIME = "CREATIVE_LAST_TIME";
    public static final String APP_UPDATE_LAST_TIME = "APP_UPDATE_LAST_TIME";
    public static final String OS_LAB_APP_UPDATE_LAST_TIME = "OS_LAB_APP_UPDATE_LAST_TIME";

    public final static String APP_CONFIG_INFO = "APP_CONFIG_INFO";

    public static final String APP_UPDATE_PLAN_LIST = "APP_UPDATE_PLAN_LIST";
    public static final String OS_LAB_APP_UPDATE_PLAN_LIST = "OS_LAB_APP_UPDATE_PLAN_LIST";

    public final static String OS_DETAIL_LIKE_STATE = "OS_DETAIL_LIKE_STATE";

    public final static String CREATIVE_REGISTER_TIME = "CREATIVE_REGISTER_TIME";
    public final static String LAST_ENTER_APP_UPDATE_TIME = "LAST_ENTER_APP_UPDATE_TIME";
    public final static String APP_UPDATE_PRIVACY_POLICY_STATE = "APP_UPDATE_PRIVACY_POLICY_STATE";

    public final static String APP_UPDATE_LAST_INVITE_NOTICE_TIME = "APP_UPDATE_LAST_INVITE_NOTICE_TIME";
    public final static String APP_UPDATE_PRIVACY_POLICY_INIT_TIME = "APP_UPDATE_PRIVACY_POLICY_INIT_TIME";

    /**
     * App update new task list
     */
    public static final String APP_UPDATE_NEW_TASK_LIST = "APP_UPDATE_NEW_TASK_LIST";
    /**
     * TMS app new task list
     */
    public static final String TMS_APP_NEW_TASK_LIST = "TMS_APP_NEW_TASK_LIST";
    /**
     * OSLab update new task list
     */
    public static final String OSLAB_UPDATE_NEW_TASK_LIST = "OSLAB_UPDATE_NEW_TASK_LIST";

    public static final String RECENT_APP_USAGE_INFO = "RECENT_APP_USAGE_INFO";
    public static final String RECENT_APP_USAGE_FILE = "recent_app_usage_file";

    public static final String SCOOPER_LAST_OPEN_TIME="scooper_last_open_time";

    public static final String APP_UPDATE_BADGE_COUNT = "app_update_badge_count";
    public static final String APP_UPDATE_SERVICE_LAST_START_TIME = "app_update_service_last_start_time";

    public final static String TMS_APP_DATA_CENTER_REPORT_INTERVAL_TIME = "tms_app_data_center_report_interval_time";
    public final static String TMS_APP_DATA_CENTER_REPORT_LAST_TIME = "tms_app_data_center_report_last_time";
    public final static String TMS_TRACKER_REPORT_INTERVAL_TIME = "tms_tracker_report_interval_time";
    public final static String TMS_TRACKER_REPORT_LAST_TIME = "tms_tracker_report_last_time";


    /**
     * Set once in the constructor; the null checks in every accessor cover the case where the
     * store lookup returned nothing.
     */
    private SharedPreferencesUtil sp;

    /**
     * The volatile modifier is needed for the double-checked locking in getSP, so a thread that
     * sees a non-null reference also sees the constructed object with its sp field set.
     */
    private static volatile SpUtil mInstance = null;

    private SpUtil() {
        sp = SharedPreferencesUtil.getInstance(SP_NAME);
    }

    public static SpUtil getSP() {
        // The first null check avoids taking the lock on every call; the second, made under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (SpUtil.class) {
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
        } else {
            // Without a store, this overload returns an empty string, while the two-argument
            // overload returns the caller's default, which may be null.
            return "";
        }
    }

    public String getString(String key, String def) {
        if (sp != null) {
            return sp.getString(key, def);
        } else {
            return def;
        }
    }

    public void putString(String key, String value) {
        if (sp != null) {
            sp.putString(key, value);
        }
    }

    public int getInt(String key, int defValue) {
        if (sp != null) {
            return sp.getInt(key, defValue);
        } else {
            return defValue;
        }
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
        } else {
            return def;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        if (sp != null) {
            return sp.getBoolean(key, defValue);
        } else {
            return defValue;
        }
    }

    public void putBoolean(String key, boolean value) {
        if (sp != null) {
            sp.putBoolean(key, value);
        }
    }

    /**
     * The list is stored through a HashSet, so duplicates collapse and order is lost: ["a", "b",
     * "a"] is saved as the set {a, b}.
     */
    public void put(String key, List<String> value) {
        if (key == null || value == null || sp == null) {
            return;
        }
        sp.putStringSet(key, new HashSet<String>(value));
    }

    public List<String> getStringList(String key) {
        if (key == null || sp == null) {
            return Collections.emptyList();
        }
        // The result is a fresh ArrayList built from the stored set, so its order is whatever the
        // set iterates in, with an empty set passed as the fallback for a missing key.
        return new ArrayList<String>(sp.getStringSet(key, Collections.<String>emptySet()));
    }

    public void putIntList(String key, List<Integer> value) {
        if (key == null || sp == null || null == value) {
            return;
        }
        // This goes through putString, so the whole list is kept as a single JSON text under the
        // key.
        putString(key, Tson.toJson(value));
    }

    public List<Integer> getIntList(String key, List<Integer> defaultValue) {
        List<Integer> result = defaultValue;
        if (key == null || sp == null) {
            return result;
        }
        // A missing or empty stored value keeps the caller's default; otherwise the JSON is parsed
        // back into a raw List through Tson.
        String value = getString(key, null);
        if (!TextUtils.isEmpty(value)) {
            result = Tson.fromJson(value, List.class);
        }
        return result;
    }
}
