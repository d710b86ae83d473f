/*
 * Builds and draws a short after-sale progress timeline from a list of log beans. setData passes
 * the raw logs through handleData, which looks only at the first log's eventId. It pairs that log
 * with either a made-up node (111, 133 or 144) or the first log whose eventId is 13, and hands the
 * result to setNewData. convert then resets each row's optional views and fills in the icon,
 * status text and date for that row's eventId. updateClick is called from the edit button, which
 * is shown only on 133 rows.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale

import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleLogBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallBAfterSaleProgressAdapter :
    MyBaseQuickAdapter<AfterSaleLogBean, MyBaseViewHolder>(R.layout.item_smallb_after_sale_detail_progress) {

    /**
     * Called when tv_update on a 133 row is tapped; while it is null the tap does nothing.
     */
    var updateClick:(() -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder?, item: AfterSaleLogBean, position: Int) {
        helper?.apply {
            // line_up gets false only for the row at position 0, and line_down only for the row at
            // itemCount - 1, so the two connectors differ only at the ends of the list.
            setGone(R.id.line_up, position != 0)
            setGone(R.id.line_down, position != itemCount - 1)
            // Rows are recycled, so these views are first set with false and the branches below
            // turn back on only what they need; otherwise a remark or edit button from an earlier
            // row could stay on screen.
            setGone(R.id.tv_remark, false)
            setGone(R.id.tv_status_desc, false)
            setGone(R.id.tv_update, false)
            setText(R.id.tv_refund_status_date, "")
            // An eventId not listed here leaves the row in its reset state, while the icon and
            // tv_refund_status keep whatever an earlier binding set.
            when (item.eventId) {
                1 -> {//1: 用户申请
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_select)
                    setText(R.id.tv_refund_status, "等待客服审核中...")
                    setGone(R.id.tv_status_desc, true)
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                }
                4 -> { //4: 用户撤销 / 客服驳回
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                    setText(
                        R.id.tv_refund_status, when (item.revokeStatus) {
                            1 -> "用户已撤销"
                            else -> "客服驳回申请"
                        }
                    )
                    // The remark is turned on only for the rejection case; for revokeStatus 1 it
                    // stays off and its text is emptied.
                    setGone(R.id.tv_remark, when (item.revokeStatus) {
                        1 -> false
                        else -> true
                    })
                    setText(
                        R.id.tv_remark, when (item.revokeStatus) {
                            1 -> ""
                            else -> item.remark ?: ""
                        }
                    )
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                }
                5 -> { //5: 客服审核通过
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    setText(R.id.tv_refund_status, "客服审核通过，退款成功")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, item.remark ?: "")
                }
                13 -> { //13: 客服留言
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    setText(R.id.tv_refund_status, "客服留言")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, item.remark ?: "")
                }
                14 -> { //14: 客户修改售后消息
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    setText(R.id.tv_refund_status, "您修改售后信息")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                }
                144 -> { //144: 客户修改售后消息后的等待客服审核中
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_select)
                    setText(R.id.tv_refund_status, "等待客服审核中")
                    // The made-up 144, 133 and 111 rows show createTime, while rows for real logs
                    // (1, 4, 5, 13, 14) show updateTime.
                    setText(R.id.tv_refund_status_date, item.createTime ?: "")
                    setGone(R.id.tv_refund_status_date, true)
                }
                133 -> { //133: 客户修改售后消息前的等待客户修改售后信息
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_select)
                    setText(R.id.tv_refund_status, "等待您修改售后信息")
                    setText(R.id.tv_refund_status_date, item.createTime ?: "")
                    setGone(R.id.tv_refund_status_date, true)
                    setGone(R.id.tv_update, true)
                    (getView<TextView>(R.id.tv_update)).setOnClickListener {
                        updateClick?.invoke()
                    }
                }
                111 -> { // 111: 用户提交申请
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                    setText(R.id.tv_refund_status, "您的退款申请已提交")
                    setText(R.id.tv_refund_status_date, item.createTime ?: "")
                    setGone(R.id.tv_refund_status_date, true)
                }
            }
        }
    }

    fun setData(data: List<AfterSaleLogBean>?) {
        // A null or empty list becomes an empty list, which clears the adapter.
        val handleData = handleData(data)
        setNewData(handleData)
    }

    /**
     * 根据第一条记录的 eventId 生成要展示的进度列表，
     * 补充的节点(111/133/144)沿用第一条记录的 createTime 和 updateTime。
     */
    private fun handleData(data: List<AfterSaleLogBean>?): List<AfterSaleLogBean> {
        val handleList = mutableListOf<AfterSaleLogBean>()

        if (data.isNullOrEmpty()) return handleList

        val firstBean = data.first()

        // Only the first log decides the output, which always has two items or none. For example,
        // logs [13, 4, 1] give [133, 13], and logs [4, 1] give [4, 111]. A first eventId outside
        // 1, 4, 5, 13 and 14 gives an empty list.
        when(firstBean.eventId) {
            //1: 用户申请
            //111: 用户提交申请
            1 -> {
                handleList.add(firstBean)
                // The made-up bean copies both times from the first log, so its row shows the
                // first log's createTime.
                handleList.add(AfterSaleLogBean(111, createTime = firstBean.createTime, updateTime = firstBean.updateTime))
            }
            //144: 客户修改售后消息后的等待客服审核中
            //14: 客户修改售后消息
            14 -> {
                // The 144 node is put before the real 14 log, so it is drawn at position 0, the
                // top of the list.
                handleList.add(AfterSaleLogBean(144, createTime = firstBean.createTime, updateTime = firstBean.updateTime))
                handleList.add(firstBean)
            }
            //133: 客户修改售后消息前的等待客户修改售后信息
            //13: 客服留言
            13 -> {
                handleList.add(AfterSaleLogBean(133, createTime = firstBean.createTime, updateTime = firstBean.updateTime))
                handleList.add(firstBean)
            }
            //4: 之后接第一条客服留言，没有则接 111
            4 -> {
                // The search covers the whole list; the first log is 4, so the match is always a
                // later log.
                val firstOrNull = data.firstOrNull {
                    it.eventId == 13
                }
                if (firstOrNull != null) {
                    handleList.add(firstBean)
                    handleList.add(firstOrNull)
                } else {
                    handleList.add(firstBean)
                    handleList.add(AfterSaleLogBean(111, createTime = firstBean.createTime, updateTime = firstBean.updateTime))
                }
            }
            //5: 客服审核通过，之后接第一条客服留言，没有则接 111
            5 -> {
                // Same pairing as for 4: the approved log is followed by the first 13 log, or by a
                // made-up 111 node if there is none.
                val firstOrNull = data.firstOrNull {
                    it.eventId == 13
                }
                if (firstOrNull != null) {
                    handleList.add(firstBean)
                    handleList.add(firstOrNull)
                } else {
                    handleList.add(firstBean)
                    handleList.add(AfterSaleLogBean(111, createTime = firstBean.createTime, updateTime = firstBean.updateTime))
                }
            }
        }
        return handleList
    }
}
