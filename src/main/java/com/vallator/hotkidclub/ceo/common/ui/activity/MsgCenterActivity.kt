package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Application
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.message.MessageCenterAdapter
import com.vallator.hotkidclub.ceo.common.viewmodel.MessageCenterViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityMsgCenterBinding
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenter
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.ui.qiyu.manager.UnicornManager
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class MsgCenterActivity : BaseVMRepositoryMActivity<MessageCenterViewModel, ActivityMsgCenterBinding>(
    R.layout.activity_msg_center,
) {

    /**
     * Always four rows in fixed order: important, order, system, service. Callbacks write by
     * index, so this order must not change.
     */
    private val mData = mutableListOf<NotificationType>()
    private var mAdapter: MessageCenterAdapter? = null

    companion object {
        const val SYSTEM_NOTIFICATION = 0
        const val ORDER_NOTIFICATION = 1
        const val MAJOR_NOTIFICATION = 2
        const val SERVICE_NOTIFICATION = 3
    }

    override fun getViewModel(app: Application): MessageCenterViewModel =
        MessageCenterViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { requestData() }
        }
    }

    private fun initToolBar() {
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.classify_title_bg
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.action_back)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.setTextColor(Color.WHITE)
        mBinding.includeBar.centerTitle.text = "消息中心"
    }

    override fun onResume() {
        super.onResume()
        mBinding.notifyView.refreshStatusView()

        // Fetched on every resume as well as on pull-to-refresh.
        requestData()
    }

    fun requestData() {
        mRealVM.getMessageCenterList(
            true,
            successMessageCenter, errorMessageCenter
        )
    }

    override fun onEvent() {
        super.onEvent()
        // The callbacks overwrite indices 0 to 3 instead of appending, so these four placeholders
        // must exist first.
        mData.add(NotificationType(MAJOR_NOTIFICATION, null, 0, null))
        mData.add(NotificationType(ORDER_NOTIFICATION, null, 0, null))
        mData.add(NotificationType(SYSTEM_NOTIFICATION, null, 0, null))
        mData.add(NotificationType(SERVICE_NOTIFICATION, null, 0, null))
        mAdapter = MessageCenterAdapter(mData)
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(this@MsgCenterActivity, 12f)))
        }

        mAdapter?.apply {
            setOnItemClickListener { _, view, position ->
                val fast = DoubleCLickUtils.isFastDoubleClick(view)
                if(fast){
                    return@setOnItemClickListener
                }
                // 列表顺序：重要、订单、系统、客服
                when (position) {
                    // Matched by row position, not row type: position 0 is the important row, so
                    // it opens detail type 2; position 2 is the system row and opens type 0.
                    SYSTEM_NOTIFICATION -> {
                        startActivity(MsgDetailActivity::class.java, "type" to 2)
                    }
                    ORDER_NOTIFICATION -> {
                        startActivity(MsgDetailActivity::class.java, "type" to 1)
                    }
                    MAJOR_NOTIFICATION -> {
                        startActivity(MsgDetailActivity::class.java, "type" to 0)
                    }
                    SERVICE_NOTIFICATION -> {
                        UnicornManager.getInstance().inToUnicorn(this@MsgCenterActivity,
                            MsgCenterActivity::class.java.simpleName,
                            "消息中心",
                            "")
                    }
                }
            }
        }

        // The service row is refreshed whenever the unread count changes, not only after a list
        // request.
        UnicornManager.getInstance().addUnreadCountChangeListener { updateUnicorn() }
    }

    private fun updateUnicorn() {
        val queryLastMessage = UnicornManager.getInstance().queryLastMessage()
        // Without a last message the service row falls back to zero unread and no preview text.
        if (isNotNull(queryLastMessage)) {
            val unreadCount = UnicornManager.getInstance().unreadCount
            // An attachment's own content text takes precedence over the message content for the
            // preview.
            val content = if (queryLastMessage.attachment != null) queryLastMessage.attachment.getContent(
                this) else queryLastMessage.content
            // The service row is assumed to be the last entry.
            mData[mData.size - 1] = NotificationType(SERVICE_NOTIFICATION, null, unreadCount, content)
        } else {
            mData[mData.size - 1] = NotificationType(SERVICE_NOTIFICATION, null, 0, null)
        }

        mAdapter?.setNewData(mData)
    }

    /**
     * A null result leaves the first three rows unchanged; the service row and refresh indicator
     * are still updated.
     */
    private val successMessageCenter: (ObjectMessageCenter.MessageCenterResponse?) -> Unit =
        { result ->
            result?.let {
                mData[0] = NotificationType(MAJOR_NOTIFICATION,
                    it.importantMessageCenterList,
                    it.importantMessageNum,
                    null)
                mData[1] = NotificationType(ORDER_NOTIFICATION,
                    it.orderMessageCenterList,
                    it.orderMessageNum,
                    null)
                mData[2] = NotificationType(SYSTEM_NOTIFICATION,
                    it.systemMessageCenterList,
                    it.systemMessageNum,
                    null)

            }
            updateUnicorn()
            finishLoad()
        }

    /**
     * A toast is shown only when the error carries a message; the service row is updated even on
     * failure.
     */
    private val errorMessageCenter: (ObjectMessageCenter?) -> Unit =
        { result ->
            result?.message?.apply {
                showToast(this)
            }
            updateUnicorn()
            finishLoad()
        }

    /**
     * Both indicators are stopped so neither spinner stays visible, whichever one started the
     * request.
     */
    private fun finishLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }
}
