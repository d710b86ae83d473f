/*
 * Renders a product header inside this FrameLayout from a CommodityStandardsBean: an image, a
 * title line, and up to two ranking tags. setData passes the bean to updateUI, which fills the
 * inflated layout; a null bean leaves the view as it was.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ComponentProductHeadBinding
import com.vallator.hotkidclub.ceo.extension.addSpannable
import com.vallator.hotkidclub.ceo.extension.saleSplit
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg

/**
 * 商品头部组件
 */
class ProductHeadComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 初始化viewBinding
    private val mBinding by lazy {
        // Inflates the layout and attaches it to this view.
        DataBindingUtil.inflate<ComponentProductHeadBinding>(
            LayoutInflater.from(context),
            R.layout.component_product_head, this, true
        )
    }

    init {
        // Reading mBinding here triggers the lazy inflation, so the layout exists once the view is
        // constructed.
        mBinding.executePendingBindings()
    }

    fun setData(templateInfo: CommodityStandardsBean?) {
        updateUI(templateInfo)
    }

    /**
     * 更新UI数据
     */
    private fun updateUI(templateInfo: CommodityStandardsBean?) {
        // With a null bean nothing is reset, so tags and image from an earlier bean stay visible.
        templateInfo?.let {
            visible()
            // An empty image list passes an empty string to setLoadImg.
            mBinding.imgImage.setLoadImg(it.scPtListImagesList.firstOrNull() ?: "")
            val text = "${it.name} ${it.displayName}"
            mBinding.tvProductShortName.addSpannable(
                text, it.commodityLabelUrl
            )
            //公司排名
            templateInfo.companyRankingName?.let { name ->
                name.saleSplit(false).forEach{
                    mBinding.tvTag1.visibility = VISIBLE
                    mBinding.tvTag1.text = name
                    // Each entry overwrites the same tag, so the last entry's drawable wins; the
                    // text is always the whole name. A value of -1 clears the start drawable.
                    mBinding.tvTag1.setCompoundDrawablesRelativeWithIntrinsicBounds(it.value
                        .takeIf { bgId -> bgId != -1 }
                        ?.let { bgId -> context.getDrawable(bgId) }, null, null, null)
                }
            } ?: let { mBinding.tvTag1.visibility = GONE }
            // Same as above, but for the second tag and with true passed to saleSplit.
            templateInfo.lineRankingName?.let { name ->
                name.saleSplit(true).forEach{
                    mBinding.tvTag2.visibility = VISIBLE
                    mBinding.tvTag2.text = name
                    mBinding.tvTag2.setCompoundDrawablesRelativeWithIntrinsicBounds(it.value
                        .takeIf { bgId -> bgId != -1 }
                        ?.let { bgId -> context.getDrawable(bgId) }, null, null, null)
                }
            } ?: let { mBinding.tvTag2.visibility = GONE }

            // An empty name is not null, so the branches above can still show a tag for it; these
            // checks hide it afterwards.
            if (TextUtils.isEmpty(templateInfo.lineRankingName)) {
                mBinding.tvTag2.visibility = GONE
            }

            if (TextUtils.isEmpty(templateInfo.companyRankingName)) {
                mBinding.tvTag1.visibility = GONE
            }
        }
    }
}
