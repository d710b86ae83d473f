/*
 * A FrameLayout that inflates a data-bound layout holding a RecyclerView, shows a SmallShopCarBean
 * through its own SmallShopCarAdapter, and relays every callback from that inner adapter to the
 * SmallCarAdapter handed in through requestData. The relays are wired once in the constructor, but
 * they read mBaseAdapter when they fire. Events raised before requestData has stored an adapter
 * therefore do nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.BuyAndSendLogic
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.ShopCarDataPretreatment
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.SmallShopCarAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemSmallShopCarNormalBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem

class SmallNormalShopCarItem : FrameLayout, ShopCarDataCommunication, BuyAndSendLogic,
    ShopCarDataPretreatment {

    /**
     * Stays null until requestData runs; every relay uses safe calls on it, so early events are
     * dropped rather than failing.
     */
    private var mBaseAdapter: SmallCarAdapter? = null
    /**
     * Created lazily once per view; the same instance is attached to the RecyclerView in the
     * constructor and refilled on each requestData call.
     */
    val shopCarAdapter by lazy { SmallShopCarAdapter() }

    /**
     * The holder is stored before the data is set, so callbacks fired while the new data is
     * applied already reach it. data must be a non-null SmallShopCarBean, or the cast throws.
     */
    override fun requestData(holder: SmallCarAdapter, data: Any?) {
        mBaseAdapter = holder
        shopCarAdapter.setNewData(data as SmallShopCarBean)
    }

    /**
     * Inflating with attach set to true adds the layout as this view's child; the first access, in
     * the constructor, triggers it.
     */
    private val mBinding: ItemSmallShopCarNormalBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_small_shop_car_normal, this, true
        )
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Full parent width, with the height wrapping the list.
        layoutParams = LayoutParams(-1, -2)
        /**初始化RecyclerView*/
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = shopCarAdapter

        /**将ShopCarAdapter回调外部需要的接口*/
        shopCarAdapter.apply {

            /***设置SmallCarAdapter抛出的接口*/
            onOperationDataChangeCallBack = {
                mBaseAdapter?.onOperationDataChangeCallBack?.invoke(
                    it ?: SmallShopCarBean()
                )
            }
            // Like the data-change relay above it, which swaps a null bean for an empty
            // SmallShopCarBean, this forwards with no arguments.
            onSetNewData = { mBaseAdapter?.onSetNewData?.invoke() }

            /**给与ShopCarAdapter的EventRegister*/
            eventRegister.apply {
                // Each EventRegister callback below passes its arguments unchanged to the
                // same-named callback on mBaseAdapter.
                clickItemCallBack = { data: ShopCarItem, view: View ->
                    mBaseAdapter?.clickItemCallBack?.invoke(data, view)
                }
                onLocalItemChooseChange = { data, view ->
                    mBaseAdapter?.onLocalItemChooseChange?.invoke(data, view)
                }
                clickToShowBuyAndSendActivity =
                    { activityID -> mBaseAdapter?.clickToShowBuyAndSendActivity?.invoke(activityID) }
                clickSmallToChangeActivity = { activityID: String ->
                    mBaseAdapter?.clickSmallToChangeActivity?.invoke(activityID)
                }
                clickToChooseBuyAndSend = { view, boolean, activityId, bean ->
                    mBaseAdapter?.clickToChooseBuyAndSend?.invoke(view,boolean,activityId, bean)
                }
                clickGiftTopToCollectionBill = { selectAll: Boolean, activityId: String ->
                    mBaseAdapter?.clickGiftTopToCollectionBill?.invoke(selectAll,activityId)
                }
                shopCarSecKillItemRequestChangeStatus = {
                        pair, checked ->mBaseAdapter?.shopCarSecKillItemRequestChangeStatus?.invoke(pair, checked)
                }
                // Observers from list items are handed outward, so this view keeps no lifecycle
                // registration of its own.
                registerLifecycleItem = { lifecycleEventObserver: LifecycleEventObserver ->
                    mBaseAdapter?.registerLifecycleItem?.invoke(lifecycleEventObserver)
                }
                clickItemDelete = {
                    mBaseAdapter?.clickItemDelete?.invoke(it)
                }
                onLadderReductionClick = { btnName ->
                    mBaseAdapter?.onLadderReductionClick?.invoke(btnName)
                }
                onCrossProductReductionClick = { btnName ->
                    mBaseAdapter?.onCrossProductReductionClick?.invoke(btnName)
                }
            }

        }
    }

}
