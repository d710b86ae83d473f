/*
 * Footer view that binds through CBuyAndSendAdapterContract's convert and convertPayload for
 * CBuyAndSendSecondPageAdapter. It shows only an image, picked by user role.
 */
package com.vallator.hotkidclub.ceo.common.widget.buyandsend

import android.content.Context
import android.util.AttributeSet
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.BuyAndSendDataWrapper
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.CBuyAndSendAdapterContract
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.CBuyAndSendSecondPageAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class BuyAndSendActiviesFootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SimpleFrameLayoutToView(
        R.layout.fragment_c_buy_and_send_activies_foot_view,
        context,
        attrs,
        defStyleAttr
    ), CBuyAndSendAdapterContract {

    override fun convert(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {
        // CC users get the c variant of the footer drawable, and every other role gets the default
        // one; item and position are never read.
        if (LocalUserInfoManager.isCC()) {
            helper.setImageResource(R.id.iv, R.drawable.ic_buy_and_send_activities_c_foot_view)
        } else {
            helper.setImageResource(R.id.iv, R.drawable.ic_buy_and_send_activities_foot_view)
        }
    }

    /**
     * Empty, so a payload-only refresh leaves the footer image as it was.
     */
    override fun convertPayload(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {
    }
}
