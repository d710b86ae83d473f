/*
 * Receives WeChat SDK callbacks for share and login results. onCreate reads the appid from the
 * WEIXIN_CHAT configuration, builds the IWXAPI and passes it the launching intent, which the SDK
 * dispatches to onReq or onResp with this activity as handler; it then shows a loading dialog.
 * onResp only schedules work, so the response is handled 1500 ms later on a worker thread. Login
 * responses (SendAuth.Resp) go out as broadcasts limited to this app, and other responses go to
 * the AbsShareable notify methods. Whenever the delayed task runs, it hides the dialog and
 * finishes the activity, whatever the result code.
 */
package com.vallator.social.impl.weixin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallator.social.Configuration;
import com.vallator.social.PlatformException;
import com.vallator.social.PlatformFactory;
import com.vallator.social.R;
import com.vallator.social.Utils;
import com.vallator.social.platform.IPlatform;
import com.vallator.social.shareable.AbsShareable;
import com.vallator.social.utils.LoadingDialog;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class SocialWXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Delay in milliseconds before dealWithCode's task handles a response; the loading dialog
     * stays visible for this long.
     */
    private static final long DELAY_TIME = 1500;
    private IWXAPI mWXapi;
    private Configuration configuration;
    private LoadingDialog dialog;
    /**
     * Gives each task the executor runs a new plain thread that simply runs that task.
     */
    private ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(new Runnable() {
                @Override
                public void run() {
                    r.run();
                }
            });
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useFaction();
        configuration = PlatformFactory.getConfiguration(this, IPlatform.Name.WEIXIN_CHAT);
        // The configured appid is cast to String, so a value of another type throws
        // ClassCastException here.
        mWXapi = WXAPIFactory.createWXAPI(this, (String) configuration.get("appid"), false);
        mWXapi.handleIntent(getIntent(), this);
        // The dialog can be shown after handleIntent because onResp only schedules the real
        // handling and returns at once.
        showDialog("请稍后...");
    }
    private int[] useFaction() {
        return new int[]{
                R.string.weibo,
                R.string.qq,
                R.string.qzone,
                R.string.wechat,
                R.string.moments,
                R.string.favorite,
                R.string.alipay,
                R.string.facebook,
                R.string.twitter,
                R.string.email,
                R.string.message,
                R.string.whatsapp,
                R.string.bluetooth,
                R.string.share_result_success,
                R.string.share_result_error,
                R.string.share_result_cancel,
        };
    }

    /**
     * Protected hooks such as this one and the notify methods below let a subclass change how
     * results are reported and how the screen closes.
     */
    protected void onFinished() {
        finish();
    }
    /**
     * Requests that WeChat starts are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        dealWithCode(resp);
    }
    protected void onSuccess() {
        AbsShareable.notifySuccess(this, configuration.getPlatform());
    }


    protected void onError(Throwable throwable) {
        AbsShareable.notifyError(this, throwable);
    }


    protected void onCancel() {
        AbsShareable.notifyCancel(this);
    }

    private void onAuthError(SendAuth.Resp errCode) {
        // The response's state string becomes the broadcast action, so only a receiver registered
        // for that action gets the result; setPackage keeps delivery inside this app.
        Intent intent = new Intent(errCode.state);
        intent.setPackage(getPackageName());
        intent.putExtra("auth_status", Utils.AuthStatus.ERROR);
        intent.putExtra("auth_result", errCode.errStr);
        sendBroadcast(intent);
    }

    private void onAuthCancel(SendAuth.Resp errCode) {
        // A cancel broadcast carries only auth_status and no auth_result extra.
        Intent intent = new Intent(errCode.state);
        intent.setPackage(getPackageName());
        intent.putExtra("auth_status", Utils.AuthStatus.CANCEL);
        sendBroadcast(intent);
    }

    private void onAuthSuccess(SendAuth.Resp resp) {
        Intent intent = new Intent(resp.state);
        intent.setPackage(getPackageName());
        intent.putExtra("auth_status", Utils.AuthStatus.SUCCESS);
        // On success auth_result holds the authorization code from the response, while the error
        // broadcast puts errStr there instead.
        intent.putExtra("auth_result", resp.code);
        sendBroadcast(intent);
    }
    /**
     * 根据BaseResp的状态码，来处理回调给用户的方法
     */
    private void dealWithCode(final BaseResp baseResp) {
        // A new single-thread executor is built for each response.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, threadFactory);
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                // Example: ERR_USER_CANCEL on a share response calls onCancel, while the same code
                // on a SendAuth.Resp sends the CANCEL broadcast instead.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK: // 分享和登录成功
                        if (baseResp instanceof SendAuth.Resp) {
                            onAuthSuccess((SendAuth.Resp) baseResp);
                        } else {
                            onSuccess();
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消分享和登录
                        if (baseResp instanceof SendAuth.Resp) {
                            onAuthCancel((SendAuth.Resp) baseResp);
                        } else {
                            onCancel();
                        }
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: // 授权失败
                    case BaseResp.ErrCode.ERR_UNSUPPORT: // 微信不支持
                    case BaseResp.ErrCode.ERR_SENT_FAILED:  // 发送失败
                        if (baseResp instanceof SendAuth.Resp) {
                            onAuthError((SendAuth.Resp) baseResp);
                        } else {
                            onError(new PlatformException(baseResp.errStr));
                        }
                        break;
                    // Any other code notifies no one, yet the dialog is still hidden and the
                    // activity finished.
                    default:
                        break;
                }
                hideLoadingDialog();
                onFinished();
            }
        }, DELAY_TIME, TimeUnit.MILLISECONDS);
        // The delayed task still runs after shutdown; the worker thread then ends.
        executor.shutdown();
    }
    /**
     * 显示对话框
     *
     * @param title 对话框标题
     */
    public void showDialog(String title) {
        // An existing dialog is reused; hideLoadingDialog sets the field to null, so the next call
        // builds a new one.
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.loading_dialog);
        }
        dialog.setCanceledOnTouchOutside(true);
        if (dialog != null) {
            dialog.setTitle(title);
            dialog.show();
        }
    }
    /**
     * 关闭对话框
     */
    public void hideLoadingDialog() {
        if (dialog != null) {
            // Clearing the field after closing the dialog lets showDialog and later calls tell
            // that no dialog is open.
            dialog.cancel();
            dialog.dismiss();
            dialog = null;
        }
    }
    @Override
    protected void onDestroy() {
        // Closes the dialog if the activity is destroyed before the delayed task has hidden it.
        hideLoadingDialog();
        super.onDestroy();
    }
}
