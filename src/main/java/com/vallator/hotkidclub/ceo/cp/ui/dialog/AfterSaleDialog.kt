/*
 * Shows an after-sale confirmation dialog. The title comes from an AfterSaleType, and cancel and
 * confirm buttons run optional callbacks. A caller builds it with a type and callbacks, then calls
 * show(wrapper); the wrapper is stored and handed to the confirm callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogAfterSaleTypeBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class AfterSaleDialog {

    /**
     * Marker interface that limits which objects can be passed through show() to the confirm
     * callback.
     */
    interface DataWrapper

    class Builder<T : DataWrapper>(
        context: Context,
        type: AfterSaleType,
        cancelCallback: (() -> Unit)? = null,
        confirmPositionCallback: ((T?) -> Unit)? = null
    ) : BaseDialog.Builder<Builder<*>>(context) {

        /**
         * Holds the wrapper given to show(wrapper). It stays null if the dialog is shown by any
         * other path.
         */
        private var mWrapper: T? = null

        private var mBindView: DialogAfterSaleTypeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_after_sale_type,
                null, false
            )

        init {
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.CENTER)
            setHeight(dp(140).toInt())
            // Integer division runs first, so a 1080px screen gives 1080/4*3 = 810px.
            setWidth(ScreenUtils.getScreenWidth(context) / 4 * 3)

            // The title is the chosen type's message text.
            mBindView.tvTitle.text = when (type) {
                AfterSaleType.TIMEOUT -> AfterSaleType.TIMEOUT.value
                AfterSaleType.TIME72 -> AfterSaleType.TIME72.value
                AfterSaleType.NOENABLE -> AfterSaleType.NOENABLE.value
                AfterSaleType.AFTERSALELIST -> AfterSaleType.AFTERSALELIST.value
                AfterSaleType.CANCEL_ADVENT_AFTERSALELIST -> AfterSaleType.CANCEL_ADVENT_AFTERSALELIST.value
                AfterSaleType.UPDATE_AFTERSALE -> AfterSaleType.UPDATE_AFTERSALE.value
                else -> ""
            }
            // Only TIMEOUT labels the confirm button "联系客服"; every other type shows "确定".
            mBindView.tvOpen.text = when (type){
                AfterSaleType.TIMEOUT -> "联系客服"
                else -> "确定"
            }
            // Cancel runs the cancel callback first, then closes the dialog.
            mBindView.tvCancel.setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
            // Confirm passes the stored wrapper, which may be null, and then dismisses.
            mBindView.tvOpen.setOnClickListener {
                confirmPositionCallback?.invoke(mWrapper)
                dismiss()
            }
        }

        /**
         * The wrapper must be set before super.show() so it is ready when confirm is tapped.
         */
        fun show(wrapper: T) {
            this.mWrapper = wrapper
            super.show()
        }
    }
}
