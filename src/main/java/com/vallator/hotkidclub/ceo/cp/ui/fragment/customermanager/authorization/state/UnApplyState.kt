/*
 * Handles a customer who has not yet applied for authorization. jumpTo navigates to the first
 * authorization-application screen for that customer, and setStyle shows a blue status tag with an
 * edit icon.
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

class UnApplyState : CustomerState {
    override fun jumpTo(
        context: Context,
        customerId: String,
        navController: NavController,
        rejectReason: String?
    ) {
        Log.i("CustomerState", "UnApplyState")
        // Only customerId goes into the navigation arguments, under the key "customerId"; context
        // and rejectReason are unused.
        val bundle = Bundle()
        bundle.putString("customerId", customerId)
        navController.navigate(R.id.action_to_nav_apply_authorization_first_fragment, bundle)
    }

    override fun setStyle(tag: RelativeLayout, img: ImageView, text: TextView) {
        tag.setBackgroundResource(R.drawable.shape_semicircle13_gradient_blue)
        img.setImageResource(R.drawable.icon_edit_blue)
        text.setTextColor(Color.parseColor("#3376FF"))
        // This label is the same name that StateManager.setStateByName maps back to UnApplyState.
        text.text = "申请授权书"
    }
}
