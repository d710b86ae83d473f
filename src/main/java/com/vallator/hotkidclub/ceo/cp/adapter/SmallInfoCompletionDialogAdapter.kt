package com.vallator.hotkidclub.ceo.cp.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * One group of the info-completion dialog: the group's name, its note, and its pending entries
 * listed by SmallInfoCompletionDialogAdapter2.
 */
class SmallInfoCompletionDialogAdapter :
    BaseQuickAdapter<CheckOrderPlaceInfoResponse?, MyBaseViewHolder>(R.layout.item_dialog_info_completion_view_1) {

    override fun convert(helper: MyBaseViewHolder, bean: CheckOrderPlaceInfoResponse?) {

        bean?.run {
            helper.setText(R.id.tv_info_type, infoTypeText)
            helper.setText(R.id.tv_info_text, infoText)
            helper.setGone(R.id.tv_info_text, !infoText.isNullOrBlank())

            val detailAdapter = SmallInfoCompletionDialogAdapter2()
            helper.getView<RecyclerView>(R.id.rv_detail).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = detailAdapter
            }
            detailAdapter.setNewData(infoDetails ?: emptyList())
        }
    }
}
