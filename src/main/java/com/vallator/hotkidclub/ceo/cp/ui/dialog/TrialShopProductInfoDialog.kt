/*
 * Builds a bottom-anchored dialog listing cart items with their coin deduction details. The
 * Builder's init inflates the layout, fixes size, animation and dismissal behaviour, styles the
 * explanatory text and wires the list to a TrialShopProductInfoAdapter. Callers then chain setData
 * to fill the list and setOnClick to react to taps on that text, and show the dialog through the
 * BaseDialog builder.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogTrialShopProductInfoBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class TrialShopProductInfoDialog {

    /**
     * 产品信息详情
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val mBinding: DialogTrialShopProductInfoBinding
        private val mAdapter: TrialShopProductInfoAdapter

        init {
            // Inflating against a throwaway FrameLayout without attaching lets the root's layout
            // attributes resolve as FrameLayout params before setContentView takes the view.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_trial_shop_product_info,
                FrameLayout(context),
                false
            )
            mAdapter = TrialShopProductInfoAdapter()
            setContentView(mBinding.root)

            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))
            // The width is the full screen width, and the height is three quarters of the screen
            // height truncated to Int, so a 2000 px tall screen gives 1500 px.
            setHeight((ScreenUtils.getScreenHeight(getActivity()) * 0.75).toInt())

            // A coloured link phrase is appended to the rules text. The "[晕]" text is then
            // appended in the same colour and handed to replaceSpan, whose lambda builds a
            // CenterImageSpan of the arrow drawable sized 6×8 dp with horizontal margins of 5 dp
            // and 0.
            mBinding.tvView1.text =
                "币种使用顺序：SPU币＞产品组币＞通用币；\n同一币种如可被多商品使用，则按随机顺序依次抵扣各个商品；\n".addSpan(
                    "查看币种抵扣明细",
                    arrayOf(ColorSpan("#416FFC"))
                ).addSpan(
                    "[晕]",
                    arrayOf(ColorSpan("#416FFC"))
                ).replaceSpan(
                    "[晕]"
                ) {
                    CenterImageSpan(
                        context,
                        R.mipmap.arrow_black_right3
                    ).setDrawableSize(
                        6.dp.toInt(),
                        8.dp.toInt()
                    ).setMarginHorizontal(
                        5.dp.toInt(),
                        0
                    )
                }


            // A single tap dismisses the dialog; there is no doubleClick guard here.
            mBinding.ivClose.setOnClickListener {
                dismiss()
            }

            mBinding.recycleView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                // init runs once per Builder, so this 30dp spacing is added exactly once.
                addItemDecoration(
                    SpacesItemDecoration(
                        30f.dip2px(),
                        false,
                        0,
                        false
                    )
                )
            }

        }

        /**
         * Only feeds the adapter created in init, so it can be called again to swap the rows; it
         * returns the Builder for chaining.
         */
        fun setData(bean: List<CartItemList>?): Builder {
            mAdapter.setNewData(bean)
            return this
        }


        fun setOnClick(click: (() -> Unit)? = null): Builder {
            // The whole text view receives the tap, not only the link phrase. The callback runs
            // only when doubleClick(it) returns false; with the default null, the tap does
            // nothing, and a later call replaces this listener.
            mBinding.tvView1.setOnClickListener {
                if (!doubleClick(it)) click?.invoke()
            }
            return this
        }

    }
}
