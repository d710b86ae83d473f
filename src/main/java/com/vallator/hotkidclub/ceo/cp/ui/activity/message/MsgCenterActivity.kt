/*
 * Shows a message center list with five fixed category rows: important, order, system, business
 * and college. Each row carries its message list and unread count. onEvent seeds the rows with
 * empty placeholders and binds the adapter. Every onResume checks the system notification
 * permission and then requests fresh data through the view model, and a pull to refresh does the
 * same. The success callback overwrites the rows in place, and both callbacks hand the list back
 * to the adapter and end the refresh. Tapping a row opens MsgDetailListActivity with that row's
 * notification constant as the "type" extra.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.message

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.message.MessageCenterAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.NotificationType
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ActivityMsgCenterBinding
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenter
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * @desc 消息中心
 */
@Deprecated(message = "MsgCenterNewActivity")
class MsgCenterActivity : BaseVMRepositoryMActivity<MessageCenterViewModel, ActivityMsgCenterBinding>(R.layout.activity_msg_center) {

    companion object {

        /**
         * Category codes; a row click passes the same value as the detail list's "type" extra.
         */
        const val SYSTEM_NOTIFICATION          //系统通知
            = 0
        const val ORDER_NOTIFICATION           //订单通知
            = 1
        const val MAJOR_NOTIFICATION           //重要通知
            = 2
        const val BUSINESS_NOTIFICATION         //业务消息
            = 3
        const val COLLEGE_NOTIFICATION         //学院
            = 4
        const val SERVICE_NOTIFICATION        //我的客服
            = 5

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MsgCenterNewActivity::class.java)
            context.startActivity(starter)
        }
    }

    private var mAdapter: MessageCenterAdapter? = null
    /**
     * Holds five entries after onEvent, in display order major, order, system, business, college;
     * the callbacks replace entries by index and never change the size.
     */
    private val mData: MutableList<NotificationType> = mutableListOf()

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        // Load more is off; a pull runs a full reload through requestData.
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { requestData() }
    }

    private fun initToolBar() {
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.action_back)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.setTextColor(Color.WHITE)
        mBinding.includeBar.centerTitle.text = "消息中心"
    }

    override fun onResume() {
        super.onResume()
        // When system notifications are off and isOpenNotice returns false, makeNoticeChoose(true)
        // is called and a dialog offers the notification settings; every other branch only
        // refreshes the status view.
        if (!Utils.isOpenNotification(mActivity)) {
            if (!MMKVUtils.isOpenNotice()) {
                MMKVUtils.makeNoticeChoose(true)
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("开启消息提示")
                    .setCloseVisible(true)
                    .setTips("开启后可及时获得任务奖金、物流通知、到货通知等信息")
                    .setConformText("开启消息通知")
                    .setImageSrc(R.mipmap.img_msg_notice)
                    .setOnClick { Utils.startNotificationSetting(mActivity) }
                    .setOnCloseClick { mBinding.notifyView.refreshStatusView() }
                    .show()
            } else {
                mBinding.notifyView.refreshStatusView()
            }
        } else {
            mBinding.notifyView.refreshStatusView()
        }
        // Runs on every resume, so the counts reload after returning from a detail list or the
        // settings screen.
        requestData()
    }


    fun requestData(){
        // The true argument goes straight to getMessageCenterList; results arrive in one of the
        // two callbacks below.
        mRealVM.getMessageCenterList(true, successMessageCenter, errorMessageCenter)
    }

    /**
     * 返回消息数据
     */
    private val successMessageCenter: (ObjectMessageCenter.MessageCenterResponse?) -> Unit = {
        if(it != null) {
            // Assigning by index needs the five placeholders from onEvent; on a null response the
            // old rows stay, and only the adapter refresh and finishLoad run.
            mData[0] = NotificationType(MAJOR_NOTIFICATION, it.importantMessageCenterList,it.importantMessageNum, null)
            mData[1] = NotificationType(ORDER_NOTIFICATION, it.orderMessageCenterList, it.orderMessageNum, null)
            mData[2] = NotificationType(SYSTEM_NOTIFICATION, it.systemMessageCenterList, it.systemMessageNum, null)
            mData[3] = NotificationType(BUSINESS_NOTIFICATION, it.businessMessageCenterList, it.businessMessageNum, null)
            mData[4] = NotificationType(COLLEGE_NOTIFICATION, it.collegeMessageInfo, it.collegeMessageNum, null)
        }

        updateUnicorn()
        finishLoad()
    }

    /**
     * On failure a toast shows the message if there is one, and the current rows are shown again
     * so the refresh still ends.
     */
    private val errorMessageCenter: (ObjectMessageCenter?) -> Unit = {
        it?.message?.let { g -> g.showToast() }
        updateUnicorn()
        finishLoad()
    }

    override fun onEvent() {
        super.onEvent()

        mData.clear()
        // Placeholders with no list and a count of 0 let the list render before the first response
        // and give the success callback its five slots.
        mData.add(NotificationType(MAJOR_NOTIFICATION, null, 0, null))
        mData.add(NotificationType(ORDER_NOTIFICATION, null, 0, null))
        mData.add(NotificationType(SYSTEM_NOTIFICATION, null, 0, null))
        mData.add(NotificationType(BUSINESS_NOTIFICATION, null, 0, null))
        mData.add(NotificationType(COLLEGE_NOTIFICATION, null, 0, null))

        mAdapter = MessageCenterAdapter(mData)
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(this@MsgCenterActivity, 12f)))
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnItemClickListener
            } else {
                // Position maps to type by row order: position 0 is the major row and sends type 2
                // (MAJOR_NOTIFICATION), while position 2 is the system row and sends type 0.
                if (position == 0) {
                    StatisticsUtil.onEventMap("ZW-XX-ZYTZ")
                    startActivity(MsgDetailListActivity::class.java, "type" to 2)
                } else if (position == 1) {
                    StatisticsUtil.onEventMap("ZW-XX-DTTZ")
                    startActivity(MsgDetailListActivity::class.java, "type" to 1)
                } else if (position == 2) {
                    StatisticsUtil.onEventMap("ZW-XX-XTTZ")
                    startActivity(MsgDetailListActivity::class.java, "type" to 0)
                } else if (position == 3) {
                    StatisticsUtil.onEventMap("ZW-XX-YWTZ")
                    startActivity(MsgDetailListActivity::class.java, "type" to 3)
                } else if (position == 4) {
                    StatisticsUtil.onEventMap("ZW-XX-XYTZ")
                    startActivity(MsgDetailListActivity::class.java, "type" to 4)
                } else if (position == 5) {
                    HollyIMActivity.open(mActivity)
                }
            }
        }
    }

    /**
     * 设置业务时的小红点
     */
    private fun updateUnicorn() {
        // Passes the same mData list back to the adapter so that changed counts are redrawn.
        mAdapter?.setNewData(mData)
    }

    /**
     * 下拉刷新、上拉加载关闭
     */
    private fun finishLoad() {
        mBinding.refreshLayout.finishRefresh()
        // Both calls are made even though load more is disabled, so whichever state is running
        // gets closed.
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun getViewModel(app: Application): MessageCenterViewModel {
        return MessageCenterViewModel(app)
    }
}
