/*
 * Puts a label response into the fragment's right list, replacing its items, and on the initial
 * load scrolls that list back to its first row.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.mvp.net.IResponse

class RequestLv2ClassifyCallback(private val isInit: Boolean, private val fragment: TrialShopFragment) : Function1<IResponse.LabelResult?, kotlin.Unit> {
    override fun invoke(dataBack: IResponse.LabelResult?) {
        // A null result keeps the current items, but the isInit scroll still runs.
        if (dataBack != null) {
            fragment.mRightAdapter.setNewData(dataBack.data.commodityInfo)
        }
        if (isInit) {
            val linearLayoutManager = fragment.mRightRecyclerView.layoutManager as LinearLayoutManager
            linearLayoutManager.scrollToPositionWithOffset(0, 0)
        }
    }
}
