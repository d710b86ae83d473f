/*
 * Binds one exam ranking row: rank, user name, exam time and score go into text views, and the
 * head image is loaded as a circle through setUserCircleImg.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.mvvm.network.ExamRankingBean

class SmallExamRankingAdapter :
    BaseQuickAdapter<ExamRankingBean, BaseViewHolder>(R.layout.item_small_exam_ranking) {
    override fun convert(holder: BaseViewHolder, data: ExamRankingBean?) {
        // A null item sets nothing, so the row keeps whatever it showed before.
        data?.apply {
            holder.setText(R.id.tv_user_rank, index)
            holder.setText(R.id.tv_user_name, username)
            holder.setText(R.id.tv_user_time, examTime)
            holder.setText(R.id.tv_user_score, score)
            setUserCircleImg(holder.getView(R.id.iv_user_head), headImage)
        }

    }

}
