/*
 * Starts WeChat OAuth authorization through the WeChat open SDK, either for login or for binding
 * an account. Both requests use the user-info scope and differ only in the state string. That
 * string comes back with the response, so the receiver can tell a login from a bind. When the
 * WeChat client is not installed, no request is sent, and a short toast asks the user to install
 * it if a context is held.
 */
package com.vallator.hotkidclub.ceo.ui.common.platform;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatPlatform implements IAccountExpand {

    private IWXAPI wxApi;
    private static final String appid = "YOUR_WECHAT_APP_ID";
    private static final String appSecret = "YOUR_WECHAT_APP_SECRET";
    private Context mContext;
    public static final String WECHAT_SCOPE = "snsapi_userinfo"; //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
    public static final String BASE_SCOPE = "snsapi_base"; //允许静默授权的用户信息
    /**
     * The login and bind state values must stay distinct from each other and must match whatever
     * the response handler compares them against.
     */
    public static final String WECHAT_STATE_LOGIN = "com.vallator.hotclub.ceo.wechat_state_login"; //用于保持请求和回调的状态
    public static final String WECHAT_STATE_BIND = "com.vallator.hotclub.ceo.Wechat_state_bind"; //用于保持请求和回调的状态

    public WechatPlatform(Context context) {
        // The SDK handle is bound to the app id, and isInstalled, login and bind all query it.
        wxApi = WXAPIFactory.createWXAPI(context, appid, true);
        mContext = context;
    }

    /**
     * Lets callers check availability before they offer WeChat as an option.
     */
    public boolean isInstalled() {
        return wxApi.isWXAppInstalled();
    }

    @Override
    public void login() {
        // Checked on every call rather than once, so installing or removing the client while the
        // app runs takes effect at once.
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = WechatPlatform.WECHAT_SCOPE;
            req.state = WechatPlatform.WECHAT_STATE_LOGIN;
            wxApi.sendReq(req);
        } else {
            if (mContext != null) {
                Toast.makeText(mContext, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void bind() {
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = WechatPlatform.WECHAT_SCOPE;
            req.state = WechatPlatform.WECHAT_STATE_BIND;
            wxApi.sendReq(req);
        } else {
            if (mContext != null) {
                Toast.makeText(mContext, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
