/*
 * Adapter for a shopping cart list whose rows are built from WorkToolBean items. Each item's type
 * field picks the row view: 1 normal, 2 combination, 3 exchange and 4 invalid goods, with a blank
 * View for anything else. In convert, every row view that implements ShopCarDataCommunication
 * receives this adapter and the item's data. The row view can therefore reach the callback fields
 * below, which the adapter's owner sets and which are otherwise null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleEventObserver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ShopCarEventRegister
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallExchangeShopCarItem
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallInvalidShopCarItem
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName

class SmallCarAdapter(list: MutableList<WorkToolBean>) :
    BaseQuickAdapter<WorkToolBean, MyBaseViewHolder>(list) {


    /**
     * Each of these four fields holds only the most recently created row view of its type; a new
     * view holder of that type replaces the reference.
     */
    var mNormalShopCarItem: SmallNormalShopCarItem? = null //普通商品
    var mCombinationShopCarItem: SmallCombinationShopCarItem? = null //组合商品
    var mExchangeShopCarItem: SmallExchangeShopCarItem? = null //换购商品
    var mInvalidShopCarItem: SmallInvalidShopCarItem? = null //失效商品

    var onLadderReductionClick: ((ActTagName?) -> Unit)? = null //单品阶梯降价点击事件
    var onCrossProductReductionClick: ((ShopCarItem?) -> Unit)? = null //跨品满减点击事件
    var eventRegister: ShopCarEventRegister? = null

    //这是商品见图的事件
    var mClickToProductInfo: ((String?) -> Unit)? = null

    /**
     * 选中事件
     */
    var onSelectChange: ((packageId: String, check: Boolean) -> Unit)? = null
    var onDeleteCombinationGroup: ((packageId: String) -> Unit)? = null
    //删除失效商品事件
    var onDelClickListener: (() -> Unit)? = null

    /**
     * 删除指定商品
     */
    var clickItemDelete: ((ShopCarItem) -> Unit)? = null

    /**
     * 更新商品数量
     */
    var mClickUpdateItem: ((planActId: String, productId: String, targetCount: Int) -> Unit)? =
        null

    /**
     * 点击拿所有可用金币的事件
     */
    var mClickQueryAllGoldCoin: (() -> Unit)? = null

    /**
     * 点击进入小效换购事件
     */
    var clickSmallToChangeActivity: ((activityId: String) -> Unit)? = null

    /**
     * 选中本地item的回调
     */
    var onLocalItemChooseChange: ((ShopCarItem, View) -> Unit)? = null

    /**
     * Like the other callbacks, this stays null until the adapter's owner assigns it, so row views
     * reach it through the adapter passed in convert.
     */
    var clickItemCallBack: ((ShopCarItem, View) -> Unit)? = null

    var onOperationDataChangeCallBack: ((SmallShopCarBean) -> Unit)? = null

    var shopCarSecKillItemRequestChangeStatus: ((ret: Int, itemId: Int) -> Unit)? = null

    var clickGiftTopToCollectionBill: ((multi: Boolean, activityId: String) -> Unit)? = null

    var registerLifecycleItem: ((LifecycleEventObserver) -> Unit)? = null
    var onSetNewData: (() -> Unit)? = null
    var clickToChooseBuyAndSend: ((View, Boolean, String, ShopCarActivityBean) -> Unit)? = null

    var clickToShowBuyAndSendActivity: ((activityId: String?) -> Unit)? = null

    override fun getDefItemViewType(position: Int): Int {
        // The type value must be 1 to 4 to get a real row view; for example a type of 5 yields an
        // empty View holder.
        return mData[position].type
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            1 -> {
                mNormalShopCarItem = SmallNormalShopCarItem(mContext) //普通商品
                // The double-bang cannot fail here, because the field was assigned on the line
                // before.
                MyBaseViewHolder(mNormalShopCarItem!!)
            }
            2 -> {
                mCombinationShopCarItem = SmallCombinationShopCarItem(mContext) //组合商品
                MyBaseViewHolder(mCombinationShopCarItem!!)
            }
            3 -> {
                mExchangeShopCarItem = SmallExchangeShopCarItem(mContext) //换购商品
                MyBaseViewHolder(mExchangeShopCarItem!!)
            }
            4 -> {
                mInvalidShopCarItem = SmallInvalidShopCarItem(mContext) //失效商品
                MyBaseViewHolder(mInvalidShopCarItem!!)
            }
            else -> {
                // A plain View does not implement ShopCarDataCommunication, so convert binds
                // nothing for these rows.
                MyBaseViewHolder(View(mContext))
            }
        }
    }

    override fun convert(holder: MyBaseViewHolder, data: WorkToolBean?) {
        // Passing this lets the row view call the adapter's callbacks. When the item is null,
        // data?.data passes null to the row view.
        if (holder.itemView is ShopCarDataCommunication) {
            (holder.itemView as ShopCarDataCommunication).requestData(this, data?.data)
        }
    }
}
