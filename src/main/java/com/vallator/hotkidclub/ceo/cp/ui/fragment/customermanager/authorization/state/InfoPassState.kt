/*
 * Implements CustomerState for a status whose material has passed. jumpTo opens the second
 * authorization-application screen for the customer, and setStyle paints the blue scheme with a
 * search icon. Like ApplyPassState and AuthorPassState, it navigates, while the waiting states
 * only pass a message to toast.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.state

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.NavController
import com.vallator.hotkidclub.ceo.R

/**
 * 资料提报通过
 */
class InfoPassState : CustomerState {
    override fun jumpTo(
        context: Context,
        customerId: String,
        navController: NavController,
        rejectReason: String?
    ) {
        Log.i("CustomerState", "InfoPassState")
        // As in the other navigating states, the customer id is the sole argument, under
        // "customerId".
        val bundle = Bundle()
        bundle.putString("customerId", customerId)
        navController.navigate(R.id.action_to_nav_apply_authorization_second_fragment, bundle)
    }

    override fun setStyle(
        tag: RelativeLayout,
        img: ImageView,
        text: TextView
    ) {
        // This is the same blue background and colour as InDeliverContractState, paired with
        // icon_search_blue instead.
        tag.setBackgroundResource(R.drawable.shape_semicircle13_gradient_blue)
        img.setImageResource(R.drawable.icon_search_blue)
        text.setTextColor(Color.parseColor("#3376FF"))
        text.text = "查看资料"
    }

}
