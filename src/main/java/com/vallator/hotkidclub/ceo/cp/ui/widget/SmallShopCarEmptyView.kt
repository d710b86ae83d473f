/*
 * Shows a full-size empty state for the shop cart, with a configurable image. A tap on the
 * container runs callBack. A tap on the image opens the image bean's linkPop, but only when
 * setData has stored a bean with a non-empty image URL.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.SmallShopCarEmptyViewBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvvm.network.ImageConfigBean
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

class SmallShopCarEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener  {

    private val mContext = context
    private var mEmptyImageBean: ImageConfigBean? = null
    var callBack: (() -> Unit)? = null
    private val mBinding: SmallShopCarEmptyViewBinding by lazy{
        DataBindingUtil.inflate(LayoutInflater.from(mContext),
            R.layout.small_shop_car_empty_view, this, true)
    }

    init {
        // Gives the view match-parent params of its own so it fills its container when added
        // without explicit params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mBinding.llEmptyView.setOnClickListener(this)
        mBinding.ivEmptyView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == mBinding.llEmptyView) {
            callBack?.invoke()
        } else if (v == mBinding.ivEmptyView) {
            // Requires a non-empty image URL even though only linkPop is used; a null bean also
            // fails this check.
            if (mEmptyImageBean?.imageUrl.isNullOrEmpty().not()) {
                LinkPopClick.onClick(mContext, mEmptyImageBean?.linkPop, false, null, null)
            }
        }
    }

    fun setData(imageEntity: ImageConfigBean?) {
        // A null argument is ignored, keeping the previous bean and image.
        imageEntity?.let {
            mEmptyImageBean = it
            if (it.imageUrl.isNullOrEmpty().not()) {
                mBinding.ivEmptyView.loadNetUrl(it.imageUrl)
            } else {
                // Clears any earlier image with a transparent color resource, so a stale picture
                // is not left showing.
                mBinding.ivEmptyView.setImageResource(R.color.transparent)
            }
        }
    }

    fun setVisible(b: Boolean) {
        visibility = if (b) View.VISIBLE else View.GONE
    }


}
