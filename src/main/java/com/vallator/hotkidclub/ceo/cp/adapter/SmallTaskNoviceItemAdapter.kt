/*
 * Renders a novice task row with the name, the description, a signed reward amount and an action
 * button. The button's label and colours are chosen from targetStatus, and taps on it go to the
 * adapter's child-click listener. The reward line is visible only for completed tasks.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallTaskNoviceItemAdapter : BaseQuickAdapter<TargetInfo, MyBaseViewHolder>(
    R.layout.item_work_task_view
) {

    override fun convert(holder: MyBaseViewHolder, item: TargetInfo?) {
        item?.apply {
            val mTvReward = holder.getView<TextView>(R.id.tv_reward)
            val mBtnToTask = holder.getView<ShapeButton>(R.id.btn_to_task)
            holder.setText(R.id.tv_task_name, item.targetName)
            holder.setText(R.id.tv_task_reward, item.targetDesc)
            // A null rewardAmount is formatted as 0.0, so the row shows "+" followed by a
            // formatted zero rather than staying blank.
            holder.setText(
                R.id.tv_reward, "+${DoubleMathUtils.formatDouble2(rewardAmount?.toDouble() ?: 0.0)}"
            )
            holder.addOnClickListener(R.id.btn_to_task)
            // Every branch sets the reward visibility, button label, text colour and background,
            // because the holder is recycled and anything left unset would keep the previous row's
            // look.
            when (targetStatus) {
                // Status 0 means not yet done, shown with white text on a blue button. Trial
                // employees (isTryEmp) see the waiting label instead of the go-complete prompt.
                0 -> {
                    mTvReward.visibility = View.GONE
                    mBtnToTask.text = if (LocalUserInfoManager.isTryEmp()) "待完成" else "去完成"
                    mBtnToTask.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.white
                        )
                    )
                    // The new solid colour only takes effect once the builder is applied with
                    // intoBackground.
                    mBtnToTask.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_416FFC
                        )
                    ).intoBackground()
                }
                // Status 1 means the reward is waiting to be claimed, shown with white text on an
                // orange button.
                1 -> {
                    mTvReward.visibility = View.GONE
                    mBtnToTask.text = "待领取"
                    mBtnToTask.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.white
                        )
                    )
                    mBtnToTask.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_FF731B
                        )
                    ).intoBackground()
                }
                // Status 2 means completed. It is the only status that shows the reward text, and
                // the button is grey on light grey.
                2 -> {
                    mTvReward.visibility = View.VISIBLE
                    mBtnToTask.text = "已完成"
                    mBtnToTask.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_989898
                        )
                    )
                    mBtnToTask.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_F6F6F6
                        )
                    ).intoBackground()
                }
                // Status 4 shows the expired label with the grey look.
                4 -> {
                    mTvReward.visibility = View.GONE
                    mBtnToTask.text = "已失效"
                    mBtnToTask.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_989898
                        )
                    )
                    mBtnToTask.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_F6F6F6
                        )
                    ).intoBackground()
                }
                else -> {
                    mTvReward.visibility = View.GONE
                    mBtnToTask.text = "已失效"
                    mBtnToTask.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_989898
                        )
                    )
                    mBtnToTask.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_F6F6F6
                        )
                    ).intoBackground()
                }
            }
        }
    }

}
