/*
 * Implements CustomerState for one customer status. jumpTo sends the customer to the third
 * authorization-application screen, and setStyle reuses the green tag scheme with its own label.
 * Neither method keeps state, so one instance can serve any number of customers.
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
 * 授权书审批通过
 */
class AuthorPassState : CustomerState {
    override fun jumpTo(
        context: Context,
        customerId: String,
        navController: NavController,
        rejectReason: String?
    ) {
        Log.i("CustomerState", "AuthorPassState")
        // This argument layout matches ApplyPassState and InfoPassState: a fresh Bundle holding
        // only "customerId", handed to a navigate action.
        val bundle = Bundle()
        bundle.putString("customerId", customerId)
        navController.navigate(R.id.action_to_nav_apply_authorization_third_fragment, bundle)
    }

    override fun setStyle(
        tag: RelativeLayout,
        img: ImageView,
        text: TextView
    ) {
        // The drawable, icon and colour are identical to ApplyPassState, so a change to the green
        // scheme has to be made in both classes.
        tag.setBackgroundResource(R.drawable.shape_semicircle13_gradient_green)
        img.setImageResource(R.drawable.icon_ok_green)
        text.setTextColor(Color.parseColor("#47C11C"))
        text.text = "授权书通过"
    }

}
