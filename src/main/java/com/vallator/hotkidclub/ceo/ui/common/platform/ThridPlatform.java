/*
 * Forwards login and bind requests to a delegate picked by the Name enum, using one shared
 * instance. Callers get that instance from getInstance, which stores the given context on it. They
 * then call setLoginPlaform, which builds the delegate from the stored context, and finally call
 * login or bind. Each getInstance call replaces the stored context for every holder of the
 * instance, while an existing delegate keeps the context it was built with until setLoginPlaform
 * runs again.
 */
package com.vallator.hotkidclub.ceo.ui.common.platform;

import android.content.Context;

public class ThridPlatform  implements IAccountExpand {

    private IAccountExpand platform;
    private Context context;
    private Name name;

    /**
     * The nested holder is initialized on the first getInstance call, so the single instance is
     * created lazily, and class initialization makes that creation thread-safe.
     */
    private static class Holder {
        private static ThridPlatform instance = new ThridPlatform();
    }

    public static ThridPlatform getInstance(Context context) {
        ThridPlatform thridPlatform =  Holder.instance;
        thridPlatform.context = context;
        return thridPlatform;
    }


    @Override
    public void login() {
        // Both checks only print a stack trace and then fall through to the delegate call below.
        if (context == null) {
            try {
                throw new Exception("context is null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (platform == null) {
            try {
                throw new Exception("platform instance is null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        platform.login();
    }

    @Override
    public void bind() {
        if (context == null) {
            try {
                throw new Exception("context is null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (platform == null) {
            try {
                throw new Exception("platform instance is null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        platform.bind();
    }

    public ThridPlatform setLoginPlaform(Name name) {
        // Only WeChat is handled, so any other value leaves the previous delegate in place.
        if (name == Name.WeChat) {
            //选择微信平台
            platform = new WechatPlatform(context);
        }
        return this;
    }

    public enum Name {
        WeChat
    }
}
