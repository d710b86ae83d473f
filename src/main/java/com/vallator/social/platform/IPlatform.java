package com.vallator.social.platform;

/**
 * 第三方平台
 */
public interface IPlatform {

    /**
     * 平台名
     */
    enum Name {
        WEIXIN_CHAT
    }
}
