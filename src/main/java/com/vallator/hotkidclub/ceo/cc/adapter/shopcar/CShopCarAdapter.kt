/*
 * A cart list adapter that uses CCalculater for its totals and adds a way to select or deselect
 * all items at once. Item views that implement CShopCarContract bind themselves after the base
 * binding. View type 4 creates a CShopCarBuyAndSend header, and every view attached to the window
 * is passed to parseShowBuyAndSendChooseGuideTask along with that header class.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.shopcar

import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CShopCarContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.parseShowBuyAndSendChooseGuideTask
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class CShopCarAdapter : CommonShopCarAdapter() {
    /**
     * Built with this adapter, so its totals always read the adapter's current lists.
     */
    override val calculate = CCalculater(this)

    /**
     * 同值切换
     */
    fun toggleChecked(checked: Boolean) {
        // invalidItem is left unchanged. The callback then receives currentShopCarData, and
        // nothing is notified when the callback is null.
        effectiveItem.forEach { it.setIsSelect(checked) }
        repeatItem.forEach { it.setIsSelect(checked) }
        onOperationDataChangeCallBack?.invoke(
            currentShopCarData
        )
    }


    override fun convert(helper: MyBaseViewHolder, item: DataWrapper?) {
        super.convert(helper, item)
        // Runs after super.convert. Any exception thrown by the view's own binding is discarded.
        if (helper.itemView is CShopCarContract) {
            try {
                (helper.itemView as CShopCarContract).convert(this, helper, item)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Every other view type falls through to the base adapter.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        // 买赠顶部条目
        if (viewType == 4) {
            return MyBaseViewHolder(CShopCarBuyAndSend(mContext))
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: MyBaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs each time any holder is attached, not just when it is first created.
        parseShowBuyAndSendChooseGuideTask(
            itemView = holder.itemView,
            targetViewType = CShopCarBuyAndSend::class.java
        )
    }

}
