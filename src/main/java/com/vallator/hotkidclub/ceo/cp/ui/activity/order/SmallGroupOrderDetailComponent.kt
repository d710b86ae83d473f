/*
 * Renders an order's small-shop group section as three nested lists: activities, then batches
 * within each activity, then products within each batch. requestData fills the top adapter and
 * stores the share mode; each activity row builds a fresh batch adapter, and each batch row builds
 * a fresh product adapter. All product rows read the shared mShareModel as their view type, which
 * picks the autonomy or share layout. The lazily read isDBJob flag is applied last in both product
 * holders, so it overrides their earlier visibility choices.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.cp.bean.GroupActiveBean
import com.vallator.hotkidclub.ceo.cp.bean.GroupBatchBean
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderGroupBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallGroupOrderDetailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this component on first access; the init block touches it, so
     * inflation happens during construction.
     */
    private val mBinding by lazy {
        DataBindingUtil.inflate<ItemSmallOrderGroupBinding>(
            LayoutInflater.from(context),
            R.layout.item_small_order_group,
            this,
            true
        )
    }

    /**
     * Starts at -1, which falls into the blank-view branch of onCreateDefViewHolder until
     * requestData supplies 0 or 1.
     */
    private var mShareModel = -1

    private val mAdapter by lazy {
        SmallGroupOrderActiveAdapter()
    }

    /**
     * An empty decoration that adds no offsets; keeping one instance lets the remove-then-add pair
     * below never stack duplicates.
     */
    val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}

    init {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layoutParams = FrameLayout.LayoutParams(-1, -2)
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Removing before adding keeps exactly one copy of mDecoration even if this setup runs
            // again.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
    }

    /**
     * Resolved once per component on first bind, so a change to the user's job type afterwards is
     * not reflected in already created views.
     */
    private val isDBJob by lazy {
        LocalUserInfoManager.isDBJob()
    }

    /**
     * Replaces the activity list and records the share mode used by every product row; an empty
     * list hides the whole component, a non-empty one shows it.
     */
    fun requestData(data: List<GroupActiveBean>, shareModel: Int) {
        mAdapter.setNewData(data)
        mShareModel = shareModel
        visibility = if (data.isEmpty()) GONE else VISIBLE
    }

    /**
     * 小店主活动一级列表
     */
    inner class SmallGroupOrderActiveAdapter :
        BaseQuickAdapter<GroupActiveBean, MyBaseViewHolder>(R.layout.item_small_order_group_active) {

        /**
         * Shared by all activity rows; the remove-then-add in convert keeps a recycled row from
         * collecting duplicate decorations.
         */
        val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}

        override fun convert(holder: MyBaseViewHolder, data: GroupActiveBean?) {
            // A null activity leaves the recycled row's previous content as it was.
            data ?: return

            // A new batch adapter is created on every bind, so a recycled row drops the adapter of
            // the activity it showed before.
            val batchAdapter = SmallGroupOrderBatchAdapter()
            holder.getView<RecyclerView>(R.id.recycle_view).run {
                layoutManager = LinearLayoutManager(holder.mContext)
                adapter = batchAdapter
                removeItemDecoration(mDecoration)
                addItemDecoration(mDecoration)
            }

            holder.setText(R.id.tv_active_name, data.actName)
            batchAdapter.setNewData(data.cartIdList)
        }
    }

    /**
     * 小店主活动二级列表
     */
    inner class SmallGroupOrderBatchAdapter :
        BaseQuickAdapter<GroupBatchBean, MyBaseViewHolder>(R.layout.item_small_order_group_batch) {

        /**
         * Same role as the activity adapter's decoration: one instance, re-attached without
         * duplication on every bind.
         */
        val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}

        override fun convert(holder: MyBaseViewHolder, data: GroupBatchBean?) {
            if (data != null) {
                // A new product adapter per bind, holding only this batch's products.
                val productAdapter = SmallGroupOrderProductAdapter()
                holder.getView<RecyclerView>(R.id.recycle_view).run {
                    layoutManager = LinearLayoutManager(holder.mContext)
                    adapter = productAdapter
                    removeItemDecoration(mDecoration)
                    addItemDecoration(mDecoration)
                }

                // The flag view's visibility depends on whether this is the last batch; for 3
                // batches, positions 0 and 1 differ from position 2 (size - 1).
                holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != (mData.size - 1))
                // groupSubTotal and groupOrderItemPriceTotal fill the supply and sell price
                // labels.
                holder.setText(R.id.tv_supply_price, data.groupSubTotal.formatDouble2())
                holder.setText(R.id.tv_sell_price, data.groupOrderItemPriceTotal.formatDouble2())
                // A null product list becomes empty, so the nested list shows no rows rather than
                // failing.
                productAdapter.setNewData(
                    data.groupPtList.orEmpty()
                )
            }

            // Runs outside the null check, so ll_price gets the same setting for every batch row,
            // including one with null data.
            holder.setGone(R.id.ll_price, false)
        }
    }


    /**
     * 小店小助手商品列表
     */
    inner class SmallGroupOrderProductAdapter :
        BaseQuickAdapter<ProductBean, MyBaseViewHolder>(emptyList()) {

        /**
         * Every product row gets the same view type, the component-wide mShareModel, so one list
         * never mixes the two layouts.
         */
        override fun getDefItemViewType(position: Int): Int {
            return mShareModel
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MyBaseViewHolder {
            // The type read from mShareModel picks the holder: 0 gives the autonomy layout, 1 the
            // share layout.
            when (viewType) {
                // 自主模式
                0 -> {
                    return AutonomyItemViewHolder(
                        LayoutInflater.from(mContext)
                            .inflate(R.layout.item_small_order_group_product_autonomy, parent, false)
                    )
                }
                // 分享模式
                1 -> {
                    return ShareItemViewHolder(
                        LayoutInflater.from(mContext)
                            .inflate(R.layout.item_small_order_group_product_share, parent, false)
                    )
                }
                else -> return MyBaseViewHolder(View(this@SmallGroupOrderDetailComponent.context))
            }
        }

        override fun convert(
            holder: MyBaseViewHolder,
            data: ProductBean?
        ) {
            // Dispatches on the holder's concrete class; the blank holder from the else branch
            // matches neither case and stays empty.
            when (holder) {
                is AutonomyItemViewHolder -> {
                    holder.convert(data)
                }
                is ShareItemViewHolder -> {
                    holder.convert(data)
                }
            }
        }

        /**
         * Autonomy-mode product row: shows product info and prices, and shows the discount block
         * only when a full-reduction amount exists.
         */
        inner class AutonomyItemViewHolder(itemView: View) : MyBaseViewHolder(itemView) {

            fun convert(data: ProductBean?) {
                // With null data all binding is skipped, but the isDBJob hiding below still runs.
                data?.run {
                    itemView.setOnClickListener {
                        // A click that doubleClick reports as repeated is ignored, so one quick
                        // double tap opens the detail page once.
                        if (it.doubleClick()) return@setOnClickListener
                        BProductDetailActivity.open(mContext, productTemplateCode.toString())
                    }

                    // Safe-call on the sale item view; the holder and product are passed through
                    // for it to update itself.
                    getView<SmallOrderDetailSaleItem>(R.id.component_detail_sale)?.updateState(this@AutonomyItemViewHolder, data)

                    getView<ImageView>(R.id.iv_shop_img).loadNetUrl(
                        ImageURL.getTemplateURL(productTemplateCode, itemImageNames),
                        R.mipmap.default_loading
                    )
                    setText(R.id.tv_shop_name, name)
                    setText(R.id.tv_shop_specs, "规格：$productTemplateName")
                    // The spec line is visible or hidden depending on whether productTemplateName
                    // is non-empty.
                    setGone(R.id.tv_shop_specs, !productTemplateName.isNullOrEmpty())
                    // Only the first batch's production date is shown; an empty or null batch list
                    // takes the else branch.
                    if (commodityBatchList.isNullOrEmpty().not()) {
                        setText(R.id.tv_shop_date, "生产月份：${commodityBatchList?.get(0)?.productionDate}")
                        setGone(R.id.tv_shop_date, !commodityBatchList?.get(0)?.productionDate.isNullOrEmpty())
                    } else {
                        setGone(R.id.tv_shop_date, false)
                    }
                    getView<TextView>(R.id.tv_shop_date).setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
                    setText(R.id.tv_shop_count, "x$quantity")
                    // 不可直发
                    getView<AppCompatTextView>(R.id.tv_not_support).visibility = if (normalWJBFlag == 2) View.VISIBLE else GONE

                    // 实例化供货价以及提成等信息
                    val supplyPriceStr = DoubleMathUtils.formatDouble2(if (isGive == 2) seckillPrice else supplyPrice)
                    val retailPriceStr = DoubleMathUtils.formatDouble2(retailPrice)
                    val lowestPriceStr = DoubleMathUtils.formatDouble2(lowestSupplyPrice)
                    // Picks lowestSupplyPrice when it is above zero, e.g. 8.5 over a supply price
                    // of 10.0; at zero or below it falls back to the parsed supply price string.
                    val standSupplyPrice = when {
                        lowestSupplyPrice > 0f -> lowestPriceStr!!.toDouble()
                        else -> supplyPriceStr!!.toDouble()
                    }

                    setText(R.id.tv_shop_item_purchase_price, supplyPriceStr)
                    setText(R.id.tv_shop_item_retail_price, retailPriceStr)
                    setText(R.id.tv_shop_item_profit, commission.toDouble().formatDouble2())

                    setText(R.id.et_item_shop_price, specRetailPayPrice.toDouble().formatDouble2())
                    // The EditText is made display-only: disabled, unfocusable, without
                    // background, and sized to its text.
                    getView<EditText>(R.id.et_item_shop_price).apply {
                        this.isEnabled = false
                        this.isFocusable = false
                        this.setBackgroundResource(0)
                        this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    // 满减金额
                    setGone(R.id.ll_amount_bottom, discountFullAmount > 0)
                    setText(
                        R.id.tv_discountAmount, Utils.getInstance().formatMoneyString("满减金额 :"
                        , discountFullAmount)
                    )
                    setText(
                        R.id.tv_practice,
                        Utils.getInstance().formatMoneyString("实际业绩 :", specRetailSubtotal)
                    )
                }
                // Runs after the data block, so for DB-job users these views are hidden regardless
                // of what the binding above set.
                if (isDBJob) {
                    setGone(R.id.tv_shop_flag_1, false)
                    setGone(R.id.tv_shop_flag_2, false)
                    setGone(R.id.et_item_shop_price, false)
                    setGone(R.id.root_flag_2, false)
                }
            }
        }

        /**
         * Share-mode product row: same product info as autonomy mode, plus a second set of price
         * views and a switch between two price areas driven by the discount.
         */
        inner class ShareItemViewHolder(itemView: View) : MyBaseViewHolder(itemView) {

            fun convert(data: ProductBean?) {
                data?.run {
                    itemView.setOnClickListener {
                        if (it.doubleClick()) return@setOnClickListener
                        BProductDetailActivity.open(mContext, productTemplateCode.toString())
                    }

                    // Same sale-item update as in the autonomy holder, passing this holder.
                    getView<SmallOrderDetailSaleItem>(R.id.component_detail_sale)?.updateState(this@ShareItemViewHolder, data)

                    getView<ImageView>(R.id.iv_shop_img).loadNetUrl(
                        ImageURL.getTemplateURL(productTemplateCode, itemImageNames),
                        R.mipmap.default_loading
                    )
                    setText(R.id.tv_shop_name, name)
                    setText(R.id.tv_shop_specs, "规格：$productTemplateName")

                    setGone(R.id.tv_shop_specs, !productTemplateName.isNullOrEmpty())
                    if (commodityBatchList.isNullOrEmpty().not()) {
                        setText(R.id.tv_shop_date, "生产月份：${commodityBatchList?.get(0)?.productionDate}")
                        setGone(R.id.tv_shop_date, !commodityBatchList?.get(0)?.productionDate.isNullOrEmpty())
                    } else {
                        setGone(R.id.tv_shop_date, false)
                    }
                    getView<TextView>(R.id.tv_shop_date).setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
                    setText(R.id.tv_shop_count, "x$quantity")

                    // Visible only when normalWJBFlag equals 2.
                    getView<AppCompatTextView>(R.id.tv_not_support).visibility = if (normalWJBFlag == 2) View.VISIBLE else GONE

                    // 实例化供货价以及提成等信息
                    val supplyPriceStr = DoubleMathUtils.formatDouble2(if (isGive == 2) seckillPrice else supplyPrice)
                    val retailPriceStr = DoubleMathUtils.formatDouble2(retailPrice)
                    val lowestPriceStr = DoubleMathUtils.formatDouble2(lowestSupplyPrice)
                    // lowestSupplyPrice wins when positive, otherwise the supply price string is
                    // parsed back to a double.
                    val standSupplyPrice = when {
                        lowestSupplyPrice > 0f -> lowestPriceStr!!.toDouble()
                        else -> supplyPriceStr!!.toDouble()
                    }

                    setText(R.id.tv_shop_item_purchase_price, supplyPriceStr)
                    setText(R.id.tv_shop_item_retail_price, retailPriceStr)
                    setText(R.id.tv_shop_item_profit, commission.toDouble().formatDouble2())

                    setText(R.id.et_item_shop_price, specRetailPayPrice.toDouble().formatDouble2())
                    getView<EditText>(R.id.et_item_shop_price).apply {
                        this.isEnabled = false
                        this.isFocusable = false
                        this.setBackgroundResource(0)
                        this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    // The share layout repeats purchase, retail and commission in a second group
                    // of views, filled from the same values as above.
                    setText(R.id.tv_shop_purchase_price, supplyPriceStr)
                    setText(R.id.tv_shop_retail_price, retailPriceStr)
                    setText(R.id.tv_shop_profit, commission.toDouble().formatDouble2())
                    // Here the full-reduction amount goes into tv_total_profits, not
                    // tv_discountAmount as in autonomy mode.
                    setText(
                        R.id.tv_total_profits, Utils.getInstance().formatMoneyString("满减金额 :"
                        , discountFullAmount)
                    )
                    setText(
                        R.id.tv_practice,
                        Utils.getInstance().formatMoneyString("实际业绩 :", specRetailSubtotal)
                    )

                    // A positive discount switches from the root_flag_2 area to root_flag_3 and
                    // sets the bottom amount row; zero or less reverses all three settings.
                    if (discountFullAmount > 0) {
                        setGone(R.id.root_flag_2, false)
                        setGone(R.id.root_flag_3, true)
                        setGone(R.id.ll_amount_bottom, true)
                    } else {
                        setGone(R.id.root_flag_2, true)
                        setGone(R.id.root_flag_3, false)
                        setGone(R.id.ll_amount_bottom, false)
                    }
                }
                // Applied last, so for DB-job users root_flag_2 gets this setting even after the
                // discount switch above.
                if (isDBJob) {
                    setGone(R.id.tv_shop_flag_1, false)
                    setGone(R.id.tv_shop_flag_2, false)
                    setGone(R.id.et_item_shop_price, false)
                    setGone(R.id.root_flag_2, false)
                }
            }
        }
    }

}
