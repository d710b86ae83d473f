/*
 * Shows a three-level cart list for combination promotions inside a FrameLayout: each activity
 * cart holds combination groups, and each group holds products. requestData stores the owning
 * SmallPreShopCarAdapter, clears the registered product adapters and loads the GroupCarBean's
 * actCombinationCarts into the top adapter. Binding then builds a nested adapter for every row.
 * Each group row registers its product adapter in mProduceList, which getAllList, getListSize and
 * getAllCount read, so the totals cover only the group rows bound so far. Taps on "see more",
 * delete and product rows are sent back to the parent adapter's onDismiss and onDeleteItem
 * callbacks.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallPreShopCarAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationCart
import com.vallator.hotkidclub.ceo.cp.bean.CombinationGroup
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.Product
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.PreOrderDataCommunication
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.ProductTagAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemGroupPreShopCarLayoutBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

/**
 * The init block gives the view full width and content height. The parent adapter's callbacks are
 * available only after requestData has run.
 */
class SmallPreGroupShopCarItem @JvmOverloads constructor(
        private val mMonthType: String = "1", context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PreOrderDataCommunication {
    /**
     * This adapter takes one ActCombinationCart per row. It is created lazily, on first use in
     * init.
     */
    private val mCombinationAdapter by lazy {
        SmallCombinationAdapter()
    }

    /**
     * Inflating with attachToRoot true makes the layout a child of this view the first time
     * mBinding is read, which happens in init.
     */
    private val mBinding by lazy {
        ItemGroupPreShopCarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * This decoration adds no offsets. init removes it before adding it, so it is never registered
     * twice.
     */
    private val mDecoration = object : RecyclerView.ItemDecoration() {}
    private val mItemDecoration3 by lazy { object : RecyclerView.ItemDecoration() {} }
    /**
     * Holds one product adapter per bound combination group. It is the only source for the list
     * and count getters.
     */
    private val mProduceList = ArrayList<SmallCombination3Adapter>()
    private var mGroupCarBean: GroupCarBean? = null
    private var mBaseAdapter: SmallPreShopCarAdapter? = null

    /**
     * Resets the products, the bean and the top list. mBaseAdapter is kept, so callbacks still
     * reach the last parent adapter.
     */
    fun clearData() {
        mProduceList.clear()
        mGroupCarBean = null
        mCombinationAdapter.setNewData(null)
    }

    fun getListSize(): Int {
        return getAllList().size
    }

    /**
     * A null quantity counts as 0. For example, quantities 2, null and 3 give 5, although the row
     * for the null quantity displays 1.
     */
    fun getAllCount(): Int {
        return getAllList().map { it.quantity ?: 0 }.sum()
    }

    /**
     * Products are concatenated in the order their groups were bound.
     */
    fun getAllList(): List<Product> {
        val lists = arrayListOf<Product>()
        mProduceList.forEach {
            lists.addAll(it.data)
        }
        return lists
    }

    init {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // A tap on tv_jump_info passes the cart's actCombinationId to mSeeMoreChange, or an empty
        // string when the id is null.
        mCombinationAdapter.setOnItemChildClickListener { _, view, position ->
            val carBean = mCombinationAdapter.data[position] as ActCombinationCart
            when (view.id) {
                R.id.tv_jump_info -> {
                    mSeeMoreChange.invoke(carBean.actCombinationId.orEmpty())
                }
            }
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCombinationAdapter
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
    }

    /**
     * This property is declared after init, but init only captures it inside a click lambda, so it
     * is initialized before any tap reads it. The call does nothing until requestData has set
     * mBaseAdapter.
     */
    private val mSeeMoreChange: (goodsId: String) -> Unit = {
        mBaseAdapter?.onDismiss?.invoke(it, 1)
    }
    /**
     * Forwards the group's insertionId to the parent's onDeleteItem with the fixed arguments 0 and
     * 2. A null id is sent as an empty string.
     */
    private val onDeleteCombinationGroup: (String?) -> Unit = {
        mBaseAdapter?.onDeleteItem?.invoke(it.orEmpty(), 0, 2)
    }

    inner class SmallCombinationAdapter : BaseQuickAdapter<ActCombinationCart, MyBaseViewHolder>(R.layout.item_group_pre_shop_car_view_1) {
        override fun convert(helper: MyBaseViewHolder, data: ActCombinationCart?) {
            helper.addOnClickListener(R.id.tv_jump_info)
            data?.apply {
                // A new group adapter is made on every bind. A null saleType becomes 0.
                val smallCombination2Adapter = SmallCombination2Adapter(saleType ?: 0)
                helper.setText(R.id.tv_active_name, actCombinationName)
                helper.setText(R.id.tv_group_name, "产品组：$productGroup")
                // With setGone, true means visible, so the reduction row is shown only when
                // actReductionInfo exists.
                helper.setGone(R.id.ll_reduce, actReductionInfo.isNotNull())
                helper.setText(R.id.tv_reduce_flag, actReductionInfo?.reductionActTagName)
                helper.setText(R.id.tv_reduce_name, actReductionInfo?.reductionDesc)
                val sb = StringBuilder()
                // The rule text joins the saleInfos. When saleType is 2 it reads
                // "A最低…元起售、B最低…元起售". For any other type it reads "A…箱、搭B…箱", so the inner unit
                // check always yields 元 in the first branch and 箱 in the second.
                saleInfos?.withIndex()?.forEach {
                    if (saleType == 2) sb.append("${if (it.index == 0) "" else "、"}${it.value.commodityName}最低${formatDouble2(it.value.saleNumber)}${if (saleType != 2) "箱" else "元"}起售")
                    else sb.append("${if (it.index == 0) "" else "、搭"}${it.value.commodityName}${formatDouble2(it.value.saleNumber)}${if (saleType != 2) "箱" else "元"}")
                }
                helper.setText(R.id.tv_rule_info, sb)
                helper.getView<RecyclerView>(R.id.recycle_view_1).apply {
                    layoutManager = LinearLayoutManager(helper.mContext)
                    adapter = smallCombination2Adapter
                }
                // This handler does nothing, so tag taps forwarded from products have no effect at
                // this level.
                smallCombination2Adapter.onLadderReductionClick2 = { _ -> }
                smallCombination2Adapter.setNewData(data.combinationGroups)
            }
        }
    }

    inner class SmallCombination2Adapter(val saleType: Int)
        : BaseQuickAdapter<CombinationGroup, MyBaseViewHolder>(R.layout.item_group_pre_shop_car_view_2) {
        private val mDecoration2 = SpacesItemDecoration(20f.dip2px(), false)
        var onLadderReductionClick2: ((tag: ActTagName) -> Unit)? = null
        override fun convert(helper: MyBaseViewHolder, data: CombinationGroup?) {
            helper.addOnClickListener(R.id.tv_delete)
            val smallCombination3Adapter = SmallCombination3Adapter()
            data?.apply {
                helper.setText(R.id.tv_product_count, "已加购${groupCount ?: 0}组")
                helper.setText(R.id.tv_combination_money, formatDouble2(groupTotalAmount))
                helper.setText(R.id.tv_product_unit, "/箱")
                // The "已加购N组" count is hidden when saleType is 2.
                helper.setGone(R.id.tv_product_count, saleType != 2)
                // view_flag is visible on every group row except the last.
                helper.setGone(R.id.view_flag, (helper.bindingAdapterPosition != mData.size - 1))
                helper.getView<TextView>(R.id.tv_delete).setOnClickListener {
                    // Returns without deleting when doubleClick reports true for this tap.
                    if (doubleClick(it)) return@setOnClickListener
                    onDeleteCombinationGroup.invoke(insertionId)
                }
                helper.getView<RecyclerView>(R.id.recycle_view_2).apply {
                    layoutManager = LinearLayoutManager(helper.mContext)
                    adapter = smallCombination3Adapter
                    removeItemDecoration(mDecoration2)
                    addItemDecoration(mDecoration2)
                }
                smallCombination3Adapter.setNewData(data.products)
                smallCombination3Adapter.onLadderReductionClick3 = { onLadderReductionClick2?.invoke(it) }
                // Tapping a product opens its own combination through mSeeMoreChange, with an
                // empty string for a null id.
                smallCombination3Adapter.setOnItemClickListener { _, view, position ->
                    if (doubleClick(view)) return@setOnItemClickListener
                    mSeeMoreChange.invoke(smallCombination3Adapter.data[position].actCombinationId.orEmpty())
                }
                // Registers this group's product adapter so getAllList and getAllCount can total
                // across groups; an adapter left from an earlier bind of the same group is
                // replaced rather than kept alongside the new one.
                mProduceList.removeAll { it.data === data.products }
                mProduceList.add(smallCombination3Adapter)
            }
        }
    }

    inner class SmallCombination3Adapter : BaseQuickAdapter<Product, MyBaseViewHolder>(R.layout.item_group_pre_shop_car_view_3) {
        var onLadderReductionClick3: ((tag: ActTagName) -> Unit)? = null

        override fun convert(helper: MyBaseViewHolder, data: Product?) {
            data?.apply {
                // The product date view is always hidden here.
                helper.setGone(R.id.tv_product_date, false)
                Glide.with(helper.mContext)
                        .load(commodityImage)
                        .placeholder(R.mipmap.default_loading)
                        .error(R.mipmap.default_loading)
                        .into(helper.getView<ImageView>(R.id.iv_product_image))
                helper.setText(R.id.tv_product_name, commodityName)
                helper.setText(R.id.commodity_stands, productName)
                helper.setText(R.id.commodity_money_left, formatDouble2(supplyPrice))
                helper.setText(R.id.tv_combination_money, formatDouble2(combinationPrice, 10))
                helper.setText(R.id.tv_product_unit, "/${unit}")
                helper.setText(R.id.tv_product_unit2, "/${unit}")
                // A null quantity displays as 1.
                helper.setText(R.id.tv_product_count, "${quantity ?: 1}")
                // The lazy local is created inside convert, so every product bind gets a fresh tag
                // adapter.
                val mTagAdapter by lazy { ProductTagAdapter() }
                helper.getView<RecyclerView>(R.id.recycle_tag).apply {
                    layoutManager = LinearLayoutManager(helper.mContext)
                    adapter = mTagAdapter
                    removeItemDecoration(mItemDecoration3)
                    addItemDecoration(mItemDecoration3)
                    // The tag list takes no space when the product has no tags.
                    visibility = if (!actTagNames.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                mTagAdapter.setNewData(actTagNames)
                mTagAdapter.setOnItemClickListener { _, view, position ->
                    if (doubleClick(view)) return@setOnItemClickListener
                    val name = mTagAdapter.data[position]
                    // Only tags with more than one rule description are forwarded. A size of 2
                    // invokes the callback, while a size of 1 or a null list is ignored.
                    if ((name.actShowRuleDesc?.size ?: 0) > 1) {
                        onLadderReductionClick3?.invoke(name)
                    }
                }
            }
        }
    }

    /**
     * mProduceList is cleared first because every group row rebinds and registers again. When data
     * is null, the previous cart list and bean stay as they are. Any non-null value that is not a
     * GroupCarBean makes the cast throw.
     */
    override fun requestData(holder: SmallPreShopCarAdapter, data: Any?) {
        this.mProduceList.clear()
        this.mBaseAdapter = holder
        data?.let {
            this.mGroupCarBean = it as GroupCarBean
            // Setting new data triggers the nested binds that fill mProduceList again.
            this.mCombinationAdapter.setNewData(this.mGroupCarBean?.actCombinationCarts)
        }
    }
}
