package com.transsion.core;

import android.content.Context;

/**
 * Stand-in for the outside core library: holds the Context that the app hands to init.
 */
public class CoreUtil {

    private static Context context;

    public static void init(Context context) {
        CoreUtil.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
