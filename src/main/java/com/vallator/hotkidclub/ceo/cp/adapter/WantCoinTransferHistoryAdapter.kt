/*
 * Binds each coin-transfer request row. It decides whether the agent row and the approve/refuse
 * buttons are visible, based on the logged-in user's role, whether the request was initiated on
 * someone's behalf, and whether the user is the sender or the receiver. It then fills in sender
 * and receiver text, the summed coin amount, the remark, the approval trail and two nested lists.
 * While deciding, it writes mTransferType onto the bean (1 for sender, 0 for receiver), so
 * whatever handles the btn_refuse/btn_agree clicks can tell which side is acting. The two item
 * decorations are shared by every row and re-attached on each bind.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CanTransferRecordBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

class WantCoinTransferHistoryAdapter :
    BaseQuickAdapter<CanTransferRecordBean, MyBaseViewHolder>(R.layout.item_want_coin_transfer_history_view) {

    /**
     * One lazily created instance is shared by all rows; convert removes it before adding it
     * again, so a recycled row's list never ends up with the same spacing twice.
     */
    private val mDecoration by lazy { SpacesItemDecoration(dip2px(20F), false, 0, false) }

    private val mImgDecoration by lazy { GridSpacingItemDecoration(dip2px(12F), false) }

    override fun convert(holder: MyBaseViewHolder, data: CanTransferRecordBean?) {
        // Clicks on both buttons are routed to the adapter's child-click listener on every bind,
        // even when the button row is hidden below.
        holder.addOnClickListener(R.id.btn_refuse, R.id.btn_agree)
        data?.let {
            // Managers see the on-behalf text and never get buttons here; mTransferType is not
            // written in this branch.
            if (LocalUserInfoManager.isManagerJob()) {
                holder.setGone(R.id.ll_agent, true)
                holder.setGone(R.id.ll_btn, false)
                holder.setText(R.id.tv_agent, (it.ex1Name ?: "") + it.memberName + "代发起")
            } else if (LocalUserInfoManager.isPartnerJob()) {
                // initiatorType 1 marks a request started on another member's behalf; a null value
                // counts as 0 and falls to the self-initiated branch.
                if ((it.initiatorType ?: 0) == 1) { // 代发起
                    holder.setGone(R.id.ll_agent, true)
                    holder.setText(R.id.tv_agent, (it.ex1Name ?: "") + it.memberName + "代发起")
                    if (LocalUserInfoManager.getMemberKey() == it.senderMemberMemberKey) { // 我是转出人
                        it.mTransferType = 1
                        // Sender buttons appear only at approval node 2; any other node, including
                        // null (read as 0), hides them.
                        holder.setGone(R.id.ll_btn, it.approvalNode ?: 0 == 2)
                        holder.setText(R.id.btn_refuse, "拒绝转出")
                        holder.setText(R.id.btn_agree, "同意转出")
                    } else { // 我是转入人
                        it.mTransferType = 0
                        // The receiver acts at node 4, so the buttons show only there.
                        holder.setGone(R.id.ll_btn, it.approvalNode ?: 0 == 4)
                        holder.setText(R.id.btn_refuse, "拒绝转入")
                        holder.setText(R.id.btn_agree, "同意转入")
                    }
                } else {
                    holder.setGone(R.id.ll_agent, false)
                    if (LocalUserInfoManager.getMemberKey() == it.senderMemberMemberKey) { // 转出人
                        it.mTransferType = 1
                        // On a self-initiated request the sender never gets buttons; only the
                        // receiver can approve or refuse, and only at node 4.
                        holder.setGone(R.id.ll_btn, false)
                    } else {
                        it.mTransferType = 0
                        holder.setGone(R.id.ll_btn, it.approvalNode ?: 0 == 4)
                        holder.setText(R.id.btn_refuse, "拒绝转入")
                        holder.setText(R.id.btn_agree, "同意转入")
                    }
                }
            }
            holder.setText(R.id.tv_apply_state, it.approvalNode_2)
            holder.setTextColor(R.id.tv_apply_state, ContextCompat.getColor(holder.mContext, it.approvalNodeColor))
            holder.setText(R.id.tv_apply_time, "申请时间：${it.formatApplyTime()}")
            holder.setText(
                R.id.tv_output_people,
                "转出人：${it.senderMemberName}\t${it.senderMemberMobile}\t${it.senderCompanyName
                    ?: ""}-${it.senderBranchName ?: ""}"
            )
            holder.setText(
                R.id.tv_input_people,
                "转入人：${it.receiverMemberName}\t${it.receiverMemberMobile}\t${it.receiverCompanyName
                    ?: ""}-${it.receiverBranchName ?: ""}"
            )
            // Sums every currency line, counting a null amount as 0: amounts 100.0, null and 50.5
            // give 150.5. A null list leaves totalAmount null.
            val totalAmount = it.transferCoinCurrencyList?.fold(0.0) { previousAmount, amountBean ->
                previousAmount + (amountBean.amount ?: 0.0)
            }
            holder.setText(R.id.tv_output_amount, "转移旺金币合计：${totalAmount.formatMoney()}")
            holder.setText(R.id.tv_remark, it.remark ?: "")
            // The remark row shows only when there is a remark, and the node row only when the
            // approval list has entries.
            holder.setGone(R.id.ll_remark, !it.remark.isNullOrEmpty())
            holder.setGone(R.id.ll_node, !it.approvalInfoList.isNullOrEmpty())
            // Joins the non-empty approvalResult values with newlines and skips blanks without
            // leaving empty lines: results "A", "", null, "B" become "A\nB".
            val buffer = StringBuffer()
            it.approvalInfoList?.forEachIndexed { index, taskInfo ->
                if (!taskInfo?.approvalResult.isNullOrEmpty()) {
                    if (buffer.isEmpty()) {
                        buffer.append(taskInfo?.approvalResult)
                    } else {
                        buffer.append("\n").append(taskInfo?.approvalResult)
                    }
                }
            }
            holder.setText(R.id.tv_node, buffer)
            // A fresh detail adapter is created and attached to the row's list on each bind,
            // replacing whatever adapter the recycled view held.
            val detailAdapter = WantCoinTransferDetailAdapter().apply {
                holder.getView<RecyclerView>(R.id.recycle_spu).run {
                    layoutManager = LinearLayoutManager(holder.mContext)
                    adapter = this@apply
                    removeItemDecoration(mDecoration)
                    addItemDecoration(mDecoration)
                }
            }
            detailAdapter.setNewData(it.transferCoinCurrencyList)
            val imageAdapter = SelectOrderImageAdapter().apply {
                holder.getView<RecyclerView>(R.id.recycle_image).run {
                    // Four images per grid row.
                    layoutManager = GridLayoutManager(holder.mContext, 4)
                    adapter = this@apply
                    removeItemDecoration(mImgDecoration)
                    addItemDecoration(mImgDecoration)
                }
            }
            // Splits the comma-separated image field and drops empty pieces, so "a.jpg,,b.jpg,"
            // yields two images; a null field passes null.
            imageAdapter.setNewData(it.agreementImage?.split(",")?.filter { url -> url.isNotEmpty() })
        }
    }

}
