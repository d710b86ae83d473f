/*
 * Header row for the invalid-products section, whose only action is a clear button. convert just
 * records the adapter. On click, the handler builds a new SmallShopCarBean carrying only the
 * current valid list and passes it to onOperationDataChangeCallBack, so the other bean fields keep
 * their defaults.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.SmallShopCarContract
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.SmallCommonShopCarAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 *  desc   : 失效商品信息控件
 */

class SmallCommonInvalidTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SimpleFrameLayoutToView(R.layout.common_shop_car_invalid_products,context, attrs,defStyleAttr),
    SmallShopCarContract {
    /**
     * Stays null until convert runs, so a click on the clear button before that does nothing.
     */
    var mAdapter: SmallCommonShopCarAdapter? = null
    private val mTvClearInvalidProducts by lazy { mRootView.findViewById<TextView>(R.id.tv_clear_invalid_products) }

    override fun convert(adapter: SmallCommonShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        mAdapter = adapter
    }

    init {
        mTvClearInvalidProducts.setOnClickListener {
            mAdapter?.run {

                val sb =  SmallShopCarBean()
                // Falls back to an empty list when either mSmallShopCarData or its valid list is
                // null.
                val valid = mSmallShopCarData?.valid?: listOf()
                sb.valid = valid
                onOperationDataChangeCallBack?.invoke(sb)
            }
        }
    }
}
