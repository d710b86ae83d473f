/*
 * Shows a cart's exchange section as one view: a header with a count and an amount, and a nested
 * list of exchange items with quantity controls. The owning SmallCarAdapter passes data in through
 * requestData, which also stores that adapter. Every click in the section, from the header link or
 * from any row, is forwarded to that adapter's callbacks, so clicks do nothing until requestData
 * has run once. Rows change item quantities in place and report each change as template key, SKU
 * and new count, where 0 removes the item.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.SmallNumRegulatorView
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarExchangeBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.car.ShopCarDataCommunication
import com.vallator.hotkidclub.ceo.cp.ui.fragment.car.SmallCarAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemSmallShopCarExchangeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.widget.easyswipemenu.EasySwipeMenuLayout
import kotlin.math.max
import kotlin.math.min

class SmallExchangeShopCarItem : FrameLayout, ShopCarDataCommunication {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val mContext = context
    /**
     * Amount from the last bean that had items. clearData resets it to 0.0, and a bean with an
     * empty item list leaves it unchanged.
     */
    var mCartAmount: Double? = 0.0
    private var mBaseAdapter: SmallCarAdapter? = null
    val mList = mutableListOf<CartItemList>()
    /**
     * Inflated with attach set to true on first use, which happens in init, so the layout becomes
     * this FrameLayout's only child.
     */
    private val mBinding: ItemSmallShopCarExchangeBinding by lazy { DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_small_shop_car_exchange, this, true) }
    val mExchangeShopCarAdapter: ExchangeShopCarAdapter by lazy { ExchangeShopCarAdapter() }
    var mClickQueryAllGoldCoin: (() -> Unit)? = null
    var mClickToProductInfo: ((name: String) -> Unit)? = null
    var mClickUpdateItem: ((shopCode: String, skuId: String, num: Int) -> Unit)? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            // The inner list does not scroll on its own and sends a touch gesture to one row only,
            // so it sits inside the outer cart list as plain content.
            isNestedScrollingEnabled = false
            isMotionEventSplittingEnabled = false
            adapter = mExchangeShopCarAdapter
            // Adds a 12 dp gap between rows.
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(context, 12f), false))
        }
        mBinding.tvJumpInfo.setOnClickListener {
            // Skips repeated taps that come too fast, so the gold-coin query opens once.
            if (!it.doubleClick()) {
                mBaseAdapter?.mClickQueryAllGoldCoin?.invoke()
            }
        }

        mExchangeShopCarAdapter.apply {
            clickToProductInfo = {
                mBaseAdapter?.mClickToProductInfo?.invoke(it)
            }
            clickUpdateItem = { k, s, i ->
                mBaseAdapter?.mClickUpdateItem?.invoke(k, s, i)
            }
        }
    }

    /**
     * A null bean hides the section and empties the rows. A bean with no items only hides it.
     */
    override fun requestData(baseAdapter: SmallCarAdapter, data: Any?) {
        mBaseAdapter = baseAdapter
        // A non-null value of any other type throws ClassCastException here.
        val bean = data as SmallShopCarExchangeBean?
        if (bean == null) {
            mBinding.conExchangeView.visibility = View.GONE
            clearData()
            return
        }
        if (bean.ceoFreeCartItems.isNullOrEmpty()) {
            mBinding.conExchangeView.visibility = View.GONE
            // Returns before the adapter is touched, so rows from the previous bean stay in the
            // hidden list.
            return
        }
        mCartAmount = bean.cartAmount
        mBinding.conExchangeView.visibility = View.VISIBLE
        mBinding.tvShopCount.text = bean.getTotalCartCount_2()
        mBinding.tvWantPrice.text = bean.getCurrentMonthAmount_2()
        mExchangeShopCarAdapter.setNewData(bean.ceoFreeCartItems)
    }

    fun clearData() {
        mCartAmount = 0.0
        mExchangeShopCarAdapter.setNewData(null)
    }

    fun setData(data: SmallShopCarExchangeBean?) {

    }

    /**
     * Returns the adapter's live backing list, not a copy, so edits to it change what the rows
     * show.
     */
    fun getList(): MutableList<CartItemList> {
        return mExchangeShopCarAdapter.data
    }

    /**
     * Counts units, not rows: quantities 2 and 3 give 5, and an empty list gives 0.
     */
    fun checkedGoodItemCount(): Int {
        var count = 0
        for (item in mExchangeShopCarAdapter.data) {
            count += item.quantity
        }
        return count
    }

    inner class ExchangeShopCarAdapter : BaseQuickAdapter<CartItemList, MyBaseViewHolder>(R.layout.common_item_exchange_shop_car) {
        private var mViewHolder: MyBaseViewHolder? = null
        val dp4 = 4.dp().toInt()
        var clickToProductInfo: ((pk: String) -> Unit)? = null
        var clickUpdateItem: ((key: String, sku: String, num: Int) -> Unit)? = null
        /**
         * One dialog for the whole adapter, created when the first quantity text is tapped and
         * reused by every row.
         */
        val numDialog by lazy {
            ChangeQuartityDialog(this@SmallExchangeShopCarItem.context)
        }

        /**
         * Every listener is set again on each bind because view holders are recycled, so each
         * closure must capture this row's item.
         */
        override fun convert(helper: MyBaseViewHolder, item: CartItemList?) {
            mViewHolder = helper

            item?.apply {
                helper.setGone(R.id.bottomTips, false)
                helper.setGone(R.id.product_tag, false)
                helper.setGone(R.id.shopCarItemMenu, false)
                val position = helper.bindingAdapterPosition
                // The first row flips the view_1 and view_2 flags compared with all later rows.
                if (position == 0) {
                    helper.setGone(R.id.view_1, false)
                    helper.setGone(R.id.view_2, true)
                } else {
                    helper.setGone(R.id.view_1, true)
                    helper.setGone(R.id.view_2, false)
                }
                helper.setText(R.id.bottomTips, "库存紧张，最多可单独购买${this.ptInventory}${this.saleUnit}")
                // The stock tip's flag is true once quantity reaches ptInventory, e.g. quantity 5
                // with ptInventory 5.
                helper.setGone(R.id.bottomTips, this.quantity >= this.ptInventory)

                if (groupNameList == null || groupNameList!!.isEmpty()) {
                    helper.setGone(R.id.ll_product_group, false)
                } else {
                    val sBuilder = StringBuilder()
                    sBuilder.append("产品组：")
                    // Puts the separator only between names, so ["A", "B"] gives the prefix
                    // followed by "A、B".
                    for ((index, value) in groupNameList!!.withIndex()) {
                        sBuilder.append(value)
                        if (index != groupNameList!!.size - 1) {
                            sBuilder.append("、")
                        }
                    }
                    helper.setGone(R.id.ll_product_group, true)
                    helper.setText(R.id.tv_product_group, sBuilder)
                }
                val source = ImageURL.getTemplateURL(this.productTemplateKey, this.ptImages)
                helper.getView<ImageView>(R.id.commodity_image).loadNetUrl(source, R.mipmap.default_loading)
                helper.setText(R.id.commodity_name, this.scName)
                helper.setText(R.id.commodity_stands, "规格：${this.ptName}")
                helper.setText(R.id.tv_product_date, "生产月份：${this.productionDate}")
                helper.setText(R.id.commodity_money_left, Utils.getInstance().formatPrice(this.supplyPrice,15))

                val easyMenu: EasySwipeMenuLayout = helper.getView(R.id.easy_menu)
                helper.getView<TextView>(R.id.btn_del).setOnClickListener {
                    // Sends quantity 0 with an empty SKU when sku is null, then closes the swipe
                    // menu so the row does not stay open on its next bind.
                    clickUpdateItem?.invoke(item.productTemplateKey, item.sku ?: "", 0)
                    easyMenu.resetStatus()
                }

                helper.getView<ConstraintLayout>(R.id.constraintRoot).setOnClickListener {
                    clickToProductInfo?.invoke(item.productTemplateKey)
                }
                val numRegulator = helper.getView<SmallNumRegulatorView>(R.id.commodity_sold_num)
                numRegulator.mNumChangeCallBack = {
                    // Updates the item in place before reporting, so checkedGoodItemCount sees the
                    // new count at once.
                    item.quantity = it.toInt()
                    clickUpdateItem?.invoke(item.productTemplateKey, item.sku ?: "", it)
                }
                // A quantity of 0 from the dialog removes the item; any other value goes to the regulator
                val listener = object : ChangeQuartityDialog.OnCommitButtonListener {
                    override fun onYesClick(quartity: Int) {
                        if (quartity == 0) {
                            item.quantity = quartity
                            clickUpdateItem?.invoke(item.productTemplateKey, item.sku ?: "", quartity)
                            return
                        }
                        numRegulator.num = quartity
                    }

                    override fun onNoClick() {
                    }
                }
                // The dialog is shared, so its current value, step, bounds and listener are taken
                // from this row's regulator before each show. Without this it would edit the row
                // that opened it last.
                numRegulator.textClickCallBack = fun(it: Int) {
                    numDialog.setquartity(numRegulator.num)
                    numDialog.setBuyAddNum(numRegulator.buyAddNum)
                    numDialog.setMaxNum(numRegulator.maxValue)
                    numDialog.setMinNum(numRegulator.minValue)
                    numDialog.setmListener(listener)
                    numDialog.show()
                }
                numRegulator.ptIsCarExist = true
                numRegulator.ignoreChangeCall = true
                numRegulator.minValue = 0
                // Caps the maximum at 9999 and raises it to at least 1: ptInventory 0 gives 1,
                // 12000 gives 9999, 50 stays 50.
                numRegulator.maxValue = max(min(this.ptInventory, 9999), 1)
                numRegulator.buyAddNum = this.buyAddNum ?: 1
                val startNum = this.saleNum ?: 1
                // A null, zero or 1 saleNum gives a start of 1, and 6 stays 6.
                numRegulator.startSaleNum = if (startNum > 1) startNum else 1
                // The quantity is applied last, after this row's limits have replaced those left
                // by whichever row last used this recycled holder.
                numRegulator.num = item.quantity
            }
        }
    }
}
