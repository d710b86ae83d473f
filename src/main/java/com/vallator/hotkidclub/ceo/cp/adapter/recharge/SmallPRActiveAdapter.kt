/*
 * Binds recharge activity rows: the activity name, the product groups that can join, and a rebate
 * line. The rebate line is a fixed grey prefix followed by the top rebate content in bold brown at
 * 15dp. Whether the event-binding notice appears depends on the local user's job, as reported by
 * LocalUserInfoManager, and on the item's targetAudience.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.recharge

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallPRActiveAdapter : BaseQuickAdapter<RechargeActiveBean, MyBaseViewHolder>(R.layout.item_pr_active_rebate_view) {

    override fun convert(holder: MyBaseViewHolder, item: RechargeActiveBean?) {

        item?.let {noNullItem->
            holder.setText(R.id.tv_active_name,noNullItem.activityName)
            holder.setText(R.id.tv_product_group,"产品组：${noNullItem.canJoinProductGroupNames}")
            holder.setText(
                R.id.tv_rebate_max,
                "单笔打款最高返 ".setSpan(
                    listOf(
                        ColorSpan("#656565")
                    )
                ).addSpan(
                    noNullItem.topRebateContent ?: "",
                    listOf(
                        ColorSpan("#A8612F"),
                        StyleSpan(Typeface.BOLD),
                        AbsoluteSizeSpan(15,true)
                    )
                )
            )


            if (LocalUserInfoManager.isManagerJob()){
                // For manager jobs, the notice shows only when targetAudience is 1, and a null
                // value counts as 0 and hides it. The text is set in either case, with an empty
                // event name when relatedEventName is null.
                holder.setGone(R.id.ll_bind_act, (noNullItem.targetAudience ?: 0) == 1)
                holder.setText(R.id.tv_bind_act,"仅限参与${noNullItem.relatedEventName ?: ""}活动并到场签到的客户可参与")
            }else {
                // Users without a manager job never see the notice.
                holder.setGone(R.id.ll_bind_act,false)
            }

        }
    }
}
