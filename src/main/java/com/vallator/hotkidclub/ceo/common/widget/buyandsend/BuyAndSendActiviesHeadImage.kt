/*
 * Shows an optional banner image at the top of the buy-and-send second page. The bound wrapper's
 * data is treated as an image URL: a non-empty String is loaded into the image and made visible,
 * and anything else hides the image.
 */
package com.vallator.hotkidclub.ceo.common.widget.buyandsend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.BuyAndSendDataWrapper
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.CBuyAndSendAdapterContract
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.CBuyAndSendSecondPageAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class BuyAndSendActiviesHeadImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.vh_buy_and_send_top_image, context, attrs, defStyleAttr
), CBuyAndSendAdapterContract {

    override fun convert(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {
        // A null item, non-String data or an empty string hides the image, so a reused row never
        // shows the previous banner.
        val avatarUrl = item?.data
        if (avatarUrl is String && avatarUrl.isNotEmpty()) {
            mImage.visibility = View.VISIBLE
            mImage.loadNetUrl(avatarUrl)
        } else {
            mImage.visibility = View.GONE
        }
    }


    override fun convertPayload(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {

    }


    /**
     * Looked up in mRootView on first access, which happens during convert.
     */
    private val mImage: ImageView by lazy {
        mRootView.findViewById(R.id.image)
    }

}
