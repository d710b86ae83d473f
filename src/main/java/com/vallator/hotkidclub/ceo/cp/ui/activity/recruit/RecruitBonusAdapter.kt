/*
 * Shows recruit bonus entries in two layouts chosen by unlock status. Rows whose
 * rewardUnlockStatus is 已解锁 use the unlocked holder with grant state and dates, and all others use
 * the not-unlocked holder with a mapped status label. getDefItemViewType picks 1 or 0,
 * onCreateDefViewHolder inflates the matching layout, and convert branches on the holder's class
 * to fill its cached views.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recruit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BonusInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class RecruitBonusAdapter(list: MutableList<BonusInfo>) :
    BaseQuickAdapter<BonusInfo, MyBaseViewHolder>(list) {

    /**
     *  get  类型
     */
    override fun getDefItemViewType(position: Int): Int =
        if (mData.isNotEmpty()) {
            // Type 1 is used only for an exact 已解锁 match. Any other status, including null, yields
            // 0, and -1 is returned only when the list is empty.
            if ("已解锁" == mData[position].rewardUnlockStatus) 1 else 0
        } else {
            -1
        }

    /**
     *  create  view
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            0 -> (NotUnlockViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.view_not_unlock, parent, false)
            ))
            1 -> (AlreadyUnlockViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.view_already_unlock, parent, false)
            ))
            else -> {
                // Any type other than 0 or 1 gets a bare empty view. convert then matches neither
                // holder branch and binds nothing.
                MyBaseViewHolder(View(mContext))
            }
        }
    }

    override fun convert(holder: MyBaseViewHolder, item: BonusInfo?) {
        item ?: return

        when (holder) {
            is AlreadyUnlockViewHolder -> {
                holder.run {
                    tvPrice.text = item.reward.toString()
                    tvTitle.text = item.rewardDescription
                    // A null grant status is treated as 待发放, so the label and icon are still set.
                    // Other unknown values set the text but keep whatever background and date
                    // caption the recycled view already had.
                    var grantState = if (item.rewardGrantStatus==null) "待发放" else item.rewardGrantStatus
                    tvGrantState.text = grantState.toString()
                    if (grantState == "已发放") {
                        tvGrantState.setBackgroundResource(R.drawable.icon_grant)
                        // grantTime is itself the grant_date view, so this lookup returns that
                        // same view and sets its caption.
                        grantTime.findViewById<TextView>(R.id.grant_date).text="发放日期:"
                    } else if (grantState == "待发放") {
                        tvGrantState.setBackgroundResource(R.drawable.icon_not_grant)
                        grantTime.findViewById<TextView>(R.id.grant_date).text="预计发放日期:"
                    }
                    tvGrantTime.text = item.rewardGrantTime
                    tvCompletionDate.text = item.rewardCompletionDate
                }
            }
            is NotUnlockViewHolder -> {
                holder.run {
                    tvPrice.text = item.reward.toString()
                    tvTitle.text = item.rewardDescription
                    var unlockState = item.rewardUnlockStatus
                    // Raw recruitment stages are collapsed into two labels. For example, 试岗失败
                    // shows as 解锁失败 and 面试中 shows as 待解锁, while unmatched values pass through
                    // unchanged.
                    when (unlockState) {
                        //面试失败  试岗失败  放弃入职 - 解锁失败
                        "面试失败", "试岗失败", "放弃入职" -> {
                            unlockState = "解锁失败"
                        }
                        //试岗中 面试中 待入职 - 待解锁
                        "试岗中", "面试中", "待入职"->{
                            unlockState = "待解锁"
                        }
                    }
                    // Null has to become 待解锁 after the mapping, because otherwise toString on the
                    // null status would display the text null.
                    if (unlockState==null){
                        unlockState = "待解锁"
                    }
                    tvUnlockState.text = unlockState.toString()

                    // Only the two mapped labels change the background. A passed-through status
                    // keeps the background left by the recycled view.
                    if (unlockState == "解锁失败") {
                        tvUnlockState.setBackgroundResource(R.drawable.shape_corner14_solid_999999)
                    } else if (unlockState == "待解锁") {
                        tvUnlockState.setBackgroundResource(R.drawable.shape_semicircle14_gradient_orange1)
                    }
                }
            }

        }
    }

    /**
     *  已解锁
     */
    class AlreadyUnlockViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        /**
         * Views are looked up once when the holder is created, so convert only assigns text and
         * backgrounds.
         */
        val tvGrantState: TextView = itemView.findViewById(R.id.grant_state)
        val tvPrice: TextView = itemView.findViewById(R.id.price)
        val tvTitle: TextView = itemView.findViewById(R.id.title)
        val tvCompletionDate: TextView = itemView.findViewById(R.id.tv_up_2_standard_date)
        val tvGrantTime: TextView = itemView.findViewById(R.id.tv_grant_date)
        val grantTime: TextView = itemView.findViewById(R.id.grant_date)

    }

    /**
     * 未解锁
     */
    class NotUnlockViewHolder(itemView: View) : MyBaseViewHolder(itemView) {

        val tvPrice: TextView = itemView.findViewById(R.id.price)
        val tvTitle: TextView = itemView.findViewById(R.id.title)
        val tvUnlockState: TextView = itemView.findViewById(R.id.unlock_state)

    }
}
