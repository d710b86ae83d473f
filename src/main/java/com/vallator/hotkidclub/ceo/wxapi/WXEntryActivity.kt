/*
 * Receives WeChat OpenSDK callbacks for sign-in, sharing and other requests. onCreate builds an
 * IWXAPI from the appid in the WEIXIN_CHAT configuration and passes the intent to handleIntent,
 * which calls back into onReq or onResp. onNewIntent does the same for later intents. onResp
 * routes each result by type and error code to AbsShareable or to the log, then schedules
 * dismissal of the loading dialog and finish().
 */
package com.vallator.hotkidclub.ceo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.social.Configuration
import com.vallator.social.PlatformException
import com.vallator.social.PlatformFactory
import com.vallator.social.R
import com.vallator.social.platform.IPlatform
import com.vallator.social.shareable.AbsShareable

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var mWXapi: IWXAPI? = null
    private var configuration: Configuration? = null
    /**
     * One dialog per activity; the isShow checks in showDialog and dismissDialog stop it from
     * being shown twice or cancelled when it is hidden.
     */
    private val mDialog =LoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useFaction()
        configuration = PlatformFactory.getConfiguration(this, IPlatform.Name.WEIXIN_CHAT)
        mWXapi =  WXAPIFactory.createWXAPI(this,configuration?.get("appid") as String?, false)
        mWXapi?.handleIntent(intent,this)
        showDialog()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent.
        setIntent(intent)
        mWXapi?.handleIntent(intent, this)
        showDialog()
    }

    override fun onReq(req: BaseReq?) {}

    fun showDialog(){
        if (!mDialog.isShow)
            mDialog.showDialogForLoading(this)
    }

    fun dismissDialog(){
        if (mDialog.isShow)
            mDialog.cancelDialogForLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here closes the dialog even if the activity is destroyed without onResp
        // having run.
        dismissDialog()
    }

    private fun useFaction() = intArrayOf(R.string.weibo, R.string.qq, R.string.qzone, R.string.wechat,
            R.string.moments, R.string.favorite, R.string.alipay, R.string.facebook,
            R.string.twitter, R.string.email, R.string.message, R.string.whatsapp, R.string.bluetooth, R.string.share_result_success, R.string.share_result_error, R.string.share_result_cancel)

    override fun onResp(resp: BaseResp) {
        log(resp.toString())
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> { // 授权
                // A SENDAUTH response that is not a SendAuth.Resp is only logged before the final
                // finish.
                if (resp is SendAuth.Resp) {
                    when (resp.errCode) {
                        // Four failure codes are all reported as an auth error; any other code is
                        // only logged with errStr.
                        BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_SENT_FAILED, BaseResp.ErrCode.ERR_UNSUPPORT, BaseResp.ErrCode.ERR_COMM -> AbsShareable.onAuthError(this, resp)
                        BaseResp.ErrCode.ERR_OK -> AbsShareable.onAuthSuccess(this, resp)
                        BaseResp.ErrCode.ERR_USER_CANCEL -> AbsShareable.onAuthCancel(this, resp)
                        else -> log("未知原因," + resp.errStr)
                    }
                }
            }

            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> { // 分享到微信

                // Share results are only logged, and ERR_AUTH_DENIED, ERR_UNSUPPORT and ERR_COMM
                // fall through to the else branch.
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_SENT_FAILED -> log("分享失败")
                    BaseResp.ErrCode.ERR_OK -> log("分享成功")
                    BaseResp.ErrCode.ERR_USER_CANCEL -> log("取消分享")
                    else -> log("未知原因," + resp.errStr)
                }
            }

            else -> when (resp.errCode) {
                // Other response types reach AbsShareable's error, cancel or success
                // notifications; success passes the configured platform, which is null if no
                // configuration was found.
                BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_SENT_FAILED, BaseResp.ErrCode.ERR_UNSUPPORT, BaseResp.ErrCode.ERR_COMM -> AbsShareable.notifyError(this, PlatformException(resp.errStr))
                BaseResp.ErrCode.ERR_USER_CANCEL -> AbsShareable.notifyCancel(this)
                BaseResp.ErrCode.ERR_OK -> AbsShareable.notifySuccess(this, configuration?.platform)
                else -> log("未知原因," + resp.errStr)
            }
        }
        // Runs for every response type, so the activity closes after each callback.
        delay(100) {
            dismissDialog()
            finish()
        }
    }
}
