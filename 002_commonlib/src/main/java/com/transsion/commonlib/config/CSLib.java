/*
 * Holds process-wide feature switches as public mutable static flags, all true by default and
 * changed through matching setters, together with one shared logger.
 */
package com.transsion.commonlib.config;

import com.transsion.common.log.TmsLog;

public class CSLib {
    public static boolean TEST_MODE = true;
    public static boolean SERVE_DEBUG = true;
    public static boolean IS_MULTI_PROCESS = true;
    public static boolean OS_LAB = true;
    public static boolean OS_UPDATE = true;
    public static boolean WOODPECKER_OPEN = true;
    public static boolean GDPR_OPEN = true;
    public static boolean DEBUG_LOG = true;

    public static TmsLog log;

    static {
        // The logger is fetched once when the class loads, and setDebugLog toggles output on
        // whatever instance log then holds.
        log = TmsLog.getLog();
    }

    public static void setTestMode(boolean test) {
        TEST_MODE = test;
    }

    public static void setServeDebug(boolean serveDebug) {
        SERVE_DEBUG = serveDebug;
    }

    public static void setDebugLog(boolean debugLog) {
        DEBUG_LOG = debugLog;
        // Unlike the other setters, this one also turns output on or off on the shared logger,
        // keeping DEBUG_LOG and the logger's state in step.
        log.setLogEnabled(debugLog);
    }

    public static void setIsMultiProcess(boolean isMultiProcess) {
        IS_MULTI_PROCESS = isMultiProcess;
    }

    public static void setOsLab(boolean osLab) {
        OS_LAB = osLab;
    }

    public static void setOsUpdate(boolean osUpdate) {
        OS_UPDATE = osUpdate;
    }

    public static void setWoodpeckerOpen(boolean woodpeckerOpen) {
        WOODPECKER_OPEN = woodpeckerOpen;
    }

    public static void setGdprOpen(boolean gdprOpen) {
        GDPR_OPEN = gdprOpen;
    }
}
