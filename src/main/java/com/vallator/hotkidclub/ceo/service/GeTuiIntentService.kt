package com.vallator.hotkidclub.ceo.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import cn.droidlover.xdroidmvp.log.LogHelper
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.blankj.rxbus.RxBus
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoSuccessfulPromotionActivity
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.UnreadMsgController
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

class GeTuiIntentService : GTIntentService() {
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        LogHelper.d("Push " + "onReceiveServicePid:" + pid)

    }

    override fun onReceiveClientId(context: Context?, clientId: String) {
        LogHelper.d("Push " + "onReceiveClientId:" + clientId)
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        LogHelper.d("Push " + "onReceiveOnlineState:" + online)

    }

    override fun onReceiveCommandResult(context: Context?, gtCmdMessage: GTCmdMessage) {
        val action = gtCmdMessage.action

        LogHelper.d("Push " + "onReceiveCommandResult:" + gtCmdMessage)
    }

    override fun onNotificationMessageArrived(context: Context?, gtNotificationMessage: GTNotificationMessage) {
        val appid = gtNotificationMessage.appid
        val taskid = gtNotificationMessage.taskId
        val messageid = gtNotificationMessage.messageId
        val pkg = gtNotificationMessage.pkgName
        val cid = gtNotificationMessage.clientId
        val title = gtNotificationMessage.title
        val content = gtNotificationMessage.content

        LogHelper.d("Push " + ("\n" + "                 onNotificationMessageArrived -> " + "appid = " + appid + "\n" + "                 taskid = " + taskid + "\n" + "                 messageid = " + messageid + "\n" + "                 pkg = " + pkg + "\n" + "                 cid = " + cid + "\n" + "                 title = " + title + "\n" + "                 content = " + content + "\n" + "                 ").trimIndent())

        loadUnReadMsg()
    }

    override fun onNotificationMessageClicked(context: Context?, gtNotificationMessage: GTNotificationMessage) {
        val appid = gtNotificationMessage.appid
        val taskid = gtNotificationMessage.taskId
        val messageid = gtNotificationMessage.messageId
        val pkg = gtNotificationMessage.pkgName
        val cid = gtNotificationMessage.clientId

        val title = gtNotificationMessage.title
        val content = gtNotificationMessage.content

        LogHelper.d("Push " + ("\n" + "     onNotificationMessageClicked -> " + "appid = " + appid + "\n" + "     taskid = " + taskid + "\n" + "     messageid = " + messageid + "\n" + "     pkg = " + pkg + "\n" + "     cid = " + cid + "\n" + "     title = " + title + "\n" + "     content = " + content + "\n" + "     ").trimIndent())

    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage) {
        val appid = msg.appid
        val taskid = msg.taskId
        val messageid = msg.messageId
        val payload = msg.payload
        val pkg = msg.pkgName
        val cid = msg.clientId
        LogHelper.d("Push " + ("\n" + "         onReceiveMessageData -> " + "appid = " + appid + "\n" + "         taskid = " + taskid + "\n" + "         messageid = " + messageid + "\n" + "         pkg = " + pkg + "\n" + "         cid = " + cid + "\n" + "         payloadId = " + msg.payloadId + "\n" + "         payload = " + String(msg.payload) + "\n" + "         ").trimIndent())

        if (payload != null) {
            val payloadData = String(payload)
            LogHelper.d("onReceiveMessageData payload:  " + payloadData)

            try {
                val gson = Gson()
                val messageBean = gson.fromJson(payloadData, GeTuiMessageBean::class.java)

                val type = messageBean?.type ?: "-1"
                when (type) {
                    "0" -> {
                        if (TextUtils.isEmpty(messageBean.levelNum)) return
                        var intent: Intent
                        if (AppManager.activityStack.size == 0) {
                            intent = Intent(context, BMainActivity::class.java)
                            // Started from the service, it needs a task of its own.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        } else {
                            intent = Intent(context, CeoSuccessfulPromotionActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        intent.putExtra("levelNum", messageBean.levelNum.toInt())
                        intent.putExtra("levelvaliddate", messageBean.levelvaliddate.toLong())
                        startActivity(intent)
                    }
                    "1" -> {
                        if (AppManager.activityStack.isNullOrEmpty()) {
                            context?.let { LinkPopClick.onNotifyClick(it, messageBean.linkPOP, false, null, null) }
                        } else {
                            val currentActivity = AppManager.getAppManager().currentActivity()
                            LinkPopClick.onClick(currentActivity, messageBean.linkPOP, false, null, null)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    private fun loadUnReadMsg() {

        if (!LocalUserInfoManager.isLogin())
            return

        val params: HashMap<String, String> = LinkedHashMap()

        if (LocalUserInfoManager.isSmallOrMerchant())
        {
            val memberId = LocalUserInfoManager.getMemberKey()
            params["memberId"] = memberId

            Api.getWantWantService().UnMsgCount(OkhttpUtils.objToRequestBody(params))
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .safeSubscribe(object : MyApiSubscriber<IResponse.UnreadMessageCount>() {
                        override fun onFail(error: NetError) {
                            LogHelper.e("消息获取失败")
                        }

                        override fun on_Next(unreadCount: IResponse.UnreadMessageCount) {
                            val count = unreadCount.data.memberMessageNum

                            RxBus.getDefault().post(UnreadMsgController.Event(1,count))

                        }
                    })
        }
        else
        {
            params["type"] = "1"

            Api.getWantWantService().msgCount(OkhttpUtils.objToRequestBody(params))
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .safeSubscribe(object : MyApiSubscriber<IResponse.MsgCount>() {
                        override fun onFail(error: NetError) {
                            LogHelper.e("消息获取失败")
                        }

                        override fun on_Next(unreadCount: IResponse.MsgCount) {
                            val count = unreadCount.data

                            RxBus.getDefault().post(UnreadMsgController.Event(1,count))

                        }
                    })
        }
    }

}
