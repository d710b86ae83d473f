/*
 * Receives WeChat OpenSDK payment results and passes them to Utils.notifyPayResult with data
 * decoded from PayResp.extData. onCreate creates an IWXAPI using the WEIXIN_CHAT appid and passes
 * the intent to handleIntent, which calls onResp; onNewIntent repeats this for later intents.
 * Non-payment responses go to AbsShareable's notifications, and after every response the dialog is
 * dismissed and the activity finished.
 */
package com.vallator.hotkidclub.ceo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.wxapi.wxpay.Utils
import com.vallator.social.Configuration
import com.vallator.social.PlatformException
import com.vallator.social.PlatformFactory
import com.vallator.social.R
import com.vallator.social.platform.IPlatform
import com.vallator.social.shareable.AbsShareable

/**
 * @description：支付回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var mWXapi: IWXAPI? = null
    private var configuration: Configuration? = null
    private val mDialog =LoadingDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useFaction()
        configuration = PlatformFactory.getConfiguration(this, IPlatform.Name.WEIXIN_CHAT)
        // The appid is cast as String?, so a missing configuration passes a null appid to
        // createWXAPI.
        mWXapi =  WXAPIFactory.createWXAPI(this,configuration?.get("appid") as String?, false)
        mWXapi?.handleIntent(intent,this)
        showDialog()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent just handled.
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
        dismissDialog()
    }

    private fun useFaction() = intArrayOf(R.string.weibo, R.string.qq, R.string.qzone, R.string.wechat,
            R.string.moments, R.string.favorite, R.string.alipay, R.string.facebook,
            R.string.twitter, R.string.email, R.string.message, R.string.whatsapp, R.string.bluetooth, R.string.share_result_success, R.string.share_result_error, R.string.share_result_cancel)

    override fun onResp(resp: BaseResp) {
        log(resp.toString())
        when (resp.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> { // 支付回调
                // A pay-type response that is not a PayResp notifies nothing.
                if (resp is PayResp) {
                    // extData is decoded before the result code is checked, so every payment
                    // outcome carries the same payInfo.
                    val payInfo = Utils.getExtData(resp.extData)
                    when (resp.errCode) {
                        // Four failure codes collapse into ERR_COMM, leaving the receiver to tell
                        // apart only failure, cancel and success; a PayResp with ERR_SENT_FAILED
                        // arrives as ERR_COMM.
                        BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_SENT_FAILED, BaseResp.ErrCode.ERR_UNSUPPORT, BaseResp.ErrCode.ERR_COMM -> Utils.notifyPayResult(this, BaseResp.ErrCode.ERR_COMM, payInfo)
                        BaseResp.ErrCode.ERR_USER_CANCEL -> Utils.notifyPayResult(this, BaseResp.ErrCode.ERR_USER_CANCEL, payInfo)
                        BaseResp.ErrCode.ERR_OK -> Utils.notifyPayResult(this, BaseResp.ErrCode.ERR_OK, payInfo)
                        else -> log("未知原因," + resp.errStr)
                    }
                }
            }

            else -> when (resp.errCode) {
                // Other response types are reported to AbsShareable, with the configured platform
                // passed on success.
                BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_SENT_FAILED, BaseResp.ErrCode.ERR_UNSUPPORT, BaseResp.ErrCode.ERR_COMM -> AbsShareable.notifyError(this, PlatformException(resp.errStr))
                BaseResp.ErrCode.ERR_USER_CANCEL -> AbsShareable.notifyCancel(this)
                BaseResp.ErrCode.ERR_OK -> AbsShareable.notifySuccess(this, configuration?.platform)
                else -> log("未知原因," + resp.errStr)
            }
        }
        // Applies to every response, so one callback both closes the dialog and ends the activity.
        delay(100) {
            dismissDialog()
            finish()
        }
    }
}
