/*
 * Implements CustomerState for one customer status. jumpTo opens the show-authorization screen for
 * the given customer, and setStyle paints a status tag in the green scheme. The two methods share
 * no state, so a caller may style the tag and navigate in either order.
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
 * 授权书提报通过
 */
class ApplyPassState : CustomerState {
    override fun jumpTo(
        context: Context,
        customerId: String,
        navController: NavController,
        rejectReason: String?
    ) {
        // Every state class logs under the same tag "CustomerState", so filtering on that tag
        // shows which state's jumpTo ran.
        Log.i("CustomerState", "ApplyPassState")
        // The customer id is the only navigation argument, stored under the key "customerId".
        val bundle = Bundle()
        bundle.putString("customerId", customerId)
        navController.navigate(R.id.action_to_nav_show_authorization_fragment, bundle)
    }

    override fun setStyle(
        tag: RelativeLayout,
        img: ImageView,
        text: TextView
    ) {
        // This background, icon and #47C11C colour form the same green scheme AuthorPassState
        // uses, so only the label tells the two apart.
        tag.setBackgroundResource(R.drawable.shape_semicircle13_gradient_green)
        img.setImageResource(R.drawable.icon_ok_green)
        text.setTextColor(Color.parseColor("#47C11C"))
        text.text = "查看授权书"
    }
}
