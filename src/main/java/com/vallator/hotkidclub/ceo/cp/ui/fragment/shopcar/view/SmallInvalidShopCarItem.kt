/*
 * Displays the cart's invalid products. The container is visible only when the first CartInfoBean
 * in the given list has cart items, and those items are drawn by the inner InvalidShopCarAdapter.
 * Data comes either from setData, which also empties the adapter when there is nothing to show, or
 * from the host SmallCarAdapter through requestData, which also records that host. The
 * clear-invalid button runs onDelClickListener only after requestData has stored a host. list and
 * count read straight from the inner adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CartInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.car.ShopCarDataCommunication
import com.vallator.hotkidclub.ceo.cp.ui.fragment.car.SmallCarAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemSmallShopCarInvalideBinding
import com.vallator.hotkidclub.ceo.extension.addSpannable
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils

/**
 * 购物车失效商品列表视图
 */
class SmallInvalidShopCarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ShopCarDataCommunication {
    /**
     * Inflates and attaches to this view on first use, which is the recycleView access in init. It
     * reads mContext, so that field must be set before that access.
     */
    private val mBinding: ItemSmallShopCarInvalideBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_small_shop_car_invalide, this, true)
    }
    private val mContext: Context
    private var mBaseAdapter: SmallCarAdapter? = null
    private val mInvalidShopCarAdapter: InvalidShopCarAdapter by lazy {
        InvalidShopCarAdapter()
    }
    /**
     * Always reflects the rows last passed to the inner adapter's setNewData.
     */
    val list: List<ShopCarItem>
        get() = mInvalidShopCarAdapter.data

    val count: Int
        get() = list.size

    var onDelClickListener: (() -> Unit)? = null

    init {
        // This assignment must come before the first use of mBinding below, because the lazy
        // inflation reads mContext.
        mContext = context
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mInvalidShopCarAdapter
        }
        // The listener is invoked only once mBaseAdapter is non-null, that is, after requestData
        // has run.
        mBinding.tvClearInvalidProducts.setOnClickListener {
            mBaseAdapter?.apply {
                onDelClickListener?.invoke()
            }
        }
    }

    /**
     * Only the first CartInfoBean is read; any further groups in the list are ignored.
     */
    fun setData(infoList: List<CartInfoBean>?) {
        val data: List<CartInfoBean> = infoList ?: emptyList()
        if (data.isEmpty()) {
            mBinding.conInvalidView.visibility = View.GONE
            clearData()
            return
        }
        // Example: [bean with 3 items, bean with 5 items] shows the 3 items of the first bean and
        // ignores the second.
        val list: List<ShopCarItem> = data[0].cartItemList ?: emptyList()
        if (list.isEmpty()) {
            mBinding.conInvalidView.visibility = View.GONE
            clearData()
            return
        }
        mBinding.conInvalidView.visibility = View.VISIBLE
        mInvalidShopCarAdapter.setNewData(list)
    }

    fun clearData() {
        // Passing null leaves the adapter with no rows, so count becomes 0.
        mInvalidShopCarAdapter.setNewData(null)
    }

    /**
     * Performs the same checks as setData, but on empty input it only hides the container and
     * keeps any rows already in the adapter.
     */
    override fun requestData(holder: SmallCarAdapter, data: Any?) {
        this.mBaseAdapter = holder
        // Expects data to be null or a List of CartInfoBean; null is treated as an empty list.
        val list1 = data as List<CartInfoBean>? ?: emptyList()
        if (list1.isEmpty()) {
            mBinding.conInvalidView.visibility = View.GONE
            return
        }
        val list: List<ShopCarItem> = list1[0].cartItemList ?: emptyList()
        if (list.isEmpty()) {
            mBinding.conInvalidView.visibility = View.GONE
            return
        }
        mBinding.conInvalidView.visibility = View.VISIBLE
        mInvalidShopCarAdapter.setNewData(list)
    }

    inner class InvalidShopCarAdapter : BaseQuickAdapter<ShopCarItem, MyBaseViewHolder>(R.layout.common_shop_car_invalid_products_item) {
        override fun convert(holder: MyBaseViewHolder, bean: ShopCarItem?) {
            // Draws nothing for an item whose wpProductTemplate is null.
            bean?.wpProductTemplate?.apply {
                // Uses the first entry of the comma-separated listImages as the thumbnail,
                // combined with the template key into the URL.
                val image = listImages?.split(",")?.safeGet(0)
                val templateURL = ImageURL.getTemplateURL(bean.productTemplateKey, image)
                holder.getView<ImageView>(R.id.commodity_image).loadNetUrl(templateURL, R.mipmap.default_loading)
                addSpannable(holder.getView<TextView>(R.id.commodity_name), name ?: "", bean.commodityLabelUrl)
                // CC users see the plain displayName, while other users see it prefixed with 规格：.
                if (LocalUserInfoManager.isCC()) {
                    holder.setText(R.id.commodity_stands, displayName)
                } else{
                    holder.setText(R.id.commodity_stands, "规格：$displayName")
                }
                // The production month comes from the first batch; with none the text is cleared.
                holder.setText(R.id.tv_product_date, bean.commodityBatchList?.safeGet(0)?.productionDate?.let { "生产月份：$it" } ?: "")
                // Shows the first value returned by calculatePrice, formatted by formatDouble2.
                val priceHead = DoubleMathUtils.formatDouble2(ProductUtils.calculatePrice(supplyPrice, retailPrice, origPrice)[0].toDouble())
                holder.setText(R.id.commodity_money_left, priceHead)
                val discountPercentage = bean.discountPercentage
                holder.setVisible(R.id.commodity_discount, false)
                holder.setText(R.id.commodity_discount, "$discountPercentage" + "折")
                //选择框
                holder.setChecked(R.id.cb_choose, bean.isSelect)
                //仅CC展示生产月份
                holder.setGone(R.id.tv_product_date, !LocalUserInfoManager.isCC())
            }
        }
    }
}
