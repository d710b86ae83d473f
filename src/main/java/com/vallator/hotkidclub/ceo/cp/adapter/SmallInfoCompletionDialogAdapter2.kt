/*
 * Binds each InfoDetail to a row with its name, an optional value and a pass or fail icon.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.InfoDetail
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallInfoCompletionDialogAdapter2 :
    BaseQuickAdapter<InfoDetail, MyBaseViewHolder>(R.layout.item_dialog_info_completion_view_2) {

    override fun convert(helper: MyBaseViewHolder, bean: InfoDetail?) {

        bean?.run {

            helper.setText(R.id.tv_detail_name, infoEntryText)
            helper.setText(R.id.tv_detail_value, infoEntryTextExt)
            // The value view is shown only when infoEntryTextExt has non-blank text; null, empty
            // or whitespace-only text hides it with GONE.
            helper.setGone(R.id.tv_detail_value, !infoEntryTextExt.isNullOrBlank())

            // When status.truely() returns true the row gets the adopt icon, otherwise the fail
            // icon.
            helper.setImageResource(
                R.id.iv_detail_state, if (status.truely()) {
                    R.mipmap.icon_assessment_adopt
                } else R.mipmap.icon_work_assessment_fail
            )
        }
    }
}
