/*
 * Hosts a navigation graph for the contract signing flow and picks its first screen from a status
 * string. `start` packs status, PDF URL, sign URL and an `AuthenticationInfoBean` into the intent,
 * and the lazy fields read them back. `onViewInit` hands the bean to the view model, and `onEvent`
 * inflates the graph and sets its start destination and arguments. Results for image and file
 * pickers are passed on to whichever destination fragment is currently shown, if it is the type
 * that owns the request code.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.BankCardAuthenticationProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.WebViewProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractorAgreementViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityContainerViewBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * Description：小B合同签署流程页面
 */
class SmallBContractorAgreementNavActivity :
    BaseVMRepositoryMActivity<ContractorAgreementViewModel, ActivityContainerViewBinding>(R.layout.activity_container_view) {

    companion object {
        @JvmStatic
        fun start(context: Context, status: String?, pdfUrl: String?, signUrl: String?,authentication: AuthenticationInfoBean?) {
            val starter =
                Intent(context, SmallBContractorAgreementNavActivity::class.java)
                starter.putExtra("status", status)
                starter.putExtra("pdfUrl", pdfUrl)
                starter.putExtra("signUrl", signUrl)
                starter.putExtra("authentication", authentication)
            context.startActivity(starter)
        }
    }

    /**
     * A missing status becomes an empty string, which falls through to the certification
     * instructions screen in `onEvent`.
     */
    private val mStatus by lazy { intent.getStringExtra("status")?:"" }
    private val mPdf by lazy { intent.getStringExtra("pdfUrl")?:"" }
    private val mSignUrl by lazy { intent.getStringExtra("signUrl")?:"" }
    /**
     * This can be null when the caller passed null, and it is given to the view model unchanged.
     */
    private val mAuthenticationInfoBean by lazy { intent.getParcelableExtra<AuthenticationInfoBean>("authentication") }


    override fun getViewModel(app: Application): ContractorAgreementViewModel {
        return ContractorAgreementViewModel(app)
    }

    override fun onViewInit() {
        mRealVM.mAuthenticationInfoBean = mAuthenticationInfoBean
    }

    override fun onEvent() {
        super.onEvent()
        val bundle = Bundle()
        val navHostFragment = findNavController(R.id.nav_home)
        val graph = navHostFragment.navInflater.inflate(R.navigation.nav_contractor_agreement_progress)
        // For example, "2" and "3" both open `contractSignProgress` with `signUrl`, while "4"
        // opens `webSignProgress` with `pdfUrl`; any other value starts at
        // `certificationInstructionsProgress` with an empty bundle.
        when (mStatus) {
            "2" -> {
                bundle.putString("signUrl", mSignUrl)
                bundle.putString("status", mStatus)
                graph.setStartDestination(R.id.contractSignProgress)
            }
            "3" -> {
                bundle.putString("signUrl", mSignUrl)
                bundle.putString("status", mStatus)
                graph.setStartDestination(R.id.contractSignProgress)
            }
            "4" -> {
                bundle.putString("status", mStatus)
                bundle.putString("pdfUrl", mPdf)
                graph.setStartDestination(R.id.webSignProgress)
            }
            else-> {
                graph.setStartDestination(R.id.certificationInstructionsProgress)
            }
        }
        // The start destination must be set on the graph before this call, because `setGraph`
        // navigates to it at once and hands it the bundle as arguments.
        navHostFragment.setGraph(graph, bundle)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_home).navigateUp()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is null when the nav host or a primary fragment is not found, and then neither type
        // check below matches.
        val fragment = getFragment()
        // Request codes not listed here get only the activity's default handling and reach no
        // fragment.
        when (requestCode) {
            BankCardAuthenticationProgressFragment.REQUEST_CARD_FRONT_CODE_CHOOSE,
            BankCardAuthenticationProgressFragment.REQUEST_CARD_REVERSE_CODE_CHOOSE,
            -> if (fragment is BankCardAuthenticationProgressFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
            WebViewProgressFragment.FILE_CHOOSER_RESULT_CODE, WebViewProgressFragment.FILE_CHOOSER_FILE_CODE -> if (fragment is WebViewProgressFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun getFragment(): Fragment?{
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_home)
        var fragment: Fragment? = null
        if (navHostFragment != null) {
            // The nav host's primary navigation fragment is the destination currently on screen.
            fragment = navHostFragment.childFragmentManager.getPrimaryNavigationFragment()
        }
        return fragment
    }
}
