/*
 * Shows a pre-order cart group as a two-level list: the outer adapter renders one row per
 * PreShopCarBean with its reduction banner, and each row builds an inner adapter for its
 * CartItemList products. requestData is the entry point. It stores the SmallPreShopCarAdapter
 * whose callbacks receive quantity changes, ladder-reduction clicks and collection-bill clicks,
 * then resets the tracked inner adapters and sets the new outer data. Every outer bind puts its
 * inner adapter in mShopList, replacing the one an earlier bind of the same row left, and getList
 * flattens their data. Quantity edits write into the
 * CartItemList object itself before being reported.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.SmallNumRegulatorView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallPreShopCarAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PreShopCarBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.PreOrderDataCommunication
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.ProductTagAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemNormalPreShopCarLayoutBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog

class SmallPreNormalShopCarItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PreOrderDataCommunication {

    /**
     * Inflating with attachToRoot true makes the layout this FrameLayout's child on first access,
     * which happens in init.
     */
    private val mBinding: ItemNormalPreShopCarLayoutBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_normal_pre_shop_car_layout, this, true
        )
    }
    private val mItemDecoration1 = object : RecyclerView.ItemDecoration() {}
    private val mItemDecoration2 = object : RecyclerView.ItemDecoration() {}
    private val mItemDecoration3 by lazy {
        object : RecyclerView.ItemDecoration() {}
    }

    /**
     * Holds one inner adapter per bound row (a rebind replaces the row's entry) and is emptied
     * only by clearData.
     */
    private val mShopList: ArrayList<SmallPreNormalShopCarItemAdapter2> = arrayListOf()

    private val mTitleAdapter by lazy { SmallPreNormalShopCarItemAdapter1() }

    private var mBaseAdapter: SmallPreShopCarAdapter? = null

    /**
     * Concatenates product lists in the order the inner adapters were bound; the result is empty
     * before any bind or right after clearData.
     */
    fun getList(): List<CartItemList> {
        val list = arrayListOf<CartItemList>()
        mShopList.forEach {
            list.addAll(it.data)
        }
        return list
    }

    /**
     * Rebuilds the whole flattened list just to count it.
     */
    fun getListCount(): Int = getList().size

    fun clearData() {
        mShopList.clear()
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mTitleAdapter
            // Removing before adding keeps a RecyclerView from holding the same decoration twice
            // when this setup runs on a reused view.
            removeItemDecoration(mItemDecoration1)
            addItemDecoration(mItemDecoration1)
        }
        mTitleAdapter.setOnItemChildClickListener { _, view, position ->
            if (!view.doubleClick()) {
                val item = mTitleAdapter.data[position] as PreShopCarBean
                when (view.id) {
                    R.id.gotoCollectionBill -> {
                        // Without reduction info an empty id is passed; the code 2 is handed
                        // through unchanged to onDismiss.
                        mBaseAdapter?.onDismiss?.invoke(item.actProductReductionInfo?.actReductionId ?: "", 2)
                    }
                }
            }
        }
    }

    /**
     * data must be a non-null List of PreShopCarBean, because the unchecked cast throws on null.
     */
    override fun requestData(holder: SmallPreShopCarAdapter, data: Any?) {
        mBaseAdapter = holder
        // Clearing first lets the binds triggered by setNewData refill mShopList from scratch.
        clearData()
        mTitleAdapter.setNewData(data as List<PreShopCarBean>)
    }

    //第一层 满减等信息
    @SuppressLint("SetTextI18n")
    inner class SmallPreNormalShopCarItemAdapter1 :
        BaseQuickAdapter<PreShopCarBean, MyBaseViewHolder>(R.layout.item_normal_pre_shop_car_view1) {
        override fun convert(holder: MyBaseViewHolder, item: PreShopCarBean?) {
            holder.addOnClickListener(R.id.gotoCollectionBill)
            item?.let { itemBean ->
                holder.setGone(R.id.ll_reduce, itemBean.actProductReductionInfo.isNotNull())
                holder.setText(R.id.tv_gift_tag, itemBean.actProductReductionInfo?.activityTagName)
                holder.setText(R.id.tvMessage, itemBean.actProductReductionInfo?.reductionDesc)
                // Every bind creates a fresh child adapter, which replaces the nested
                // RecyclerView's previous one.
                val childAdapter = SmallPreNormalShopCarItemAdapter2()
                holder.getView<RecyclerView>(R.id.recycle_view).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = childAdapter
                    removeItemDecoration(mItemDecoration2)
                    addItemDecoration(mItemDecoration2)
                }
                childAdapter.setNewData(itemBean.cartInfos)

                childAdapter.apply {
                    // Reports the already updated bean to onUpdateItem with its new quantity and
                    // the constant 1.
                    onDataChangeCallBack = {
                        it?.let { bean ->
                            mBaseAdapter?.onUpdateItem?.invoke(bean, bean.quantity,1)
                        }
                    }
                    // Passes the clicked tag together with this row's reduction info, captured
                    // from itemBean at bind time.
                    onLadderReductionClick = {
                        itemBean.actProductReductionInfo?.let { info ->
                            mBaseAdapter?.onLadderReductionClick?.invoke(it, info)
                        }
                    }
                }
                val oldIndex = mShopList.indexOfFirst { it.data === childAdapter.data }
                if (oldIndex >= 0) mShopList[oldIndex] = childAdapter else mShopList.add(childAdapter)
            }
        }

    }

    //第二层 商品信息
    @SuppressLint("SetTextI18n")
    inner class SmallPreNormalShopCarItemAdapter2 :
        BaseQuickAdapter<CartItemList, MyBaseViewHolder>(R.layout.item_normal_pre_shop_car_view2) {

        /**
         * Set by the outer adapter; it is invoked after a product's quantity has been written into
         * the bean.
         */
        var onDataChangeCallBack: ((CartItemList?) -> Unit)? = null
        var onLadderReductionClick: ((ActTagName) -> Unit)? = null

        override fun convert(helper: MyBaseViewHolder, item: CartItemList?) {
            item?.let { bean ->
                helper.getView<ImageView>(R.id.iv_shop_img).loadNetUrl(bean.ptImages)
                helper.setText(R.id.tv_shop_name, bean.scName)
                helper.setText(R.id.tv_shop_specs, bean.ptName)
                helper.setText(R.id.tv_shop_date, "生产月份：${item.productionDate}")
                // The date text is always set, but the view stays visible only when productionDate
                // is non-empty.
                helper.setGone(R.id.tv_shop_date, !item.productionDate.isNullOrEmpty())
                helper.setText(R.id.commodity_money_left, formatDouble2(bean.supplyPrice, 12))
                helper.setText(R.id.tv_product_unit, "/${item.saleUnit}")
                //活动标签
                val tagAdapter by lazy {
                    ProductTagAdapter()
                }
                helper.getView<RecyclerView>(R.id.recycle_tag).apply {
                    layoutManager = LinearLayoutManager(helper.mContext)
                    adapter = tagAdapter
                    removeItemDecoration(mItemDecoration3)
                    addItemDecoration(mItemDecoration3)
                    visibility = if (item.actShowTagName.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                tagAdapter.setNewData(item.actShowTagName)
                tagAdapter.setOnItemClickListener { _, view, position ->
                    if (!view.doubleClick()) {
                        val data = tagAdapter.data[position] as ActTagName
                        // Only tags with more than one rule description open the ladder view; a
                        // null list or one entry does nothing.
                        if ((data.actShowRuleDesc?.size ?: 0) > 1) {
                            onLadderReductionClick?.invoke(data)
                        }
                    }
                }


                val numRegulator = helper.getView<SmallNumRegulatorView>(R.id.commodity_sold_num)
                numRegulator.apply {
                    isCarPage = true//是否是购物车界面
                    ignoreChangeCall = true
                    maxValue = Int.MAX_VALUE
                    // Missing buyAddNum or saleNum fall back to 1, while minValue 0 allows the
                    // quantity to go down to zero.
                    buyAddNum = item.buyAddNum ?: 1
                    startSaleNum = item.saleNum ?: 1
                    minValue = 0
                    num = item.quantity

                    // The regulator's value is copied into the shared bean before reporting, so
                    // the caller reads the new quantity from bean.quantity.
                    mNumChangeCallBack = {
                        bean.quantity = it.toInt()
                        onDataChangeCallBack?.invoke(bean)
                    }
                    // Opens the shared dialog seeded with the regulator's current quantity, step
                    // and bounds.
                    textClickCallBack = { it ->
                        val integer = it.toInt()
                        numDialog.apply {
                            setquartity(numRegulator.num)
                            setBuyAddNum(numRegulator.buyAddNum)
                            setMaxNum(numRegulator.maxValue)
                            setMinNum(numRegulator.minValue)
                            // The listener is replaced on every opening, so a confirm only ever
                            // acts on the product whose text was tapped last.
                            setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                                override fun onYesClick(currentQuartity: Int) {
                                    // Zero skips the regulator and reports straight away; e.g.
                                    // confirming 0 sets bean.quantity to 0 and invokes
                                    // onDataChangeCallBack.
                                    if (currentQuartity == 0) {
                                        bean.quantity = currentQuartity
                                        onDataChangeCallBack?.invoke(bean)
                                        return
                                    }
                                    // For non-zero values only the regulator's num is set, and any
                                    // reporting is left to the regulator.
                                    numRegulator.num = currentQuartity
                                }

                                override fun onNoClick() {}
                            })
                            show()
                        }
                    }
                }
            }
        }

        /**
         * One dialog per inner adapter, built lazily from the adapter's mContext and reused by all
         * of its rows.
         */
        private val numDialog by lazy {
            ChangeQuartityDialog(mContext)
        }
    }


}
