/*
 * Shows the pre-order cart as a mixed list in which each WorkToolBean's type picks the row view: a
 * normal item view, or a combination-purchase view built with mMonthType. Rows are custom views
 * rather than inflated layouts. Binding passes this adapter and the bean's data to any row view
 * that implements PreOrderDataCommunication. The four callback properties are public for the
 * owning screen to assign.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.PreOrderDataCommunication
import com.vallator.hotkidclub.ceo.cp.ui.widget.SmallPreGroupShopCarItem
import com.vallator.hotkidclub.ceo.cp.ui.widget.SmallPreNormalShopCarItem
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList

class SmallPreShopCarAdapter(
    private val mMonthType: String,
    list: MutableList<WorkToolBean>
) : BaseQuickAdapter<WorkToolBean, MyBaseViewHolder>(list) {

    /**
     * Each field keeps only the most recently created view of its kind, because every new view
     * holder overwrites it.
     */
    var mNormalOrderItem: SmallPreNormalShopCarItem? = null
    var mGroupOrderItem: SmallPreGroupShopCarItem? = null

    var onDeleteItem: ((String, Int, Int) -> Unit)? = null
    var onUpdateItem: ((cartItemList: CartItemList, spuQty: Int, spuId: Int) -> Unit)? = null
    var onDismiss: ((String, Int) -> Unit)? = null
    var onLadderReductionClick: ((ActTagName, ReductionRuleBean) -> Unit)? = null

    companion object {
        const val NORMAL_PRODUCT = 1//普通商品
        const val ZHG_PRODUCT = 2//组合购商品
    }

    override fun getDefItemViewType(position: Int): Int {
        // The bean's type must be NORMAL_PRODUCT or ZHG_PRODUCT; any other value gets a blank
        // placeholder View.
        return mData[position].type
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            NORMAL_PRODUCT -> {
                mNormalOrderItem = SmallPreNormalShopCarItem(mContext)
                MyBaseViewHolder(mNormalOrderItem!!)
            }
            ZHG_PRODUCT -> {
                mGroupOrderItem = SmallPreGroupShopCarItem(mMonthType, mContext)
                MyBaseViewHolder(mGroupOrderItem!!)
            }
            else -> MyBaseViewHolder(View(mContext))
        }
    }

    override fun convert(holder: MyBaseViewHolder, data: WorkToolBean?) {
        // Only views that implement PreOrderDataCommunication receive data, so the blank
        // placeholder is skipped; a null bean passes null data.
        when(holder.itemView) {
            is PreOrderDataCommunication -> {
                (holder.itemView as PreOrderDataCommunication).requestData(this, data?.data)
            }
        }
    }


}
