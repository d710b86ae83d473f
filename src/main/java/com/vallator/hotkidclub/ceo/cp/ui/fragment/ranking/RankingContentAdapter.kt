/*
 * Renders one row of a ranking list for each Records item, showing an avatar, the order number,
 * the area name and a formatted performance amount. The isSelect flag switches the row between a
 * highlighted style and a plain one. BaseQuickAdapter calls convert once for each row it binds,
 * handing over a recycled MyBaseViewHolder.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.ranking

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean

class RankingContentAdapter(list: MutableList<ObjectPerformanceBean.RecordBean.Records>, layoutResId: Int = R.layout.item_ranking_content_list) :
    BaseQuickAdapter<ObjectPerformanceBean.RecordBean.Records, MyBaseViewHolder>(layoutResId, list) {

    /**
     * All views are looked up before the null check. When bean is null none of them is updated, so
     * a recycled row keeps whatever the last item bound to it set.
     */
    override fun convert(holder: MyBaseViewHolder, bean: ObjectPerformanceBean.RecordBean.Records?) {
        val rootView : ConstraintLayout = holder.getView(R.id.con_root_view)
        val ivUserHead : ImageView = holder.getView(R.id.iv_user_head)
        val tvUserId : TextView = holder.getView(R.id.tv_user_id)
        val tvUserName : TextView = holder.getView(R.id.tv_user_name)
        val tvRankPrice : TextView = holder.getView(R.id.tv_rank_price)
        val tvRankSaleTips : TextView = holder.getView(R.id.tv_rank_sale_tips)
        val tvRank2 : TextView = holder.getView(R.id.tv_rank_2)
        bean?.run {
            ivUserHead.setUserCircleImg(imageName)
            // Both branches set the same six properties because holders are recycled. Dropping the
            // else branch would leave the highlight background and orange text on rows that are no
            // longer selected.
            if (isSelect) {
                rootView.setBackgroundResource(R.drawable.bg_rank_item_select)
                ivUserHead.setBackgroundResource(R.mipmap.icon_rank_user_img_fg)
                tvUserId.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE7A25))
                tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.color_E75A00))
                tvRankSaleTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE7A25))
                tvRank2.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE7A25))
            }else {
                // Resource id 0 removes the background that the selected branch may have set
                // earlier on this holder.
                rootView.setBackgroundResource(0)
                ivUserHead.setBackgroundResource(0)
                tvUserId.setTextColor(ContextCompat.getColor(mContext, R.color.color_A3A3A3))
                tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.color_343434))
                tvRankSaleTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_A3A3A3))
                tvRank2.setTextColor(ContextCompat.getColor(mContext, R.color.color_A3A3A3))
            }
            // The order number is shown as its string form, so a value of 3 appears as "3".
            tvUserId.text = orderNum.toString()
            tvUserName.text =  areaName
            tvRankPrice.text = formatMoney(performanceAmount)
        }

    }
}
