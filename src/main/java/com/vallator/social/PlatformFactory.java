package com.vallator.social;

import android.content.Context;

import com.vallator.hotkidclub.ceo.Constants;
import com.vallator.social.platform.IPlatform;

/**
 * 取各平台的配置：微信的 appid 取自应用的 Constants.WEIXIN_APPID
 */
public class PlatformFactory {

    private PlatformFactory() {
    }

    public static Configuration getConfiguration(Context context, IPlatform.Name name) {
        Configuration configuration = new Configuration(name);
        if (name == IPlatform.Name.WEIXIN_CHAT) {
            configuration.put("appid", Constants.WEIXIN_APPID);
        }
        return configuration;
    }
}
