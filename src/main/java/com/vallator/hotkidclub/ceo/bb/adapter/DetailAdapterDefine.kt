/*
 * Contract that DetailGiftAdapter delegates per-row binding to, with a nullable no-argument
 * clickToSeeGift callback.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse

interface DetailAdapterDefine {
    var clickToSeeGift: (() -> Unit)?
    fun convert(helper: BaseViewHolder?, item: RuleResponse?)
}
