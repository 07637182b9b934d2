/*
 * Holds process-wide switches as mutable static fields, plus one shared log instance. Each setter
 * overwrites exactly one field. setDebugLog also turns output on or off on the shared log, so the
 * flag and the logger stay in step.
 */
package com.transsion.commonlib.config;

import com.transsion.common.log.TmsLog;

/**
 * 配置信息
 *
 */
public class CSLib {

    /** 调试模式 */
    public static boolean TEST_MODE = false;

    /** 是否是调试服务器 */
    public static boolean SERVE_DEBUG = false;

    /** 是否是多进程 */
    public static boolean IS_MULTI_PROCESS = true;

    /** oslab */
    public static boolean OS_LAB = true;

    /** 应用升级 */
    public static boolean OS_UPDATE = true;

    /** 是否开启上报 */
    public static boolean WOODPECKER_OPEN = true;

    /** 是否开启GDPR功能 */
    public static boolean GDPR_OPEN = true;

    /** 是否开启log */
    public static boolean DEBUG_LOG = false;

    /**
     * 日志类
     */
    public static TmsLog log = TmsLog.getLog();

    /**
     * 设置调试模式
     * @param isTestMode true:调试
     */
    public static void setTestMode(boolean isTestMode){
        TEST_MODE = isTestMode;
    }

    /**
     * 设置是否使用调试服务器
     * @param serve true:使用调试服务器
     */
    public static void setServeDebug(boolean serve){
        SERVE_DEBUG = serve;
    }

    /**
     * 设置log日志
     * @param debugLog true:开启log打印
     */
    public static void setDebugLog(boolean debugLog){
        DEBUG_LOG = debugLog;
        // Without this call DEBUG_LOG would change, but the already created log would keep its
        // previous enabled state.
        CSLib.log.setLogEnabled(debugLog);
    }

    /**
     * This setter and the ones below only write this class's field; nothing else is notified of
     * the change.
     */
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
