package com.vallator.hotkidclub.ceo.ui.common.platform;

/**
 * 第三方平台账户扩展具体接口
 */

public interface IAccountExpand {
    /**
     * 登录
     */
    void login();
    /**
     * 绑定账户
     */
    void bind();
}
