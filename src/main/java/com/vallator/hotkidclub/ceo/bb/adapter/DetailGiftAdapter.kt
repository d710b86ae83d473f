/*
 * Binds each row by handing content binding to the supplied DetailAdapterDefine, then positioning
 * the row's Guideline from beginTop; rows bound before setBeginTop use the default.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import androidx.constraintlayout.widget.Guideline
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.LooperAdapter
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse

class DetailGiftAdapter(val target: DetailAdapterDefine) :
    LooperAdapter<RuleResponse, BaseViewHolder>(DETAIL_LAYOUT) {

    companion object {
        private val DETAIL_LAYOUT = R.layout.vh_detail_gift_view
    }

    /**
     * Offset before dp conversion; defaults to 12 and can be set in a chain through setBeginTop.
     */
    private var beginTop: Int = 12
    fun setBeginTop(top: Int): DetailGiftAdapter {
        beginTop = top
        return this
    }

    override fun convert(helper: BaseViewHolder, item: RuleResponse?) {
        target.convert(helper, item)
        // Runs after delegation, so this offset replaces any Guideline offset the target set.
        helper.getView<Guideline>(R.id.h1)?.setGuidelineBegin(dp(beginTop).toInt())
    }
}
