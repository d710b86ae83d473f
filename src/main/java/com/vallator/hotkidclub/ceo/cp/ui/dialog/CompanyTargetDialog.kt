/*
 * Shows a bottom sheet that lists a company target's rules in a WorkManagerTaskAdapter2 and opens
 * the task manager screen for a tapped rule. setData stores the bean, sets the title and gives
 * targetImportRuleResps to the adapter. A later item click reads the stored bean and the adapter
 * row to build the target and task ids. The sheet is full width and two thirds of the screen
 * height, and it closes on an outside touch, on back or on the close icon.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkManagerTaskAdapter2
import com.vallator.hotkidclub.ceo.databinding.DialogCompanyTargetBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 公司指标 弹窗
 */
class CompanyTargetDialog {

    /**
     * 利用Builder设计模式（链式调用）
     *
     * @param type 传给 WorkManagerTaskAdapter2 的类型
     */
    class Builder(context: Context, type : Int = 1) : BaseDialog.Builder<Builder>(context) {

        private val mBinding: DialogCompanyTargetBinding
        /**
         * Lazy, but created during init when it is attached to the list; it keeps the constructor
         * type, which defaults to 1.
         */
        private val mAdapter : WorkManagerTaskAdapter2 by lazy { WorkManagerTaskAdapter2(type) }
        /**
         * Null until setData gets a non-null bean; item clicks read it.
         */
        private var mCompanyTargetInfoBean : CompanyTargetInfoBean? = null

        init {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_company_target, FrameLayout(context), false)

            setContentView(mBinding.root)
            // 动画样式
            setAnimStyle(R.style.BottomAnimStyle)
            // 背景是否昏暗
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // 重心位置
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(activity))
            val screenHeight = ScreenUtils.getScreenHeight(activity)
            // Divided before multiplying, so a 1920 px tall screen gives 640*2 = 1280 px.
            setHeight((screenHeight / 3) * 2)

            mBinding.ivClose.setOnClickListener {
                dismiss()
            }
            val recycleView = mBinding.recycleView
            recycleView.layoutManager = LinearLayoutManager(context)
            recycleView.adapter = mAdapter
            recycleView.addItemDecoration(SpacesItemDecoration(dip2px(30f),true, dip2px(14f)))
            // Taps caught by doubleClick are ignored, so a quick second tap does not open the
            // screen twice.
            mAdapter.setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                // With no stored data no screen opens, but the dialog still closes below.
                mCompanyTargetInfoBean?.apply {
                    // A missing target id or rule number is passed on as an empty string rather
                    // than null.
                    val targetId = targetId?:""
                    val taskId = mAdapter.data[position].ruleNumber?: ""
                    SmallTaskManagerActivity.start(context, targetId, taskId)
                }
                dismiss()
            }
        }

        fun setData(data: CompanyTargetInfoBean?) : Builder{
            // A null argument changes nothing, and the builder is still returned for chaining.
            data?.apply {
                mCompanyTargetInfoBean = this
                mBinding.tvTitle.text = this.targetName
                // Replaces the whole list shown by the adapter with the bean's rules.
                mAdapter.setNewData(targetImportRuleResps)
            }
            return this
        }
    }
}
