/*
 * Builds the workbench's list of tool cards, each backed by a custom item view chosen by the
 * entry's type. Types are compared with WorkToolIndex ordinals, so the order of that enum's
 * constants decides which view each stored type gets. Binding is left to the item views. convert
 * passes each view that implements WorkDataCommunication this adapter, the shared view model and
 * the entry's payload, and that view loads and shows its own data.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.SmallWorkToolsView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkAddCustomerItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkBenchItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkBenchTaskItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerInfoItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkDataCommunication
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkManagerBranchTaskItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkManagerItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkManagerMonthTaskItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkManagerTaskItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkMemberChangeItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkNewTaskItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkTrialSubsidyItemView
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkTryEmpManagerItemView
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallWorkToolsAdapter(list: MutableList<WorkToolBean>, val mViewModel: SmallWorkBenchSubViewModel) :
    BaseQuickAdapter<WorkToolBean, MyBaseViewHolder>(
        list
    ) {

    /**
     * These callbacks are set by the owner; item views receive this adapter in requestData, so
     * they can reach them.
     */
    var downLoadFile: ((data: String?) -> Unit)? = null
    var finishDialog: (() -> Unit)? = null
    var refreshData: (() -> Unit)? = null

    override fun getDefItemViewType(position: Int): Int {
        return mData[position].type
    }

    /**
     * 重写父类的方法，判断是否使用多布局
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        // Several indexes share one view class, such as HHR_RW with CSJL_RWFL, and ZJ_RW with
        // ZQZJ_RW and SQZJ_RW; each entry still passes its own data.
        return if (viewType == WorkToolIndex.YDXX.ordinal) {
            MyBaseViewHolder(WorkMemberChangeItemView(mContext))
        } else if (viewType == WorkToolIndex.SCBT.ordinal) {
            MyBaseViewHolder(WorkTrialSubsidyItemView(mContext))
        } else if (viewType == WorkToolIndex.HHR_YJ.ordinal) {
            MyBaseViewHolder(WorkBenchItemView(mContext))
        } else if (viewType == WorkToolIndex.KHMX.ordinal) {
            // Only this card is set to page type 1 when it is created, before any data arrives.
            MyBaseViewHolder(WorkCustomerInfoItemView(mContext).apply { this.setPageType(type = 1) })
        } else if (viewType == WorkToolIndex.ADD_CUSTOMER.ordinal) {
            MyBaseViewHolder(WorkAddCustomerItemView(mContext))
        } else if (viewType == WorkToolIndex.HHR_XSRW.ordinal) {
            MyBaseViewHolder(WorkNewTaskItemView(mContext))
        } else if (viewType == WorkToolIndex.HHR_RW.ordinal || viewType == WorkToolIndex.CSJL_RWFL.ordinal) {
            MyBaseViewHolder(WorkBenchTaskItemView(mContext))
        } else if (viewType == WorkToolIndex.CSJL_YJ.ordinal) {
            MyBaseViewHolder(WorkManagerItemView(mContext))
        } else if (viewType == WorkToolIndex.CSJL_SGRW.ordinal) {
            MyBaseViewHolder(WorkTryEmpManagerItemView(mContext))
        } else if (viewType == WorkToolIndex.ZJ_RW.ordinal || viewType == WorkToolIndex.ZQZJ_RW.ordinal || viewType == WorkToolIndex.SQZJ_RW.ordinal) {
            MyBaseViewHolder(WorkManagerTaskItemView(mContext))
        } else if (viewType == WorkToolIndex.ZJ_CSJL_XSRW.ordinal) {
            MyBaseViewHolder(WorkManagerBranchTaskItemView(mContext))
        } else if (viewType == WorkToolIndex.BD_YD_GZHZ.ordinal) {
            MyBaseViewHolder(WorkManagerMonthTaskItemView(mContext))
        } else if (viewType == WorkToolIndex.CYGJ.ordinal) {
            MyBaseViewHolder(SmallWorkToolsView(mContext))
        } else {
            // A type with no match gets a blank View, which convert then skips because it does not
            // implement WorkDataCommunication.
            MyBaseViewHolder(View(mContext))
        }
    }


    /**
     * The payload is passed even when it is null, so the item view decides how to handle a missing
     * entry or missing data.
     */
    override fun convert(holder: MyBaseViewHolder, data: WorkToolBean?) {
        // 将业务数据的请求交给对应的条目 View 处理，解耦
        if (holder.itemView is WorkDataCommunication) {
            (holder.itemView as WorkDataCommunication).requestData(
                this,
                mViewModel,
                data?.data
            )
        }
    }

}
