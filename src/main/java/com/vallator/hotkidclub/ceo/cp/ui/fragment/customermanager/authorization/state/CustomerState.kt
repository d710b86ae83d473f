/*
 * Defines the contract each authorization status implements, covering what tapping a customer does
 * (jumpTo) and how the status badge looks (setStyle).
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.state

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.navigation.NavController

interface CustomerState {
    /**
     * rejectReason defaults to null, and the rejection states shown here do nothing when it is
     * null.
     */
    fun jumpTo(context: Context, customerId: String, navController: NavController, rejectReason:String? = null)
    fun setStyle(tag:RelativeLayout, img:ImageView, text:TextView)
}
