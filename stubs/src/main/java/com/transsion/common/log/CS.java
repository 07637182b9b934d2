package com.transsion.common.log;

/**
 * Stand-in for the outside log library: its static log is the shared TmsLog.
 */
public class CS {

    public static final TmsLog log = TmsLog.getLog();
}
