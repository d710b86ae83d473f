/*
 * Lists feedback categories by name and description, with missing values shown empty. A tap opens
 * the new-feedback screen for that category with no existing feedback, so each row starts a fresh
 * submission.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBNewOpinionActivity

class OpinionTypeAdapter : BaseQuickAdapter<FeedbackCategoryBean, BaseViewHolder>(R.layout.item_opinion_type) {

    override fun convert(helper: BaseViewHolder, item: FeedbackCategoryBean) {
        helper.getView<TextView>(R.id.tv_type).text = item.name ?: ""
        helper.getView<TextView>(R.id.tv_desc).text = item.description ?: ""
        // The listener is set again on every bind, replacing the one left on a recycled row, so a
        // tap always carries the row's current item.
        helper.itemView.setOnClickListener {
            SmallBNewOpinionActivity.start(mContext, categoryID = null, category = item)
        }
    }
}
