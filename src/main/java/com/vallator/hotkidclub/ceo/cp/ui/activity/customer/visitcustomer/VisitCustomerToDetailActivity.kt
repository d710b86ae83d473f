/*
 * Shows the customer manager detail screen on its own by loading the customer manager navigation
 * graph with that detail fragment as its start destination. start puts customerId and id into the
 * intent. onViewInit copies them into the start arguments along with a fixed fromPage value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityContainerViewBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class VisitCustomerToDetailActivity :
    BaseViewModelMActivity<BaseLayoutViewModel, ActivityContainerViewBinding>(
        R.layout.activity_container_view,
        BaseLayoutViewModel::class.java
    ) {

    companion object {
        fun start(activity: Activity, customerId: String, id: String) {
            val intent = Intent(activity, VisitCustomerToDetailActivity::class.java)
            intent.putExtra("customerId", customerId)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        // Missing extras become empty strings, so the argument bundle never holds null for these
        // keys.
        val customerId: String = intent.getStringExtra("customerId") ?: ""
        val id: String = intent.getStringExtra("id") ?: ""

        val bundle = bundleOf(
            "customerId" to customerId,
            "id" to id,
            "fromPage" to "客户拜访"
        )
        val navGraph = findNavController(R.id.nav_home)
            .navInflater
            .inflate(R.navigation.nav_customer_manager)
        // The start destination must be changed before setGraph, because setGraph opens the start
        // destination at once with the given bundle.
        navGraph.setStartDestination(R.id.fragment_customer_manager_detail)
        findNavController(R.id.nav_home).setGraph(navGraph, bundle)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handled by the NavController of the nav_home host rather than by the activity.
        return findNavController(R.id.nav_home).navigateUp()
    }
}
