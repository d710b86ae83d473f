/*
 * Fills the small B product detail service section: shelf life and suggested retail price come
 * from the detail bean's template info, and the more-info and address rows pass taps to the shared
 * event callbacks. init only wires the click listeners, while onUpdate rereads the data and sets
 * visibility each time it runs. The price text depends on login state, and the component hides
 * itself once both rows are gone.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 小B 商品详情服务组件
 */
class SmallBServiceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_service_smallb,
    context, attrs, defStyleAttr
), ProductDetailContract {

    /**
     * Views are found on first access with no synchronization (LazyThreadSafetyMode.NONE), so they
     * must only be touched from one thread.
     */
    private val mMoreMsgContainer: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_more_msg_container) }
    private val mAddressContainer: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_address) }
    private val mProductLife: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_product_life) }                //保质期
    private val mProductPrice: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_product_price) }            //建议售价
    private val mAddress: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_address) }                          //地址
    private val mEstimateTime: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_estimate_arrive_date) }      //到货时间

    override fun onUpdate() {
        // Small B users never see the more-info row; everyone else does.
        mMoreMsgContainer.visibility = if (LocalUserInfoManager.isSmallB()) View.GONE else View.VISIBLE

        detailBean()?.apply {
            templateInfo?.let { templateInfo ->
                when {
                    // A single-spec product takes shelf life, price and unit from its first batch,
                    // and the price falls back to 0.00 when the batch or its price is missing. A
                    // multiSkuNum of zero or less matches no branch and leaves the earlier text in
                    // place.
                    templateInfo.multiSkuNum == 1 -> {
                        mProductLife.text = "保质期：" + "${templateInfo.commodityBatchList?.safeGet(0)?.shelfLife}" + "天"
                        editPrice(templateInfo.commodityBatchList?.safeGet(0)?.skuRetailPrice ?: 0.00, templateInfo.soldUnit)
                    }

                    templateInfo.multiSkuNum > 1 -> {
                        //多规格是没保质期的
                        mProductLife.text = "保质期：" + "-"
                        editPrice(templateInfo.retailPrice, templateInfo.unit)
                    }
                }
            }
        }

        // The component is hidden only when both rows are GONE, for example for a small B user
        // whose address row is also GONE.
        if (mMoreMsgContainer.visibility == View.GONE) {
            if (mAddressContainer.visibility == View.GONE) {
                visibility = View.GONE
            }
        }
    }

    /**
     * Logged-in users see the formatted price in yuan followed by "/" and the unit. Anyone else
     * sees the string from getSymbolStr(12) after the yuan sign instead of a price.
     */
    private fun editPrice(oldPrice: Double, unit: String) {
        if (LocalUserInfoManager.isLogin()) {
            mProductPrice.text = "建议零售价：${DoubleMathUtils.formatDouble2(oldPrice)}元" + "/" + unit
        } else {
            mProductPrice.text = "建议零售价：\u00A5 ${Utils.getInstance().getSymbolStr(12)}"
        }
    }


    override fun init() {
        mMoreMsgContainer.setOnClickListener {
            event?.onClickService?.invoke()
        }
        mAddressContainer.setOnClickListener {
            event?.onClickAddress?.invoke()
        }
    }

    override fun getTargetDataType(): List<Int> = arrayListOf(1, 6)
}
