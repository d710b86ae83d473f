package com.vallator.social;

import com.vallator.social.platform.IPlatform;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个平台的配置参数（如 appid）
 */
public class Configuration {

    private final IPlatform.Name platform;
    private final Map<String, Object> params = new HashMap<>();

    public Configuration(IPlatform.Name platform) {
        this.platform = platform;
    }

    public IPlatform.Name getPlatform() {
        return platform;
    }

    public Object get(String key) {
        return params.get(key);
    }

    public Configuration put(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
