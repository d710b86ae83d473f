/*
 * Collects app-wide constants: login action strings, user type flags, platform and channel codes,
 * purchase type strings and campaign codes, plus a fallback map of service addresses.
 */
package com.vallator.hotkidclub.ceo.mvp.net;

import java.util.HashMap;

public interface Config {

    String ACTION_USER_LOGIN         = "com.vallator.hotclub.ceo.ACTION_USER_LOGIN";
    String ACTION_USER_LOGIN_DISPLAY = "com.vallator.hotclub.ceo.LOGIN_DISPLAY";

    int NORMAL = 0;
    int AGENT  = 1;

    String PLATFORM = "ANDROID";//平台类型
    String CHANNEL  = "CEO_APP";//渠道编码
    String BUY         = "BUY";
    String SECKILL     = "SECKILL";
    String FULLREDUCE  = "FULLREDUCE";


    /**
     * 默认的config
     */
    class DefaultUrls {

        /**
         * Builds a new HashMap on each call, so a caller may change the returned map without
         * affecting later calls.
         */
        public static HashMap<String, String> getConfigValues() {
            HashMap<String, String> urls = new HashMap<>();
            //线上服务地址
            urls.put("APP_CONFIG_SERVER_IP", "https://api.example");
            //图片地址
            urls.put("APP_RES_URL", "https://img.example/res");
            //会员中心地址
            urls.put("MEMBERCENTER_URL", "https://api.example/ceo/h5Buygift/511/prodGift");
            //客户端日志地址
            urls.put("APP_EVENT_IP", "http://203.0.113.10:32186/api/v1/client_logs");
            //分享地址
            urls.put("APP_SHARE_IP", "https://share.example/q/1Z");
            return urls;
        }
    }

    String ADID     = "WZWP";
    String CAMPAIGN = "WZWP";

}
