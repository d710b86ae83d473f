/*
 * Binds one task target row: name, description and a plus-prefixed reward label, plus an action
 * button whose label and colours follow targetStatus. Taps on the button are registered as child
 * clicks, so whoever owns the adapter handles them through its item-child click listener rather
 * than the row itself. Every status branch sets the reward label's visibility and the button's
 * text, text colour and background. This keeps recycled rows from showing another item's state.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean

class SmallWorkTaskAdapter : BaseQuickAdapter<ObjectTaskBean.TaskTargetInfo, MyBaseViewHolder>(R.layout.item_work_task_view) {

    override fun convert(helper: MyBaseViewHolder, item: ObjectTaskBean.TaskTargetInfo?) {
        item?.run {
            val tvRedPoint = helper.getView<TextView>(R.id.tv_reward)
            val btnToTask = helper.getView<ShapeButton>(R.id.btn_to_task)
            helper.setText(R.id.tv_task_name, targetName)
            helper.setText(R.id.tv_task_reward, targetDesc)
            // The reward label always gets the amount with a plus sign in front, but it is hidden
            // in every state except 2, so it shows only for completed targets.
            helper.setText(R.id.tv_reward, "+$rewardAmount")
            helper.addOnClickListener(R.id.btn_to_task)
            when (targetStatus) {
                0 -> {
                    tvRedPoint.visibility = View.GONE
                    // For status 0 the label depends on LocalUserInfoManager.isTryEmp(): when it
                    // returns true, the button reads as pending instead of inviting the user to go
                    // and complete the task.
                    btnToTask.text = if (LocalUserInfoManager.isTryEmp()) "待完成" else "去完成"
                    btnToTask.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_416FFC))
                    btnToTask.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(helper.mContext, R.color.color_ECF1FE)).intoBackground()
                }
                //待领取
                1 -> {
                    tvRedPoint.visibility = View.GONE
                    btnToTask.text = "待领取"
                    btnToTask.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_FF6D4A))
                    btnToTask.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(helper.mContext, R.color.color_FFF0EC)).intoBackground()
                }
                //已完成
                2 -> {
                    tvRedPoint.visibility = View.VISIBLE
                    btnToTask.text = "已完成"
                    btnToTask.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_989898))
                    btnToTask.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(helper.mContext, R.color.color_F6F6F6)).intoBackground()
                }

                //已失效 失效
                4 -> {
                    tvRedPoint.visibility = View.GONE
                    btnToTask.text = "已失效"
                    btnToTask.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_989898))
                    btnToTask.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(helper.mContext, R.color.color_F6F6F6)).intoBackground()
                }
                else -> {
                    tvRedPoint.visibility = View.GONE
                    btnToTask.text = "已失效"
                    btnToTask.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_989898))
                    btnToTask.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(helper.mContext, R.color.color_F6F6F6)).intoBackground()
                }
            }

        }

    }
}
