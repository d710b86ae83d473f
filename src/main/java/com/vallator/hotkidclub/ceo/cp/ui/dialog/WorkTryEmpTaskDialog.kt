/*
 * Shows a bottom-anchored, non-cancelable checklist of trial-period tasks, with an overall
 * progress bar on top. setData converts a TaskInfoBean into four TryBean rows with fixed ids "0"
 * to "3", in a fixed order. The item child-click handler uses those ids to open the matching
 * screen: recruitment list, main screen, real-name verification or contract signing. Only the
 * close icon dismisses the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBMeContractActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallRealNameActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recruit.SmallBMyRecruitListActivity
import com.vallator.hotkidclub.ceo.databinding.DialogWorkTryEmpTaskBinding
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class WorkTryEmpTaskDialog {

    /**
     * Content, animation and listeners are all set up in init, so the dialog is ready before
     * setData supplies rows.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        val mList = mutableListOf<TryBean>()

        private val mAdapter by lazy {
            TryAdapter(2)
        }

        private val mBinding: DialogWorkTryEmpTaskBinding

        init {
            val binding = DataBindingUtil.inflate<DialogWorkTryEmpTaskBinding>(
                    LayoutInflater.from(context), R.layout.dialog_work_try_emp_task, FrameLayout(context), false)
            mBinding = binding
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.BOTTOM)

            mBinding.ivClose.setOnClickListener {
                dismiss()
            }
            mBinding.recycleView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addItemDecoration(SpacesItemDecoration(dip2px(30f, context), true, dip2px(20f, context)))
            }
            // Only clicks on btn_goto are handled. The row's id, not its position, picks the
            // target screen, and the dialog stays open after navigating.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                val item = mAdapter.data[position] as TryBean
                // A null id becomes an empty string, which matches no branch, so the click does
                // nothing.
                val id = item.id ?: ""
                when (view.id) {
                    R.id.btn_goto -> {
                        when (id) {
                            "0" -> {
                                SmallBMyRecruitListActivity.start(context, 1)
                            }
                            "1" -> {
                                SmallBMainActivity.start(context, 1)
                            }
                            "2" -> {
                                SmallRealNameActivity.start(context, 0)
                            }
                            "3" -> {
                                SmallBMeContractActivity.start(context)
                            }
                        }
                    }
                }
            }
        }

        /**
         * 数据
         */
        fun setData(data: TaskInfoBean?) = apply {
            // A null bean leaves the progress bar, the text and any previously shown rows
            // unchanged.
            data?.let {
                // A null finishRate shows as 0 progress; tvProgress takes the separate rate text
                // as given.
                mBinding.pgProgress.setProgress(it.finishRate ?: 0)
                mBinding.tvProgress.text = it.rate
                // Cleared before rebuilding, so calling setData again replaces the four rows
                // rather than appending to them.
                mList.clear()
                // Each processMax comes from the matching bean count, with null treated as 0. The
                // ids here must stay in step with the when branches in the click handler.
                mList.add(TryBean(
                        name = "7天内招募至少1位合伙人",
                        state = it.recruitPartner ?: 0,
                        id = "0"
                ))
                // The order amount in the title is passed through formatMoney before the
                // ten-thousand-yuan suffix is appended.
                mList.add(TryBean(
                        name = "30天内下单≥${formatMoney(it.accumulatedOrderPlacementAmount)}万元",
                        state = it.accumulatedOrderPlacement ?: 0,
                        desc = "自主下单或招募的合伙人下单",
                        id = "1"
                ))
                mList.add(TryBean(
                        name = "完成实名认证",
                        state = it.realNameAccomplish ?: 0,
                        id = "2"
                ))
                mList.add(TryBean(
                        name = "完成承揽签约",
                        state = it.signAccomplish ?: 0,
                        id = "3"
                ))
                mAdapter.setNewData(mList)
            }
        }

    }

}
