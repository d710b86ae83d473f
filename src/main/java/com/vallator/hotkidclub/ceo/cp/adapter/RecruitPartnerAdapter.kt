/*
 * Fills each recruit row with two coloured status badges, contact and date fields, and a nested
 * list of bound entries. The onboarding and assessment texts are matched against fixed strings to
 * pick a background and text colour. Unknown or null statuses hide their badge. The detail button
 * is registered as a child click, so the owning screen handles it. Each bind builds a fresh inner
 * adapter from the item's boundList.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.app.Activity
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RecruitPartnerBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 推荐合伙人
 */
class RecruitPartnerAdapter (val act: Activity) : BaseQuickAdapter<RecruitPartnerBean, MyBaseViewHolder>(R.layout.item_recruit_partner) {
    /**
     * A null item leaves the recycled row exactly as it was last bound.
     */
    override fun convert(holder: MyBaseViewHolder, item: RecruitPartnerBean?) {
        item?.run {
            //入职状态 （已入职（绿）、已离职（灰）、待入职（橘黄）、放弃入职（红）、试岗中（橘黄）、 试岗失败（红）、 面试中 （橘黄）、面试失败（红））
            holder.setText(R.id.tv_recruit_state, item.onboardStatus)
            // The badge is made visible first because a previous binding of this recycled view may
            // have hidden it in the else branch.
            holder.setVisible(R.id.tv_recruit_state, true)
            // Null is mapped to an empty string, so a missing status falls into the else branch.
            // For example, onboardStatus "试岗中" gets the orange background and #FF965C text.
            when(item.onboardStatus ?: "") {
                "已入职" -> {
                    holder.setBackgroundRes(R.id.tv_recruit_state, R.drawable.shape_corner10_solid_1a2fbe2a)
                    holder.setTextColor(R.id.tv_recruit_state, Color.parseColor("#2FBE2A"))
                }
                "已离职" -> {
                    holder.setBackgroundRes(R.id.tv_recruit_state, R.drawable.shape_corner10_solid_eeeeee)
                    holder.setTextColor(R.id.tv_recruit_state, Color.parseColor("#999999"))
                }
                "待入职","试岗中","面试中" -> {
                    holder.setBackgroundRes(R.id.tv_recruit_state, R.drawable.shape_corner10_solid_1aff965c)
                    holder.setTextColor(R.id.tv_recruit_state, Color.parseColor("#FF965C"))
                }
                "放弃入职","试岗失败","面试失败" -> {
                    holder.setBackgroundRes(R.id.tv_recruit_state, R.drawable.shape_corner10_solid_1afc556c)
                    holder.setTextColor(R.id.tv_recruit_state, Color.parseColor("#FC556C"))
                }

                else -> {
                    holder.setGone(R.id.tv_recruit_state, false)
                }
            }

            //考核状态
            holder.setText(R.id.tv_assessment_state, item.bonusStatus)
            holder.setVisible(R.id.tv_assessment_state, true)
            // Works the same way as the onboarding badge. Only the three listed assessment texts
            // are shown; anything else, including null, hides it.
            when(item.bonusStatus ?: "") {
                "推荐奖考核失败" -> {
                    holder.setBackgroundRes(R.id.tv_assessment_state, R.drawable.shape_corner10_solid_1afc556c)
                    holder.setTextColor(R.id.tv_assessment_state, Color.parseColor("#FC556C"))
                }
                "推荐奖考核达成" -> {
                    holder.setBackgroundRes(R.id.tv_assessment_state, R.drawable.shape_corner10_solid_1a2fbe2a)
                    holder.setTextColor(R.id.tv_assessment_state, Color.parseColor("#2FBE2A"))
                }
                "推荐奖考核中" -> {
                    holder.setBackgroundRes(R.id.tv_assessment_state, R.drawable.shape_corner10_solid_1aff965c)
                    holder.setTextColor(R.id.tv_assessment_state, Color.parseColor("#FF965C"))
                }
                else -> {
                    holder.setGone(R.id.tv_assessment_state, false)
                }
            }
            // The tap on tv_show_detail is reported through the adapter's child-click listener,
            // not handled here.
            holder.addOnClickListener(R.id.tv_show_detail)

            holder.setText(R.id.tv_name, item.name)

            // The remark is written only when onBoardMonth is non-empty. For example, "3" becomes
            // "(在职第3个月)".
            if (!item.onBoardMonth.isNullOrEmpty()) {
                holder.setText(R.id.tv_remark, "(在职第${item.onBoardMonth}个月)")
            } else {
                holder.setText(R.id.tv_remark, "")
            }

            holder.setText(R.id.tv_mobile, item.mobileNumber)

            holder.setText(R.id.tv_sign_up_time, item.registrationTime)

            // The whole entry-time row is hidden when there is no onboardTime, and its text is
            // filled in only when it is shown.
            if (item.onboardTime.isNullOrEmpty()) {
                holder.setGone(R.id.cl_entry_time, false)
            } else {
                holder.setGone(R.id.cl_entry_time, true)
                holder.setText(R.id.tv_entry_time, item.onboardTime)
            }

            initBoundRecycler(holder, item)
        }
    }

    /**
     * Each call creates a new ListBoundAdapter and LinearLayoutManager for this row's rv_bound.
     * The row's boundList is passed to it as is.
     */
    private fun initBoundRecycler(holder: MyBaseViewHolder, item: RecruitPartnerBean) {
        val mAdapter = ListBoundAdapter()
        mAdapter.setNewData(item.boundList)
        holder.getView<RecyclerView>(R.id.rv_bound).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(act)
        }
    }
}
