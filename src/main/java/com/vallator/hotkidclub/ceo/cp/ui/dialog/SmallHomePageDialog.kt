/*
 * Builds a centred, image-only popup sized to four fifths of the screen in each direction. Tapping
 * the image posts a HomePageEvent carrying the given LinkPOP on the RxBus and closes the popup,
 * while the close image only dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.HomePageEvent
import com.vallator.hotkidclub.ceo.databinding.DialogHomePageBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallHomePageDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogHomePageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_home_page, FrameLayout(context), false)

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Integer division comes first, so a 2340 px tall screen gives 468 * 4 = 1872 px.
            setHeight(ScreenUtils.getScreenHeight(activity) / 5 * 4)
            setWidth(ScreenUtils.getScreenWidth(activity) / 5 * 4)
            mBinding.imageClose.setOnClickListener { dismiss() }
        }

        fun setData(imageUrl:String?,linkPOP: LinkPOP?):Builder{
            // A null URL loads nothing, leaving the image view as the layout defines it.
            imageUrl?.let {
                mBinding.imageContent.loadNetUrl(it)
            }
            // Installs the same dismiss-only handler the constructor already set.
            mBinding.imageClose.setOnClickListener { dismiss() }
            mBinding.imageContent.setOnClickListener {
                // Without a LinkPOP no event is posted, but the tap still dismisses.
                linkPOP?.let {
                    RxBusImpl.get().post(HomePageEvent(200,it))
                }
                dismiss()
            }
            return this
        }
    }
}
