package com.vallator.social.shareable;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vallator.social.R;
import com.vallator.social.SocialDebug;
import com.vallator.social.Utils;
import com.vallator.social.platform.IPlatform;

/**
 * 分享与授权结果的回传：分享结果提示给用户；授权结果以请求的 state 为 action 发应用内广播，
 * 附带 "auth_status"（Utils.AuthStatus），成功时 "auth_result" 为授权 code，失败时为错误信息。
 */
public abstract class AbsShareable {

    public static void notifySuccess(Context context, IPlatform.Name platform) {
        Toast.makeText(context, R.string.share_result_success, Toast.LENGTH_SHORT).show();
    }

    public static void notifyError(Context context, Throwable throwable) {
        if (SocialDebug.DEBUG && throwable != null) {
            android.util.Log.w(SocialDebug.TAG, "share error", throwable);
        }
        Toast.makeText(context, R.string.share_result_error, Toast.LENGTH_SHORT).show();
    }

    public static void notifyCancel(Context context) {
        Toast.makeText(context, R.string.share_result_cancel, Toast.LENGTH_SHORT).show();
    }

    public static void onAuthSuccess(Context context, SendAuth.Resp resp) {
        Intent intent = authIntent(context, resp, Utils.AuthStatus.SUCCESS);
        intent.putExtra("auth_result", resp.code);
        context.sendBroadcast(intent);
    }

    public static void onAuthError(Context context, SendAuth.Resp resp) {
        Intent intent = authIntent(context, resp, Utils.AuthStatus.ERROR);
        intent.putExtra("auth_result", resp.errStr);
        context.sendBroadcast(intent);
    }

    public static void onAuthCancel(Context context, SendAuth.Resp resp) {
        context.sendBroadcast(authIntent(context, resp, Utils.AuthStatus.CANCEL));
    }

    private static Intent authIntent(Context context, SendAuth.Resp resp, Utils.AuthStatus status) {
        Intent intent = new Intent(resp.state);
        intent.setPackage(context.getPackageName());
        intent.putExtra("auth_status", status);
        return intent;
    }
}
