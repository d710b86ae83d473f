/*
 * Wraps the cooperation order form: a button that opens SmallTerminalOrderInputActivity and an
 * embedded componentTake photo section. Setup callbacks, validation, both cover-path lists and
 * image recognition are all forwarded to componentTake. This class only decides, from the client
 * type, whether that section is shown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallTerminalOrderInputActivity
import com.vallator.hotkidclub.ceo.databinding.ComponentCooperationOrderBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible

class CooperationOrderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: ComponentCooperationOrderBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_cooperation_order,
            this,
            true
        )
    }


    init {
        // Touching mBinding here inflates the layout, and pending bindings are applied at once
        // before the listeners are set.
        mBinding.executePendingBindings()
        mBinding.tvInput.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            SmallTerminalOrderInputActivity.start(context)
        }
        mBinding.componentTake.setPhotoTip(8)
    }


    /**
     * All three callbacks are passed through unchanged, including any left null.
     */
    fun initArrangeTakePhotoView(
        arrangePhotoCallback: (() -> Unit)? = null,
        photoCallback: (() -> Unit)? = null,
        lookBigImgCallback:((ArrayList<String>)->Unit)? = null
    ) {
        mBinding.componentTake.initArrangeTakePhotoView(arrangePhotoCallback, photoCallback,lookBigImgCallback)
    }

    fun filterCooperationOrderData(): Boolean {
        return mBinding.componentTake.filterArrangeTakePhotoData()
    }


    /**
     * Read from componentTake on every access, so this and productCoverPaths reflect the photos
     * held at that moment.
     */
    val arrangeCoverPaths: List<UploadImage>
        get() = mBinding.componentTake.arrangeCoverPaths

    val productCoverPaths: List<UploadImage>
        get() = mBinding.componentTake.productCoverPaths


    fun setAllView(params: InputVisitInfoBean) {

        // Only clientType 1 shows the photo section and fills it from params. Any other value
        // hides it without loading params, so it keeps whatever it already held.
        if (params.clientType == 1) {
            visible(mBinding.componentTake)
            mBinding.componentTake.setAllView(params)
        } else {
            gone(mBinding.componentTake)
        }

    }

    /**
     * The chosen image paths go straight to componentTake, here for the arrange cover and below
     * for the product cover.
     */
    fun recognizeArrangeCover(path: ArrayList<String>) {
        mBinding.componentTake.recognizeArrangeCover(path)
    }

    fun recognizeProductCover(path: ArrayList<String>) {
        mBinding.componentTake.recognizeProductCover(path)
    }

}
