/*
 * Shows a task reward rules sheet anchored to the bottom, three quarters of the screen tall, that
 * can be closed only through its close icon. setData passes one bean to both embedded task views.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.databinding.DialogTaskVdRuleBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 功能：任务V豆的奖励规则
 *
 */
class TaskVDRuleDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogTaskVdRuleBinding

        init {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_task_vd_rule,
                FrameLayout(context),
                false
            )

            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.BOTTOM)
            // Integer division runs first. A 2401 px screen gives 2401 / 4 = 600, then times 3 =
            // 1800 px, so the height can fall a few pixels short of exactly three quarters.
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 4 * 3)

            mBinding.ivClose.setOnClickListener { dismiss() }
        }

        fun setData(data: TaskVDDataBean): Builder {
            mBinding.taskView1.setData(data, 1)
            mBinding.taskView2.setData(data, 1)

            return this
        }
    }
}
