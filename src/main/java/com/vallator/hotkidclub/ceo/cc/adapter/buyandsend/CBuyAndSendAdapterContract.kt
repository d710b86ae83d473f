/*
 * Declares two row-binding callbacks for CBuyAndSendSecondPageAdapter, each given the adapter,
 * view holder, a possibly null item and its position.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.buyandsend

import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

interface CBuyAndSendAdapterContract {

    /**
     * @param item 类型
     */
    fun convert(adapter: CBuyAndSendSecondPageAdapter, helper: MyBaseViewHolder, item: BuyAndSendDataWrapper?, position: Int)

    /**
     * Same signature as convert, so implementations must handle a null item here too.
     */
    fun convertPayload(adapter: CBuyAndSendSecondPageAdapter, helper: MyBaseViewHolder, item: BuyAndSendDataWrapper?, position: Int)

}
