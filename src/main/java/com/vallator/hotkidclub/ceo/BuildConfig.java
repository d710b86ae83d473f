package com.vallator.hotkidclub.ceo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vallator.hotkidclub.ceo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "release";
  public static final int VERSION_CODE = 100401;
  public static final String VERSION_NAME = "10.4.1";

  public static final String HOST = "https://static.shop.example";
  public static final String APP_CONFIG_SERVER_IP = "https://srv.shop.example";
  public static final String APP_EVENT_IP = "http://203.0.113.10:32186/api/v1/client_logs";
  public static final String APP_RES_URL = "https://img.shop.example/res";
  public static final String APP_SHARE_IP = "https://share.example/q/1Z";
  public static final String LOG_TAG = "CZF_TAG";
  public static final String VERSIONNAME = "10.4.1";
  public static final int VERSIONCODE = 100401;
  public static final boolean LOG_ENABLE = false;
  public static final String MEMBER_CENTER_URL = "https://srv.shop.example/ceo/h5Buygift/511/prodGift";
  public static final String DOMAIN_FILE_URL = "https://prd-static.shop.example";
  public static final boolean APP_SHARE_TYPE = true;
  public static final boolean CHECK_ALIYUN = true;
  public static final boolean IS_RELEASE_PACKAGE = true;
}
