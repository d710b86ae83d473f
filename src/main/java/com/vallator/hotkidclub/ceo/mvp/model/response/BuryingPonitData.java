/*
 * Holds string constants that name parameters, plus two fixed values for the platform and os
 * entries. The first group is final, while the rest are non-final static fields that any code can
 * reassign, changing them for every later reader.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

public class BuryingPonitData {
    //    固定参数
    public static final String platform = "platform";
    public static final String platform_data = "CEOAPP";
    public static final String os = "os";
    public static final String os_data = "ANDROID";
    public static final String app_version = "app_version";
    public static final String system_version = "system_version";
    public static final String device_id = "device_id";
    public static final String user_agent = "user_agent";
    public static final String sdk_int = "android_sdk_int";
    public static final String ip = "ip";
    public static final String phone = "phone";

    public static final String msg_time = "msg_time";

    public static String user_id = "user_id";
    public static String eventid = "eventid";
    public static String pagefrom = "pagefrom";
    public static String pageid = "pageid";
    public static String ad_id = "ad_id";
    public static String actionid = "actionid";
    //    动态参数
    public static String user_channel = "user_channel";

    public static String shop_id = "shop_id";
    public static String shop_name = "shop_name";
    public static String user_name = "user_name";
    public static String eventdatetime = "eventdatetime";
    /**
     * The field is named isfirst but its value is isFirst, so code that matches by value must use
     * the mixed-case spelling.
     */
    public static String isfirst = "isFirst";
    public static String actiontime = "actiontime";
    public static String issuccess = "issuccess";
}
