package com.transsion.common.log;

import android.util.Log;

/**
 * Stand-in for the outside log library: one shared logger that writes to android.util.Log while
 * enabled. It starts off.
 */
public class TmsLog {

    private static final TmsLog LOG = new TmsLog();

    private boolean logEnabled;

    public static TmsLog getLog() {
        return LOG;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void d(String tag, String msg) {
        if (logEnabled) {
            Log.d(tag, msg);
        }
    }

    public void e(String tag, String msg) {
        if (logEnabled) {
            Log.e(tag, msg);
        }
    }
}
