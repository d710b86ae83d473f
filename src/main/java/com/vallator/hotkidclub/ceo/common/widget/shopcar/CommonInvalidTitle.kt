/*
 * A header view for the invalid-products part of a shopping-cart list. The adapter hands itself in
 * through convert. A click on the clear button then builds a new ShopCarData that carries only the
 * cart's current valid items and passes it to the adapter's operation callback.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class CommonInvalidTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        SimpleFrameLayoutToView(R.layout.common_shop_car_invalid_products, context, attrs, defStyle), CommonShopCarContract {
    private val mTvClearInvalidProducts: TextView by lazy {
        mRootView.findViewById<TextView>(R.id.tv_clear_invalid_products)
    }
    var mAdapter: CommonShopCarAdapter? = null

    init {
        // Until convert has run, mAdapter is null and the click does nothing.
        mTvClearInvalidProducts.setOnClickListener {
            mAdapter?.let {
                val data = ShopCarData()
                // A missing current cart gives an empty valid list, not null.
                data.valid = it.currentShopCarData?.valid ?: listOf()
                data.repeatFlag?.apply {
                    repeatCartItemList = it.repeatItem
                }
                it.onOperationDataChangeCallBack?.invoke(data)
            }
        }
    }

    override fun convert(adapter: CommonShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        mAdapter = adapter
    }
}
