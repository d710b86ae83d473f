/*
 * Shows a goods-requirement details screen made of a header and two list components. start packs
 * the template bean and company list into Intent extras, and the lazy properties read them back
 * when first used. onViewInit styles the status bar and toolbar. onEvent then fills the header and
 * company list right away, and fills the business list only when the asynchronous pool-info
 * callback returns.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.CommonPoolViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallMonthRequiredBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import java.io.Serializable

/**
 * @desc 货需明细页面
 */
class SmallMonthRequiredActivity :
    BaseViewModelMActivity<CommonPoolViewModel, ActivitySmallMonthRequiredBinding>(
        R.layout.activity_small_month_required, CommonPoolViewModel::class.java
    ) {

    /**
     * Yields null when the extra is missing or is not a CommodityStandardsBean; the header then
     * receives null.
     */
    private val templateInfo by lazy { intent.getSerializableExtra("templateInfo") as? CommodityStandardsBean }
    /**
     * Lazy, so the intent is read on first use in onEvent rather than at construction.
     */
    private val companyGoodsRequiredList by lazy { intent.getSerializableExtra("companyGoodsRequiredList") as? List<ProductDetailBean> }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            templateInfo: CommodityStandardsBean?,
            companyGoodsRequiredList: List<ProductDetailBean>?
        ) {
            val intent = Intent(context, SmallMonthRequiredActivity::class.java).apply {
                // as? turns a null or non-Serializable value into null, which the lazy reads above
                // then return as null.
                this.putExtra("templateInfo", templateInfo as? Serializable)
                this.putExtra("companyGoodsRequiredList", companyGoodsRequiredList as? Serializable)
            }
            context.startActivity(intent)
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Top padding equal to the status bar height keeps the toolbar content out from under the
        // status bar.
        mBinding.include.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.include.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))

            setNavigationIcon(R.drawable.gy_left_black)

            setNavigationOnClickListener {
                // When doubleClick reports a repeated tap, the click is ignored and the screen
                // stays open.
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.include.centerTitle.apply {
            text = "货需明细"
            setTypeface(null, Typeface.BOLD)
            setTextColor(
                ContextCompat.getColor(mActivity, R.color.color_343434),
            )
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.headComponent.setData(templateInfo)
        mBinding.componentCompany.setFullData(
            companyGoodsRequiredList ?: emptyList()
        )

        // A missing template or ptKey sends an empty key; toString covers a ptKey that is not a
        // String.
        mRealVM.getCommonPoolInfo((templateInfo?.ptKey ?: "").toString()) {
            if (it != null) {
                // first entry whose commonPoolType is 2
                val businessGoodsRequiredList: ProductDetailBean? = it.find {
                    it.commonPoolType == 2
                }

                val list = businessGoodsRequiredList?.companyGoodsRequiredList ?: emptyList()

                // The flag is true when no type-2 entry exists; for example, entries of types 1
                // and 3 give an empty list and true.
                mBinding.componentBusiness.setFullData(list, businessGoodsRequiredList.isNull())
            } else {
                // A null result is shown the same way as a result with no type-2 entry.
                mBinding.componentBusiness.setFullData(emptyList(), true)
            }
        }
    }
}
