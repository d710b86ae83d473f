/*
 * Shows one group's combination-deal cart as nested lists and reports which products are selected
 * and how many boxes they hold. SmallCarAdapter hands over a GroupCarBean through requestData, and
 * SmallCombinationAdapter shows its ActCombinationCart rows. Each row builds a
 * SmallCombination2Adapter for its combination groups, and each group builds a
 * SmallCombination3Adapter for its products. Each product adapter is kept in mProduceList as it is
 * bound, and the count and selection queries read from there. Check-box, delete and jump clicks go
 * out through callbacks on the stored SmallCarAdapter, or open CombinationActivity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationCart
import com.vallator.hotkidclub.ceo.cp.bean.CombinationGroup
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.Product
import com.vallator.hotkidclub.ceo.cp.ui.activity.CombinationActivity
import com.vallator.hotkidclub.ceo.databinding.ItemSmallShopCarCombinationBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

/**
 * Implements ShopCarDataCommunication so a SmallCarAdapter can push data in with requestData.
 */
class SmallCombinationShopCarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ShopCarDataCommunication {

    var mGroupCarBean: GroupCarBean? = null

    private val mDecoration: ShopCarItemDecoration = ShopCarItemDecoration()

    /**
     * Inflating with this as parent and attachToRoot true places the layout inside the FrameLayout
     * on first access, which happens in init.
     */
    private val mBinding: ItemSmallShopCarCombinationBinding by lazy {
        DataBindingUtil.inflate<ItemSmallShopCarCombinationBinding>(LayoutInflater.from(context), R.layout.item_small_shop_car_combination, this, true)
    }
    /**
     * Filled only while group rows are bound in SmallCombination2Adapter.convert, and emptied by
     * requestData and clearData, so the product queries cover only groups that have been bound
     * since the last reset.
     */
    private val mProduceList = ArrayList<SmallCombination3Adapter>()
    private var mBaseAdapter: SmallCarAdapter? = null

    /**
     * The getter builds a fresh lambda on each access, so it reads mBaseAdapter at click time
     * rather than at construction; a null insertionId is sent as an empty string.
     */
    private val onDeleteCombinationGroup: (String?) -> Unit
        get() = {
            mBaseAdapter?.onDeleteCombinationGroup?.invoke(it ?: "")
        }
    private val mSeeMoreChange: (String) -> Unit
        get() = SmallCombinationSeeMoreChange(context)

    // Declared before init so the lazy delegate exists when init uses it
    private val mCombinationAdapter: SmallCombinationAdapter by lazy {
        SmallCombinationAdapter()
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCombinationAdapter
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
        // Both clicks use the child ids that SmallCombinationAdapter.convert registers through
        // addOnClickListener.
        mCombinationAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mCombinationAdapter.data[position] as ActCombinationCart
            when (view.id) {
                R.id.check_box -> {
                    // A null isSelect counts as 0, so only an explicit 1 is treated as selected.
                    val isSelect = data.isSelect ?: 0 == 1
                    // Sends the inverted state upward without changing data here, so the check box
                    // only redraws when new data arrives through requestData.
                    mBaseAdapter?.onSelectChange?.invoke(data.actCombinationId ?: "", !isSelect)
                }
                R.id.tv_jump_info -> {
                    mSeeMoreChange(data.actCombinationId ?: "")
                }
            }
        }
    }

    /**
     * Products count as selected only when isSelect is exactly 1; an empty result is returned when
     * no group has been bound.
     */
    fun getSelectList(): List<Product> {
        val selectProductList = mutableListOf<Product>()
        mProduceList.forEach {
            val filter = it.data.filter { it.isSelect ?: 0 == 1 }
            selectProductList.addAll(filter)
        }
        return selectProductList
    }


    fun getSelectCount(): Int {
        // Adds up quantity over the selected products, with null quantities counted as 0; for
        // example, quantities 2, null and 3 give 5.
        return getSelectList().sumBy { it.quantity ?: 0 }
    }

    fun getAllCount(): Int {
        return getAllList().sumBy { it.quantity ?: 0 }
    }

    /**
     * Flattens every bound product adapter's data in binding order, whatever its selection.
     */
    fun getAllList(): List<Product> {
        val selectProductList = mutableListOf<Product>()
        mProduceList.forEach {
            selectProductList.addAll(it.data)
        }
        return selectProductList
    }

    /**
     * Setting null data leaves the outer list empty.
     */
    fun clearData() {
        mProduceList.clear()
        mGroupCarBean = null
        mCombinationAdapter.setNewData(null)
    }

    /**
     * The product list is reset before the new data is shown, because binding the new rows fills
     * it again. A non-null argument that is not a GroupCarBean throws a ClassCastException on the
     * cast.
     */
    override fun requestData(holder: SmallCarAdapter, data: Any?) {
        mProduceList.clear()
        mBaseAdapter = holder
        if (null != data) {
            mGroupCarBean = data as GroupCarBean
            mCombinationAdapter.setNewData(mGroupCarBean?.actCombinationCarts)
        } else {
            clearData()
        }
    }

    inner class SmallCombinationAdapter : BaseQuickAdapter<ActCombinationCart, MyBaseViewHolder>(R.layout.item_combination_view_1) {
        override fun convert(holder: MyBaseViewHolder, data: ActCombinationCart?) {
            holder.addOnClickListener(R.id.check_box, R.id.tv_jump_info)
            data?.let {
                // A new inner adapter is created on each bind, so a recycled row never keeps the
                // previous row's groups; saleType decides whether the group count label appears.
                val combinationAdapter2 = SmallCombination2Adapter(it.saleType ?: 0)
                holder.getView<ImageView>(R.id.check_box).setImageResource(if (it.isSelect ?: 0 == 1) R.mipmap.icon_small_selected_shop_car else R.mipmap.icon_small_select_shop_car)
                holder.setText(R.id.tv_active_name, data.actCombinationName)
                holder.setText(R.id.tv_group_name, "产品组${data.productGroup}：")
                // The StringBuilder collects the rule text from all sale infos. The first entry
                // gets no prefix and later ones get a joining prefix, so two infos A and B produce
                // A's text, then the separator, then B's text.
                val inflater = StringBuilder()
                data.saleInfos?.let { infos ->
                    infos.forEachIndexed { infoIndex, saleInfosBean ->
                        if (it.saleType != 2) {
                            inflater.append((if (infoIndex == 0) "" else "、搭") +
                                    saleInfosBean.commodityName +
                                    saleInfosBean.saleNumber.formatDouble2() +
                                    (if (it.saleType != 2) {
                                    "箱"
                                } else {
                                    "元"
                                }))
                        } else {
                            // When saleType is 2, each entry becomes name, a minimum-amount
                            // phrase, the formatted saleNumber, a money unit and an ending phrase,
                            // instead of name, number and a box unit.
                            inflater.append((if (infoIndex == 0) "" else "、") +
                                    saleInfosBean.commodityName + "最低" +
                                    saleInfosBean.saleNumber.formatDouble2() +
                                    (if (it.saleType != 2) {
                                    "箱"
                                } else {
                                    "元"
                                }) + "起售")

                        }
                    }
                }
                holder.setText(R.id.tv_rule_info, inflater)
                holder.getView<RecyclerView>(R.id.recycle_view_1).apply {
                    layoutManager = LinearLayoutManager(holder.mContext)
                    adapter = combinationAdapter2
                }
                combinationAdapter2.setNewData(it.combinationGroups)
            }
        }

    }

    inner class SmallCombination2Adapter constructor(val saleType: Int) : BaseQuickAdapter<CombinationGroup, MyBaseViewHolder>(R.layout.item_combination_view_2) {
        override fun convert(holder: MyBaseViewHolder, data: CombinationGroup?) {
            holder.addOnClickListener(R.id.tv_delete)
            val combinationAdapter3 = SmallCombination3Adapter()
            data?.let { itemData ->
                holder.setText(R.id.tv_product_count, "已加购${itemData.groupCount ?: 0}组")
                holder.setText(R.id.tv_combination_money, itemData.groupTotalAmount.formatDouble2())
                holder.setText(R.id.tv_product_unit, "/箱")
                // In this adapter library, setGone's boolean means visible, so the group count
                // appears unless saleType is 2.
                holder.setGone(R.id.tv_product_count, saleType != 2)
                // The bottom marker view appears on every group except the last in this adapter's
                // data.
                holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != mData.size - 1)
                holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
                    // doubleClick returning true ends the handler, so a quick repeat tap does not
                    // send the delete twice.
                    if (it.doubleClick()) return@setOnClickListener
                    onDeleteCombinationGroup(itemData.insertionId)
                }
                val view = holder.getView<RecyclerView>(R.id.recycle_view_2)
                view.apply {
                    layoutManager = LinearLayoutManager(holder.mContext)
                    adapter = combinationAdapter3
                    // Recycled rows keep their RecyclerView, so removing first keeps the shared
                    // spacing decoration from being added again on each bind.
                    removeItemDecoration(mDecoration2)
                    addItemDecoration(mDecoration2)
                }
                combinationAdapter3.setNewData(itemData.products)
                // A product tap opens the combination page for that product's actCombinationId,
                // using an empty string when it is null.
                combinationAdapter3.setOnItemClickListener { adapter, view, position ->
                    mSeeMoreChange(combinationAdapter3.data[position].actCombinationId ?: "")
                }
                mProduceList.removeAll { it.data === itemData.products }
                mProduceList.add(combinationAdapter3)
            }
        }

        /**
         * One spacing decoration, converted from 20 dp to pixels, is shared by every product list
         * this adapter binds.
         */
        private val mDecoration2 = SpacesItemDecoration(20f.dip2px(), false)
    }


    inner class SmallCombination3Adapter constructor() : BaseQuickAdapter<Product, MyBaseViewHolder>(R.layout.item_combination_view_3) {

        override fun convert(holder: MyBaseViewHolder, data: Product?) {
            data?.let { itemData ->
                holder.getView<ImageView>(R.id.iv_product_image).loadNetUrl(itemData.commodityImage, R.mipmap.default_loading)
                holder.setText(R.id.tv_product_name, itemData.commodityName)
                holder.setText(R.id.commodity_stands, itemData.productName)
                holder.setText(R.id.tv_product_date, "生产月份：" + itemData.productMonth)
                holder.setText(R.id.commodity_money_left, itemData.supplyPrice.formatDouble2())
                holder.setText(R.id.tv_combination_money, itemData.combinationPrice.formatDouble2(10))
                holder.setText(R.id.tv_product_unit, "/" + itemData.unit)
                holder.setText(R.id.tv_product_unit2, "/" + itemData.unit)
                // The shown quantity falls back to 1 when it is null, while getSelectCount and
                // getAllCount count null as 0.
                holder.setText(R.id.tv_product_count, (itemData.quantity ?: 1).toString())
                // The support tag appears only when its description is not null or empty.
                holder.setGone(R.id.tv_wjb_flag, !itemData.normalWJBSupportTagDesc.isNullOrEmpty())
                holder.setText(R.id.tv_wjb_flag, itemData.normalWJBSupportTagDesc)
            }
        }

    }
}
