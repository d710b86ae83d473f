package com.vallator.hotkidclub.ocr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APP_CONFIG_SERVER_IP = "https://config.app.example";
  public static final String APP_EVENT_IP = "http://203.0.113.10:32186/api/v1/client_logs";
  public static final String APP_RES_URL = "https://images.app.example/res";
  public static final String APP_SHARE_IP = "https://short.example/q/1Z";
  public static final boolean APP_SHARE_TYPE = true;
  public static final String BUILD_TYPE = "release";
  public static final boolean CHECK_ALIYUN = true;
  public static final boolean DEBUG = false;
  public static final String DOMAIN_FILE_URL = "https://files.app.example";
  public static final String FLAVOR = "release";
  public static final String HOST = "https://assets.app.example";
  public static final boolean IS_RELEASE_PACKAGE = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.vallator.hotkidclub.ocr";
  public static final boolean LOG_ENABLE = false;
  public static final String LOG_TAG = "CZF_TAG";
  public static final String MEMBER_CENTER_URL = "https://config.app.example/ceo/h5Buygift/511/prodGift";
  public static final int VERSIONCODE = 100602;
  public static final String VERSIONNAME = "10.6.2";
}
