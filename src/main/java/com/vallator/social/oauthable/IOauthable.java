/*
 * Platform login contract: set a listener, supply authorization parameters, and run authorization.
 */
package com.vallator.social.oauthable;

public interface IOauthable {
    void setOauthActionListener(OauthActionListener listener);
    // 获取授权的一些必要的参数
    IOauthParams getOauthParams();
    void doAuthorize();
    void auth(IOauthParams oauthParams);
}
