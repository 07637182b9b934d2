package com.transsion.commonlib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.transsion.commonlib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 108001;
  public static final String VERSION_NAME = "1.0.8.001";
  public static final boolean GDPR_OPEN = true;
  public static final boolean IS_MULTI_PROCESS = true;
  public static final boolean LOG_DEBUG = false;
  public static final boolean OS_LAB = true;
  public static final boolean OS_UPDATE = true;
  public static final boolean WOODPECKER_OPEN = true;
}
