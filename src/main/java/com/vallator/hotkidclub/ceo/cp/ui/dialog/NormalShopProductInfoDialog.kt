/*
 * Shows a bottom dialog listing ProductBean rows through NormalShopProductInfoAdapter, with a
 * close button and a submit button. The Builder's initializers and init block inflate the layout,
 * set full screen width, bottom gravity, a dimmed background and list spacing. setData fills the
 * list and enlarges the dialog when there is more than one product. setOnClick attaches the
 * caller's action to the submit button and then dismisses the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogNormalShopProductInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class NormalShopProductInfoDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Kotlin runs property initializers and init blocks in declaration order, so mBinding and
         * mAdapter must stay above init, which reads both.
         */
        private val mBinding = DataBindingUtil.inflate<DialogNormalShopProductInfoBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_normal_shop_product_info,
            FrameLayout(context),
            false
        )

        private val mAdapter = NormalShopProductInfoAdapter()
        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            // Width is pinned to the full screen width; height is left to BaseDialog unless
            // setData raises it.
            setWidth(ScreenUtils.getScreenWidth(activity))
            mBinding.ivClose.setOnClickListener {
                dismiss()
            }

            val recycleView = mBinding.recycleView
            recycleView.layoutManager = LinearLayoutManager(context)
            recycleView.adapter = mAdapter
            recycleView.addItemDecoration(
                SpacesItemDecoration(
                    dip2px(30F),
                    false,
                    0,
                    false
                )
            )

        }

        /**
         * Height grows only for two or more products: on a 1600px screen that gives 1200px. A
         * null, empty or one-item list keeps the default height, and a null list is passed on to
         * setNewData as is.
         */
        fun setData(bean: List<ProductBean>?): Builder {
            if ((bean?.size ?: 0) > 1) {
                setHeight((ScreenUtils.getScreenHeight(activity) * 0.75).toInt())
            }
            mAdapter.setNewData(bean)
            return this
        }

        /**
         * Each call replaces the submit listener; with a null click a tap still dismisses the
         * dialog.
         */
        fun setOnClick(click: (() -> Unit)? = null): Builder {
            mBinding.tvPostOrder.setOnClickListener {
                // ignore rapid repeated taps
                if (it.doubleClick()) return@setOnClickListener
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                click?.invoke()
                dismiss()
            }
            return this
        }

    }

}
