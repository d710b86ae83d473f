/*
 * Shows the group-buy part of an order as a self-contained view that holds three nested lists.
 * Each activity row builds its own list of batches, and each batch row builds its own list of
 * products. Callers pass the activities and the share-mode flag through requestData, which hides
 * the whole view when there is nothing to show. The inner adapters read this view's share flag and
 * job check when they bind, so all three levels share this state. Every row creates a fresh child
 * adapter on each bind, so nested lists are rebuilt rather than reused.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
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
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * 小订单拼团组件
 */
class SmallGroupOrderDetailItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Chooses the profit label in product rows. It is set only by requestData and read on each
     * product bind, so rows that were already bound keep their old label until they bind again.
     */
    private var mIsSpurtShareMode = false

    /**
     * Inflates with attachToRoot true, so the layout becomes this FrameLayout's child the first
     * time the binding is touched, which happens in init.
     */
    private val mBinding: ItemSmallOrderGroupBinding by lazy {
        DataBindingUtil.inflate<ItemSmallOrderGroupBinding>(LayoutInflater.from(context), R.layout.item_small_order_group, this, true)
    }

    private val mAdapter: SmallGroupOrderActiveAdapter by lazy {
        SmallGroupOrderActiveAdapter()
    }

    val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}

    /**
     * Cached once per view instance by lazy, so a later change in the job check is not seen here.
     * It hides prices at batch level and sale info at product level.
     */
    private val isDBJob by lazy { LocalUserInfoManager.isDBJob() }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Removing before adding keeps a single copy of the decoration if this setup runs
            // again on the same list.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
    }

    fun requestData(data: List<GroupActiveBean>, isSpurtShareMode: Boolean) {
        mAdapter.setNewData(data)
        this.mIsSpurtShareMode = isSpurtShareMode
        // Null or empty data hides the whole component instead of leaving an empty frame.
        visibility=if(data.isNullOrEmpty()){
            GONE
        }else{
            VISIBLE}
    }

    //一层 活动
    inner class SmallGroupOrderActiveAdapter() : BaseQuickAdapter<GroupActiveBean, MyBaseViewHolder>(R.layout.item_small_order_group_active) {
        val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}
        override fun convert(holder: MyBaseViewHolder, data: GroupActiveBean?) {
            data?.let {
                // A new batch adapter on every bind means a recycled activity row never shows a
                // previous activity's batches.
                val adapter = SmallGroupOrderBatchAdapter()
                holder.getView<RecyclerView>(R.id.recycle_view).apply {
                    layoutManager = LinearLayoutManager(holder.mContext)
                    setAdapter(adapter)
                    // Recycled rows bind many times, and without the removal each rebind would
                    // stack another decoration on the same list.
                    removeItemDecoration(mDecoration)
                    addItemDecoration(mDecoration)
                }
                holder.setText(R.id.tv_active_name, it.actName)
                adapter.setNewData(it.cartIdList)
            }
        }
    }

    //二层 批次
    inner class SmallGroupOrderBatchAdapter() : BaseQuickAdapter<GroupBatchBean, MyBaseViewHolder>(R.layout.item_small_order_group_batch) {
        val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}
        override fun convert(holder: MyBaseViewHolder, data: GroupBatchBean?) {
            data?.let {
                val adapter = SmallGroupOrderProductAdapter()
                holder.getView<RecyclerView>(R.id.recycle_view).apply {
                    layoutManager = LinearLayoutManager(holder.mContext)
                    setAdapter(adapter)
                    removeItemDecoration(mDecoration)
                    addItemDecoration(mDecoration)
                }
                // The divider flag shows on every batch except the last. With three batches,
                // positions 0 and 1 show it and position 2 hides it.
                holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != (mData.size - 1))
                holder.setText(R.id.tv_supply_price, it.groupSubTotal.formatDouble2())
                holder.setText(R.id.tv_sell_price, it.groupOrderItemPriceTotal.formatDouble2())
                // A null product list becomes an empty list, so the inner adapter still clears any
                // old rows.
                adapter.setNewData(it.groupPtList ?: emptyList())
            }
            // Sits outside the null check, so the price block is hidden for this job even when the
            // item is null.
            if(isDBJob){//主角隐藏 商品价格
                holder.setGone(R.id.ll_price,false)
            }

        }
    }

    //三层 商品
    inner class SmallGroupOrderProductAdapter() : BaseQuickAdapter<ProductBean, MyBaseViewHolder>(R.layout.item_small_order_group_product) {
        override fun convert(holder: MyBaseViewHolder, data: ProductBean?) {
            data?.let {
                // The doubleClick guard drops rapid repeat taps, so the detail page opens only
                // once.
                holder.itemView.setOnClickListener { view ->
                    if (view.doubleClick()) return@setOnClickListener
                    BProductDetailActivity.open(holder.mContext, data.productTemplateCode.toString())
                }

                // 售芽说明模块
                holder.getView<SmallOrderDetailSaleItem>(R.id.component_detail_sale)?.updateState(holder, data)

                // 商品
                val pUrl = ImageURL.getTemplateURL(data.productTemplateCode, data.itemImageNames)
                holder.getView<ImageView>(R.id.iv_shop_img).loadNetUrl(pUrl, R.mipmap.default_loading)
                holder.setText(R.id.tv_shop_name, data.name)
                holder.setText(R.id.tv_shop_specs, "规格：" + data.productTemplateName)
                // The spec line shows only when the template name is non-empty. Passing false to
                // setGone hides a view, as the job checks below also rely on.
                holder.setGone(R.id.tv_shop_specs, !data.productTemplateName.isNullOrEmpty())
                holder.setGone(R.id.tv_wjb_flag, data.normalWJBFlag == 2)
                // Only the first batch's production date is shown, and only when it is non-empty.
                // An empty or null batch list hides the line.
                data.commodityBatchList?.let {
                    if (it.size > 0) {
                        holder.setText(R.id.tv_shop_date, "生产月份：" + it[0].productionDate)
                        holder.setGone(R.id.tv_shop_date, !it[0].productionDate.isNullOrEmpty())
                    } else {
                        holder.setGone(R.id.tv_shop_date, false)
                    }
                } ?: holder.setGone(R.id.tv_shop_date, false)

                val shopDateTextView = holder.getView<TextView>(R.id.tv_shop_date)
                // The colour is set on every bind, so a recycled row always gets this grey.
                shopDateTextView.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_98989A))

                holder.setText(R.id.tv_shop_count, "x" + data.quantity)

                // Items whose isGive is 2 show seckillPrice as the purchase price. For example,
                // seckillPrice 5 and supplyPrice 8 gives 5, while any other isGive value gives 8.
                val supplyPrice = if (data.isGive == 2) data.seckillPrice else data.supplyPrice
                val price = DoubleMathUtils.formatDouble2(supplyPrice)

                val ts1 = DoubleMathUtils.formatDouble2(data.retailPrice)
                val ts2 = DoubleMathUtils.formatDouble2(data.lowestSupplyPrice)

                val minPrice = if (data.lowestSupplyPrice > 0) {
                    ts2.toDouble()
                } else {
                    price.toDouble()
                }

                // In share mode the commission is labelled as a market fee, otherwise as item
                // profit. The amount shown below is the same commission either way.
                holder.setText(R.id.tv_shop_item_profit_normal, if (mIsSpurtShareMode)"市场费用 " else "品项利润 ")

                holder.setText(R.id.tv_shop_item_purchase_price, price)
                holder.setText(R.id.tv_shop_item_retail_price, ts1)
                holder.setText(R.id.tv_shop_item_profit, it.commission.formatDouble2())

                holder.setText(R.id.et_item_shop_price, it.specRetailPayPrice.formatDouble2())

                // The price field reuses an EditText only for display: it is disabled, cannot take
                // focus, has no background and wraps its text.
                holder.getView<EditText>(R.id.et_item_shop_price).apply {
                    isEnabled = false
                    isFocusable = false
                    setBackgroundResource(0)
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }

            }
            // Runs after the null check, so these sale views stay hidden for this job on every
            // bind.
            if(isDBJob){//主角隐藏售芽
                holder.setGone(R.id.tv_shop_flag_1,false)
                holder.setGone(R.id.tv_shop_flag_2,false)
                holder.setGone(R.id.et_item_shop_price,false)
                holder.setGone(R.id.root_flag_2,false)
            }
        }
    }
}
