/*
 * Hosts the barcode-fee application flow in one navigation host and picks the fragment the flow
 * opens on. The companion start writes the launch options as intent extras, and the lazy fields
 * read each extra once, on first use. onEvent then inflates the navigation graph, sets its start
 * destination from the state value and hands the matching argument bundle to the controller. The
 * toolbar's Up action is handed to a navigation controller.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.barcode

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBarcodeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallApplyBarCodeBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallApplyBarcodeActivity : BaseVMRepositoryMActivity<SmallBarcodeViewModel, ActivitySmallApplyBarCodeBinding>(R.layout.activity_small_apply_bar_code) {

    /**
     * Read from the "proxy" extra on first access; it is false when the extra is absent.
     */
    private val mProxy: Boolean by lazy {
        intent.getBooleanExtra("proxy", false)
    }

    private val mState: Int by lazy {
        intent.getIntExtra("state", 0)
    }

    /**
     * A null or missing extra becomes an empty string, so the bundle built below never carries
     * null for this key; the two fields that follow work the same way.
     */
    private val mCostID: String by lazy {
        intent.getStringExtra("costID") ?: ""
    }

    private val mPartnersMemberKey: String by lazy {
        intent.getStringExtra("partnersMemberKey") ?: ""
    }

    private val mRoleType: String by lazy {
        intent.getStringExtra("roleType") ?: ""
    }


    /**
     * Lets the toolbar Up action pop the navigation back stack. Following navigateUp's contract,
     * it returns false when there is nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.fragment).navigateUp()
    }

    override fun getViewModel(app: Application): SmallBarcodeViewModel {
        return SmallBarcodeViewModel(app)
    }

    override fun onEvent() {
        super.onEvent()
        var bundle = Bundle()

        // The graph is inflated in code rather than taken from the layout, so its start
        // destination can be changed before it is attached.
        var navGraph = findNavController(R.id.fragment).navInflater.inflate(R.navigation.nav_bar_code)

        // The start destination and its arguments depend on the state passed in
        when(mState) {
            // Each branch puts in only the keys its start fragment is given. For example, state 5
            // passes proxy, costID and partnersMemberKey but not state or roleType, and only state
            // 0 and states 1 and 3 pass roleType.
            0 -> {
                navGraph.setStartDestination(R.id.smallBarcodeInfoFragment)
                bundle.putBoolean("proxy",mProxy)
                bundle.putString("partnersMemberKey",mPartnersMemberKey)
                bundle.putString("roleType",mRoleType)
            }
            1,3 -> {
                navGraph.setStartDestination(R.id.smallBarcodeCostFragment)
                bundle.putBoolean("proxy",mProxy)
                bundle.putInt("state",mState)
                bundle.putString("costID",mCostID)
                bundle.putString("partnersMemberKey",mPartnersMemberKey)
                bundle.putString("roleType",mRoleType)
            }
            2,7 ->{
                navGraph.setStartDestination(R.id.smallBarcodeApprovalFragment)
                bundle.putBoolean("proxy",mProxy)
                bundle.putInt("state",mState)
                bundle.putString("costID",mCostID)
                bundle.putString("partnersMemberKey",mPartnersMemberKey)
            }
            4,6 ->{
                navGraph.setStartDestination(R.id.smallBarcodeCheckFragment)
                bundle.putBoolean("proxy",mProxy)
                bundle.putInt("state",mState)
                bundle.putString("costID",mCostID)
                bundle.putString("partnersMemberKey",mPartnersMemberKey)
            }
            5 ->{
                navGraph.setStartDestination(R.id.smallBarcodeSuccessFragment)
                bundle.putBoolean("proxy",mProxy)
                bundle.putString("costID",mCostID)
                bundle.putString("partnersMemberKey",mPartnersMemberKey)
            }
            else -> {
                // Any state outside 0 to 7 opens the info fragment with an empty bundle, so none
                // of the launch extras reach it.
                navGraph.setStartDestination(R.id.smallBarcodeInfoFragment)
            }
        }
        // Setting the graph with the bundle delivers the bundle as the start destination's
        // arguments. This must run after setStartDestination, so that the chosen fragment is the
        // one that receives them.
        findNavController(R.id.fragment).setGraph(navGraph,bundle)
    }



    companion object {
        @JvmStatic
        fun start(context: Context, proxy: Boolean = false,state:Int = 0,costID:String? = null,partnersMemberKey:String? = null,roleType:String? = null) {
            val intent = Intent(context, SmallApplyBarcodeActivity::class.java)
            intent.putExtra("proxy", proxy)
            intent.putExtra("state", state)
            // Null values are still put in the intent; the lazy fields above turn them back into
            // empty strings when they are read.
            intent.putExtra("costID", costID)
            intent.putExtra("partnersMemberKey", partnersMemberKey)
            intent.putExtra("roleType", roleType)
            context.startActivity(intent)
        }
    }
}
