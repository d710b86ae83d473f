/*
 * Implements CustomerState for a contract-pending status. jumpTo only logs and passes a waiting
 * message to toast, without calling navController. setStyle paints a blue tag with icon_to_blue.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.state

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.NavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.toast

/**
 * 待接收合同
 */
class InDeliverContractState : CustomerState {
    override fun jumpTo(
        context: Context,
        customerId: String,
        navController: NavController,
        rejectReason: String?
    ) {
        Log.i("CustomerState", "InDeliverContractState")
        // No navigation happens here, so tapping through leaves the user on the current screen
        // with only the message.
        toast("合同接收中，请等待\n\n如有问题，请联系大区或总监")
    }

    override fun setStyle(
        tag: RelativeLayout,
        img: ImageView,
        text: TextView
    ) {
        // The blue background and #3376FF are shared with InfoPassState, but the icon differs, so
        // the two blue states are told apart by icon and label.
        tag.setBackgroundResource(R.drawable.shape_semicircle13_gradient_blue)
        img.setImageResource(R.drawable.icon_to_blue)
        text.setTextColor(Color.parseColor("#3376FF"))
        text.text = "待接收合同"
    }

}
